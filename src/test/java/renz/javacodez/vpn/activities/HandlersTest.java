/*
 * Tests small view handlers on plain views of a Robolectric activity. One is a result callback
 * that fills a field; the others are checkbox listeners that show or collapse a radio group or a
 * view.
 */
package renz.javacodez.vpn.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class HandlersTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void fetchedTextFillsAndEnablesTheField() {
        EditText field = new EditText(activity);
        field.setEnabled(false);
        new EditTextUpdater(field).onResult("fetched");
        assertEquals("fetched", field.getText().toString());
        assertTrue(field.isEnabled());
        // The hint is set to the decoded string for that key.
        assertEquals(StringDecoder.decode(-245759810533662L), field.getHint().toString());
    }

    @Test
    public void checkBoxesShowAndCollapseWhatTheyToggle() {
        RadioGroup group = new RadioGroup(activity);
        View view = new View(activity);
        CheckBox groupBox = new CheckBox(activity);
        CheckBox viewBox = new CheckBox(activity);
        groupBox.setOnCheckedChangeListener(new RadioGroupVisibilityToggle(group));
        viewBox.setOnCheckedChangeListener(new ViewVisibilityToggle(view));

        groupBox.performClick();
        viewBox.performClick();
        // New checkboxes start unchecked, so the first click checks them and shows the targets.
        // The second click unchecks them and sets GONE rather than INVISIBLE.
        assertEquals(View.VISIBLE, group.getVisibility());
        assertEquals(View.VISIBLE, view.getVisibility());
        groupBox.performClick();
        viewBox.performClick();
        assertEquals(View.GONE, group.getVisibility());
        assertEquals(View.GONE, view.getVisibility());
    }
}
