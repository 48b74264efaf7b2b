/*
 * Checks two order outcomes through CarTradeApi, with BaseObserver subscribers bound to the
 * logged-in FAQ screen: the commit of an expired order, and payment from a wallet that is short.
 * commit mirrors the screen's commit handling and turns a "3006" into a second call for the
 * expired order, so the type of its result tells which branch ran. Each test builds its own order
 * (car, then seller and buyer) and changes backend state between calls: expiry, the paid mark, the
 * balance.
 */
package com.bribeno.cartrading.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.CommitYorderBean;
import com.bribeno.cartrading.model.GetExpiredOrderBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

/** Commit of an expired order is "3006" until its renewal is paid; a wallet that can't pay the fee is "301". */
public class CommitAndPayApiTest extends ApiTestSupport {

    /** PreliminaryProgressActivity.commitOrder: "3006" fetches the expired order instead; answers what came. */
    private Object commit(String orderId) {
        // Holds either a CommitYorderBean or a GetExpiredOrderBean; each caller casts to the type
        // it expects.
        AtomicReference<Object> got = new AtomicReference<>();
        CarTradeApi.commitOrder(orderId).subscribe(new BaseObserver<CommitYorderBean>(screen) {
            @Override
            protected void handleSuccess(CommitYorderBean bean) {
                got.set(bean);
            }

            @Override
            public void handleFail(CommitYorderBean result) {
                // "3006" chains a second request, and the result is set only from that request's
                // success, so if it fails the wait below never ends.
                if ("3006".equals(result.getCode())) {
                    CarTradeApi.getExpiredOrder(orderId).subscribe(new BaseObserver<GetExpiredOrderBean>(screen) {
                        @Override
                        protected void handleSuccess(GetExpiredOrderBean response) {
                            got.set(response);
                        }
                    });
                } else {
                    got.set(result);
                }
            }
        });
        waitUntil("the commit", () -> got.get() != null);
        return got.get();
    }

    @Test
    public void expiredOrderIs3006UntilItsRenewalIsPaid() throws Exception {
        String mobile = "13900000703";
        loggedInScreen(mobile);
        String orderId = saveCar("苏B30060");
        savePeople(orderId);
        // Before expiry the commit would succeed; after it the commit is refused with "3006".
        backend.expireOrder(orderId);

        GetExpiredOrderBean expired = (GetExpiredOrderBean) commit(orderId);
        // The expired order's final money is the city's renewal fee of 20.
        assertEquals("20", expired.getData().getFinalMoney());
        // the renewal is asked for (InfoStoreActivity, Alipay) but stays unpaid until the test marks it paid
        assertEquals("200", await(CarTradeApi.payAlipayWallet(orderId)).getCode());
        // Asking for the Alipay payment does not pay it, so the commit still goes down the expired
        // branch.
        assertTrue(commit(orderId) instanceof GetExpiredOrderBean);
        // markPaid answers a count; 1 means exactly this order's renewal was marked.
        assertEquals(1, backend.markPaid(orderId));
        CommitYorderBean done = (CommitYorderBean) commit(orderId);
        assertEquals("200", done.getCode());
        assertEquals("苏B30060", done.getData().getMmbYCarInfo().getCarNo());
    }

    @Test
    public void walletShortOfTheFeeIs301AndOffersOtherPayTypes() throws Exception {
        String mobile = "13900000704";
        loggedInScreen(mobile);
        String orderId = saveCar("苏B30100");
        savePeople(orderId);
        // The first commit succeeds and leaves the pre-entry fee to pay.
        assertEquals("200", ((CommitYorderBean) commit(orderId)).getCode());

        // PreliminaryPayActivity.requestPay: "301" closes the loading dialog and offers the pay types
        AtomicReference<String> code = new AtomicReference<>();
        BaseObserver<BaseResponse> pay = new BaseObserver<BaseResponse>(screen) {
            @Override
            public void handleFail(BaseResponse response) {
                if ("301".equals(response.getCode())) {
                    LoadingDialog.dismiss();
                    DialogUtils.showPayTypePopup(screen, type -> { });
                } else {
                    super.handleFail(response);
                }
                code.set(response.getCode());
            }

            @Override
            protected void handleSuccess(BaseResponse response) {
                code.set(response.getCode());
            }
        };
        // deleteOrder is the call this test uses as the wallet payment.
        CarTradeApi.deleteOrder(orderId).subscribe(pay);
        waitUntil("the wallet answer", () -> code.get() != null);
        assertEquals("301", code.get());
        Dialog popup = latestDialog();
        assertTrue(popup.isShowing());
        assertNotNull(popup.findViewById(R.id.ll_pay_wx));
        // The balance starts at 0, which is why the wallet answers "301".
        assertEquals("0", backend.balanceOf(mobile));
        // the buyer's QR-code purchase (AppHelper.fetchQrCode) answers a QR image; the fee stays unpaid
        assertFalse(await(CarTradeApi.getQrCodeBuy(orderId)).getData().isEmpty());
        // payStatus "0" shows that the QR purchase left the fee unpaid.
        assertEquals("0", await(CarTradeApi.getYOrderByIds(orderId, CITY)).getData().getMmbYOrder().getPayStatus());

        backend.setBalance(mobile, "100");
        assertEquals("200", await(CarTradeApi.deleteOrder(orderId)).getCode());
        // With 100 in the wallet the fee of 25 is taken, 100 − 25 = 75, and payStatus becomes "1".
        assertEquals("75", backend.balanceOf(mobile));
        assertEquals("1", await(CarTradeApi.getYOrderByIds(orderId, CITY)).getData().getMmbYOrder().getPayStatus());
    }
}
