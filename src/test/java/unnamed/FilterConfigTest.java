/*
 * Exercises FilterConfig, which turns a preset's items into the effect string that
 * ImageGLSurfaceView runs and records in each item the index of the step it wrote. A small view
 * subclass catches in-place intensity updates, so the tests can tell them apart from full
 * rebuilds. The tests cover the builder's fixed step order, the choice between updating one step
 * and rebuilding the whole string, and decimal formatting of the watermark step under a comma
 * locale.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.wysaid.view.ImageGLSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class FilterConfigTest {

    /** The editor's image view, recording the engine's in-place intensity updates. */
    private static class RecordingView extends ImageGLSurfaceView {
        final List<String> inPlace = new ArrayList<>();

        RecordingView() {
            super(RuntimeEnvironment.getApplication(), null);
        }

        @Override
        public void setFilterIntensityForIndex(float intensity, int index, boolean shouldProcess) {
            // Records the call instead of calling super, so the view's config string stays as it
            // was set; the test relies on this to see that an in-place update did not rebuild.
            inPlace.add(intensity + "@" + index);
        }
    }

    private static FilterConfig p1() {
        // Returns the config held by the catalogue's cached preset itself, so any edit made
        // through it would change the shared preset.
        return ((PolarFilter) FilterCatalog.getPolarFilters().get(1)).config;
    }

    @Test
    public void presetChainFollowsTheBuilderOrderAndSkipsNeutralValues() {
        assertEquals(" @adjust openalpha 1", new FilterConfig().buildConfigString());

        // P1 sets dust, lookup, leak, grain, vignette and tint; the builder writes them in its own order.
        FilterConfig config = p1();
        assertEquals(" @adjust whitebalance 0.0 0.5 @adjust newlut lookup/filter_1.jpg 0.8"
                + " @blend colordodge dust/dust_3.webp 29 0.0 0.0 0.0 0.0"
                + " @blend lighten lightleak/leak_2.webp 50 0.0 0.0 0.0 0.0"
                + " @blend mix vignette_1.png 70 0.0 0.0 0.0 0.0 @adjust openalpha 1", config.buildConfigString());
        // Temperature and tint share the single whitebalance step, so both record index 0 and the
        // lookup step becomes 1.
        assertEquals(0, config.getItem(FilterType.Whitebalance_Temp).index);
        assertEquals(0, config.getItem(FilterType.Whitebalance_Tint).index);
        assertEquals(1, config.getItem(FilterType.FILTER_LOOKUP).index);
        assertEquals(2, config.getItem(FilterType.Grain).index);
        assertEquals(3, config.getItem(FilterType.LightLeak).index);
        assertEquals(4, config.getItem(FilterType.VIGNETTE).index);
        // An index of -1 means the item wrote no step: P1's contrast does not appear in the string
        // above.
        assertEquals(-1, config.getItem(FilterType.CONTRAST).index);
    }

    @Test
    public void setFilterIntensityUpdatesAWrittenStepInPlaceAndRebuildsForANewOne() {
        // Works on a copy so the catalogue's preset keeps its own values, as the last assertion
        // checks.
        PolarFilter edited = new PolarFilter();
        edited.copyFrom((PolarFilter) FilterCatalog.getPolarFilters().get(1));
        RecordingView view = new RecordingView();
        String built = edited.config.buildConfigString();
        view.setFilterWithConfig(built);

        // The lookup already has step 1 in the chain, so only that step's intensity changes and
        // the string stays as built.
        edited.config.setFilterIntensity(0.4f, FilterType.FILTER_LOOKUP, view);
        assertEquals(List.of("0.4@1"), view.inPlace);
        assertEquals(built, view.getFilterConfig());

        // Contrast is not in the chain yet: the whole string is rebuilt and the lookup step moves to index 2.
        edited.config.setFilterIntensity(1.5f, FilterType.CONTRAST, view);
        assertTrue(view.getFilterConfig(), view.getFilterConfig().startsWith(
                " @adjust contrast 1.5 @adjust whitebalance 0.0 0.5 @adjust newlut lookup/filter_1.jpg 0.4 "));
        edited.config.setFilterIntensity(0.6f, FilterType.FILTER_LOOKUP, view);
        assertEquals(List.of("0.4@1", "0.6@2"), view.inPlace);

        // A type without an item changes nothing, and the catalogue's preset keeps its own values.
        String before = view.getFilterConfig();
        edited.config.setFilterIntensity(0.5f, FilterType.POLARFILTER, view);
        assertEquals(before, view.getFilterConfig());
        assertEquals(0.8f, p1().getItem(FilterType.FILTER_LOOKUP).value, 0f);
    }

    @Test
    public void watermarkStepWritesPointDecimalsInACommaLocale() {
        Locale saved = Locale.getDefault();
        // German formatting uses a decimal comma, yet the expected step still uses points and six
        // decimals.
        Locale.setDefault(Locale.GERMANY);
        Watermark.content = "stamp";
        try {
            FilterConfig config = new FilterConfig();
            config.watermark.getStartPoint().set(0.5f, 0.25f);
            config.watermark.getEndPoint().set(1f, 0.75f);
            String step = " @watermark 0.500000 0.250000 1.000000 0.750000 ";
            assertTrue(config.buildConfigString(), config.buildConfigString().endsWith(step));
            assertTrue(config.buildLegacyConfigString(), config.buildLegacyConfigString().endsWith(step));
        } finally {
            // Watermark.content is static, so it is reset here to keep the watermark step out of
            // other tests.
            Watermark.content = null;
            Locale.setDefault(saved);
        }
    }
}
