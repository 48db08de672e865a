// Stand-in for AppCompat's AppCompatActivity: the framework's Activity does the work.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
