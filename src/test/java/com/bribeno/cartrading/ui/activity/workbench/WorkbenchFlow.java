package com.bribeno.cartrading.ui.activity.workbench;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.cartrading.AppTestBase;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.login.LoginActivity;
import com.bribeno.cartrading.ui.activity.main.MainActivity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

/** Steps the workbench tests share: logging in from the launcher, the workbench tab, list rows, picked photos. */
public abstract class WorkbenchFlow extends AppTestBase {

    /**
     * FileProvider keeps the roots it worked out in a static map, and each Robolectric test has its own
     * directories: a camera shot in a later test of the same run would find no root.
     */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // This reaches FileProvider's private field by name. If that name changes,
        // getDeclaredField throws and every test fails in setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** On the login screen: protocol agreed if asked, SMS code from the stand-in, main tabs. */
    protected static MainActivity loginOn(LoginActivity login, String phone) {
        Dialog protocol = latestDialog();
        // The protocol dialog may not be shown, and another dialog without the confirm button is
        // left alone.
        if (protocol != null && protocol.isShowing() && protocol.findViewById(R.id.tv_confirm) != null) {
            protocol.findViewById(R.id.tv_confirm).performClick();
        }
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_getCode);
        // The code arrives later, so the backend is polled until it holds one for this phone.
        waitUntil("the SMS code", () -> backend.smsCodeFor(phone) != null);
        type(login, R.id.et_code, backend.smsCodeFor(phone));
        click(login, R.id.btn);
        return next(MainActivity.class);
    }

    /** The workbench tab's view, once the user's info is shown on it. */
    protected static View workbench(MainActivity main) {
        // Tab 1 is taken as the workbench, and its fragment as the second in the manager's list.
        // idle lets its data load before views are read.
        main.selectTab(1);
        idle(100);
        View bench = main.getSupportFragmentManager().getFragments().get(1).getView();
        assertNotNull(bench);
        return bench;
    }

    /** Clicks a view of the workbench tab. */
    protected static void tap(View view, int id) {
        View v = view.findViewById(id);
        assertNotNull(v);
        v.performClick();
        // idle lets work posted by the click run before the caller checks results.
        idle(10);
    }

    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the upload a screen confirms with a toast of the uploaded file's path (a toast other than before). */
    protected static void uploaded(String toastBefore) {
        // A toast identical to toastBefore never ends the wait, so two uploads that toast the same
        // path time out.
        waitUntil("the upload", () -> toast() != null && toast().endsWith(".jpg") && !toast().equals(toastBefore));
    }

    protected static int count(RecyclerView rv) {
        // A list without an adapter counts as empty, so polls can start before the screen sets
        // one.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** A small JPEG in the app's cache, as a photo the user picks. */
    protected static File photo(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        // Any valid JPEG does; 64 × 48 at quality 90 keeps the file small.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * Answers the picture chooser the screen opened: picks "album" in its dialog and returns the photo as
     * the album's answer.
     */
    protected static void pickPhoto(Activity activity, File photo) {
        // Permissions are granted first so the screen's permission checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Dialog chooser = latestDialog();
        assertNotNull("picture chooser", chooser);
        View album = chooser.findViewById(R.id.photoAlbum);
        assertNotNull("album choice", album);
        album.performClick();
        idle(10);
        if (chooser.isShowing()) {
            // the chooser refuses a second tap within a second
            sleep(1100);
            album.performClick();
            idle(10);
        }
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request;
        // Intents with a component are screens of the app, so the first implicit one is taken as
        // the album request. If none is found, the assertion fails.
        do {
            request = shadow.getNextStartedActivityForResult();
            assertNotNull("album request", request);
        } while (request.intent.getComponent() != null);
        // the album's intents are no screens of the app: take them off the started list too
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // earlier screens were taken by next() already
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle(10);
    }

    /** Answers the camera the screen opened (the app's own capture intent) with a photo. */
    protected static void takePhoto(Activity activity, File photo) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request;
        do {
            request = shadow.getNextStartedActivityForResult();
            assertNotNull("camera request", request);
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction()));
        // The screen expects the image at the Uri it put in EXTRA_OUTPUT. The file is copied there
        // before the result is sent.
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output);
             InputStream in = new FileInputStream(photo)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the camera is no screen of the app
        }
        // The photo is already at the output Uri, so the result carries no data.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, null);
        idle(10);
    }

    /** The popup's list row whose text contains this. */
    protected static View popupRow(Dialog popup, String text) {
        RecyclerView rv = popup.findViewById(R.id.rv_pop_right);
        for (int i = 0; i < count(rv); i++) {
            View row = row(rv, i);
            // Each row is taken to be a TextView itself, and any other row view fails the cast.
            if (((TextView) row).getText().toString().contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Adds a trade market (the city permission) found by its name, from the workbench's market tile. */
    protected static void addMarket(View bench, String marketName) {
        tap(bench, R.id.tv_tradeMarket);
        TradeMarketActivity markets = next(TradeMarketActivity.class);
        click(markets, R.id.btn);
        AddMarketActivity add = next(AddMarketActivity.class);
        EditText search = add.findViewById(R.id.et_search);
        search.setText(marketName);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the search results", () -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.rv_pop_right) != null);
        popupRow(latestDialog(), marketName).performClick();
        click(add, R.id.btn);
        // The market counts as added once the add screen finishes.
        waitUntil("the market added", add::isFinishing);
    }
}
