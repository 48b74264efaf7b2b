package com.bribeno.cartrading;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.net.base.RetrofitManager;
import com.bribeno.cartrading.ui.activity.login.LoginActivity;
import com.bribeno.cartrading.ui.activity.login.SplashActivity;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.bribeno.cartrading.widget.MyHandWriteView;
import com.bribeno.stub.backend.StandInBackend;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import okhttp3.OkHttpClient;
import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the stand-in backend and follows it as a user would:
 * an activity started by the app is built from the intent it sent.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * One backend for all tests of a class, started before the first of them.
     */
    protected static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandInBackend.start();
    }

    /**
     * Each test is one run of the app's process: the requests the app still has in flight end, with their answers
     * handled, inside it (an answer handled in the next test would act there with that test's token), and what the
     * process keeps in static state (the loading dialog, the EventBus subscribers, the screen stack, FileProvider's
     * folder roots, the throttles) ends with it.
     */
    @After
    public void endProcess() throws Exception {
        // The private static field is read by name and is null when the app made no request in
        // this process.
        Field clientField = RetrofitManager.class.getDeclaredField("client");
        clientField.setAccessible(true);
        OkHttpClient client = (OkHttpClient) clientField.get(null);
        if (client != null) {
            // The app counts as quiet after 200 ms without a running call, because a handled
            // answer may start the next request; a call seen at 150 ms restarts the 200 ms window.
            long[] quietSince = {System.currentTimeMillis()};
            waitUntil("the app's requests to end", () -> {
                if (client.dispatcher().runningCallsCount() > 0) quietSince[0] = System.currentTimeMillis();
                return System.currentTimeMillis() - quietSince[0] > 200;
            });
        }
        // The loading dialog lives in static state and would otherwise outlast the screens
        // finished below.
        LoadingDialog.dismiss();
        ActivityStack.getInstance().finishAll();
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        // The keys are copied because unregister changes the map while it is being walked.
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
        // FileProvider caches its roots statically while Robolectric gives each test new folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // the throttles' last times: a toast, dialog or photo pick of this test must not hold back the next one's
        setStatic(ToastUtil.class, "lastMessage", null);
        setStatic(TimeUtils.class, "lastCheckTime", 0L);
        // A test may turn throttling off, and the next test expects it on.
        TimeUtils.throttleEnabled = true;
        DialogUtils.lastClickTime = 0;
        PhotoPicker.lastPickTime = 0;
        PhotoPicker.lastCaptureTime = 0;
    }

    /**
     * Sets a private static field; the null target is what makes it static.
     */
    private static void setStatic(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** A 1x1 PNG: the photo the camera or gallery hands back. */
    protected static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    /** Lets the main looper run, including delayed posts up to the given time. */
    protected static void idle(long millis) {
        // idleFor advances the looper's clock, so posts delayed up to millis run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until the condition holds (network answers come from other threads). A condition that
     * throws reads views not laid out yet: it is asked again, and its error is reported only at the time-out.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // The time-out is 30 seconds of real time, since answers come from real threads.
        long end = System.currentTimeMillis() + 30000;
        // The last try passes true, so an exception from the condition is thrown instead of
        // swallowed.
        while (!holds(condition, System.currentTimeMillis() > end)) {
            if (System.currentTimeMillis() > end) {
                // The latest toast is included because the app often reports its errors there.
                fail("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            // Runs what other threads posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The 20 ms sleep gives the network threads time to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs what was posted along with the success.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean holds(BooleanSupplier condition, boolean last) {
        try {
            return condition.getAsBoolean();
        } catch (RuntimeException e) {
            if (last) throw e;
            return false;
        }
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup runs create, start, postCreate, resume and makes the activity visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next activity the app started, built and shown as Android would; waits for it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> expected) {
        Intent[] holder = new Intent[1];
        waitUntil(expected.getSimpleName() + " to be started", () -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents for other classes and implicit intents are taken off the queue and dropped
            // on the way.
            while (intent != null && (intent.getComponent() == null
                    || !expected.getName().equals(intent.getComponent().getClassName()))) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            holder[0] = intent;
            return intent != null;
        });
        // The activity is built from the exact intent the app sent, so its extras arrive.
        return (T) launch(expected, holder[0]);
    }

    /** A form POST to the stand-in backend, as a test's own call (with the user's token and city, if given); the body. */
    protected static String formPost(String path, String token, String cityId, String... kv) throws IOException {
        // kv holds name, value pairs, and an odd count throws; only the values are URL-encoded, so
        // ("a", "1 2") gives "a=1+2".
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=')
                    .append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8.name()));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The token and cityId headers are sent only when given.
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        if (cityId != null) {
            c.setRequestProperty("cityId", cityId);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // For an HTTP error status, getInputStream throws an IOException instead of returning a
        // body.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Logs in from the launcher as the user with this phone (created by the stand-in on first login); the main screen. */
    protected static MainActivity loginAs(String phone) {
        // A launcher intent starts the app as from a cold start.
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Lets the splash screen's delayed posts run so it moves on to the login screen.
        idle(1000);
        LoginActivity login = next(LoginActivity.class);
        // The dialog shown over the login screen is confirmed before anything is typed.
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_getCode);
        // the send's answer (its toast) is awaited too, so that it cannot come in late over a later toast
        waitUntil("the SMS code sent", () -> backend.smsCodeFor(phone) != null
                && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is taken from the backend, which knows what it sent.
        type(login, R.id.et_code, backend.smsCodeFor(phone));
        click(login, R.id.btn);
        return next(MainActivity.class);
    }

    /** The camera, storage and microphone allowed, as a user who granted them. */
    protected static void allowCameraAndStorage() {
        // Granted at the application level, so every activity sees the permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
    }

    /** Taps a photo slot, picks "photograph" and answers the camera (the app's or the system's) with a picture. */
    protected static void cameraPhoto(Activity screen, View slot) throws IOException {
        // The throttles are reset so that a second photo in the same test is not dropped.
        PhotoPicker.lastPickTime = 0;
        PhotoPicker.lastCaptureTime = 0;
        DialogUtils.lastClickTime = 0;
        slot.performClick();
        idle(10);
        waitUntil("the photo chooser", () -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.photograph) != null);
        latestDialog().findViewById(R.id.photograph).performClick();
        idle(10);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the camera", camera);
        // The app's own camera names its output file in this extra; for the system camera the
        // picker's temp file is written instead.
        String out = camera.intent.getStringExtra("outputFilePath");
        Files.write(out != null ? Paths.get(out) : PhotoPicker.tempImageFile.toPath(), Base64.getDecoder().decode(PNG));
        // Delivers the camera's result to the screen's onActivityResult.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        idle(10);
        // the camera launches are answered here, so they leave the queue of started screens
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** Draws one stroke on the signature pad (laid out first if it has no size yet). */
    protected static void drawSignature(MyHandWriteView pad) {
        // A pad that was never laid out has zero size; 800 x 400 holds the stroke's points from
        // (100,100) to (500,150).
        if (pad.getWidth() == 0) {
            pad.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            pad.layout(0, 0, 800, 400);
        }
        long t = SystemClock.uptimeMillis();
        // DOWN, two MOVEs and an UP, 10 ms apart, make one stroke.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, 200, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 500, 150, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 500, 150, 0));
    }

    /** Lays the list out with the adapter's current data and answers the row view at this position. */
    protected static View row(RecyclerView rv, int position) {
        idle(10);
        // 1080 wide and up to 20000 tall, so rows far down the list are bound too.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // a runtime exception, so that waitUntil asks again while the list is still filling
            throw new IllegalStateException("no row " + position);
        }
        return holder.itemView;
    }

    /**
     * Sets the whole text at once, with no key events.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // The resource name in the message tells which view was missing.
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the latest dialog shows this text (dialogs open after the backend answers). */
    protected static void waitForDialogText(String text) {
        waitUntil("a dialog showing '" + text + "'", () -> latestDialog() != null && latestDialog().isShowing()
                && dialogShows(text));
    }

    /** Whether the latest dialog shows this text now. */
    protected static boolean dialogShows(String text) {
        // The caller has to make sure a dialog exists, because a null latest dialog throws here.
        return findText(latestDialog().getWindow().getDecorView(), text) != null;
    }

    /** Taps the view of the latest dialog that shows this text. */
    protected static void clickText(String text) {
        View view = findText(latestDialog().getWindow().getDecorView(), text);
        assertNotNull("no '" + text + "' in the dialog", view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the text in the dialog now showing, through the view that handles its click; waits for it to show. */
    protected static void tapInDialog(String text) {
        waitForDialogText(text);
        View view = findText(latestDialog().getWindow().getDecorView(), text);
        // Climbs to the nearest ancestor with a click listener; if there is none, it clicks the
        // outermost View.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(10);
    }

    private static View findText(View view, String text) {
        // isShown skips hidden views with the same text; contentEquals also matches styled text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static Dialog latestDialog() {
        // This is the latest dialog of the whole app, not of one activity.
        return ShadowDialog.getLatestDialog();
    }
}
