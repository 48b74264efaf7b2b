/*
 * Drives several library widgets and streams under Robolectric the way a caller would, and checks
 * what each reports back. It covers a day tapped in CalendarView, bold applied from FontStylePanel
 * to a RichEditText selection, an item tapped in BottomDialog, the path VideoPlayerActivity plays,
 * and the bytes SubstitutionFileOutputStream writes. The helpers screen and find give each test a
 * live activity and a depth-first view search. The tests idle the main looper wherever the code
 * under test posts its work.
 */
package cn.rallera.cplibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Editable;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.rallera.cplibrary.encrypt.SubstitutionFileOutputStream;
import cn.rallera.cplibrary.picker.calendarpicker.calendar.view.CalendarView;
import cn.rallera.cplibrary.picker.calendarpicker.calendar.view.DayView;
import cn.rallera.cplibrary.util.dialog.DialogItem;
import cn.rallera.cplibrary.util.dialog.bottom.BottomDialog;
import cn.rallera.cplibrary.util.video.VideoPlayerActivity;
import cn.rallera.cplibrary.widget.richet.view.FontStylePanel;
import cn.rallera.cplibrary.widget.richet.view.RichEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The library parts no screen uses yet, each called as a caller of the library would. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /**
     * A created, started and resumed activity, so views attached to it get laid out and dialogs
     * can be shown from its fragment manager.
     */
    private static FragmentActivity screen() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Depth-first search for the first view of the given type. When a text is given, a candidate
     * must also hold a day label with that text, which suits only calendar day views.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null
                || text.equals(((TextView) v.findViewById(R.id.calendar_day_item_day)).getText().toString()))) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void dayTappedInTheCalendarIsTheDayReported() {
        FragmentActivity act = screen();
        CalendarView calendar = new CalendarView(act);
        act.setContentView(calendar);
        Date[] reported = new Date[1];
        calendar.getAdapter().setOnDaySelectedListener(d -> reported[0] = d);
        // Runs the posted layout passes so that the month list has its day views before one is
        // searched for.
        shadowOf(Looper.getMainLooper()).idle();

        find(calendar, DayView.class, "15").performClick();   // the first month shown is this month

        // The expected date is the 15th of the current month at 00:00:00.000, which is how a
        // tapped day is reported with its time cleared.
        Calendar expected = Calendar.getInstance();
        expected.set(Calendar.DAY_OF_MONTH, 15);
        expected.set(Calendar.HOUR_OF_DAY, 0);
        expected.set(Calendar.MINUTE, 0);
        expected.set(Calendar.SECOND, 0);
        expected.set(Calendar.MILLISECOND, 0);
        assertEquals(expected.getTime(), reported[0]);
        assertEquals(expected.getTime(), calendar.getAdapter().getSelectedDate());
    }

    @Test
    public void boldFromThePanelSpansExactlyTheSelection() {
        FragmentActivity act = screen();
        RichEditText editor = new RichEditText(act);
        FontStylePanel panel = new FontStylePanel(act);
        panel.setOnFontPanelListener(editor);
        editor.setText("hello world");
        // Selects "world", which is characters 6 to 11 of "hello world".
        editor.setSelection(6, 11);

        panel.findViewById(R.id.btn_bold).performClick();

        Editable text = editor.getText();
        StyleSpan[] spans = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        assertEquals(6, text.getSpanStart(spans[0]));
        assertEquals(11, text.getSpanEnd(spans[0]));
        // The selection shrinks to characters 6 to 8. Toggling bold there must cut the old span
        // down to 8..11 rather than remove it.
        editor.setSelection(6, 8);
        panel.findViewById(R.id.btn_bold).performClick();   // off again for "wo": "rld" stays bold
        spans = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(8, text.getSpanStart(spans[0]));
        assertEquals(11, text.getSpanEnd(spans[0]));
    }

    @Test
    public void tappedBottomDialogItemIsTheOneReported() {
        FragmentActivity act = screen();
        // Three items, so that the tapped middle one at position 1 can be told apart from both
        // ends.
        List<DialogItem> items = Arrays.asList(new DialogItem("a"), new DialogItem("b"), new DialogItem("c"));
        Object[] reported = new Object[2];
        BottomDialog<DialogItem> dialog = new BottomDialog<>();
        dialog.setTitle("t").setItems(items).setOnItemClickListener((pos, item) -> {
            reported[0] = pos;
            reported[1] = item;
        });
        dialog.show(act.getSupportFragmentManager(), "bottom");
        // The fragment transaction started by show is posted, and idling commits it and binds the
        // rows.
        shadowOf(Looper.getMainLooper()).idle();
        // A null text matches the first RecyclerView anywhere in the dialog's window.
        RecyclerView list = find(dialog.getDialog().getWindow().getDecorView(), RecyclerView.class, null);
        assertEquals(3, list.getChildCount());
        assertEquals("b", ((TextView) list.getChildAt(1).findViewById(R.id.cp_dialog_item_text)).getText().toString());

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, reported[0]);
        assertSame(items.get(1), reported[1]);
        // After the tap the dialog fragment is no longer added, so choosing an item also dismisses
        // the dialog.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void videoScreenStartsWithThePathGiven() {
        FragmentActivity act = screen();
        VideoPlayerActivity.startActivity(act, false, "/sdcard/DCIM/car.mp4");
        // The static starter only sends an intent; the player screen itself is built from that
        // intent below.
        Intent started = shadowOf(act).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, started).setup().get();

        VideoView video = player.findViewById(R.id.videoView);
        assertEquals("/sdcard/DCIM/car.mp4", shadowOf(video).getVideoPath());
        // START is the shadow's state after start() was called on the video view.
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void substitutionFileHasHeaderPermutationAndMappedBytes() throws Exception {
        File file = File.createTempFile("subst", ".bin");
        byte[] plain = "car 1A!".getBytes("UTF-8");
        try (SubstitutionFileOutputStream out = new SubstitutionFileOutputStream(file)) {
            // The payload goes through all three write overloads: an array slice, a single byte
            // and a whole array.
            out.write(plain, 0, 4);
            out.write(plain[4]);
            out.write(Arrays.copyOfRange(plain, 5, plain.length));
        }
        assertEquals("car 1A!", new String(plain, "UTF-8"));   // the caller's buffer is left as it was

        byte[] all = Files.readAllBytes(file.toPath());
        // The expected size is 2 + 256 + 7 = 265: a two-byte header, a 256-entry table, then one
        // output byte per input byte.
        assertEquals(2 + 256 + plain.length, all.length);
        assertEquals(0x1A, all[0]);
        assertEquals(0x2A, all[1]);
        Set<Byte> table = new HashSet<>();
        // 256 distinct values among 256 entries means the table is a permutation of all byte
        // values.
        for (int i = 0; i < 256; i++) table.add(all[2 + i]);
        assertEquals(256, table.size());
        for (int i = 0; i < plain.length; i++) {
            // Each output byte is the table entry at the input byte's unsigned value; for 'c'
            // (0x63) that entry is all[2 + 99].
            assertEquals(all[2 + (plain[i] & 0xFF)], all[258 + i]);
        }
    }
}
