package com.bribeno.cartrading.ui.activity.nj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.cartrading.AppTestBase;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseApplication;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.helper.DialogUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.rallera.cplibrary.picker.wheelpicker.widget.OptionWheelLayout;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** What the Nanjing pre-entry tests share: a registered Nanjing dealer, photos from the album, popups and lists. */
abstract class NjTestSupport extends AppTestBase {

    /**
     * Every test acts in this city as this one dealer; backend.reset() before each test lets the
     * same number register again.
     */
    static final String NJ = "320100";
    static final String MOBILE = "13900000012";

    @Before
    public void freshWorld() {
        backend.reset();
        // Storage and camera are granted up front so no test has to answer a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Registers the dealer in Nanjing (with a market there) and opens its broker certificate; answers the token. */
    static String registerNanjingDealer() {
        // The code must be requested before registering; smsCodeFor reads the one just sent.
        post("app/1.5/account/user/loginVerCode", null, "mobile", MOBILE);
        JsonObject reg = post("app/1.5/account/user/reg", null, "mobile", MOBILE, "verCode", backend.smsCodeFor(MOBILE),
                "userName", "南京车商", "cityId", NJ, "marketId", "M3201001");
        backend.setCityCertStatus(MOBILE, NJ, "200", "false", "1");
        return reg.getAsJsonObject("data").get("token").getAsString();
    }

    /** Registers the dealer and keeps the session as LoginActivity does after a login; answers the token. */
    static String loggedInInNanjing() {
        String token = registerNanjingDealer();
        // The token and city go straight into the application, without the login screens.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.saveToken(token);
        app.setSelectCityName("南京");
        app.setSelectCityId(NJ);
        return token;
    }

    /** A form POST to the stand-in backend, as another client of it (setup only). */
    static JsonObject post(String path, String token, String... kv) {
        try {
            // An IOException becomes an AssertionError, so callers need no throws clause and the
            // test fails at the setup call.
            return JsonParser.parseString(formPost(path, token, null, kv)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Fills the car screen as a dealer does (market from the list, both licence sides, one certificate picture). */
    static void fillCarForm(NjCarInfoEnterActivity car, String pledge) {
        tap(car.findViewById(R.id.tv_ownerNature));
        pick("公牌");
        tap(car.findViewById(R.id.tv_carKind));
        wheel(1);
        tap(car.findViewById(R.id.tv_tradeMarket));
        // The request is kept so the market's answer can be handed back to this car screen.
        ShadowActivity.IntentForResult marketAsked = startedForResult(car, NjMarketListActivity.class.getName());
        NjMarketListActivity market = opened(NjMarketListActivity.class);
        waitUntil("the markets of Nanjing", () -> rows(market, R.id.recyclerView) == 2);
        tap(rowItem(market, R.id.recyclerView, 0));
        // Robolectric does not pass a finished screen's result to its caller, so it is delivered
        // here by hand.
        shadowOf(car).receiveResult(marketAsked.intent, shadowOf(market).getResultCode(), shadowOf(market).getResultIntent());
        assertEquals("南京二手车交易市场", text(car, R.id.tv_tradeMarket));
        tap(car.findViewById(R.id.tv_pledge));
        pick(pledge);

        photo(car, car.findViewById(R.id.iv_xsz));
        // The edit icon shows once a side is stored, and the next photo waits for it.
        waitUntil("the licence uploaded", () -> car.findViewById(R.id.iv_xsz_edit).getVisibility() == View.VISIBLE);
        photo(car, car.findViewById(R.id.iv_xsz_f));
        waitUntil("the licence back uploaded", () -> car.findViewById(R.id.iv_xsz_f_edit).getVisibility() == View.VISIBLE);
        photo(car, row(car, R.id.rv_img, 0, R.id.iv));
        // One picture plus the tile that adds another makes two rows.
        waitUntil("a registration certificate picture", () -> rows(car, R.id.rv_img) == 2);
        type(car, R.id.et_xsz_carName, "大众朗逸");
        type(car, R.id.et_xsz_carNo, "苏a8n123");
        type(car, R.id.et_xsz_carType, "小型轿车");
        type(car, R.id.et_xsz_address, "南京市玄武区");
        type(car, R.id.et_xsz_syxz, "非营运");
        type(car, R.id.et_xsz_ppxh, "大众牌");
        type(car, R.id.et_xsz_sbdh, "LSVAB4180F2012345");
        type(car, R.id.et_xsz_fdjxh, "CSS123456");
        type(car, R.id.et_xsz_ccdjrq, "20190315");
        type(car, R.id.et_htbh, "320100123456");
        type(car, R.id.et_price, "80000");
    }

    /**
     * The next screen the app started, built as Android would; like next(), but it passes over the photo
     * chooser, which has no component.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T opened(Class<T> expected) {
        // A one-slot array, since the lambda cannot assign a local.
        Intent[] holder = new Intent[1];
        waitUntil(expected.getSimpleName() + " to be started", () -> {
            // This drains the application's start queue, so starts passed over, such as the photo
            // chooser, are gone for later checks.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && expected.getName().equals(i.getComponent().getClassName())) {
                    holder[0] = i;
                    return true;
                }
            }
            return false;
        });
        // A new instance is built from the intent the app started.
        return launch(expected, holder[0]);
    }

    /** Lets a moment pass between taps (the app drops taps that come within a second). */
    static void pause() {
        // Zeroing both last-click times makes the next tap count however soon it follows the
        // previous one.
        DialogUtils.lastClickTime = 0;
        PhotoPicker.lastPickTime = 0;
    }

    static void tap(View view) {
        pause();
        assertNotNull(view);
        view.performClick();
        // Runs the main looper's pending work so the tap's effects are visible on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view, picks "album" in the photo chooser and hands back a fresh picture. */
    static void photo(Activity activity, View target) {
        // Read before the tap so a toast left by an earlier upload is not taken for this one.
        String before = toast();
        tap(target);
        fromAlbum(activity);
        uploadedAfter(before);
    }

    /** Every upload of the entry screens ends with a toast of the uploaded file's path. */
    static void uploadedAfter(String toastBefore) {
        // pictureFile names each file afresh, so two uploads in a row leave different toasts.
        waitUntil("the upload", () -> toast() != null && !toast().equals(toastBefore) && toast().endsWith(".jpg"));
    }

    /** In the photo chooser that is up, picks "album" and hands back a fresh picture. */
    static void fromAlbum(Activity activity) {
        pause();
        waitUntil("the photo chooser", () -> hasDialogWith(R.id.photoAlbum));
        Dialog chooser = shownDialogWith(R.id.photoAlbum);
        tap(chooser.findViewById(R.id.photoAlbum));
        // The album choice starts a chooser for a result, and that request is answered with the
        // picture's file Uri.
        ShadowActivity.IntentForResult pick = startedForResult(activity, Intent.ACTION_CHOOSER);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(pictureFile())));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ShadowActivity.IntentForResult startedForResult(Activity activity, String action) {
        ShadowActivity.IntentForResult r;
        // Entries passed over while searching are dropped, and running out fails the test.
        do {
            r = shadowOf(activity).getNextStartedActivityForResult();
            if (r == null) fail("nothing was started for " + action);
        } while (!action.equals(r.intent.getAction())
                && (r.intent.getComponent() == null || !action.equals(r.intent.getComponent().getClassName())));
        return r;
    }

    /**
     * Not reset between tests, so file names keep counting up within a run.
     */
    private static int pictures;

    static File pictureFile() {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album" + (++pictures) + ".jpg");
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // The red part cycles through six values (e.g. picture 7 gets 40), so pictures in a row
        // differ.
        b.eraseColor(Color.rgb(40 * (pictures % 6), 120, 200));
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }

    /** The newest showing dialog that holds the view id. */
    static Dialog shownDialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            // The list also holds dialogs shown earlier and since dismissed, hence isShowing.
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        fail("no dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
        return null;
    }

    static boolean hasDialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return true;
        }
        return false;
    }

    /** The newest showing dialog that shows the text. */
    static Dialog shownDialogWithText(String text) {
        // Answers null instead of failing, so waitUntil can poll it.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) return d;
        }
        return null;
    }

    static void confirm(String text) {
        waitUntil("a popup with " + text + " " + dialogTexts(), () -> shownDialogWithText(text) != null);
        // Taps the confirm button of the newest dialog that shows the text.
        tap(shownDialogWithText(text).findViewById(R.id.tv_confirm));
    }

    /** Taps a row of a list popup by its text. */
    static void pick(String text) {
        waitUntil("a list with " + text, () -> shownDialogWithText(text) != null);
        // The text view itself may have no listener, so the nearest ancestor with one is tapped.
        View v = find(shownDialogWithText(text).getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
    }

    /** Turns the wheel of the option picker to the position and taps 确定. */
    static void wheel(int position) {
        waitUntil("the option picker", () -> shownDialogWithText("确定") != null);
        // setDefaultPosition turns the wheel before 确定 is tapped; position 1 is the second option.
        View root = shownDialogWithText("确定").getWindow().getDecorView();
        ((OptionWheelLayout) findType(root, OptionWheelLayout.class)).setDefaultPosition(position);
        tap(find(root, "确定"));
    }

    /**
     * Matches the whole text, depth first, and the first view in layout order wins.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static View findType(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findType(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A view of the row at the position, laid out as on screen. */
    static View row(Activity activity, int recyclerId, int position, int id) {
        return rowItem(activity, recyclerId, position).findViewById(id);
    }

    /** The whole row at the position (what a tap on the row hits). */
    static View rowItem(Activity activity, int recyclerId, int position) {
        RecyclerView rv = activity.findViewById(recyclerId);
        // The list is measured at 1080 by 6000 so rows get holders; a row below that height has
        // none and fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static int rows(Activity activity, int recyclerId) {
        RecyclerView rv = activity.findViewById(recyclerId);
        // No adapter counts as no rows, so a wait can poll before the list is set.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the dialogs now showing (for failure messages). */
    static String dialogTexts() {
        StringBuilder b = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Each dialog's texts start with "| ".
            if (d.isShowing()) texts(d.getWindow().getDecorView(), b.append("| "));
        }
        return b.toString();
    }

    private static void texts(View v, StringBuilder b) {
        if (v instanceof TextView) b.append(((TextView) v).getText()).append(' ');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitToast(String text) {
        waitUntil("toast " + text, () -> text.equals(toast()));
    }
}
