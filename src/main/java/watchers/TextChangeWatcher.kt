/*
 * Forwards a text field's contents to a callback after each edit, as a String.
 */
package watchers

import android.text.Editable
import android.text.TextWatcher

/** Hands the field's text to [onTextChanged] after each change. */
class TextChangeWatcher(private val onTextChanged: (Any?) -> Any?, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is passed on as an empty string, never as null.
        onTextChanged(s?.toString().orEmpty())
    }
}
