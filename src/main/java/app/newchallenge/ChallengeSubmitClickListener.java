/*
 * Handles two kinds of click on the new-challenge form. Kind 0 opens the activity bottom sheet and
 * wires its selection back into the form. Any other kind validates the form and starts the
 * submission coroutine when every check passes. Validation first hides all five error labels, then
 * checks the fields in a fixed order and shows only the first failing field's error, so each tap
 * reports one problem.
 */
package app.newchallenge;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.binding.FragmentNewChallengeBinding;

import app.callbacks2.DispatchLambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import text.StringUtils;

import app.ui.callbacks.ActivitiesBottomSheetFragment;

import app.util.AppUtils;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.new_challenge.FragmentNewChallenge;

import java.util.List;

import util.ArrayUtils;
import util.NullChecks;
import kotlinx.coroutines.BuildersKt;

public final class ChallengeSubmitClickListener implements View.OnClickListener {
    /**
     * This is the binding captured when the listener was made. Validation reads the fragment's
     * current binding instead, while the sheet callback and the submission receive this one.
     */
    public final FragmentNewChallengeBinding binding;
    public final int kind;
    public final FragmentNewChallenge fragment;

    public ChallengeSubmitClickListener(FragmentNewChallenge fragment, FragmentNewChallengeBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int flag0 = FragmentNewChallenge.DEFAULT_FLAG;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                NullChecks.requireNonNullParameter(this.binding, "$this_apply");
                FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
                ActivitiesBottomSheetFragment activitiesBottomSheet = this.fragment.jobHolder;
                // The same sheet instance is kept in jobHolder, so it is shown only when it is not
                // already attached. This keeps repeated taps from adding it a second time.
                if (!activitiesBottomSheet.isAdded()) {
                    activitiesBottomSheet.show(fragmentManager, "ActivitiesBottomSheetFragment");
                }
                // The selection callback is replaced on every tap, whether or not the sheet was
                // just shown.
                activitiesBottomSheet.onActivitySelected = new DispatchLambda(11, this.binding, this.fragment);
                return;
            default:
                int flag1 = FragmentNewChallenge.DEFAULT_FLAG;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                NullChecks.requireNonNullParameter(this.binding, "$this_apply");
                FragmentNewChallengeBinding currentBinding = this.fragment.binding;
                if (currentBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // These five labels are the error slots for tvActivity, kmsEdt, the image, the
                // start date and the end date, in the order they are checked below.
                TextView[] errorViews = new TextView[5];
                int hasImage = 0;
                TextView titleError = currentBinding.tvNewNewChallengeNameError;
                errorViews[0] = titleError;
                TextView descriptionError = currentBinding.tvKmsErr;
                errorViews[1] = descriptionError;
                TextView imageError = currentBinding.tvImageErr;
                errorViews[2] = imageError;
                TextView startDateError = currentBinding.tvStartDateErr;
                errorViews[3] = startDateError;
                TextView endDateError = currentBinding.tvEndDateError;
                errorViews[4] = endDateError;
                // Hide all previous validation errors before checking again
                for (TextView errorView : ArrayUtils.asList(errorViews)) {
                    // Hidden errors take no layout space.
                    errorView.setVisibility(View.GONE);
                }
                // The flag is recorded once, here. The submission below starts only if an image
                // file was set at this point.
                if (ArrayUtils.imageFile != null) {
                    hasImage = 1;
                }
                // Blank or whitespace-only text counts as empty, so "   " fails the same way as
                // "".
                if (StringUtils.trim(currentBinding.tvActivity.getText().toString()).toString().length() == 0) {
                    titleError.setText(this.fragment.getString(R.string.empty_field));
                    AppUtils.setViewVisible(titleError, true);
                } else {
                    Editable description = currentBinding.kmsEdt.getText();
                    // A null Editable becomes the four-character string "null" here. So only a
                    // field that is non-null but blank fails this check.
                    if (String.valueOf(description != null ? StringUtils.trim(description) : null).length() == 0) {
                        descriptionError.setText(this.fragment.getString(R.string.empty_field));
                        AppUtils.setViewVisible(descriptionError, true);
                    } else if (NullChecks.equal(String.valueOf(ArrayUtils.imageFile), "null")) {
                        imageError.setText(this.fragment.getString(R.string.empty_field));
                        AppUtils.setViewVisible(imageError, true);
                    } else {
                        TextView startDateText = currentBinding.tvStartDate;
                        if (StringUtils.trim(startDateText.getText().toString()).toString().length() == 0) {
                            startDateError.setText(this.fragment.getString(R.string.empty_field));
                            AppUtils.setViewVisible(startDateError, true);
                        } else {
                            TextView endDateText = currentBinding.tvEndDate;
                            String message;
                            // An empty end date, identical start and end texts, and an end before
                            // the start all put their message in the end-date error label.
                            if (StringUtils.trim(endDateText.getText().toString()).toString().length() == 0) {
                                message = this.fragment.getString(R.string.empty_field);
                            } else {
                                int messageId;
                                // Identical trimmed texts are caught here, before the millisecond
                                // comparison.
                                if (NullChecks.equal(StringUtils.trim(startDateText.getText().toString()).toString(),
                                        StringUtils.trim(endDateText.getText().toString()).toString())) {
                                    messageId = R.string.start_and_end_date_cannot_be_the_same;
                                } else {
                                    // The end must not be earlier than the start. For example, a
                                    // start of 2000 with an end of 1000 milliseconds shows
                                    // should_provide_a_future_date, while an end of 3000 passes.
                                    if (this.fragment.getEndDateMillis() >= this.fragment.getStartDateMillis()) {
                                        if (hasImage != 0) {
                                            // Runs SubmitNewChallenge in the fragment's
                                            // lifecycleScope with the default context and start.
                                            // The coroutine is therefore cancelled when that
                                            // lifecycle is destroyed.
                                            BuildersKt.launch(LifecycleScopes.lifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SubmitNewChallengeKt.SubmitNewChallenge(this.fragment, this.binding, (kotlin.coroutines.Continuation) continuation));
                                        }
                                        return;
                                    }
                                    messageId = R.string.should_provide_a_future_date;
                                }
                                message = this.fragment.getString(messageId);
                            }
                            endDateError.setText(message);
                            AppUtils.setViewVisible(endDateError, true);
                        }
                    }
                }
                return;
        }
    }
}
