/*
 * Extends the data binding DataBinderMapper and reports three mappers from dependent libraries
 * through collectDependencies.
 */
package qualaria.galdevio.com.qualaria_android;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray emptyIntArray = new SparseIntArray(0);

  /**
   * @return the mappers of the libraries this module depends on
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, and a new list is built on every call, so a caller
    // can change it without affecting later calls.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.DataBinderMapperImpl());
    result.add(new galdevio.camera.com.commonlib.DataBinderMapperImpl());
    return result;
  }
}
