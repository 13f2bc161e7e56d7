/*
 * Holds one page of results and a total count. The one-argument constructor takes the total from
 * the list size (0 for null), and the two-argument one takes it separately, for example 20 items
 * of 350.
 */
package com.company.product.ui.api.filter;

import java.util.Collections;
import java.util.List;

public class ListResponse<T> {

    private List<T> children;
    private int totalCount;

    public static ListResponse empty() {
        return new ListResponse(Collections.emptyList(), 0);
    }

    public ListResponse(List<T> aList) {
        children = aList;
        totalCount = aList != null ? aList.size() : 0;
    }

    public ListResponse(List<T> aList, int count) {
        children = aList;
        totalCount = count;
    }


    public List<T> getChildren() {
        return children;
    }

    public int getTotalCount() {
        return totalCount;
    }



}
