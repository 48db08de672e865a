/*
 * Fills an EditText with the text a TextFetcher delivers, then re-enables the field and sets a new
 * hint so the fetched value can be edited.
 */
package renz.javacodez.vpn.activities;

import android.widget.EditText;

import unnamed.StringDecoder;
import unnamed.TextFetcher;

public final class EditTextUpdater implements TextFetcher.Callback {

    public final EditText text;

    public EditTextUpdater(EditText text) {
        this.text = text;
    }

    @Override
    public final void onResult(String value) {
        this.text.setText(value);
        this.text.setEnabled(true);
        this.text.setHint(StringDecoder.decode(-245759810533662L));
    }
}
