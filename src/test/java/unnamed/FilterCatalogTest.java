/*
 * Checks which entries of each FilterCatalog list are locked with LockMode.LOCK_WATCHADVIDEO for a
 * non-pro user, and that none are once ProStatus marks the app as pro. The lists are cached in
 * FilterStore.INSTANCE and built for the pro status in effect at the first request. So every test
 * starts and ends with empty caches, and the caches are cleared again right after the status
 * changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilterCatalogTest {

    /** Empties the cached lists so the next request builds them for the current pro status. */
    @Before
    @After
    public void clearCaches() {
        FilterCatalog.FilterStore store = FilterCatalog.FilterStore.INSTANCE;
        store.getPolarFilters().clear();
        store.getLookupFilters().clear();
        store.getLightLeakFilters().clear();
        store.getDustFilters().clear();
        store.getFrameFilters().clear();
        store.getBeautifyFilters().clear();
    }

    /**
     * Positions whose entry is locked, collected in sorted order so a failing assertion lists them
     * in sequence.
     */
    private static Set<Integer> locked(List<? extends FilterEntry> list) {
        return IntStream.range(0, list.size()).filter(i -> list.get(i).lockMode == LockMode.LOCK_WATCHADVIDEO)
                .boxed().collect(Collectors.toCollection(TreeSet::new));
    }

    /**
     * Both ends are included: range(12, 23) gives the twelve positions 12 to 23.
     */
    private static Set<Integer> range(int from, int to) {
        return IntStream.rangeClosed(from, to).boxed().collect(Collectors.toCollection(TreeSet::new));
    }

    @Test
    public void nonProUsersSeeTheLockedEntriesAndProUsersNone() {
        assertEquals(range(12, 23), locked(FilterCatalog.getLookupFilters()));
        assertEquals("lookup/filter_12.jpg", FilterCatalog.getLookupFilters().get(12).path);
        assertEquals(range(17, 32), locked(FilterCatalog.getLightLeakFilters()));
        assertEquals(Set.of(2, 5, 6, 9, 11, 14, 18, 19, 20, 21), locked(FilterCatalog.getDustFilters()));
        assertEquals(Set.of(2, 4, 7, 9, 11, 14), locked(FilterCatalog.getFrameFilters()));
        // The first locked frame sits at position 2 yet loads edit_frame_1, so frame positions and
        // file numbers differ.
        assertEquals("frame/edit_frame_1.webp", FilterCatalog.getFrameFilters().get(2).path);
        assertEquals(Set.of(2, 4, 7, 9, 11, 14), locked(FilterCatalog.getPolarFilters()));
        assertEquals(Set.of(), locked(FilterCatalog.getBeautifyFilters()));

        ProStatus.setPro(RuntimeEnvironment.getApplication(), true);
        // Without this the getters would return the lists cached while the user was non-pro, which
        // are still locked.
        clearCaches();
        assertEquals(Set.of(), locked(FilterCatalog.getLookupFilters()));
        assertEquals(Set.of(), locked(FilterCatalog.getLightLeakFilters()));
        assertEquals(Set.of(), locked(FilterCatalog.getDustFilters()));
        assertEquals(Set.of(), locked(FilterCatalog.getFrameFilters()));
        assertEquals(Set.of(), locked(FilterCatalog.getPolarFilters()));
    }
}
