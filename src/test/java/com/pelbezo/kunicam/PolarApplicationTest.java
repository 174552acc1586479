/*
 * Filters a small bitmap through the native filter library and checks, from the log lines under
 * tag libCGE_java, that every file named in the effect string is loaded in order through the app's
 * loader.
 */
package com.pelbezo.kunicam;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.wysaid.nativePort.CGENativeLibrary;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PolarApplicationTest {

    @Test
    public void filteringLoadsEachNamedImageFromTheAssetsThroughTheAppLoader() {
        // Clearing the log first keeps lines from earlier work in the same run out of the compared
        // list.
        ShadowLog.clear();
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Three steps name three files. The two that are found each log a loading line and a
        // finished line, while the missing one logs only an open failure and filtering goes on.
        CGENativeLibrary.filterImage_MultipleEffects(photo,
                "@adjust newlut lookup/filter_3.jpg 1.0 @blend colordodge dust/dust_2.webp 80 @blend mix missing.png 50", 1f);

        List<String> messages = ShadowLog.getLogsForTag("libCGE_java").stream()
                .map(log -> log.msg).collect(Collectors.toList());
        assertEquals(List.of(
                "Loading file: lookup/filter_3.jpg",
                "Loading bitmap over, you can choose to recycle or cache",
                "Loading file: dust/dust_2.webp",
                "Loading bitmap over, you can choose to recycle or cache",
                "Loading file: missing.png",
                "Can not open file missing.png"), messages);
    }
}
