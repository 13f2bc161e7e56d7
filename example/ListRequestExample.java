import com.company.product.ui.api.filter.DataFilter;
import com.company.product.ui.api.filter.DataFilterCriterion;
import com.company.product.ui.api.filter.DataFilterCriterion.TYPE;
import com.company.product.ui.api.filter.ListRequest;
import com.company.product.ui.api.filter.ListResponse;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ListRequestExample {

    /**
     * Three matching rows with count 2 give a page of two, while the response still reports all
     * three as the total.
     */
    public static void main(String[] args) {
        // The UI asks for users named or logged in as "ann", in group 5, among ids 1, 2 and 3, 2 at a time.
        DataFilterCriterion nameOrLogin = new DataFilterCriterion().setType(TYPE.OR).setCriteria(Arrays.asList(
                DataFilterCriterion.create("NAME", TYPE.LIKE, "ann"),
                DataFilterCriterion.create("LOGIN", TYPE.LIKE, "ann")));
        DataFilter filter = DataFilter.createDefaultWithCriteria(nameOrLogin,
                DataFilterCriterion.create("GROUP_ID", TYPE.EQ, "5"),
                DataFilterCriterion.create("ID", TYPE.IN).setValues(Arrays.asList("1", "2", "3")))
                .setCount(2);
        ListRequest request = new ListRequest().setFilter(filter);

        // The web API reads the request back.
        System.out.println("filters by login: " + request.containsCriterion("login"));
        System.out.println("name like: " + request.getStringValue("NAME"));
        // "5" is parsed to 5L. A missing criterion gives null rather than a number.
        Long groupId = request.getLongValue("GROUP_ID");
        // The IN values come back parsed, in the order given: [1, 2, 3].
        List<Long> ids = request.getListLongValue("ID");
        System.out.println("group: " + groupId + ", ids: " + ids);

        // It answers with one page of the matching rows and their total.
        List<String> matches = ids.stream().map(id -> "user" + id + "@group" + groupId).collect(Collectors.toList());
        int start = request.getFilter().getStart();
        // subList throws unless start + count is at most matches.size(). Here count 2 fits within
        // three rows.
        ListResponse<String> response = new ListResponse<>(
                matches.subList(start, start + request.getFilter().getCount()), matches.size());
        System.out.println("page: " + response.getChildren() + " of " + response.getTotalCount());
    }
}
