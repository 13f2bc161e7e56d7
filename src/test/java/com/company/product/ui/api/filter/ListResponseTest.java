/*
 * A ListResponse built from a list takes its total from the list size, with 0 for null; a page of
 * a larger result takes an explicit total; empty() has no children and total 0.
 */
package com.company.product.ui.api.filter;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ListResponseTest {

    @Test
    void totalComesFromListOrIsGivenForAPage() {
        List<String> page = Arrays.asList("ann", "bob");
        assertEquals(2, new ListResponse<>(page).getTotalCount());
        assertEquals(0, new ListResponse<String>(null).getTotalCount());

        ListResponse<String> ofLarger = new ListResponse<>(page, 57);
        assertEquals(page, ofLarger.getChildren());
        assertEquals(57, ofLarger.getTotalCount());

        ListResponse empty = ListResponse.empty();
        assertTrue(empty.getChildren().isEmpty());
        assertEquals(0, empty.getTotalCount());
    }
}
