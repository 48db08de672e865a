// Stand-in for AndroidX ListPreference: the framework's ListPreference does the work.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class ListPreference extends android.preference.ListPreference implements Preference {
    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
