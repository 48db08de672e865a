/*
 * Handles a click on a dialog button by closing the dialog and starting an activity for a link.
 * onClick builds an Intent from an action and a URI, then logs to both the Android log and the
 * global java.util.logging logger. Each static getter supplies one of these strings by decoding a
 * byte array as UTF-8, and holds no state.
 */
package app.channel;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Listener to be used with Dialog's positive button. Clicking the button
 * dismisses the dialog and opens the link
 */
public class LinkListener implements DialogInterface.OnClickListener {

  /**
   * Dismiss the dialog and open the link
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Because the dialog is dismissed first, it stays closed even if starting the activity below
    // throws.
    dialog.dismiss();

    // This cast works only when the dialog is a Dialog; any other DialogInterface throws
    // ClassCastException here.
    Context ctx = ((Dialog) dialog).getContext();
    Uri uri = Uri.parse(getUriString().toString());
    // If no activity handles this intent, startActivity throws ActivityNotFoundException and both
    // log calls are skipped.
    ctx.startActivity(new Intent(getIntentAction().toString(), uri));
    Log.i(getLogTag().toString(), getInfoMessage().toString());
    Logger.getGlobal().log(Level.INFO, getEventMessage().toString());
  }

  /**
   * Each getter returns its String typed as Object, so callers call toString() to get the text.
   */
  public static Object getEventMessage() {
    return new String(new byte[]{68, 105, 97, 108, 111, 103, 32, 67, 104, 97, 110, 110, 101, 108, 32, 76, 105, 110, 107, 32, 67, 108, 105, 99, 107, 101, 100}, StandardCharsets.UTF_8);
  }

  public static Object getInfoMessage() {
    return new String(new byte[]{82, 101, 100, 105, 114, 101, 99, 116, 101, 100}, StandardCharsets.UTF_8);
  }

  public static Object getLogTag() {
    return new String(new byte[]{68, 105, 97, 108, 111, 103}, StandardCharsets.UTF_8);
  }

  public static Object getIntentAction() {
    return new String(new byte[]{97, 110, 100, 114, 111, 105, 100, 46, 105, 110, 116, 101, 110, 116, 46, 97, 99, 116, 105, 111, 110, 46, 86, 73, 69, 87}, StandardCharsets.UTF_8);
  }

  public static Object getUriString() {
    return new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 119, 104, 97, 116, 115, 97, 112, 112, 46, 99, 111, 109, 47, 99, 104, 97, 110, 110, 101, 108, 47, 48, 48, 50, 57, 86, 98, 65, 116, 80, 51, 73, 76, 83, 109, 98, 85, 87, 76, 114, 66, 50, 56, 50, 110}, StandardCharsets.UTF_8);
  }
}
