package com.bribeno.cartrading.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.cartrading.AppTestBase;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseApplication;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.ui.activity.js.OwnerPInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryProgressActivity;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

/**
 * Steps shared by the tests of the shared pre-entry screens and the device parts: a dealer registered at the stand-in
 * backend and logged in, orders given as input, dialogs and list rows.
 */
public abstract class DealerSteps extends AppTestBase {

    @Before
    public void freshBackend() {
        // Each test starts from an empty backend, so mobiles and orders never carry over between
        // tests.
        backend.reset();
    }

    /** Registers the dealer in the city at the stand-in, lets its certificate gate pass, and leaves the app logged in
     *  with the city selected, as LoginActivity does after a login. */
    protected static void loginWithCert(String mobile, String cityId, String cityName) {
        // The code request must come before registration, which sends back the code issued to this
        // mobile.
        post(null, "app/1.5/account/user/loginVerCode", "mobile", mobile);
        post(null, "app/1.5/account/user/reg", "mobile", mobile, "verCode", backend.smsCodeFor(mobile),
                "userName", "车商" + mobile.substring(7), "cityId", cityId, "marketId", "M" + cityId + "1");
        backend.setCityCertStatus(mobile, cityId, "200", "false", "1");
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The token and selected city are stored directly in the app, without going through the
        // login screen.
        app.saveToken(backend.tokenFor(mobile));
        app.setSelectCityId(cityId);
        app.setSelectCityName(cityName);
    }

    /** Logs the dealer in and opens the pre-entry home from the main tab, as the app does after a login. */
    protected static PreliminaryActivity preEntryHome(String mobile, String cityId, String cityName) {
        loginWithCert(mobile, cityId, cityName);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Fragment entry = main.getSupportFragmentManager().getFragments().get(0);
        // The city flags load asynchronously after MainActivity starts. Opening the home before
        // they arrive would leave the city flags (for example isDialog) empty.
        waitUntil("the city flags", () -> !((BaseApplication) RuntimeEnvironment.getApplication()).getIsDialog().isEmpty());
        entry.getView().findViewById(R.id.ll_preliminary).performClick();
        return next(PreliminaryActivity.class);
    }

    /** Saves a car at the stand-in, as the car step of the default pre-entry does; answers the new order's id. */
    protected static String createOrder(String mobile, String cityId, String carNo, String carName) {
        // Keys follow the car form's field names. Only the city, plate and car name are sent.
        post(backend.tokenFor(mobile), "app/1.5/perEntry/saveYOrderandCar", "mmbYOrder.cityId", cityId,
                "mmbYCarInfo.carNo", carNo, "mmbYCarInfo.carName", carName);
        List<String> ids = backend.orderIds(mobile);
        // Takes the last id as the new order's, so it relies on orderIds listing orders in
        // creation order.
        return ids.get(ids.size() - 1);
    }

    /** A form POST to the stand-in backend, as a test's own call; answers the envelope and fails on an error code. */
    protected static JsonObject post(String token, String path, String... keyValues) {
        try {
            JsonObject body = JsonParser.parseString(formPost(path, token, null, keyValues)).getAsJsonObject();
            String code = body.get("code").getAsString();
            // "3001" is accepted as well as "200". Any other code fails the test with the path and
            // body.
            if (!code.equals("200") && !code.equals("3001")) throw new AssertionError(path + ": " + body);
            return body;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Opens the order's step list as the record list's "继续录入" does, then its owner step, and fills a personal
     *  owner handling it himself: phone, ID card front and back picked from the gallery, name, number, nation and
     *  address (the stand-in's recognition finds nothing, so they are typed). */
    protected static OwnerPInfoSubmitActivity openPersonalOwner(String orderId, String name, String idNo) throws IOException {
        allowCameraAndStorage();
        // Opens the step list with the order id, as the record list does.
        PreliminaryProgressActivity progress = launch(PreliminaryProgressActivity.class, new Intent().putExtra(AppConfig.idKey, orderId));
        RecyclerView steps = progress.findViewById(R.id.recyclerView);
        // Both conditions are needed: row 1 can only be read once the list holds more than one
        // item.
        waitUntil("the owner step open", () -> steps.getAdapter().getItemCount() > 1
                && row(steps, 1).findViewById(R.id.btn).isEnabled());
        row(steps, 1).findViewById(R.id.btn).performClick();
        OwnerPInfoSubmitActivity owner = next(OwnerPInfoSubmitActivity.class);

        click(owner, R.id.tv_content_handleType);
        tapInDialog("车主办理");
        // The handling type must be chosen first, since it sets the ID type the form needs.
        waitUntil("the ID type chosen", () -> ((TextView) owner.findViewById(R.id.tv_content_idType)).length() > 0);
        type(owner, R.id.et_content_phone, "13900009999");
        // One file serves for both sides of the ID card.
        File png = pngFile();
        pickFromGallery(owner, R.id.iv_idCard_Z, png);
        waitUntil("the ID card front shown", () -> owner.findViewById(R.id.iv_idCard_Z_edit).getVisibility() == View.VISIBLE);
        pickFromGallery(owner, R.id.iv_idCard_F, png);
        waitUntil("the ID card back shown", () -> owner.findViewById(R.id.iv_idCard_F_edit).getVisibility() == View.VISIBLE);
        type(owner, R.id.et_idCard_name, name);
        type(owner, R.id.et_idCard_number, idNo);
        type(owner, R.id.et_idCard_nation, "汉");
        type(owner, R.id.et_idCard_address, "无锡市梁溪区2号");
        return owner;
    }

    protected static File pngFile() throws IOException {
        File png = File.createTempFile("photo", ".png");
        // Writes the decoded PNG bytes, so the gallery result points at a real image file.
        Files.write(png.toPath(), Base64.getDecoder().decode(PNG));
        return png;
    }

    /** Taps a photo slot, picks "album" and answers the gallery with a file Uri, as the system gallery hands it. */
    protected static void pickFromGallery(Activity screen, int slot, File photo) {
        // Both guards are reset so a pick made just after another is not dropped.
        PhotoPicker.lastPickTime = 0;
        DialogUtils.lastClickTime = 0;
        click(screen, slot);
        latestDialog().findViewById(R.id.photoAlbum).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        // The screen must start the gallery with request code 201, and the result is handed back
        // on that same intent.
        assertEquals(201, gallery.requestCode);
        // Takes the chooser off the started-activity queue, so later checks of that queue do not
        // see it.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the chooser, as the app saw it start
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle(10);
    }

}
