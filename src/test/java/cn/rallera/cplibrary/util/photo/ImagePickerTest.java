/*
 * Walks ImagePicker's camera and album flows on a Robolectric activity and checks the file that
 * getResultFile returns. Each open call is observed through ShadowActivity's record of permission
 * requests and activities started for a result. The test then plays the other app, either by
 * writing to the camera's output Uri or by handing an album Uri back. Results are asked for by
 * request code, result code, data intent and a base name.
 */
package cn.rallera.cplibrary.util.photo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

/** ImagePicker's result file: the camera's photo or the album's picture ends up as <name>.jpg; a cancel gives none. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    /** FileProvider keeps its roots in a static cache, while Robolectric gives each test new directories. */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        // The private static field is reached by reflection and emptied, so the next lookup
        // rebuilds the roots.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void cameraPhotoAndAlbumPictureBecomeTheNamedFile() throws Exception {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        // The shadow records permission requests and activities started for a result, in order.
        ShadowActivity screen = shadowOf(act);

        ImagePicker.openCamera(act, null);            // CAMERA is declared, not granted yet: asks first
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, screen.getLastRequestedPermission().requestedPermissions);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",     // no camera yet, only the request
                screen.getNextStartedActivityForResult().intent.getAction());

        // With the permission granted, the next openCamera call goes straight to the capture
        // intent.
        shadowOf(act.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ImagePicker.openCamera(act, null);
        ShadowActivity.IntentForResult camera = screen.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(ImagePicker.REQUEST_CAMERA, camera.requestCode);
        // The Uri that the picker put in EXTRA_OUTPUT is where the captured image is expected to
        // land.
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream os = act.getContentResolver().openOutputStream(out)) {   // the camera app writes it
            os.write("photo".getBytes());
        }
        // Called the way onActivityResult would call it. The camera result needs no data intent,
        // because the photo is already at the output Uri.
        File photo = ImagePicker.getResultFile(act, ImagePicker.REQUEST_CAMERA, Activity.RESULT_OK, null, "face");
        assertEquals("face.jpg", photo.getName());
        assertEquals("photo", new String(Files.readAllBytes(photo.toPath())));

        ImagePicker.openAlbum(act, null);
        assertEquals(ImagePicker.REQUEST_ALBUM, screen.getNextStartedActivityForResult().requestCode);
        // A file: Uri plays the picture that the album returns.
        File picked = File.createTempFile("album", ".jpg");
        Files.write(picked.toPath(), "album".getBytes());
        File copy = ImagePicker.getResultFile(act, ImagePicker.REQUEST_ALBUM, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)), "face");
        // The same base name gives an equal File, and its content is now the album's, so the
        // camera photo was replaced.
        assertEquals(photo, copy);                    // the same name overwrites
        assertEquals("album", new String(Files.readAllBytes(copy.toPath())));
    }

    @Test
    public void cancelledOrEmptyCameraGivesNoFile() throws Exception {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        // Granted up front, so openCamera starts the capture intent without a permission round.
        shadowOf(act.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        ImagePicker.openCamera(act, null);
        Uri out = shadowOf(act).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // One byte is written, so the file would count as a real photo if the result were OK.
        try (OutputStream os = act.getContentResolver().openOutputStream(out)) {
            os.write(1);
        }
        assertNull(ImagePicker.getResultFile(act, ImagePicker.REQUEST_CAMERA, Activity.RESULT_CANCELED, null, "x"));
        // The picker's working folder under the app's external Pictures directory.
        File dir = new File(act.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cp_picker");
        assertEquals(0, dir.list().length);          // the cancelled photo is deleted

        ImagePicker.openCamera(act, null);            // the camera returned OK but wrote nothing
        // Takes the started capture intent off the queue; nothing is written to its output Uri
        // this time.
        shadowOf(act).getNextStartedActivityForResult();
        assertNull(ImagePicker.getResultFile(act, ImagePicker.REQUEST_CAMERA, Activity.RESULT_OK, null, "x"));
        // An album answer without a data Uri gives no file either.
        assertNull(ImagePicker.getResultFile(act, ImagePicker.REQUEST_ALBUM, Activity.RESULT_OK, new Intent(), "x"));
    }
}
