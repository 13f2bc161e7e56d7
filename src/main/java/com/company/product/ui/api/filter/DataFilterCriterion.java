/*
 * Models one filter condition: a field name, an operator from TYPE, and either a single value or a
 * list of values. Optional nested criteria let conditions form a tree, which ListRequest searches
 * recursively. The factories set the name and type and then chain further setters.
 */
package com.company.product.ui.api.filter;

import java.util.List;

public class DataFilterCriterion {

    /**
     * Operators a criterion can carry. This class only stores the chosen constant and attaches no
     * behaviour to any of them.
     */
    public enum TYPE {
        AND,
        OR,
        EQ,
        NEQ,
        LIKE,
        IN,
        BETWEEN,
        NOT_NULL,
        NULL,
        ILIKE,
        GT,
        GTE,
        LT,
        LTE
    }

    private TYPE type;
    private String name;
    private String value;
    /**
     * Multi-value operand, kept apart from value. ListRequest's list getters read this list, while
     * its single-value getters read value.
     */
    private List<String> values;
    private List<DataFilterCriterion> criteria;

    public static DataFilterCriterion create(String name, TYPE type, String value) {
        return new DataFilterCriterion().setName(name)
                .setType(type).setValue(value);
    }

    public static DataFilterCriterion create(String name, TYPE type) {
        return new DataFilterCriterion().setName(name)
                .setType(type).setValue(null);
    }

    /**
     * Uses the enum constant's name(), so a constant NAME gives the name "NAME". A null argument
     * throws NullPointerException.
     */
    public static DataFilterCriterion create(Enum name, TYPE type) {
        return new DataFilterCriterion().setName(name.name())
                .setType(type).setValue(null);
    }

    public List<String> getValues() {
        return values;
    }

    public DataFilterCriterion setValues(List<String> values) {
        this.values = values;
        return this;
    }

    public String getName() {
        return name;
    }

    public DataFilterCriterion setName(String name) {
        this.name = name;
        return this;
    }

    public String getValue() {
        return value;
    }

    public DataFilterCriterion setValue(String value) {
        this.value = value;
        return this;
    }

    public List<DataFilterCriterion> getCriteria() {
        return criteria;
    }

    public DataFilterCriterion setCriteria(List<DataFilterCriterion> criteria) {
        this.criteria = criteria;
        return this;
    }

    public TYPE getType() {
        return type;
    }

    public DataFilterCriterion setType(TYPE type) {
        this.type = type;
        return this;
    }

    @Override
    public String toString() {
        return "DataFilterCriterion{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", values=" + values +
                ", criteria=" + criteria +
                '}';
    }
}
