/*
 * Calls onMessageReceived on the messaging service directly. It checks that a message with a
 * notification payload posts one notification, and that a data-only message posts none. The
 * notification is read back through the shadowed NotificationManager.
 */
package renz.javacodez.vpn.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;

import nur.nurtunnelvpn.tunnelnur.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renz.javacodez.vpn.activities.NURTUNNELVPNMain;

@RunWith(RobolectricTestRunner.class)
public class RenzFirebaseMessagingTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own service and
     * an empty notification manager.
     */
    private final RenzFirebaseMessaging service = Robolectric.buildService(RenzFirebaseMessaging.class).create().get();
    private final NotificationManager manager = service.getSystemService(NotificationManager.class);

    @Test
    public void notificationMessagePostsNotificationThatOpensMainScreen() {
        service.onMessageReceived(new RemoteMessage("sender", Collections.emptyMap(),
                new RemoteMessage.Notification("Server list updated")));

        Notification posted = shadowOf(manager).getNotification(99);
        assertEquals(service.getString(R.string.app), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Server list updated", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_app_icon, posted.getSmallIcon().getResId());
        // Auto-cancel makes a tap dismiss the notification.
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The notification's channel must exist in the manager, not just be named.
        assertNotNull(manager.getNotificationChannel(posted.getChannelId()));
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(NURTUNNELVPNMain.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        // The message has data but no notification part, so nothing is posted.
        service.onMessageReceived(new RemoteMessage("sender", Collections.singletonMap("server", "1"), null));

        assertEquals(0, shadowOf(manager).size());
    }
}
