/*
 * Robolectric has already created the manifest's application before start runs, so another one is
 * made only when a different class is named. The launcher activity comes from the package manager,
 * and at most one screen it starts is followed. print then walks the decor view depth-first.
 */
package renz.javacodez.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program as Android would: creates the manifest's application (or -Dstart.application=CLASS), launches
 * the launcher activity, lets three seconds pass, then prints the screen that shows, or the error that stopped it.
 * Not a test; run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.application", "renz.javacodez.vpn.activities.NURTUNNELVPNApplication");
        System.out.println("application: " + name);
        if (!name.equals(RuntimeEnvironment.getApplication().getClass().getName())) {
            // newApplication instantiates the class and attaches the existing application's base
            // context before onCreate is called.
            Application app = Instrumentation.newApplication(Class.forName(name), RuntimeEnvironment.getApplication().getBaseContext());
            try {
                app.onCreate();
            } catch (Throwable e) {
                System.out.println("stopped: " + e);
                // The cause is printed before rethrowing, so the run still fails with it.
                throw e;
            }
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Only the first screen the launcher starts is built; it gets one more second and is
        // printed in place of the launcher.
        if (next != null) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        System.out.println("screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            // Buttons and text fields are TextViews too, so their text is printed as well.
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The indent never grows, so nested views print as one flat list in tree order.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
