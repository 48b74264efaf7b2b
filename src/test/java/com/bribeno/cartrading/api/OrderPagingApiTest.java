/*
 * Saves twelve orders and checks that the default list call answers a total of 12 with ten rows.
 * It then drives PageListLoader the way the record screen does. The loader shares the rows list
 * with the adapter, so results are read from that list and from the loader's page counter.
 */
package com.bribeno.cartrading.api;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.net.base.PageListLoader;
import com.bribeno.cartrading.ui.adapter.PreliminaryRecordAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Order lists come in pages of pageSize with the total; the record screen's loader refreshes and loads more. */
public class OrderPagingApiTest extends ApiTestSupport {

    @Test
    public void twelveOrdersComeAsTenThenTwoWithTotalTwelve() throws Exception {
        loggedInScreen("13900000702");
        Set<String> plates = new HashSet<>();
        // i runs from 10 to 21, giving twelve distinct plates in one pattern.
        for (int i = 10; i < 22; i++) {
            saveCar("苏B100" + i);
            plates.add("苏B100" + i);
        }
        FindYOrderListBean.DataBean first = await(CarTradeApi.getYOrderListDefault(screen)).getData();
        assertEquals(12, first.getTotal());
        assertEquals(10, first.getRows().size());

        // as PreliminaryRecordActivity (BaseRecyclerListActivity): refresh is type 0, page 1; more is type 1, page + 1
        List<FindYOrderListBean.DataBean.RowsBean> rows = new ArrayList<>();
        PreliminaryRecordAdapter adapter = new PreliminaryRecordAdapter(rows);
        RecyclerView list = new RecyclerView(screen);
        // A load-more listener is attached to the RecyclerView, as on the record screen, before
        // more pages are loaded.
        adapter.setOnLoadMoreListener(() -> { }, list);
        // An array, so the anonymous listener can set the flag.
        boolean[] empty = {false};
        PageListLoader<FindYOrderListBean.DataBean.RowsBean, PreliminaryRecordAdapter> loader = new PageListLoader<>(
                screen, null, list, null, rows, adapter, new PageListLoader.LoadListener() {
                    @Override
                    public void onRetry() {
                    }

                    @Override
                    public void onEmpty() {
                        empty[0] = true;
                    }
                });
        CarTradeApi.loadYOrderList(screen, 0, 1, "0", "", "0", loader);
        waitUntil("page 1", () -> rows.size() == 10);
        // The page is taken from loader.getPage() after page 1, so 2 is asked for; type 1 adds to
        // the rows rather than replacing them.
        CarTradeApi.loadYOrderList(screen, 1, loader.getPage() + 1, "0", "", "0", loader);
        // Waits for at least 12, so a duplicated page would show in the size check below instead
        // of passing.
        waitUntil("page 2", () -> rows.size() >= 12);
        assertEquals(2, loader.getPage());
        Set<String> listed = new HashSet<>();
        for (FindYOrderListBean.DataBean.RowsBean row : rows) {
            listed.add(row.getMmbYCarInfo().getCarNo());
        }
        assertEquals(plates, listed);
        assertEquals(12, rows.size());

        // no committed orders: the 已完成 tab's refresh is empty
        CarTradeApi.loadYOrderList(screen, 0, 1, "1", "", "0", loader);
        // The third argument "1" selects the committed orders; there are none, so the refresh
        // calls onEmpty and the rows end up empty.
        waitUntil("the empty tab", () -> empty[0]);
        assertEquals(0, rows.size());
    }
}
