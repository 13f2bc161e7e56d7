/*
 * Exercises the DataFilter factories and the count rules: an empty filter starts at 0 with
 * MAX_COUNT rows and null criteria, the sort factories set the sort name and ascending order, and
 * createToLoadItem yields a single ID EQ criterion holding the id as a string.
 */
package com.company.product.ui.api.filter;

import org.junit.jupiter.api.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class DataFilterTest {

    enum Attribute { LOGIN }

    @Test
    void factoriesBuildPagedSortedFilters() {
        DataFilter empty = DataFilter.createEmpty();
        assertEquals(0, empty.getStart());
        assertEquals(DataFilter.MAX_COUNT, empty.getCount());
        assertNull(empty.getCriteria());

        DataFilterCriterion name = DataFilterCriterion.create("NAME", DataFilterCriterion.TYPE.LIKE, "ann");
        assertEquals(Collections.singletonList(name), DataFilter.createDefaultWithCriteria(name).getCriteria());

        assertEquals("NAME", DataFilter.createSortedByName().getSort());
        DataFilter byLogin = DataFilter.createSortedBy(Attribute.LOGIN);
        assertEquals("LOGIN", byLogin.getSort());
        assertTrue(byLogin.getSortAsc());

        List<DataFilterCriterion> item = DataFilter.createToLoadItem(7L).getCriteria();
        assertEquals(1, item.size());
        assertEquals("ID", item.get(0).getName());
        assertEquals(DataFilterCriterion.TYPE.EQ, item.get(0).getType());
        assertEquals("7", item.get(0).getValue());
    }

    @Test
    void countIsCappedAtMaxCount() {
        // The cap is 4000: a larger count is clipped to it, a smaller one is kept, and
        // ListRequest.create passes its count through the same cap.
        assertEquals(4000, DataFilter.createEmpty().setCount(5000).getCount());
        assertEquals(10, DataFilter.createEmpty().setCount(10).getCount());
        DataFilterCriterion id = DataFilterCriterion.create("ID", DataFilterCriterion.TYPE.EQ, "1");
        assertEquals(4000, ListRequest.create(id, 5000).getFilter().getCount());
    }

    @Test
    void unlimitedCountSetsCountToZero() {
        // Switching on the unlimited flag leaves count at 0 instead of the 4000 default.
        DataFilter filter = DataFilter.createEmpty().setUseUnlimitedCount(true);
        assertTrue(filter.isUseUnlimitedCount());
        assertEquals(0, filter.getCount());
    }
}
