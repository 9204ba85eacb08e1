/*
 * Robolectric tests that drive MainActivity through its views: each check fills the count field,
 * taps a mode button and then copy, and reads the clipboard; the share intent and the field error
 * are checked too.
 */
package info.brivilin.blankmessage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets a freshly set-up
     * activity.
     */
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    TextView count = activity.findViewById(R.id.actvtext);

    /**
     * The order matters: the count is set before the mode is chosen and copied. The helper returns
     * null when nothing reached the clipboard.
     */
    CharSequence copy(String text, int button) {
        count.setText(text);
        activity.findViewById(button).performClick();
        activity.findViewById(R.id.copy).performClick();
        return activity.getSystemService(ClipboardManager.class).getText();
    }

    @Test
    public void rowCopiesAndShares() {
        assertFalse(activity.getActionBar().isShowing());
        assertEquals("\u00a0\u00a0\u00a0", copy("3", R.id.row));
        // The started intent wraps the share intent under EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("\u00a0\u00a0\u00a0", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void characterFlagsEmptyCountThenCopies() {
        assertNull(copy("", R.id.character));
        assertEquals("Count *", count.getError());
        // From here on, starting an activity that no installed activity resolves throws, and the
        // following copies run under that check.
        shadowOf(activity.getApplication()).checkActivities(true);
        copy("1", R.id.character);
        // With a count of 2, the expected text is two newline plus no-break-space pairs.
        assertEquals("\n\u00a0\n\u00a0", copy("2", R.id.character));
    }
}
