/*
 * Wraps a DataFilter and reads criteria back out of it. It can check whether a named criterion
 * exists, or fetch that criterion's value or values converted to String, Integer or Long. Lookups
 * walk the criteria depth-first, go into each criterion's nested criteria, and stop at the first
 * match. A filter must be set before any value getter is called, or getFilter().getCriteria()
 * throws NullPointerException.
 */
package com.company.product.ui.api.filter;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class ListRequest {

    private DataFilter filter;

    /**
     * The filter gets one criterion in an immutable singleton list and a capped count. start keeps
     * its default of 0, and a null count throws NullPointerException on unboxing.
     */
    public static ListRequest create(DataFilterCriterion singleCriterion, Integer count) {
        DataFilter filter = new DataFilter()
                .setCriteria(Collections.singletonList(singleCriterion))
                .setCount(count);
        return new ListRequest().setFilter(filter);
    }

    public ListRequest setFilter(DataFilter filter) {
        this.filter = filter;
        return this;
    }

    public DataFilter getFilter() {
        return filter;
    }

    /**
     * Matches names case-insensitively, unlike the value getters, which compare exactly. A null
     * name throws NullPointerException once a criterion is examined.
     */
    public boolean containsCriterion(String name) {
        boolean canContain = getFilter() != null && getFilter().getCriteria() != null && getFilter().getCriteria().size() > 0;
        boolean result = false;
        if(canContain){
           for(DataFilterCriterion criterion : getFilter().getCriteria()){
               if(name.equalsIgnoreCase(criterion.getName()) || (criterion.getCriteria() != null && searchInnerCriterion(name, criterion.getCriteria()))){
                   result = true;
                   break;
               }
           }
        }
        return result;
    }

    private boolean searchInnerCriterion(String name, List<DataFilterCriterion> criterionList){
        boolean result = false;
        for(DataFilterCriterion criterion : criterionList){
            if(name.equalsIgnoreCase(criterion.getName()) || (criterion.getCriteria() != null && searchInnerCriterion(name, criterion.getCriteria()))){
                result = true;
                break;
            }
        }
        return result;
    }

    public String getStringValue(String propertyName){
        return getValue(propertyName, GET_STRING, null);
    }

    public List<Integer> getListIntegerValue(String propertyName){
       return getListValues(propertyName, GET_INT);
    }

    public List<Long> getListLongValue(String propertyName){
        return getListValues(propertyName, GET_LONG);
    }

    public List<String> getListStringValue(String propertyName){
        return getListValues(propertyName, GET_STRING);
    }

    /**
     * Returns -1 when the criteria list is null or no name matches. A matching value that is not a
     * valid int throws NumberFormatException.
     */
    public int getIntValue(String propertyName){
        return getValue(propertyName, GET_INT, -1);
    }

    public Long getLongValue(String propertyName){
        return getValue(propertyName, GET_LONG, null);
    }

    private <T> T getValue(String propertyName, Function<String,T> function, T defaultValue){
        List<DataFilterCriterion> criReq = getFilter().getCriteria();
        return criReq == null ? defaultValue : searchForValue(criReq, propertyName, function, defaultValue);
    }

    private <T> T searchForValue(List<DataFilterCriterion> criReq, String propertyName, Function<String,T> function, T defaultValue) {
        for(DataFilterCriterion cri : criReq){
            // The first exact name match wins and its value is converted. A matching criterion's
            // own nested criteria are never searched.
            if(cri.getName() != null && cri.getName().equals(propertyName)){
                return  function.apply(cri.getValue());

            } else if(cri.getCriteria() != null){
                T found = searchForValue(cri.getCriteria(), propertyName, function, defaultValue);
                // The result is compared by reference against the default. A nested miss returns
                // that same default object, so the loop moves on to the next sibling.
                if(found != defaultValue) return found;
            }
        }
        return defaultValue;
    }

    private List getListValues(String propertyName, Function function){
        List<DataFilterCriterion> criReq = getFilter().getCriteria();
        return criReq == null ? null : searchForValues(criReq, propertyName, function);
    }

    private List searchForValues(List<DataFilterCriterion> criReq, String propertyName, Function function) {
        for(DataFilterCriterion cri : criReq){
            if(cri.getName() != null && cri.getName().equals(propertyName)){
                // The matched criterion's values list is converted element by element. If that
                // list is null, this throws NullPointerException.
                return cri.getValues().stream().map(function::apply).collect(Collectors.toList());

            } else if(cri.getCriteria() != null){
                List found = searchForValues(cri.getCriteria(), propertyName, function);
                if(found != null) return found;
            }
        }
        return null;
    }


    /**
     * Conversions shared by the getters. Long.parseLong and Integer.parseInt turn "12" into 12 and
     * throw NumberFormatException on null or non-numeric text.
     */
    private final static Function<String,String> GET_STRING = (value) -> value;
    private final static Function<String,Long> GET_LONG = Long::parseLong;
    private final static Function<String,Integer> GET_INT = Integer::parseInt;

}
