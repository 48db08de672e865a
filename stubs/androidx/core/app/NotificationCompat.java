// Stand-in for AndroidX Core's NotificationCompat.Builder: collects the icon, title, text, flags, sound and tap
// intent, then builds the notification with the framework's Notification.Builder on the given channel.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

public class NotificationCompat {

    public static class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        public final Notification mNotification = new Notification();
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        private final Context context;
        private final String channelId;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        /** A title or text cut to the length a notification keeps. */
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
        }

        public Builder setContentTitle(CharSequence title) {
            mContentTitle = limitCharSequenceLength(title);
            return this;
        }

        /** Sets or clears a Notification flag, e.g. FLAG_AUTO_CANCEL. */
        public void setFlag(int flag, boolean on) {
            if (on) {
                mNotification.flags |= flag;
            } else {
                mNotification.flags &= ~flag;
            }
        }

        public Builder setSound(Uri sound) {
            mNotification.sound = sound;
            return this;
        }

        public Notification build() {
            Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
            Notification notification = builder.setSmallIcon(mNotification.icon).setContentTitle(mContentTitle)
                    .setContentText(mContentText).setContentIntent(mContentIntent).setSound(mNotification.sound).build();
            notification.flags |= mNotification.flags;
            return notification;
        }
    }
}
