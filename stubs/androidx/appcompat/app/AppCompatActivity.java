// Stand-in for AppCompat's AppCompatActivity: the framework's Activity does the work.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

public class AppCompatActivity extends Activity implements LifecycleOwner {
}
