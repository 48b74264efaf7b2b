package com.bribeno.cartrading.ui.activity.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.main.MainActivity;

import org.junit.Test;

/** The message types with their unread marks, a type's list, clearing it, and an empty type. */
public class MessageJobTest extends WorkbenchFlow {

    @Test
    public void messagesShowUnderTheirTypeOpenAndClear() {
        String phone = "13820000001";
        MainActivity main = loginAs(phone);
        // Both go under type "2", the order type. The one added second is expected on top of its
        // list.
        backend.addMessage(phone, "2", "订单已提交", "苏A12345 已提交");
        backend.addMessage(phone, "2", "订单已完结", "苏A12345 已完结");

        tap(workbench(main), R.id.tv_msg);
        MessageHomeActivity home = next(MessageHomeActivity.class);
        RecyclerView types = home.findViewById(R.id.recyclerView);
        // The types are polled until all four rows are bound.
        waitUntil("the message types", () -> count(types) == 4);
        // only the order type (row 1) has unread messages
        assertEquals("订单消息", text(row(types, 1), R.id.tv_title));
        assertEquals(View.VISIBLE, row(types, 1).findViewById(R.id.dot).getVisibility());
        assertTrue(row(types, 0).findViewById(R.id.dot).getVisibility() != View.VISIBLE);

        row(types, 1).performClick();
        MessageListActivity list = next(MessageListActivity.class);
        RecyclerView messages = list.findViewById(R.id.recyclerView);
        waitUntil("the order messages", () -> count(messages) == 2);
        assertEquals("订单已完结", text(row(messages, 0), R.id.tv_title));
        assertEquals("苏A12345 已提交", text(row(messages, 1), R.id.tv_content));

        // the clear icon asks, then empties the type
        click(list, R.id.iv_title_right);
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        // The empty view may not exist until the state layout switches, hence the null check
        // before reading it.
        waitUntil("the emptied list", () -> list.findViewById(R.id.tv_empty) != null
                && "暂无数据".equals(text(list.findViewById(R.id.state_layout), R.id.tv_empty)));
        assertTrue(backend.requests().contains("POST app/account/msg/deleteMsgList"));

        // back on the types, the order type has nothing unread any more
        list.finish();
        // finish() alone does not run onDestroy here, so it is called directly before waiting for
        // the mark to go.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(list);
        waitUntil("the unread mark to go", () -> row(types, 1).findViewById(R.id.dot).getVisibility() != View.VISIBLE);

        // a type with no messages shows the empty state
        row(types, 2).performClick();
        MessageListActivity certs = next(MessageListActivity.class);
        waitUntil("the empty state", () -> certs.findViewById(R.id.tv_empty) != null
                && "暂无数据".equals(((TextView) certs.findViewById(R.id.tv_empty)).getText().toString()));
    }
}
