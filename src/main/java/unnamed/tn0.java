package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

/**
 * The app's notification builder: collects the icon, title, text, flags, sound and tap intent, then builds
 * the notification with the framework's Notification.Builder on the given channel.
 */
public class tn0 {
    private static final int MAX_TEXT_LENGTH = 5 * 1024;

    public final Notification s = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    private final Context context;
    private final String channelId;

    public tn0(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** A title or text cut to the length a notification keeps. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > MAX_TEXT_LENGTH ? text.subSequence(0, MAX_TEXT_LENGTH) : text;
    }

    public void c(CharSequence title) {
        e = b(title);
    }

    /** Sets or clears a Notification flag, e.g. FLAG_AUTO_CANCEL. */
    public void d(int flag, boolean on) {
        if (on) {
            s.flags |= flag;
        } else {
            s.flags &= ~flag;
        }
    }

    public void f(Uri sound) {
        s.sound = sound;
    }

    public Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        Notification notification = builder.setSmallIcon(s.icon).setContentTitle(e).setContentText(f)
                .setContentIntent(g).setSound(s.sound).build();
        notification.flags |= s.flags;
        return notification;
    }
}
