/*
 * Types into plain EditTexts under Robolectric and checks the text after each edit.
 * DecimalInputFilter allows a single point with at most the given number of digits after it.
 * BankCardFormatter.attach regroups digits in fours, drops any other characters and moves the
 * cursor past the spaces it inserts.
 */
package cn.rallera.cplibrary.widget.edittext;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.InputFilter;
import android.widget.EditText;

import cn.rallera.cplibrary.widget.edittext.bankcard.BankCardFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The money fields' DecimalInputFilter and the bank-card field's BankCardFormatter, as typed into an EditText. */
@RunWith(RobolectricTestRunner.class)
public class InputFormatTest {

    /**
     * A fresh field for each use, so filters and watchers from one check do not affect the next.
     */
    private EditText field() {
        return new EditText(Robolectric.buildActivity(Activity.class).create().get());
    }

    @Test
    public void moneyTakesDigitsAndOnePointWithTwoDecimals() {
        EditText et = field();
        et.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        et.append("12.3");
        et.append("4");
        assertEquals("12.34", et.getText().toString());
        // A third decimal, a second point and a letter are each rejected, leaving the text
        // unchanged.
        et.append("5");
        et.append(".");
        et.append("a");
        assertEquals("12.34", et.getText().toString());
        et.getText().delete(2, 3);                    // deleting the point would give 1234 -> kept
        assertEquals("1234", et.getText().toString());
        // Inserting ".5" after "1234" gives one decimal, within the limit of 2.
        et.getText().insert(4, ".5");
        assertEquals("1234.5", et.getText().toString());

        EditText whole = field();
        // With 0 decimals the point itself is refused, so only whole numbers stay.
        whole.setFilters(new InputFilter[]{new DecimalInputFilter(0)});
        whole.append("7");
        whole.append(".");
        assertEquals("7", whole.getText().toString());
    }

    @Test
    public void cardNumberIsGroupedByFourAndKeepsOnlyDigits() {
        EditText card = field();
        BankCardFormatter.attach(card);
        // 19 digits group as 4 + 4 + 4 + 4 + 3.
        card.setText("6222020200112233445");
        assertEquals("6222 0202 0011 2233 445", card.getText().toString());
        card.getText().delete(card.length() - 3, card.length());   // back to 16 digits, no trailing space
        assertEquals("6222 0202 0011 2233", card.getText().toString());
        card.setText("62-22 02x");
        // The hyphen, the inner space and the x are dropped before the remaining six digits are
        // regrouped.
        assertEquals("6222 02", card.getText().toString());

        EditText typed = field();
        BankCardFormatter.attach(typed);
        for (char c : "62220".toCharArray()) typed.getText().insert(typed.getSelectionEnd(), String.valueOf(c));
        assertEquals("6222 0", typed.getText().toString());
        // The cursor ends at 6, after the inserted space, not at 5 where the last digit was typed.
        assertEquals(6, typed.getSelectionEnd());
    }
}
