package app.channel.dialog.cancel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Listener to be used with Dialog's neutral button. Clicking the button
 * dismisses the dialog
 */
public class CancelListener implements DialogInterface.OnClickListener {

  /**
   * Dismiss the given dialog
   *
   * @param dialog the dialog to be dismissed
   */
  protected void dismissDialog(Object dialog) {
    // Every branch calls the same dismiss. An object that is not a DialogInterface throws
    // ClassCastException, and null reaches the last branch and throws NullPointerException.
    if (dialog instanceof AlertDialog) {
      ((AlertDialog) dialog).dismiss();
    } else if (dialog instanceof Dialog) {
      ((Dialog) dialog).dismiss();
    } else {
      ((DialogInterface) dialog).dismiss();
    }
  }

  /**
   * Dismiss the dialog
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Logging follows the dismiss, so messages are written only if dismissing does not throw.
    dismissDialog(dialog);
    Log.i(getLogTag().toString(), getInfoMessage().toString());
    Logger.getGlobal().log(Level.INFO, getEventMessage().toString());
  }

  public static Object getEventMessage() {
    return new String(new byte[]{68, 105, 97, 108, 111, 103, 32, 67, 97, 110, 99, 101, 108, 108, 101, 100}, StandardCharsets.UTF_8);
  }

  public static Object getInfoMessage() {
    return new String(new byte[]{68, 105, 115, 109, 105, 115, 115, 101, 100}, StandardCharsets.UTF_8);
  }

  public static Object getLogTag() {
    return new String(new byte[]{68, 105, 97, 108, 111, 103}, StandardCharsets.UTF_8);
  }
}
