package com.bribeno.cartrading.ui.activity.zj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.ui.activity.common.DealerSteps;
import com.bribeno.cartrading.ui.activity.js.OwnerPInfoSubmitActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Zhejiang additions: the remote-entry fee and the business-licence filing screen. */
public class ZjJobTest extends DealerSteps {

    @Test
    public void aRemoteOwnerReachesTheFeeScreenAndTheFilingRefusesAMissingLicence() throws Exception {
        String mobile = "13900001501";
        // The city flags are set before login so the order and the owner screen see them.
        backend.setCityFlag("330100", "needRlsb", "1");
        backend.setCityFlag("330100", "mandatoryYc", "1");
        loginWithCert(mobile, "330100", "杭州");
        String orderId = createOrder(mobile, "330100", "浙A12345", "孙车主");

        // remote entry of a personal owner: the fee screen with the backend's order
        OwnerPInfoSubmitActivity owner = openPersonalOwner(orderId, "孙车主", "330100199001011234");
        // This is zeroed before each click here that leads into a DialogUtils dialog. The later
        // submits repeat it.
        DialogUtils.lastClickTime = 0;
        click(owner, R.id.btn_verify);
        tapInDialog("车主远程微信人脸识别");
        tapInDialog("确认");
        ZjRemotePayActivity pay = next(ZjRemotePayActivity.class);
        assertEquals(orderId, pay.getIntent().getStringExtra(AppConfig.idKey));
        assertEquals("0", pay.getIntent().getStringExtra("jysf"));
        assertTrue(((TextView) pay.findViewById(R.id.tv_money)).getText().toString().contains("10"));
        pay.<RadioGroup>findViewById(R.id.group).check(R.id.rb_wechat);
        click(pay, R.id.btn);
        // No WeChat app is installed in the test, so choosing it stops at this toast with no
        // payment request.
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        // With no choice left, the button takes the Alipay path, which the request check below
        // confirms.
        pay.<RadioGroup>findViewById(R.id.group).clearCheck();
        click(pay, R.id.btn);
        // The failure toast arrives late. It is awaited so it cannot overwrite a later step's
        // toast.
        waitUntil("Alipay left unpaid", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.requests().contains("POST pay/remotelyAliPay"));
        // The pay screen closes after the failed payment.
        assertTrue(pay.isFinishing());

        // a second remote submit asks first through the remote popup (confirmed before its countdown's first tick,
        // which stops on the hidden colour in AppHelper.createStyledCountdown), and the fee is asked again
        DialogUtils.lastClickTime = 0;
        click(owner, R.id.btn_verify);
        tapInDialog("车主远程微信人脸识别");
        View sure = latestDialog().findViewById(R.id.tv_sure);
        sure.performClick();
        next(ZjRemotePayActivity.class);

        // licence filing, as the filing popup's "企业在线备案" opens it
        ZjCYyzzFillingActivity filing = launch(ZjCYyzzFillingActivity.class, new Intent().putExtra(AppConfig.idKey, orderId));
        click(filing, R.id.btn_submit);
        assertEquals("请上传代办人身份证照片", ShadowToast.getTextOfLatestToast());
        File png = pngFile();
        pickAndUpload(filing, R.id.iv_idCard_Z, png);
        pickAndUpload(filing, R.id.iv_idCard_F, png);
        type(filing, R.id.et_idCard_name, "周代办");
        type(filing, R.id.et_idCard_number, "330100199202021234");
        type(filing, R.id.et_idCard_nation, "汉");
        type(filing, R.id.et_idCard_address, "杭州市西湖区3号");
        DialogUtils.lastClickTime = 0;
        click(filing, R.id.btn_submit);
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        // the stand-in's licence recognition finds nothing, and the screen keeps only a recognised licence
        pickFromGallery(filing, R.id.iv_yyzz, png);
        waitUntil("the licence refused", () -> "识别失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Picks the photo from the gallery and waits for its upload (the screen then toasts the uploaded file). */
    private static void pickAndUpload(ZjCYyzzFillingActivity filing, int slot, File png) {
        // The count is taken before the pick, so an older toast ending in ".jpg" is not taken for
        // this upload.
        int toasts = ShadowToast.shownToastCount();
        pickFromGallery(filing, slot, png);
        waitUntil("the upload", () -> ShadowToast.shownToastCount() > toasts
                && ShadowToast.getTextOfLatestToast().endsWith(".jpg"));
    }
}
