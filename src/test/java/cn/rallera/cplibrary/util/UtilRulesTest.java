/*
 * Pins down behaviour that callers depend on in three helpers. The first is StringUtils.isEmpty
 * across nulls, strings, varargs, arrays, collections, maps and files. The second is ActivityStack
 * popping and finishing by class on its shared singleton. The third is SpUtils writing through one
 * context and reading through another.
 */
package cn.rallera.cplibrary.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** The rules the app's jobs rest on: StringUtils' empty checks, ActivityStack's finishing, the one preference store. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    /**
     * Two distinct activity classes, so finishing by class can be seen to hit one class and spare
     * the other.
     */
    public static class A extends Activity {}
    public static class B extends Activity {}

    @Test
    public void anyEmptyValueMakesTheWholeCheckEmpty() throws Exception {
        assertTrue(StringUtils.isEmpty((Object) null));
        assertTrue(StringUtils.isEmpty(""));
        // A blank string is not empty; only null and zero length count.
        assertFalse(StringUtils.isEmpty(" "));
        // With several values, a single empty one makes the result true, while 0 is not treated as
        // empty.
        assertTrue(StringUtils.isEmpty("a", ""));
        assertFalse(StringUtils.isEmpty("a", 0));
        assertTrue(StringUtils.isEmpty(new String[]{"a", null}));
        assertFalse(StringUtils.isEmpty(new String[]{"a", "b"}));
        // The cast selects the Object overload, and a zero-length array counts as empty.
        assertTrue(StringUtils.isEmpty((Object) new String[0]));
        assertTrue(StringUtils.isEmpty(new ArrayList<>()));
        assertFalse(StringUtils.isEmpty(Collections.singletonList("x")));
        assertTrue(StringUtils.isEmpty(Collections.emptyMap()));
        // A file counts as empty when it has no bytes, and again once it no longer exists.
        File f = File.createTempFile("empty", ".bin");
        assertTrue(StringUtils.isEmpty(f));
        Files.write(f.toPath(), new byte[]{1});
        assertFalse(StringUtils.isEmpty(f));
        f.delete();
        assertTrue(StringUtils.isEmpty(f));
    }

    @Test
    public void stackFinishesByClassPopsToTheTopmostAndFinishesAll() {
        ActivityStack stack = ActivityStack.getInstance();
        // The stack is a process-wide singleton, so it is emptied first to drop any activities
        // left by other tests.
        stack.finishAll();
        A a1 = Robolectric.buildActivity(A.class).create().get();
        B b1 = Robolectric.buildActivity(B.class).create().get();
        A a2 = Robolectric.buildActivity(A.class).create().get();
        B b2 = Robolectric.buildActivity(B.class).create().get();
        // Pushed from bottom to top as a1, b1, a2, b2, which makes b2 the current activity.
        for (Activity x : new Activity[]{a1, b1, a2, b2}) stack.addActivity(x);

        stack.popToActivity(Activity.class);          // not in the stack: nothing happens
        assertSame(b2, stack.currentActivity());
        assertFalse(b2.isFinishing());

        stack.popToActivity(A.class);                 // back to the upper A, it stays
        // Only b2, the one above the topmost A, is finished; b1, below a2, is left alone.
        assertTrue(b2.isFinishing());
        assertFalse(a2.isFinishing());
        assertFalse(b1.isFinishing());
        assertSame(a2, stack.currentActivity());

        stack.finishActivity(A.class);                // every A, only A
        assertTrue(a1.isFinishing());
        assertTrue(a2.isFinishing());
        assertFalse(b1.isFinishing());
        // With both A instances gone, the topmost remaining entry is b1.
        assertSame(b1, stack.currentActivity());

        stack.finishAll();
        assertTrue(b1.isFinishing());
        // An empty stack reports no current activity rather than throwing.
        assertNull(stack.currentActivity());
    }

    @Test
    public void whatOneScreenWritesAnotherReads() {
        Activity popupHost = Robolectric.buildActivity(A.class).create().get();
        Context app = RuntimeEnvironment.getApplication();
        // The default store starts without the key, so the true read later can only come from the
        // put below.
        assertFalse(SpUtils.getBoolean(app, "KEY_GREE_PROTOCOL", false));
        SpUtils.put(popupHost, "KEY_GREE_PROTOCOL", true);    // ProtocolPopup's confirm
        // A different activity reads what popupHost wrote, so both contexts reach the same default
        // store.
        assertTrue(SpUtils.getBoolean(Robolectric.buildActivity(B.class).create().get(), "KEY_GREE_PROTOCOL", false));

        SpUtils.put(popupHost, "sp_first_enter", "is_first_enter", true);   // a named file stays apart
        // The four-argument put writes to the named file, so the default store still lacks this
        // key.
        assertFalse(SpUtils.getBoolean(app, "is_first_enter", false));

        SpUtils.put(app, "path", "/a.jpg");
        assertEquals("/a.jpg", SpUtils.getString(popupHost, "path", null));
        // After a null string is put, the next read falls back to the default given.
        SpUtils.put(app, "path", (String) null);
        assertEquals("gone", SpUtils.getString(popupHost, "path", "gone"));
    }
}
