/*
 * Runs ShowMessage under Robolectric and checks the shadowed dialogs and toasts it leaves behind,
 * either by building GameActivity or by calling the static methods directly. ShowMessage keeps the
 * current activity in static state that outlives each test, so the reset before every test starts
 * it with none set.
 */
package mx.xm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowMessageTest

{

    /**
     * Without this reset, an activity left over from an earlier test would let the first checks of
     * the third test find a dialog.
     */
    @Before
    public void noActivityYet() { ShowMessage.setActivity(null); }

    @Test
    public void gameActivityShowsTheCreditDialogAnewOnEachActivity()

    {

        Robolectric.buildActivity(GameActivity.class).setup();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(first.isShowing());

        // The title is a custom view, so its centering and size are read from that TextView
        // itself.
        TextView title = (TextView) shadowOf(first).getCustomTitleView();
        assertFalse(title.getText().toString().isEmpty());
        assertEquals(Gravity.CENTER, title.getGravity());
        assertEquals(20f, title.getTextSize(), 0.01f);

        TextView message = (TextView) shadowOf(first).getView();
        Spanned text = (Spanned) message.getText();
        // The message text must hold at least one link span.
        assertTrue(text.getSpans(0, text.length(), URLSpan.class).length > 0);
        assertEquals("Continue", first.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());

        // As when the game's activity is created anew on rotation.
        Activity second = Robolectric.buildActivity(GameActivity.class).setup().get();
        AlertDialog next = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(first, next);
        assertTrue(next.isShowing());
        // The second dialog's context wraps the newer activity, so ShowMessage uses the latest
        // activity it was given rather than the first one.
        assertSame(second, ((ContextWrapper) next.getContext()).getBaseContext());

    }

    @Test
    public void gameActivityShowsTheToastAndABackgroundThreadToo() throws InterruptedException

    {

        Robolectric.buildActivity(GameActivity.class).setup();
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        // A worker thread's call must still add a toast, and idling the main looper runs any work
        // that call posted there before the count.
        Thread worker = new Thread(ShowMessage::showToast);
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());

    }

    @Test
    public void nothingShowsBeforeAnActivityIsSetThenTheDialogDoes()

    {

        ShowMessage.showDialog();
        ShowMessage.showToast();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, ShadowToast.shownToastCount());

        ShowMessage.setActivity(Robolectric.buildActivity(Activity.class).create().get());
        ShowMessage.showDialog();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

    }

}
