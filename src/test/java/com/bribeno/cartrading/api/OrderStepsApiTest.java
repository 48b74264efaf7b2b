/*
 * Saves the car, seller and buyer steps through CarTradeApi, then reads the order back both by id
 * and from the default list. The car step's "3001" answer goes through handleFail, so the toast
 * shown is that answer's message.
 */
package com.bribeno.cartrading.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.params.JsPreComParamsBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The first car step answers "3001" and counts as saved; every saved step comes back in the detail and list. */
public class OrderStepsApiTest extends ApiTestSupport {

    @Test
    public void newCarStepIs3001AndSavedStepsAreListedBack() throws Exception {
        loggedInScreen("13900000701");
        JsPreComParamsBean car = new JsPreComParamsBean();
        car.setMmbYCarInfo_carXz("0");
        car.setMmbYCarInfo_carNo("苏B12345");
        car.setMmbYCarInfo_carName("  李车主&合伙 ");
        // CarInfoSubmitActivity: handleFail runs the base (toast), then takes "3001" as saved
        PreSubmitBean saved = await(CarTradeApi.submitCarInfo(screen, car));
        assertEquals("3001", saved.getCode());
        // The base handleFail shows the message as a toast before await records the bean.
        assertEquals(saved.getMsg(), ShadowToast.getTextOfLatestToast());
        String orderId = saved.getData().getMmbYOrder().getId();
        assertFalse(orderId.isEmpty());
        savePeople(orderId);

        YOrderBean.DataBean detail = await(CarTradeApi.getYOrderByIds(orderId, CITY)).getData();
        assertEquals("苏B12345", detail.getMmbYCarInfo().getCarNo());
        // The car name was sent with spaces around it; it comes back trimmed, with the ampersand
        // kept.
        assertEquals("李车主&合伙", detail.getMmbYCarInfo().getCarName());
        assertEquals("李车主", detail.getMmbYSellUserInfo().getName());
        assertEquals("王买主", detail.getMmbYBuyUserInfo().getName());

        FindYOrderListBean.DataBean list = await(CarTradeApi.getYOrderListDefault(screen)).getData();
        // Only this dealer's single order is listed, since the backend is reset before each test.
        assertEquals(1, list.getTotal());
        assertEquals(orderId, list.getRows().get(0).getMmbYOrder().getId());
        assertEquals("苏B12345", list.getRows().get(0).getMmbYCarInfo().getCarNo());
    }
}
