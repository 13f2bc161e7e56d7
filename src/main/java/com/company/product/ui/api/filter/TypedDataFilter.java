/*
 * Has the same paging and sorting shape as DataFilter, but with a lower cap of 200 and criteria
 * grouped in a map from a string key to a list of criteria. Both factories start at offset 0 with
 * the full cap, and setters return this so calls chain.
 */
package com.company.product.ui.api.filter;

import java.util.List;
import java.util.Map;

public class TypedDataFilter {
    public static final int MAX_COUNT = 200;
    public static final String NAME_FILTER = "NAME";
    public static final String OBJECT_CLASS_FILTER = "OBJECT_CLASS";
    public static final String LDAP_QUERY_FILTER = "LDAP_QUERY";

    public static final String DEFAULT_TYPE = "DEFAULT_TYPE";
    public static final String MSAD_TYPE = "MSAD_TYPE";

    private int start;
    private int count;
    private String sort;
    private Boolean sortAsc;
    /**
     * Keys and lists are stored exactly as given. This class neither reads nor validates them.
     */
    private Map<String, List<DataFilterCriterion>> criteria;

    public static TypedDataFilter createEmpty() {
        return new TypedDataFilter().setStart(0).setCount(MAX_COUNT);
    }

    public static TypedDataFilter createSortedByName() {
        return new TypedDataFilter().setStart(0).setCount(MAX_COUNT)
                .setSort(NAME_FILTER).setSortAsc(true);
    }

    public int getStart() {
        return start;
    }

    public TypedDataFilter setStart(int start) {
        this.start = start;
        return this;
    }

    public int getCount() {
        // The count is clamped on read as well as in setCount, so setCount(500) stores and returns
        // 200. Negative counts pass through.
        return count > MAX_COUNT ? MAX_COUNT : count;
    }

    public TypedDataFilter setCount(int count) {
        this.count = count > MAX_COUNT ? MAX_COUNT : count;
        return this;
    }

    public String getSort() {
        return sort;
    }

    public TypedDataFilter setSort(String sort) {
        this.sort = sort;
        return this;
    }

    public Boolean getSortAsc() {
        return sortAsc;
    }

    public TypedDataFilter setSortAsc(Boolean sortAsc) {
        this.sortAsc = sortAsc;
        return this;
    }

    public Map<String, List<DataFilterCriterion>> getCriteria() {
        return criteria;
    }

    public TypedDataFilter setCriteria(Map<String, List<DataFilterCriterion>> criteria) {
        this.criteria = criteria;
        return this;
    }

    @Override
    public String toString() {
        // Prints the stored count, which setCount has already capped.
        return "TypedDataFilter{" +
                "start=" + start +
                ", count=" + count +
                ", sort='" + sort + '\'' +
                ", sortAsc=" + sortAsc +
                ", criteria=" + criteria +
                '}';
    }
}
