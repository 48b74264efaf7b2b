/*
 * Sends JPush broadcasts to the app's own package and checks which activities the receiver starts.
 * Received notifications and custom messages start nothing. An opened notification starts the
 * message list for the type in its extras. When the activity stack is empty, MainActivity is
 * started under the list. When the app is already running, only the list starts, and it shows that
 * type's messages from the backend.
 */
package com.bribeno.cartrading.util.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;
import cn.rallera.cplibrary.util.ActivityStack;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.bribeno.cartrading.ui.activity.workbench.MessageListActivity;
import com.bribeno.cartrading.ui.activity.workbench.WorkbenchFlow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The push receiver's branches; an opened notification opens its type's list. */
public class MyJPushReceiverTest extends WorkbenchFlow {

    /**
     * The title, alert and notification id stay fixed, and only the extras vary. Idling afterwards
     * lets the receiver run before the test checks started activities.
     */
    private static void broadcast(String action, String extras) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(action).setPackage(app.getPackageName());
        intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "订单消息");
        intent.putExtra(JPushInterface.EXTRA_ALERT, "苏A12345 已提交");
        intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        app.sendBroadcast(intent);
        idle(10);
    }

    private static String opened(String type) {
        // The type goes in the `id` field of the object under this key, and the list is expected
        // to receive it as its `type` extra.
        return "{\"androidNotification extras key\":{\"id\":\"" + type + "\",\"title\":\"订单消息\"}}";
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void openedWhileNotRunningPutsTheListOnTopOfMain() {
        // Emptying the stack makes the receiver see the app as not running.
        ActivityStack.getInstance().finishAll();
        broadcast(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"data\":{\"type\":\"2\"}}");
        broadcast(JPushInterface.ACTION_MESSAGE_RECEIVED, "{}");
        assertNull(nextStarted());

        broadcast(JPushInterface.ACTION_NOTIFICATION_OPENED, opened("2"));
        // the shadow answers the most recent start first: the list, started on top of MainActivity
        Intent list = nextStarted();
        assertEquals(MessageListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("2", list.getStringExtra("type"));
        assertEquals("订单消息", list.getStringExtra("title"));
        // After the list comes MainActivity, and nothing else.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
    }

    @Test
    public void openedWhileRunningOpensThatTypesList() {
        String phone = "13820000002";
        loginAs(phone);
        backend.addMessage(phone, "4", "订单转移", "13820000009 向您转移了一个订单");
        // Drains every start left over from login, so the next check sees only what the broadcast
        // started.
        while (nextStarted() != null) {
            // what login started is behind us
        }
        broadcast(JPushInterface.ACTION_NOTIFICATION_OPENED, opened("4"));
        MessageListActivity list = next(MessageListActivity.class);
        // With the app running, the list is the only activity started.
        assertNull(nextStarted());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitUntil("the transfer message", () -> count(rows) == 1);
        assertEquals("订单转移", ((TextView) row(rows, 0).findViewById(R.id.tv_title)).getText().toString());
    }
}
