/*
 * Handles the keyboard's search action by hiding the soft keyboard and consuming the event. It
 * starts no search itself. Other actions return false so the default handling continues.
 */
package communities.search.tasks

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.alvedex.sportsforall.ui.communities.search.CommunitiesSearchFragment

class SearchEditorActionListener(private val fragment: CommunitiesSearchFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val activity = fragment.requireActivity()
            val imm: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the focused view's window token, falling back to a new View when nothing has
            // focus.
            imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
            return true
        }
        return false
    }
}
