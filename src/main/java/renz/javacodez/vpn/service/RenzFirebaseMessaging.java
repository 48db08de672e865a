/*
 * Turns incoming Firebase Cloud Messaging messages into user-visible alerts. Data payloads are
 * only logged, while a notification payload becomes a system notification whose tap opens the main
 * activity. On Android 8.0 and later the channel is registered before each post. Every
 * notification uses the same id, so a new message replaces one still shown.
 */
package renz.javacodez.vpn.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import nur.nurtunnelvpn.tunnelnur.R;

import renz.javacodez.vpn.activities.NURTUNNELVPNMain;

public class RenzFirebaseMessaging extends FirebaseMessagingService {
    @Override public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            Log.d("MyFirebaseMsgService", "Short lived task is done.");
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            String messageBody = remoteMessage.getNotification().getBody();
            String channelId = "izphvpn_firebase_msg_id";
            Intent intent = new Intent(this, NURTUNNELVPNMain.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Below Android 12 the intent is one-shot, so it fires only once; Android 12 and later
            // require an explicit mutability flag, so FLAG_MUTABLE is passed there instead.
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(this, 0, intent,
                                              Build.VERSION.SDK_INT < Build.VERSION_CODES
                                                      .S ? PendingIntent.FLAG_ONE_SHOT : PendingIntent.FLAG_MUTABLE);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
            notificationBuilder.mNotification.icon = R.drawable.ic_app_icon;
            notificationBuilder.setContentTitle(getString(R.string.app));
            // The body text goes through the builder's length cap before it is stored, so very
            // long messages are cut short.
            notificationBuilder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(messageBody);
            notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.mContentIntent = pendingIntent;

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Registering a channel id that already exists does not reset the user's settings
                // for it, so calling this for each message is allowed.
                NotificationChannel channel = new NotificationChannel(channelId,
                                                                      "Channel human readable title",
                                                                      NotificationManager.IMPORTANCE_DEFAULT);

                notificationManager.createNotificationChannel(channel);
            }

            // The fixed id 99 means each new message overwrites the previous notification rather
            // than stacking.
            notificationManager.notify(99, notificationBuilder.build());
        }

    }

    /**
     * The new registration token is only logged; nothing here stores it or sends it anywhere.
     */
    @Override public final void onNewToken(String s) {
        Log.d("MyFirebaseMsgService", "Refreshed token: " + s);
    }
}
