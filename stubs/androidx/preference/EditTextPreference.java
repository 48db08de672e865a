// Stand-in for AndroidX EditTextPreference: the framework's EditTextPreference does the work.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class EditTextPreference extends android.preference.EditTextPreference implements Preference {
    public EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
