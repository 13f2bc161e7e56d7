/*
 * Builds an AND group holding an enum-named NOT_NULL criterion and a BETWEEN criterion with two
 * values, then reads both back through a ListRequest.
 */
package com.company.product.ui.api.filter;

import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

class DataFilterCriterionTest {

    enum Attribute { LOGIN }

    @Test
    void criteriaDescribeValueListsAndNestedGroups() {
        DataFilterCriterion login = DataFilterCriterion.create(Attribute.LOGIN, DataFilterCriterion.TYPE.NOT_NULL);
        DataFilterCriterion age = DataFilterCriterion.create("AGE", DataFilterCriterion.TYPE.BETWEEN)
                .setValues(Arrays.asList("18", "65"));
        DataFilterCriterion group = new DataFilterCriterion().setType(DataFilterCriterion.TYPE.AND)
                .setCriteria(Arrays.asList(login, age));

        ListRequest request = ListRequest.create(group, 10);
        assertTrue(request.containsCriterion("LOGIN"));
        // NOT_NULL carries no value, so the string getter gives null even though the criterion
        // exists.
        assertNull(request.getStringValue("LOGIN"));
        assertEquals(Arrays.asList(18, 65), request.getListIntegerValue("AGE"));
    }
}
