/*
 * Parses an edit field's current text as an int through parseIntSafe.
 */
package app.cart;

import android.widget.EditText;

public final class ViewUtil {
    public static int readInt(EditText editText, PrefsHelper prefsHelper) {
        return prefsHelper.parseIntSafe(editText.getText().toString());
    }
}
