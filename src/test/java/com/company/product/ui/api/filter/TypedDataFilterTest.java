/*
 * Checks that TypedDataFilter caps count at 200 instead of DataFilter's 4000, and that its
 * criteria are a map from a type key to that type's criterion list.
 */
package com.company.product.ui.api.filter;

import org.junit.jupiter.api.Test;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class TypedDataFilterTest {

    @Test
    void filterKeepsCriteriaPerTypeWithSmallerCap() {
        assertEquals(200, TypedDataFilter.createEmpty().getCount());
        // Asking for 4000 still yields 200, and an empty filter already starts at that cap.
        assertEquals(200, TypedDataFilter.createEmpty().setCount(4000).getCount());

        TypedDataFilter byName = TypedDataFilter.createSortedByName();
        assertEquals("NAME", byName.getSort());
        assertTrue(byName.getSortAsc());

        List<DataFilterCriterion> msad = Collections.singletonList(
                DataFilterCriterion.create(TypedDataFilter.LDAP_QUERY_FILTER, DataFilterCriterion.TYPE.EQ, "(cn=ann)"));
        Map<String, List<DataFilterCriterion>> criteria = new HashMap<>();
        criteria.put(TypedDataFilter.MSAD_TYPE, msad);
        byName.setCriteria(criteria);
        assertEquals(msad, byName.getCriteria().get(TypedDataFilter.MSAD_TYPE));
        // A type with no entry in the map gives null, not an empty list.
        assertNull(byName.getCriteria().get(TypedDataFilter.DEFAULT_TYPE));
    }
}
