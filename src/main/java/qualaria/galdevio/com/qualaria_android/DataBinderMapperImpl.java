package qualaria.galdevio.com.qualaria_android;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import unnamed.qp;

public class DataBinderMapperImpl extends qp {

  public static final SparseIntArray emptyIntArray = new SparseIntArray(0);

  /**
   * @return the mappers of the libraries this module depends on
   */
  @Override
  public List<qp> a() {
    // Capacity 3 matches the three mappers added below. Each call builds a new list, and its order
    // is the order of the adds.
    List<qp> result = new ArrayList<qp>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.DataBinderMapperImpl());
    result.add(new galdevio.camera.com.commonlib.DataBinderMapperImpl());
    return result;
  }
}
