/*
 * Wraps the private SharedPreferences file named after the app's package. It exposes only int
 * reads and a chainable int writer.
 */
package renz.javacodez.vpn.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preference store, kept in the package's private SharedPreferences.
 */
public class SecurePreference {
    private final SharedPreferences prefs;

    public SecurePreference(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    /**
     * Each call opens a new editor. TimeStore keeps one and reuses it for all its writes.
     */
    public Editor edit() {
        return new Editor(prefs.edit());
    }

    public static class Editor {
        private final SharedPreferences.Editor editor;

        Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public Editor putInt(String key, int value) {
            editor.putInt(key, value);
            return this;
        }

        /**
         * Writes synchronously and returns false if the write fails.
         */
        public boolean commit() {
            return editor.commit();
        }
    }
}
