/*
 * Describes a paged, sorted and filtered list query: a start offset, a row count capped at
 * MAX_COUNT, one sort field with its direction or position-matched lists of sort fields and
 * directions, and a list of criteria. Every factory starts at offset 0 with the full MAX_COUNT and
 * then adds criteria or a sort. Every setter returns this, so calls chain.
 */
package com.company.product.ui.api.filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataFilter {

    /**
     * Both setCount and getCount apply this upper bound, so a stored count never exceeds 4000.
     */
    public static final int MAX_COUNT = 4000;
    public static final String NAME_FILTER = "NAME";
    public static final String ID_FILTER = "ID";

    private int start;
    private int count;
    /**
     * Setting this to true through its setter resets count to 0. Switching it back to false leaves
     * count at 0 until setCount is called again.
     */
    private boolean useUnlimitedCount = false;
    private String sort;
    private Boolean sortAsc;


    /**
     * Multi-field sort names, read by position alongside sortsAsc. This class stores and returns
     * both lists as given, apart from sort and sortAsc.
     */
    private List<String> sorts;
    private List<Boolean> sortsAsc;


    private List<DataFilterCriterion> criteria;

    public static DataFilter createEmpty() {
        return new DataFilter().setStart(0).setCount(MAX_COUNT);
    }

    /**
     * Arrays.asList wraps the varargs array in a fixed-size list, so adding to or removing from
     * getCriteria() later throws UnsupportedOperationException.
     */
    public static DataFilter createDefaultWithCriteria(DataFilterCriterion... criteria) {
        return new DataFilter().setStart(0).setCount(MAX_COUNT)
                .setCriteria(Arrays.asList(criteria));
    }

    public static DataFilter createSortedByName() {
        return new DataFilter().setStart(0).setCount(MAX_COUNT)
                .setSort(NAME_FILTER).setSortAsc(true);
    }

    public static DataFilter createSortedBy(Enum attribute) {
        return new DataFilter().setStart(0).setCount(MAX_COUNT)
                .setSort(attribute.name()).setSortAsc(true);
    }

    /**
     * Builds a single ID EQ criterion with the id as text, so 42 becomes the value "42" and a null
     * id becomes "null". The list is a mutable ArrayList, so callers can add more criteria.
     */
    public static DataFilter createToLoadItem(Long id) {
        DataFilterCriterion criterion = new DataFilterCriterion().setName(ID_FILTER).setType(DataFilterCriterion.TYPE.EQ).setValue(String.valueOf(id));
        List<DataFilterCriterion> criteria = new ArrayList<>();
        criteria.add(criterion);
        return new DataFilter().setStart(0).setCount(MAX_COUNT).setCriteria(criteria);
    }

    public int getStart() {
        return start;
    }

    public DataFilter setStart(int start) {
        this.start = start;
        return this;
    }

    public int getCount() {
        // The count is clamped again on read: setCount(5000) stores and returns 4000, while
        // negative values pass through unchanged.
        return Math.min(count, MAX_COUNT);
    }

    public DataFilter setCount(int count) {
        this.count = Math.min(count, MAX_COUNT);
        return this;
    }

    public String getSort() {
        return sort;
    }

    public DataFilter setSort(String sort) {
        this.sort = sort;
        return this;
    }

    public Boolean getSortAsc() {
        return sortAsc;
    }

    public DataFilter setSortAsc(Boolean sortAsc) {
        this.sortAsc = sortAsc;
        return this;
    }

    public List<DataFilterCriterion> getCriteria() {
        return criteria;
    }

    public DataFilter setCriteria(List<DataFilterCriterion> criteria) {
        this.criteria = criteria;
        return this;
    }

    public boolean isUseUnlimitedCount() {
        return useUnlimitedCount;
    }

    public DataFilter setUseUnlimitedCount(boolean useUnlimitedCount) {
        this.useUnlimitedCount = useUnlimitedCount;

        if (this.useUnlimitedCount) {
            count = 0;
        }
        return this;
    }

    public List<String> getSorts() {
        return sorts;
    }

    public DataFilter setSorts(List<String> sorts) {
        this.sorts = sorts;
        return this;
    }

    public List<Boolean> getSortsAsc() {
        return sortsAsc;
    }

    public DataFilter setSortsAsc(List<Boolean> sortsAsc) {
        this.sortsAsc = sortsAsc;
        return this;
    }

    @Override
    public String toString() {
        // useUnlimitedCount, sorts and sortsAsc are not printed.
        return "DataFilter{" +
                "start=" + start +
                ", count=" + count +
                ", sort='" + sort + '\'' +
                ", sortAsc=" + sortAsc +
                ", criteria=" + criteria +
                '}';
    }
}
