package app.activitylevel

import android.text.Editable
import android.text.TextWatcher
import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment

/**
 * Keeps the fragment's height (kind 0) or weight (kind 1) in step with its input and refreshes the
 * BMI. Text that is not a number counts as 0, which clears the BMI.
 */
class EditProfileTextWatcher(val fragment: EditProfileFragment, val kind: Int) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val value = s?.toString()?.trim()?.toDoubleOrNull() ?: 0.0
        if (kind == 0) fragment.heightCm = value else fragment.weightKg = value
        fragment.updateBmi()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
