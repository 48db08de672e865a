package renz.javacodez.vpn.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import nur.nurtunnelvpn.tunnelnur.R;

import renz.javacodez.vpn.activities.NURTUNNELVPNMain;

import unnamed.tn0;

public class RenzFirebaseMessaging extends FirebaseMessagingService {
    @Override public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // A data-only message is logged and otherwise ignored; no notification is built for
            // it.
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            Log.d("MyFirebaseMsgService", "Short lived task is done.");
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            String messageBody = remoteMessage.getNotification().getBody();
            String channelId = "izphvpn_firebase_msg_id";
            Intent intent = new Intent(this, NURTUNNELVPNMain.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Below Android 12 the intent is one-shot; from 12 on it is created mutable, since
            // that release requires mutability to be stated explicitly.
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(this, 0, intent,
                                              Build.VERSION.SDK_INT < Build.VERSION_CODES
                                                      .S ? PendingIntent.FLAG_ONE_SHOT : PendingIntent.FLAG_MUTABLE);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            tn0 notificationBuilder = new tn0(this, channelId);
            notificationBuilder.s.icon = R.drawable.ic_app_icon;
            notificationBuilder.c(getString(R.string.app));
            notificationBuilder.f = tn0.b(messageBody);
            // 16: auto cancel
            notificationBuilder.d(16, true);
            notificationBuilder.f(defaultSoundUri);
            notificationBuilder.g = pendingIntent;

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId,
                                                                      "Channel human readable title",
                                                                      NotificationManager.IMPORTANCE_DEFAULT);

                notificationManager.createNotificationChannel(channel);
            }

            // The fixed ID 99 means each new message replaces the previous notification rather
            // than stacking.
            notificationManager.notify(99, notificationBuilder.a());
        }

    }

    @Override public final void onNewToken(String s) {
        // The token is only logged here, never stored or sent anywhere.
        Log.d("MyFirebaseMsgService", "Refreshed token: " + s);
    }
}
