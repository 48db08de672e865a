// Stand-in for AndroidX PreferenceFragmentCompat: the framework's PreferenceFragment does the work, and
// asks the subclass for its preferences when it is created.
package androidx.preference;

import android.os.Bundle;

public abstract class PreferenceFragmentCompat extends android.preference.PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rootKey is always null here; AndroidX reads it from the arguments.
        onCreatePreferences(savedInstanceState, null);
    }

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);
}
