/*
 * Drives ApplyResultActivity through several OperationType states and checks the text it shows and
 * the screen started by its button or by Back. Each screen is launched through result(), which
 * first empties Robolectric's queue of started intents, so nextStarted() after a click returns
 * only what that screen started. Some targets depend on the selected city, so the city name is set
 * on the application before the launch it should affect.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bribeno.cartrading.AppTestBase;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseApplication;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.ui.activity.ah.added.AhPreliminaryProgressActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryProgressActivity;
import com.bribeno.cartrading.ui.activity.login.IdentifyActivity;
import com.bribeno.cartrading.ui.activity.nj.NjAddPreliminaryActivity;
import com.bribeno.cartrading.ui.activity.nj.ViewImageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The result screen's title, text and button per state, and where its button and Back lead. */
public class ApplyResultStatesTest extends AppTestBase {

    @Test
    public void eachStateShowsItsTextAndLeadsWhereItsCodeSays() {
        // This city is the one still selected at the first escrow launch, which leads to
        // PreliminaryProgressActivity.
        app().setSelectCityName("无锡");

        ApplyResultActivity r = result(OperationType.WITHDRAW, new Intent());
        assertEquals("提现申请已提交，请等待审核。", text(r, R.id.tv));
        assertEquals("查看提现记录", text(r, R.id.btn));
        assertLeadsTo(r, WalletRecordActivity.class);

        r = result(OperationType.BUYER_INFO_SUBMIT, new Intent().putExtra(AppConfig.idKey, "1001"));
        assertEquals("买主信息录入完成", text(r, R.id.tv));
        // The id given at launch must reach the progress screen unchanged.
        Intent next = assertLeadsTo(r, PreliminaryProgressActivity.class);
        assertEquals("1001", next.getStringExtra(AppConfig.idKey));
        // With the province flag set to true, the same state leads to the Ah progress screen
        // instead.
        r = result(OperationType.BUYER_INFO_SUBMIT, new Intent().putExtra(AppConfig.idKey, "1002").putExtra(AppConfig.province, true));
        assertLeadsTo(r, AhPreliminaryProgressActivity.class);

        r = result(OperationType.ZJ_REMOTE, new Intent().putExtra(AppConfig.idKey, "1003")
                .putExtra(AppConfig.shareKey, "https://h5.example/confirm?orderId=1003").putExtra("zj_hint", "支付成功 请分享给车主"));
        assertEquals("支付成功 请分享给车主", text(r, R.id.tv));
        assertEquals("分享", text(r, R.id.btn));
        next = assertLeadsTo(r, ViewImageActivity.class);
        assertEquals("https://h5.example/confirm?orderId=1003", next.getStringExtra(AppConfig.qrcodeUrlKey));
        // The default passed is true, so this passes only if the extra is present and false.
        assertFalse(next.getBooleanExtra("isNj", true));

        r = result(OperationType.REC_FAIL, new Intent());
        assertEquals("重新认证", text(r, R.id.btn));
        next = assertLeadsTo(r, IdentifyActivity.class);
        // The failed state is forwarded to the identify screen under the same "applyState" key.
        assertEquals(OperationType.REC_FAIL, next.getSerializableExtra("applyState"));

        r = result(OperationType.INFO_STORE, new Intent());
        assertEquals("信息存储成功！", text(r, R.id.tv));
        assertEquals("返回预录入首页", text(r, R.id.btn));
        // This state's button only closes the screen, so no started intent is checked.
        r.findViewById(R.id.btn).performClick();
        assertTrue(r.isFinishing());

        // the escrow result goes on to the city's step list: Nanjing, Ma'anshan, or the default one
        r = result(OperationType.TAXDISC_ESCROW_ADD, new Intent());
        assertEquals("请及时寄出税盘或UKEY的副盘", text(r, R.id.tv_hint));
        assertEquals("继续录入", text(r, R.id.btn));
        assertLeadsTo(r, PreliminaryProgressActivity.class);
        app().setSelectCityName("南京");
        assertLeadsTo(result(OperationType.TAXDISC_ESCROW_ADD, new Intent()), NjAddPreliminaryActivity.class);
        app().setSelectCityName("马鞍山");
        r = result(OperationType.TAXDISC_ESCROW_ADD, new Intent());
        // Back on the escrow state does more than close: for this city it also starts the Ah
        // progress screen.
        r.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(r.isFinishing());
        assertEquals(AhPreliminaryProgressActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Back on the other states only closes the screen
        r = result(OperationType.CANCEL_ORDER, new Intent());
        assertEquals("取消成功！", text(r, R.id.tv));
        r.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(r.isFinishing());
        // Because result() emptied the queue, null here means Back started nothing.
        assertEquals(null, nextStarted());
    }

    private static BaseApplication app() {
        return (BaseApplication) RuntimeEnvironment.getApplication();
    }

    private static ApplyResultActivity result(OperationType state, Intent extras) {
        // Each getNextStartedActivity call removes the intent it returns, so the loop ends once
        // the queue is empty. Without it, an intent left from an earlier screen would be read as
        // this screen's.
        while (nextStarted() != null) {
            // forget what earlier screens started
        }
        return launch(ApplyResultActivity.class, extras.putExtra("applyState", state));
    }

    /**
     * A missing started intent fails here with a NullPointerException on getComponent rather than
     * an assertion. The intent is returned so callers can check its extras.
     */
    private static Intent assertLeadsTo(ApplyResultActivity r, Class<?> screen) {
        View button = r.findViewById(R.id.btn);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertTrue(r.isFinishing());
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(ApplyResultActivity r, int id) {
        // The cast assumes the id is a TextView or a subclass, such as the Button at R.id.btn.
        return ((TextView) r.findViewById(id)).getText().toString();
    }
}
