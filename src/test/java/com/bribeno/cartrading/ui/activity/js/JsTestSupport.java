package com.bribeno.cartrading.ui.activity.js;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.cartrading.AppTestBase;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;


/** Shared steps of the default (Jiangsu) pre-entry tests: a dealer of a default city, photos, dialogs, rows. */
abstract class JsTestSupport extends AppTestBase {

    /** 无锡: a default city (neither Nanjing nor Ma'anshan) with a pre-entry fee of 25. */
    static final String CITY = "320200";

    /**
     * Every test starts from an empty backend, so the orders and balances made by one test never
     * change another test's row counts. Camera and storage are allowed up front because each flow
     * takes photos.
     */
    @Before
    public void freshBackend() {
        backend.reset();
        allowCameraAndStorage();
    }

    /** Registers the dealer in the city (stand-in), logs in from the launcher and opens the city's pre-entry home. */
    static PreliminaryActivity openPreEntryHome(String mobile) throws Exception {
        // The code must be requested before "reg", because "reg" sends backend.smsCodeFor(mobile),
        // the code this request issued.
        post("app/1.5/account/user/loginVerCode", null, "mobile", mobile);
        post("app/1.5/account/user/reg", null, "mobile", mobile, "verCode", backend.smsCodeFor(mobile),
                "userName", "无锡车商", "cityId", CITY, "marketId", "M" + CITY + "1");
        // This is set before logging in, so the home page reads this certification state for CITY.
        backend.setCityCertStatus(mobile, CITY, "200", "false", "1");

        MainActivity main = loginAs(mobile);
        // The main activity's first fragment is taken to be the pre-entry tab.
        Fragment entry = main.getSupportFragmentManager().getFragments().get(0);
        TextView city = entry.getView().findViewById(R.id.tv_city);
        // The tab is clicked only once its city name shows, that is, after its data has loaded.
        waitUntil("the city on the pre-entry tab", () -> city.getText().length() > 0);
        entry.getView().findViewById(R.id.ll_preliminary).performClick();
        return next(PreliminaryActivity.class);
    }

    /** A form POST to the stand-in backend, as a test's own call; answers the envelope. */
    static JsonObject post(String path, String token, String... kv) throws Exception {
        // Every call a test makes goes out for CITY, whatever the test's own order data says.
        String body = formPost(path, token, CITY, kv);
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /** The text of the dialog now showing, all its texts joined. */
    static String dialogText() {
        // This fails the test when no dialog is open, rather than reading one that is already
        // dismissed.
        Dialog d = latestDialog();
        assertTrue("a dialog", d != null && d.isShowing());
        StringBuilder b = new StringBuilder();
        texts(d.getWindow().getDecorView(), b);
        return b.toString();
    }

    /**
     * Depth-first walk over the view tree. Only shown TextViews count, edit fields included, and
     * each text is followed by '|'. For example, a message "A" above a button "B" gives "A|B|".
     */
    private static void texts(View v, StringBuilder b) {
        if (v instanceof TextView && v.isShown()) {
            b.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    /** Types into the edit field of a row of a label/value list. */
    static void typeRow(RecyclerView rv, int position, String text) {
        ((EditText) row(rv, position).findViewById(R.id.et_content)).setText(text);
    }

    /** Fills a company owner/buyer form: unit certificate, power of attorney, agent's ID card and details. */
    static void fillCompany(BuyerCInfoSubmitActivity form, String phone, String companyName, String unitNo, String agentIdNo) throws Exception {
        // The unit type and other pickers are confirmed with whatever they preselect.
        type(form, R.id.et_content_phone_user, phone);
        click(form, R.id.tv_content_unitType);
        tapInDialog("确定");
        // Each wait after a photo holds the next step until that photo's edit icon shows. Typing
        // into the recognised fields earlier could be overwritten.
        cameraPhoto(form, form.findViewById(R.id.iv_yyzz));
        waitUntil("the unit certificate", () -> form.ivYyzzEdit.getVisibility() == View.VISIBLE);
        type(form, R.id.et_yyzz_name, companyName);
        type(form, R.id.et_yyzz_number, unitNo);
        type(form, R.id.et_yyzz_frName, "法人甲");
        type(form, R.id.et_yyzz_address, "无锡市新吴区");
        cameraPhoto(form, form.findViewById(R.id.iv_poa));
        waitUntil("the power of attorney", () -> form.ivPoaEdit.getVisibility() == View.VISIBLE);
        type(form, R.id.et_content_phone, "13912340009");
        cameraPhoto(form, form.findViewById(R.id.iv_idCard_Z));
        waitUntil("the ID card front", () -> form.ivIdCardZEdit.getVisibility() == View.VISIBLE);
        cameraPhoto(form, form.findViewById(R.id.iv_idCard_F));
        waitUntil("the ID card back", () -> form.ivIdCardFEdit.getVisibility() == View.VISIBLE);
        type(form, R.id.et_idCard_name, "代办人乙");
        type(form, R.id.et_idCard_nation, "汉");
        // agentIdNo may be "". The buyer test relies on this to see the missing-ID refusal.
        type(form, R.id.et_idCard_number, agentIdNo);
        type(form, R.id.et_idCard_address, "无锡市梁溪区");
    }

    /** On the contract page, goes on to the signature, draws one and saves it; answers the result page. */
    static ApplyResultActivity sign(PreliminaryContractActivity contract) {
        // Cleared before each click, so a click recorded there just before cannot hold this one
        // back.
        DialogUtils.lastClickTime = 0;
        click(contract, R.id.btn);
        PreliminarySignActivity sign = next(PreliminarySignActivity.class);
        drawSignature(sign.findViewById(R.id.handWriteView));
        DialogUtils.lastClickTime = 0;
        click(sign, R.id.tv_save);
        return next(ApplyResultActivity.class);
    }

    /**
     * An order entered earlier through the backend (a test's own calls): the car, then a seller and
     * a buyer when given, committed (and its fee paid from the wallet) when asked. Answers its id.
     */
    static String order(String mobile, String plate, boolean seller, boolean buyer, boolean commit) throws Exception {
        // The token of the dealer registered by openPreEntryHome. The mobile must have logged in
        // first.
        String token = backend.tokenFor(mobile);
        // One uploaded picture serves all three certificate photos of the car.
        String img = post("app/common/fileBase64/uploadPhoto", null, "base64", PNG)
                .getAsJsonObject("data").get("filePath").getAsString();
        // The "sbdh" differs per plate. For example, "苏B60001".substring(2) is "60001", which
        // gives "LSV6000100000000". A plate shorter than two characters would throw here.
        String id = post("app/1.5/perEntry/saveYOrderandCar", token, "mmbYOrder.cityId", CITY,
                "mmbYCarInfo.carXz", "0", "mmbYCarInfo.carNo", plate, "mmbYCarInfo.carName", "李车主",
                "mmbYCarInfo.carHpzl", "02", "mmbYCarInfo.carType", "小型轿车", "mmbYCarInfo.address", "无锡市",
                "mmbYCarInfo.syxz", "非营运", "mmbYCarInfo.ppxh", "大众", "mmbYCarInfo.sbdh", "LSV" + plate.substring(2) + "00000000",
                "mmbYCarInfo.fdjxh", "E1", "mmbYCarInfo.ccdjrq", "2020-01-01", "mmbYCarInfo.jyjg", "80000",
                "mmbYCarInfo.djzsbh", "320200123456", "mmbYCarInfo.djzs", img, "mmbYCarInfo.carXsz", img,
                "mmbYCarInfo.carXszF", img).getAsJsonObject("data").getAsJsonObject("mmbYOrder").get("id").getAsString();
        // Leaving out the seller or the buyer leaves the order at that step. The seller's idno
        // differs from the buyer's, so these two never clash.
        if (seller) {
            post("app/1.5/perEntry/saveYSellUser", token, "mmbYOrder.id", id, "mmbYSellUserInfo.userType", "0",
                    "mmbYSellUserInfo.name", "李车主", "mmbYSellUserInfo.idno", "320202198001011234",
                    "mmbYSellUserInfo.certType", "A", "mmbYSellUserInfo.phone", "13911110000");
        }
        if (buyer) {
            post("app/1.5/perEntry/saveYBuyUser", token, "mmbYOrder.id", id, "mmbYBuyUserInfo.userType", "0",
                    "mmbYBuyUserInfo.name", "王买主", "mmbYBuyUserInfo.idno", "320202199001015678",
                    "mmbYBuyUserInfo.certType", "A", "mmbYBuyUserInfo.phone", "13922220000",
                    "mmbYBuyUserInfo.idnoAddress", "无锡市滨湖区");
        }
        if (commit) {
            post("app/1.5/perEntry/commitYorder", token, "mmbYOrder.id", id);
            // The balance is set to exactly CITY's fee of 25 right before the wallet payment.
            // Whatever balance the test set earlier is replaced.
            backend.setBalance(mobile, "25");
            post("pay/dzqzfUWPay", token, "orderId", id);
        }
        return id;
    }
}
