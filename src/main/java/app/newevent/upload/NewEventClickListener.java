/*
 * Handles taps on the new-event form, with caseId picking the action: 0 goes back, 1 validates and
 * submits, 2 offers camera or gallery, 3 calls uploadImage with null, 4 opens a date picker, and
 * any other value opens the location picker. Validation reads the form through the fragment's
 * binding and fields. Submission also needs the photo file kept in the static
 * ArrayUtils.photoFile, which NewEventResultListener sets after camera permission is granted.
 */
package app.newevent.upload;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.new_event.NewEventFragment;

import app.binding.ItemEditBinding;

import app.challenge.TaggedFunction;

import dialogs.DialogUtils;

import text.StringUtils;

import coroutine.context.NavigationUtils;

import scopes.LifecycleScopes;

import core.ResourceText;

import util.ArrayUtils;

import util.NullChecks;

import java.util.Calendar;
import java.util.List;

public final class NewEventClickListener implements View.OnClickListener {
    public NewEventClickListener(NewEventFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        // valid stays 1 while every checked field passes; the name, type and date-time checks can
        // only lower it to 0.
        int valid = 1;
        NewEventFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                {
                    int resultNone = NewEventFragment.RESULT_NONE;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    DialogUtils.findNavController(fragment).popBackStack();
                    return;
                }
            case 1:
                {
                    // Validates the form: shows an error for each missing field, submits only when all are filled
                    int resultNone = NewEventFragment.RESULT_NONE;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    ItemEditBinding binding = fragment.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    AppCompatTextView[] errorViews = new AppCompatTextView[5];
                    AppCompatTextView startView = (AppCompatTextView) binding.startView;
                    // canSubmit stays 0 unless the location check passes, in which case it takes
                    // valid's value, so submission needs all four checks to pass.
                    int canSubmit = 0;
                    errorViews[0] = startView;
                    AppCompatTextView captionView = errorViews[1] = (AppCompatTextView) binding.captionView;
                    AppCompatTextView hintView = errorViews[2] = (AppCompatTextView) binding.hintView;
                    AppCompatTextView endView = errorViews[3] = (AppCompatTextView) binding.endView;
                    // valueView is hidden with the others, but no check in this branch makes it
                    // visible again.
                    errorViews[4] = (AppCompatTextView) binding.valueView;
                    for (AppCompatTextView errorView : ArrayUtils.asList(errorViews)) {
                        // Every error is cleared first so only this click's
                        // failures stay visible.
                        errorView.setVisibility(View.GONE);
                    }
                    Editable nameText = binding.nameInput.getText();
                    NullChecks.requireNonNullMessage(nameText, "getText(...)");
                    if (StringUtils.isBlank(StringUtils.trim(nameText))) {
                        startView.setVisibility(View.VISIBLE);
                        valid = 0;
                    }
                    if (fragment.eventTypeId == null) {
                        captionView.setVisibility(View.VISIBLE);
                        valid = 0;
                    }
                    // Date and time count as one field: if either string is blank, the shared hint
                    // view is shown.
                    if (StringUtils.isBlank(fragment.isoTime) || StringUtils.isBlank(fragment.isoDate)) {
                        hintView.setVisibility(View.VISIBLE);
                        valid = 0;
                    }
                    CharSequence locationText = ((AppCompatTextView) binding.tagInput).getText();
                    NullChecks.requireNonNullMessage(locationText, "getText(...)");
                    // Example: name "Run", type chosen, date and time set, but location text of
                    // two spaces. Trimming leaves it blank, endView shows, canSubmit stays 0, and
                    // nothing is launched.
                    if (StringUtils.isBlank(StringUtils.trim(locationText))) {
                        endView.setVisibility(View.VISIBLE);
                    } else {
                        canSubmit = valid;
                    }
                    // A missing photo blocks submission without making any error view visible.
                    // photoFile is static, so a file stored by an earlier camera capture still
                    // satisfies this test.
                    if (ArrayUtils.photoFile != null && canSubmit != 0) {
                        ItemEditBinding submitBinding = fragment.binding;
                        if (submitBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // launchWhenStarted defers the submit job until the fragment's lifecycle
                        // is at least STARTED.
                        LifecycleScopes.lifecycleScope(fragment).launchWhenStarted(new NewEventSubmitJob(fragment, submitBinding, null));
                    }
                    return;
                }
            case 2:
                {
                    int resultNone = NewEventFragment.RESULT_NONE;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    // NewEventFragmentCallback with caseId 1 receives the choice as a Boolean and
                    // treats true as the camera.
                    DialogUtils.showChoiceDialog(fragment, null, new ResourceText(R.string.media_picker_dialog_title),
                            new ResourceText(R.string.btn_camera), new ResourceText(R.string.btn_gallery),
                            new NewEventFragmentCallback(fragment, 1), new TaggedFunction(8), 1);
                    return;
                }
            case 3:
                {
                    int resultNone = NewEventFragment.RESULT_NONE;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    fragment.uploadImage(null);
                    return;
                }
            case 4:
                {
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    Calendar calendar = Calendar.getInstance();
                    NullChecks.requireNonNullMessage(calendar, "getInstance(...)");
                    // MONTH is
                    // 0-based, as DatePickerDialog expects, so there is no +1 here.
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(), fragment, year, month, day);
                    // The minimum is the current instant, so earlier days cannot be picked; the
                    // chosen date goes to the fragment, which is passed as the date-set listener.
                    dialog.getDatePicker().setMinDate(System.currentTimeMillis());
                    dialog.show();
                    return;
                }
            // Any caseId above 4 or below 0 opens the location picker through navigateSafely.
            default:
                NullChecks.requireNonNullParameter(fragment, "this$0");
                NavigationUtils.navigateSafely(R.id.action_newEventFragment2_to_locationPickerFragment,
                        DialogUtils.findNavController(fragment));
                return;
        }
    }

    public final int caseId;
    public final NewEventFragment fragment;
}
