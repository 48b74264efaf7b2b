package com.bribeno.cartrading.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Intent;

import com.bribeno.cartrading.AppTestBase;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.params.JsPreComParamsBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.workbench.FAQActivity;

import org.junit.Before;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

/** What the API-layer tests share: a Wuxi dealer logged in through the app, a screen to subscribe from, calls awaited. */
abstract class ApiTestSupport extends AppTestBase {

    /** 无锡: a default-family city (perEntry), pre-entry fee 25, renewal 20. */
    static final String CITY = "320200";

    /**
     * Set by loggedInScreen. await and the step helpers subscribe on it, so loggedInScreen must
     * run first.
     */
    BaseActivity screen;

    @Before
    public void freshBackend() {
        // Each test starts from an empty backend, so one test's dealers and orders never reach
        // another.
        backend.reset();
    }

    /** Registers the dealer with a Wuxi market at the stand-in (as another client), logs in through the app, opens FAQ. */
    BaseActivity loggedInScreen(String mobile) throws Exception {
        // reg needs a verification code, so one is asked for first. reg then reads it from the
        // backend.
        post("app/1.5/account/user/loginVerCode", "mobile", mobile);
        post("app/1.5/account/user/reg", "mobile", mobile, "verCode", backend.smsCodeFor(mobile),
                "userName", "无锡车商", "cityId", CITY, "marketId", "M" + CITY + "1");
        // Only this login goes through the app, so the app's own calls carry its session.
        loginAs(mobile);
        // FAQActivity serves only as a live BaseActivity for observers, toasts and dialogs.
        screen = launch(FAQActivity.class, new Intent());
        return screen;
    }

    /** Subscribes with a BaseObserver on the screen and waits: the bean from handleSuccess or (after the base) handleFail. */
    <T extends BaseResponse> T await(Observable<T> call) {
        AtomicReference<T> got = new AtomicReference<>();
        call.subscribe(new BaseObserver<T>(screen) {
            @Override
            protected void handleSuccess(T bean) {
                got.set(bean);
            }

            @Override
            public void handleFail(T bean) {
                // The base runs first, so its toast shows as it does on the real screens.
                super.handleFail(bean);
                got.set(bean);
            }
        });
        // An answer that reaches neither handler leaves got null, and only the wait ends the call.
        waitUntil("the answer", () -> got.get() != null);
        return got.get();
    }

    /** The car step as CarInfoSubmitActivity saves it: "3001" counts as saved. Answers the order id. */
    String saveCar(String carNo) {
        JsPreComParamsBean p = new JsPreComParamsBean();
        p.setMmbYCarInfo_carXz("0");
        p.setMmbYCarInfo_carNo(carNo);
        // The spaces and the "&" check that the name is saved trimmed and otherwise unchanged.
        p.setMmbYCarInfo_carName("  李车主&合伙 ");
        PreSubmitBean bean = await(CarTradeApi.submitCarInfo(screen, p));
        // Both "200" and "3001" count as saved. Any other code ends the test.
        if (!"200".equals(bean.getCode()) && !"3001".equals(bean.getCode())) {
            fail("car step not saved: " + bean.getCode() + " " + bean.getMsg());
        }
        // The order id comes back under data.mmbYOrder. Every later step is keyed on it.
        return bean.getData().getMmbYOrder().getId();
    }

    /** Seller and buyer steps on the order, as the owner and buyer screens fill them (on-site entry, save type "1"). */
    void savePeople(String orderId) {
        JsPreComParamsBean seller = new JsPreComParamsBean();
        seller.setMmbYOrder_id(orderId);
        seller.setUserSavetype("1");
        seller.setMmbYSellUserInfo_userType("0");
        seller.setMmbYSellUserInfo_name("李车主");
        seller.setMmbYSellUserInfo_idno("320202198001011234");
        assertEquals("200", await(CarTradeApi.submitSellerInfo(screen, seller)).getCode());
        JsPreComParamsBean buyer = new JsPreComParamsBean();
        buyer.setMmbYOrder_id(orderId);
        buyer.setUserSavetype("1");
        buyer.setMmbYBuyUserInfo_userType("0");
        buyer.setMmbYBuyUserInfo_name("王买主");
        buyer.setMmbYBuyUserInfo_idno("320202199002021234");
        assertEquals("200", await(CarTradeApi.submitBuyerInfo(screen, buyer)).getCode());
    }

    /** A form POST to the stand-in as another client (setup only); fails unless it answers 200. */
    static void post(String path, String... kv) throws Exception {
        String answer = formPost(path, null, null, kv);
        // This matches the raw JSON text, so only a string code "200" passes.
        if (!answer.contains("\"code\":\"200\"")) {
            fail(path + ": " + answer);
        }
    }
}
