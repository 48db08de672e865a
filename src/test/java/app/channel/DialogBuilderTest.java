/*
 * Robolectric tests of the channel dialog. A helper builds the dialog on a fresh activity and
 * takes back the last alert dialog shown. Each test then presses one button, runs the main looper
 * and checks what was dismissed or started. The positive button must both close the dialog and
 * open the channel link, while the neutral button only closes it.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.URLDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.channel.dialog.DialogBuilder;

@RunWith(RobolectricTestRunner.class)
public class DialogBuilderTest {

    /**
     * Builds the dialog and fetches it back through Robolectric's record of the most recent alert
     * dialog, failing unless it is on screen.
     */
    private AlertDialog show(Activity activity) {
        assertTrue(DialogBuilder.buildDialog(activity) instanceof Typeface);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void dialogShowsImageAndDecodedMessageAndTheLinkButtonOpensTheChannel() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = show(activity);
        TextView message = dialog.findViewById(android.R.id.message);
        // The shown text must equal the builder's message after it is passed through UTF-8 URL
        // decoding.
        assertEquals(URLDecoder.decode(DialogBuilder.getDialogMessage().toString(), "UTF-8"), message.getText().toString());
        assertNotNull(((ImageView) shadowOf(dialog).getCustomTitleView()).getDrawable());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Button handling and dismissal are posted to the main looper, so the looper is run before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(LinkListener.getUriString().toString(), opened.getDataString());
    }

    @Test
    public void okButtonOnlyDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = show(activity);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // A null next-started intent shows that the neutral button launched nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
