/*
 * Exercises the device-backed parts of the pre-entry flow under Robolectric, where the camera,
 * touch and face capture are scripted. The scanner test follows the car step's scan request into
 * CaptureActivity, types the code, and feeds the scanner's result back through receiveResult. The
 * signature test draws on the pad with synthetic MotionEvents, then checks the saved JPEG and the
 * seller's sign URL on the backend. The face test sets LogicServiceManager's captured face three
 * times to cover two refusals and a pass. It resets that static setting at the end so it cannot
 * carry into later tests.
 */
package com.bribeno.cartrading.ui.activity.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.idl.face.api.manager.LogicServiceManager;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseApplication;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.params.JsPreComParamsBean;
import com.bribeno.cartrading.ui.activity.common.DealerSteps;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;
import com.bribeno.cartrading.widget.MyHandWriteView;
import com.bribeno.yzq.zxinglibrary.android.CaptureActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import cn.rallera.cplibrary.storage.AppStorage;

/** The device parts as the screens use them (scanner, signature pad, gallery photos, face liveness). */
public class DevicePartsJobTest extends DealerSteps {

    @Test
    public void theScannedCodeFillsTheRegistrationCertificateNumber() {
        PreliminaryActivity home = preEntryHome("13900002401", "320200", "无锡");
        click(home, R.id.ll_add);
        PreliminaryProgressActivity progress = next(PreliminaryProgressActivity.class);
        RecyclerView steps = progress.findViewById(R.id.recyclerView);
        waitUntil("the steps", () -> steps.getAdapter().getItemCount() > 0);
        // Row 0 of the step list is the car step.
        row(steps, 0).findViewById(R.id.btn).performClick();
        CarInfoSubmitActivity car = next(CarInfoSubmitActivity.class);

        click(car, R.id.iv_scan);
        // The scan is started for a result so the car screen can receive the code; the assertion
        // pins that the request targets the scanner.
        ShadowActivity.IntentForResult scan = shadowOf(car).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner is launched from the captured intent itself, so it sees the same extras the
        // car screen sent.
        CaptureActivity scanner = launch(CaptureActivity.class, scan.intent);
        // no camera here: the code is typed in as the camera would have read it
        ((EditText) scanner.findViewById(android.R.id.edit)).setText("320200654321");
        scanner.findViewById(android.R.id.button1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The scanner's own result intent is handed to the car screen with the original request,
        // and idle(10) then lets the result handler run.
        shadowOf(car).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        idle(10);
        assertEquals("320200654321", ((EditText) car.findViewById(R.id.et_htbh)).getText().toString());
    }

    @Test
    public void aSignatureDrawnOnThePadIsSavedAsAnImageUploadedAndSigned() throws Exception {
        String mobile = "13900002402";
        loginWithCert(mobile, "320200", "无锡");
        String token = backend.tokenFor(mobile);
        String orderId = createOrder(mobile, "320200", "苏B22222", "赵车主");
        // Creating the seller through the API gives the id that the bean needs, read from
        // data.mmbYSellUserInfo.id in the reply envelope.
        JsonObject seller = post(token, "app/1.5/perEntry/saveYSellUser", "mmbYOrder.id", orderId,
                "mmbYSellUserInfo.name", "赵车主", "mmbYSellUserInfo.idno", "320200199001011234");
        JsPreComParamsBean bean = new JsPreComParamsBean();
        bean.setMmbYOrder_id(orderId);
        bean.setMmbYSellUserInfo_id(seller.getAsJsonObject("data").getAsJsonObject("mmbYSellUserInfo").get("id").getAsString());
        // Storage permission is granted because the signature image is written to the app storage
        // root, where the test reads it back later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // as the contract screen opens it
        PreliminarySignActivity sign = launch(PreliminarySignActivity.class, new Intent().putExtra("bean", bean));
        click(sign, R.id.tv_save);
        // Saving an empty pad only shows a toast and opens no screen.
        assertEquals("请签名", ShadowToast.getTextOfLatestToast());

        MyHandWriteView pad = sign.findViewById(R.id.handWriteView);
        // The view may still have zero size under Robolectric; measuring and laying it out at
        // 800×400 gives the strokes, which reach x=430 and y=225, a surface inside the pad.
        if (pad.getWidth() == 0) {
            pad.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            pad.layout(0, 0, 800, 400);
        }
        // One continuous stroke, a DOWN, two MOVEs and an UP, is enough for hasSignature to report
        // true.
        stroke(pad, MotionEvent.ACTION_DOWN, 100, 100);
        stroke(pad, MotionEvent.ACTION_MOVE, 250, 160);
        stroke(pad, MotionEvent.ACTION_MOVE, 420, 220);
        stroke(pad, MotionEvent.ACTION_UP, 430, 225);
        assertTrue(pad.hasSignature());
        DialogUtils.lastClickTime = 0; // a second tap right after the first one is dropped as a double tap
        click(sign, R.id.tv_save);

        ApplyResultActivity result = next(ApplyResultActivity.class);
        assertEquals(OperationType.OWNER_INFO_SUBMIT, result.getIntent().getSerializableExtra("applyState"));
        byte[] saved = Files.readAllBytes(new File(new AppStorage(sign).getRootPath() + "签名.jpg").toPath());
        // A JPEG starts with bytes 0xFF 0xD8; masking with 0xFF turns a signed byte such as -1
        // into 255, so the comparison can match.
        assertTrue("a JPEG image", saved.length > 2 && (saved[0] & 0xFF) == 0xFF && (saved[1] & 0xFF) == 0xD8);
        JsonObject order = post(token, "app/1.5/perEntry/getYOrder", "orderId", orderId);
        String signUrl = order.getAsJsonObject("data").getAsJsonObject("mmbYSellUserInfo").get("sign").getAsString();
        // A non-empty sign URL on the seller, read back through getYOrder, shows that the upload
        // and the signing reached the backend.
        assertFalse(signUrl.isEmpty());

        // Clearing still wipes the pad after a save.
        click(sign, R.id.tv_clear);
        assertFalse(pad.hasSignature());
    }

    @Test
    public void theOwnersFaceCheckRefusesAFailedLivenessAndGoesOnWithAGoodOne() throws Exception {
        String mobile = "13900002403";
        backend.setCityFlag("320200", "needRlsb", "1");
        // Both city flags are set before login so that the owner step demands face recognition
        // with liveness.
        backend.setCityFlag("320200", "needLiving", "1");
        loginWithCert(mobile, "320200", "无锡");
        String orderId = createOrder(mobile, "320200", "苏B33333", "钱车主");
        // the stand-in backend answers the Baidu token request (getbaidusecret) with an empty token; the test gives one
        ((BaseApplication) RuntimeEnvironment.getApplication()).setAccessToken("stand-in-access-token");

        // The owner form is filled completely so that the verify flow can save the owner before
        // the face check.
        OwnerPInfoSubmitActivity owner = openPersonalOwner(orderId, "钱车主", "320200199001011234");

        // The image, score and risk level are scripted per attempt: risk level 2 is refused even
        // at 0.95, 0.69 at risk 0 gets the front-face message, and 0.7 at risk 0 passes, so 0.7
        // itself is accepted.
        LogicServiceManager.setCapturedFace(PNG, 0.95, 2);
        faceCheck(owner);
        waitUntil("risk level 2 refused", () -> "身份核验失败".equals(ShadowToast.getTextOfLatestToast()));
        LogicServiceManager.setCapturedFace(PNG, 0.69, 0);
        faceCheck(owner);
        waitUntil("a score under 0.7 refused", () -> "身份核验失败,请确保正脸采集且清晰完整".equals(ShadowToast.getTextOfLatestToast()));
        LogicServiceManager.setCapturedFace(PNG, 0.7, 0);
        faceCheck(owner);
        // A passing check leads to the contract screen, whose bean carries the uploaded face image
        // in its rlsb field.
        PreliminaryContractActivity contract = next(PreliminaryContractActivity.class);
        JsPreComParamsBean bean = (JsPreComParamsBean) contract.getIntent().getSerializableExtra("bean");
        assertFalse("the face image uploaded", bean.getMmbYSellUserInfo_rlsb().isEmpty());
        LogicServiceManager.setCapturedFace(null, 0, 0);
    }

    /** "校验" → on-site face check → confirm: the owner is saved and the face check runs. */
    private static void faceCheck(OwnerPInfoSubmitActivity owner) {
        // The double-tap guard is reset on every call, because repeated verify taps close together
        // would otherwise be dropped.
        DialogUtils.lastClickTime = 0;
        click(owner, R.id.btn_verify);
        tapInDialog("车主现场人脸识别");
        // The verify button first asks for a method; choosing the on-site face check then needs a
        // confirmation.
        tapInDialog("确认");
    }

    private static void stroke(View pad, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0; the event is recycled after
        // dispatch because the pad handles it synchronously.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        pad.dispatchTouchEvent(event);
        event.recycle();
    }
}
