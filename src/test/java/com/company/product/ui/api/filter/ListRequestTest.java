/*
 * Tests how ListRequest reads criteria back out of its DataFilter: containsCriterion matches names
 * case-insensitively at any depth, and the typed getters parse a single value or a value list by
 * criterion name. The request helper wraps criteria in a default filter, and nameOrLoginLikeAnn
 * builds an OR group of two LIKE criteria so lookups must descend into a nested group.
 */
package com.company.product.ui.api.filter;

import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

class ListRequestTest {

    private static ListRequest request(DataFilterCriterion... criteria) {
        return new ListRequest().setFilter(DataFilter.createDefaultWithCriteria(criteria));
    }

    private static DataFilterCriterion nameOrLoginLikeAnn() {
        return new DataFilterCriterion().setType(DataFilterCriterion.TYPE.OR).setCriteria(Arrays.asList(
                DataFilterCriterion.create("NAME", DataFilterCriterion.TYPE.LIKE, "ann"),
                DataFilterCriterion.create("LOGIN", DataFilterCriterion.TYPE.LIKE, "ann")));
    }

    @Test
    void containsCriterionSearchesNestedGroupsIgnoringCase() {
        ListRequest request = request(nameOrLoginLikeAnn(),
                DataFilterCriterion.create("GROUP_ID", DataFilterCriterion.TYPE.EQ, "5"));
        assertTrue(request.containsCriterion("GROUP_ID"));
        // The lowercase name still matches LOGIN, which sits only inside the OR group.
        assertTrue(request.containsCriterion("login"));
        assertFalse(request.containsCriterion("EMAIL"));
        // An empty filter has null criteria, and the search then returns false rather than
        // failing.
        assertFalse(new ListRequest().setFilter(DataFilter.createEmpty()).containsCriterion("ID"));
    }

    @Test
    void valueGettersParseTopLevelValuesAndLists() {
        ListRequest request = request(
                DataFilterCriterion.create("NAME", DataFilterCriterion.TYPE.EQ, "ann"),
                DataFilterCriterion.create("AGE", DataFilterCriterion.TYPE.GT, "30"),
                DataFilterCriterion.create("ID", DataFilterCriterion.TYPE.IN).setValues(Arrays.asList("1", "2")));
        assertEquals("ann", request.getStringValue("NAME"));
        assertEquals(30, request.getIntValue("AGE"));
        assertEquals(30L, request.getLongValue("AGE"));
        assertEquals(Arrays.asList("1", "2"), request.getListStringValue("ID"));
        assertEquals(Arrays.asList(1, 2), request.getListIntegerValue("ID"));
        assertEquals(Arrays.asList(1L, 2L), request.getListLongValue("ID"));
        // A value that isn't numeric makes the long getter throw NumberFormatException instead of
        // returning null.
        assertThrows(NumberFormatException.class, () -> request.getLongValue("NAME"));
    }

    @Test
    void valueGettersReturnDefaultsWhenAbsent() {
        ListRequest request = request(nameOrLoginLikeAnn());
        assertNull(request.getStringValue("EMAIL"));
        // A missing name gives -1 from getIntValue but null from every other getter checked here.
        assertEquals(-1, request.getIntValue("EMAIL"));
        assertNull(request.getLongValue("EMAIL"));
        assertNull(request.getListStringValue("EMAIL"));
        assertNull(request.getListIntegerValue("EMAIL"));
        assertNull(request.getListLongValue("EMAIL"));
        // A filter built only for sorting still returns the same defaults.
        ListRequest noCriteria = new ListRequest().setFilter(DataFilter.createSortedByName());
        assertEquals(-1, noCriteria.getIntValue("ID"));
        assertNull(noCriteria.getListLongValue("ID"));
    }

    @Test
    void valueGettersFindCriteriaAfterNestedGroup() {
        ListRequest request = request(nameOrLoginLikeAnn(),
                DataFilterCriterion.create("GROUP_ID", DataFilterCriterion.TYPE.EQ, "5"),
                DataFilterCriterion.create("ID", DataFilterCriterion.TYPE.IN).setValues(Arrays.asList("1", "2")));
        // NAME lives inside the leading OR group while GROUP_ID and ID follow it, so the lookup
        // must both descend into the group and continue past it.
        assertEquals("ann", request.getStringValue("NAME"));
        assertEquals(5L, request.getLongValue("GROUP_ID"));
        assertEquals(Arrays.asList(1L, 2L), request.getListLongValue("ID"));
    }
}
