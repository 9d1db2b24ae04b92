/*
 * Handles one callback for many different fragments: caseId picks the branch, and fragment is cast
 * to the class that branch expects. Most branches receive a WindowInsetsCompat and read
 * getInsets(135). They push the top inset into a guideline's begin and, on some screens, the
 * bottom inset into a guideline's end or into bottom padding. Case 5 forwards a chosen country
 * JSONObject, and case 7 toggles an interest flag by list position. Inset branches read the
 * fragment's binding, so they must run only after that binding has been set.
 */
package app.booking;

import kotlin.jvm.functions.Function1;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import app.binding.ActivityLevelBinding;
import app.binding.BookNowMapBinding;
import app.binding.CardBinding;
import app.binding.EventTicketsBinding;
import app.binding.HealthDetailBinding;
import app.binding.ListItemViews;
import binding.LayoutTicketDetailBinding;
import databinding.FragmentProfileBinding;
import com.alvedex.sportsforall.databinding.FragmentSettingsWebviewBinding;
import app.binding.JalvaNorPaymentBinding;
import app.country.CountryPickerFragment;
import app.interests.AddInterestBottomSheetFragment;
import app.ui.tickets.ApiCall;

import com.alvedex.sportsforall.ui.my_tickets.add_extra_amount.AddExtraAmountFragment;
import com.alvedex.sportsforall.ui.my_tickets.detail.MyTicketDetailFragment;
import com.alvedex.sportsforall.ui.notification.NotificationFragment;
import com.alvedex.sportsforall.ui.onboarding.OnboardingFragment;
import com.alvedex.sportsforall.ui.participants.ParticipantsFragment;
import com.alvedex.sportsforall.ui.profile.ProfileFragment;
import com.alvedex.sportsforall.ui.reset_password.ResetPasswordFragment;
import com.alvedex.sportsforall.ui.reset_password.ResetPasswordSuccessFragment;
import com.alvedex.sportsforall.ui.settings.PrivacyPolicy;
import com.alvedex.sportsforall.ui.splash.SplashFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorPaymentFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorStatusFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorSubmitFragment;

import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import extraamount.ExtraAmountFragment;

import participants.ParticipantsBinding;

public final class WindowInsetsHandler implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 15 map to specific fragments, and any other value,
     * negative ones included, falls to the default branch, which expects an ExtraAmountFragment.
     */
    public final int caseId;
    /**
     * Must be an instance of the class the caseId expects. A mismatch surfaces only as
     * ClassCastException when invoke runs, not at construction.
     */
    public final Fragment fragment;

    public WindowInsetsHandler(int caseId, Fragment fragment) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    /**
     * Every branch returns Unit.INSTANCE. obj must be the type the chosen branch casts to:
     * WindowInsetsCompat for the inset cases, JSONObject for case 5 and Integer for case 7.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            // AddExtraAmountFragment: only the top inset is applied, to the guideline held in
            // view10. The bottom inset is not used.
            case 0:
                AddExtraAmountFragment addExtraAmountFragment = (AddExtraAmountFragment) this.fragment;
                WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) obj;
                int i = AddExtraAmountFragment.DEFAULT_EXTRA_AMOUNT_STATE;
                Intrinsics.checkNotNullParameter(addExtraAmountFragment, "this$0");
                // checkNotNullExpressionValue below throws NullPointerException if the insets come
                // back null.
                androidx.core.graphics.Insets insets = windowInsetsCompat.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                ListItemViews listItemViews = addExtraAmountFragment.binding;
                // binding is unset until the view is built, so running this handler earlier throws
                // UninitializedPropertyAccessException. throw null only marks the branch as
                // ending, since the call above always throws.
                if (listItemViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Guideline) listItemViews.view10).setGuidelineBegin(insets.top);
                return Unit.INSTANCE;
            // MyTicketDetailFragment: the top inset sets the top guideline's begin, and the bottom
            // inset sets the bottom guideline's end.
            case 1:
                MyTicketDetailFragment myTicketDetailFragment = (MyTicketDetailFragment) this.fragment;
                WindowInsetsCompat windowInsetsCompat2 = (WindowInsetsCompat) obj;
                Intrinsics.checkNotNullParameter(myTicketDetailFragment, "this$0");
                androidx.core.graphics.Insets insets2 = windowInsetsCompat2.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(insets2, "getInsets(...)");
                LayoutTicketDetailBinding myTicketDetailBinding = myTicketDetailFragment.binding;
                if (myTicketDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                myTicketDetailBinding.safeTopGuideline.setGuidelineBegin(insets2.top);
                LayoutTicketDetailBinding myTicketDetailBinding2 = myTicketDetailFragment.binding;
                if (myTicketDetailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Example: a bottom inset of 48 px leaves the bottom guideline 48 px above the
                // parent's bottom edge.
                myTicketDetailBinding2.safeBottomGuideline.setGuidelineEnd(insets2.bottom);
                return Unit.INSTANCE;
            // NotificationFragment: the top inset goes to a guideline, while the bottom inset
            // becomes padding on the scroll layout instead of a guideline.
            case 2:
                NotificationFragment notificationFragment = (NotificationFragment) this.fragment;
                WindowInsetsCompat windowInsetsCompat3 = (WindowInsetsCompat) obj;
                int i3 = NotificationFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
                androidx.core.graphics.Insets insets3 = windowInsetsCompat3.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(insets3, "getInsets(...)");
                BookNowMapBinding bookNowMapBinding = notificationFragment.binding;
                if (bookNowMapBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookNowMapBinding.safeTopGuideline.setGuidelineBegin(insets3.top);
                ConstraintLayout constraintLayout = bookNowMapBinding.contentScrollLayout;
                // Left, top and right padding are forced to 0, replacing any padding from the
                // layout. Only the bottom follows insets3.bottom.
                constraintLayout.setPadding(0, 0, 0, insets3.bottom);
                // With clipping off, children may draw into the bottom padding area instead of
                // being cut off at its edge.
                constraintLayout.setClipToPadding(false);
                return Unit.INSTANCE;
            // OnboardingFragment: the guide fields are cast to Guideline before use. The top inset
            // sets the start guide's begin and the bottom inset sets the end guide's end.
            case 3:
                OnboardingFragment onboardingFragment = (OnboardingFragment) this.fragment;
                WindowInsetsCompat windowInsetsCompat4 = (WindowInsetsCompat) obj;
                int i4 = OnboardingFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                androidx.core.graphics.Insets insets4 = windowInsetsCompat4.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(insets4, "getInsets(...)");
                BookNowMapBinding bookNowMapBinding2 = onboardingFragment.binding;
                if (bookNowMapBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Guideline) bookNowMapBinding2.onboardingStartGuide).setGuidelineBegin(insets4.top);
                BookNowMapBinding bookNowMapBinding3 = onboardingFragment.binding;
                if (bookNowMapBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Guideline) bookNowMapBinding3.onboardingEndGuide).setGuidelineEnd(insets4.bottom);
                return Unit.INSTANCE;
            case 4:
                // ParticipantsFragment: only the top inset is applied.
                ParticipantsFragment participantsFragment = (ParticipantsFragment) this.fragment;
                WindowInsetsCompat windowInsetsCompat5 = (WindowInsetsCompat) obj;
                Intrinsics.checkNotNullParameter(participantsFragment, "this$0");
                androidx.core.graphics.Insets insets5 = windowInsetsCompat5.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(insets5, "getInsets(...)");
                ParticipantsBinding participantsBinding = participantsFragment.binding;
                if (participantsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Guideline) participantsBinding.startGuide).setGuidelineBegin(insets5.top);
                return Unit.INSTANCE;
            // Country selection: obj is the picked country as a JSONObject, not insets.
            case 5:
                CountryPickerFragment countryPickerFragment = (CountryPickerFragment) this.fragment;
                JSONObject jSONObject = (JSONObject) obj;
                int i5 = CountryPickerFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(countryPickerFragment, "this$0");
                Intrinsics.checkNotNullParameter(jSONObject, "it");
                // The dismissal is requested before the listener runs.
                countryPickerFragment.dismiss();
                Function1 function1 = countryPickerFragment.selectionListener;
                // With no listener set, the selection is dropped after dismissing.
                if (function1 != null) {
                    function1.invoke(jSONObject);
                }
                return Unit.INSTANCE;
            // ProfileFragment: same treatment as case 2, but the binding is read and checked again
            // for each of the three steps.
            case 6:
                ProfileFragment profileFragment = (ProfileFragment) this.fragment;
                WindowInsetsCompat windowInsetsCompat6 = (WindowInsetsCompat) obj;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                androidx.core.graphics.Insets insets6 = windowInsetsCompat6.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(insets6, "getInsets(...)");
                FragmentProfileBinding profileFragmentBinding = profileFragment.binding;
                if (profileFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileFragmentBinding.safeTopGuideline.setGuidelineBegin(insets6.top);
                FragmentProfileBinding profileFragmentBinding2 = profileFragment.binding;
                if (profileFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int i7 = insets6.bottom;
                // Left, top and right padding are set to 0 here too, replacing any layout padding.
                // For example, a bottom inset of 48 gives padding (0, 0, 0, 48).
                profileFragmentBinding2.contentScrollLayout.setPadding(0, 0, 0, i7);
                FragmentProfileBinding profileFragmentBinding3 = profileFragment.binding;
                if (profileFragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileFragmentBinding3.contentScrollLayout.setClipToPadding(false);
                return Unit.INSTANCE;
            // Interest toggle: obj is the tapped position as an Integer, used as an index into
            // selectedInterests.
            case 7:
                AddInterestBottomSheetFragment addInterestFragment = (AddInterestBottomSheetFragment) this.fragment;
                int intValue = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(addInterestFragment, "this$0");
                ArrayList arrayList = addInterestFragment.selectedInterests;
                // A null or empty list skips both the toggle and the adapter refresh.
                if (arrayList != null && !arrayList.isEmpty()) {
                    int size = arrayList.size();
                    // JSON errors are passed on unchanged
                    try {
                        // Scans every index, but only i9 == intValue is changed. An out-of-range
                        // position, such as 7 in a list of 4, changes nothing, yet the adapter
                        // below is still refreshed.
                        for (int i9 = 0; i9 < size; i9++) {
                            if (i9 == intValue) {
                                // Flips the flag: 0 becomes 1, and any other value, such as 1 or
                                // 2, becomes 0. getInt throws JSONException if interest is absent
                                // or not numeric.
                                if (((JSONObject) arrayList.get(i9)).getInt("interest") == 0) {
                                    ((JSONObject) arrayList.get(i9)).put("interest", 1);
                                } else {
                                    ((JSONObject) arrayList.get(i9)).put("interest", 0);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // JSONException is checked; rethrow lets it leave invoke without a throws
                        // clause. The RuntimeException return type only makes this a valid throw
                        // statement.
                        throw rethrow(e);
                    }
                    // The same list instance is handed back to the adapter. notifyDataSetChanged
                    // then redraws every row, since the changed position is not passed.
                    addInterestFragment.getAdapter().setItems(arrayList);
                    addInterestFragment.getAdapter().notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            // ResetPasswordFragment: the guideline fields are cast to Guideline. The top inset
            // goes to the top guideline's begin and the bottom inset to the bottom guideline's
            // end.
            case 8:
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) this.fragment;
                WindowInsetsCompat windowInsetsCompat7 = (WindowInsetsCompat) obj;
                Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
                androidx.core.graphics.Insets insets7 = windowInsetsCompat7.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(insets7, "getInsets(...)");
                CardBinding cardBinding = resetPasswordFragment.binding;
                if (cardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Guideline) cardBinding.safeTopGuideline).setGuidelineBegin(insets7.top);
                CardBinding cardBinding2 = resetPasswordFragment.binding;
                if (cardBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Guideline) cardBinding2.safeBottomGuideline).setGuidelineEnd(insets7.bottom);
                return Unit.INSTANCE;
            // ResetPasswordSuccessFragment reaches its views through getBinding() rather than a
            // field, so no uninitialized-binding check appears here.
            case 9:
                ResetPasswordSuccessFragment resetPasswordSuccessFragment = (ResetPasswordSuccessFragment) this.fragment;
                WindowInsetsCompat windowInsetsCompat8 = (WindowInsetsCompat) obj;
                Intrinsics.checkNotNullParameter(resetPasswordSuccessFragment, "this$0");
                androidx.core.graphics.Insets insets8 = windowInsetsCompat8.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(insets8, "getInsets(...)");
                ((Guideline) resetPasswordSuccessFragment.getBinding().startGuide).setGuidelineBegin(insets8.top);
                ((Guideline) resetPasswordSuccessFragment.getBinding().endGuide).setGuidelineEnd(insets8.bottom);
                return Unit.INSTANCE;
            // PrivacyPolicy: the top and bottom guidelines are used without casts, and get the top
            // and bottom insets.
            case 10:
                PrivacyPolicy privacyPolicy = (PrivacyPolicy) this.fragment;
                WindowInsetsCompat windowInsetsCompat9 = (WindowInsetsCompat) obj;
                int i12 = PrivacyPolicy.initialValue;
                Intrinsics.checkNotNullParameter(privacyPolicy, "this$0");
                androidx.core.graphics.Insets insets9 = windowInsetsCompat9.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(insets9, "getInsets(...)");
                FragmentSettingsWebviewBinding calendarStyle = privacyPolicy.binding;
                if (calendarStyle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                calendarStyle.safeTopGuideline.setGuidelineBegin(insets9.top);
                FragmentSettingsWebviewBinding calendarStyle2 = privacyPolicy.binding;
                if (calendarStyle2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                calendarStyle2.safeBottomGuideline.setGuidelineEnd(insets9.bottom);
                return Unit.INSTANCE;
            // SplashFragment: same top and bottom treatment, with the binding fields cast to
            // Guideline.
            case 11:
                SplashFragment splashFragment = (SplashFragment) this.fragment;
                WindowInsetsCompat windowInsetsCompat10 = (WindowInsetsCompat) obj;
                int i13 = SplashFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                androidx.core.graphics.Insets insets10 = windowInsetsCompat10.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(insets10, "getInsets(...)");
                ApiCall apiCall = splashFragment.binding;
                if (apiCall == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Guideline) apiCall.startGuide).setGuidelineBegin(insets10.top);
                ApiCall apiCall2 = splashFragment.binding;
                if (apiCall2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Guideline) apiCall2.endGuide).setGuidelineEnd(insets10.bottom);
                return Unit.INSTANCE;
            // JalvaNorFragment: only the top inset is applied; the bottom inset is ignored.
            case 12:
                JalvaNorFragment jalvaNorFragment = (JalvaNorFragment) this.fragment;
                WindowInsetsCompat windowInsetsCompat11 = (WindowInsetsCompat) obj;
                int i14 = JalvaNorFragment.INITIAL_SLOT_INDEX;
                Intrinsics.checkNotNullParameter(jalvaNorFragment, "this$0");
                androidx.core.graphics.Insets insets11 = windowInsetsCompat11.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(insets11, "getInsets(...)");
                EventTicketsBinding eventTicketsBinding = jalvaNorFragment.binding;
                if (eventTicketsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                eventTicketsBinding.safeTopGuideline.setGuidelineBegin(insets11.top);
                return Unit.INSTANCE;
            // JalvaNorPaymentFragment: only the top inset, written to the topEdge guideline.
            case 13:
                JalvaNorPaymentFragment jalvaNorPaymentFragment = (JalvaNorPaymentFragment) this.fragment;
                WindowInsetsCompat windowInsetsCompat12 = (WindowInsetsCompat) obj;
                Intrinsics.checkNotNullParameter(jalvaNorPaymentFragment, "this$0");
                androidx.core.graphics.Insets insets12 = windowInsetsCompat12.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(insets12, "getInsets(...)");
                JalvaNorPaymentBinding jalvaNorPaymentBinding = jalvaNorPaymentFragment.binding;
                if (jalvaNorPaymentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Guideline) jalvaNorPaymentBinding.topEdge).setGuidelineBegin(insets12.top);
                return Unit.INSTANCE;
            // JalvaNorStatusFragment: only the top inset, written to startGuide.
            case 14:
                JalvaNorStatusFragment jalvaNorStatusFragment = (JalvaNorStatusFragment) this.fragment;
                WindowInsetsCompat windowInsetsCompat13 = (WindowInsetsCompat) obj;
                int i15 = JalvaNorStatusFragment.defaultCode;
                Intrinsics.checkNotNullParameter(jalvaNorStatusFragment, "this$0");
                androidx.core.graphics.Insets insets13 = windowInsetsCompat13.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(insets13, "getInsets(...)");
                ActivityLevelBinding activityLevelBinding = jalvaNorStatusFragment.binding;
                if (activityLevelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Guideline) activityLevelBinding.startGuide).setGuidelineBegin(insets13.top);
                return Unit.INSTANCE;
            // JalvaNorSubmitFragment: only the top inset, written to the binding's guideline
            // field.
            case 15:
                JalvaNorSubmitFragment jalvaNorSubmitFragment = (JalvaNorSubmitFragment) this.fragment;
                WindowInsetsCompat windowInsetsCompat14 = (WindowInsetsCompat) obj;
                int i16 = JalvaNorSubmitFragment.defaultCode;
                Intrinsics.checkNotNullParameter(jalvaNorSubmitFragment, "this$0");
                androidx.core.graphics.Insets insets14 = windowInsetsCompat14.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(insets14, "getInsets(...)");
                HealthDetailBinding healthDetailBinding = jalvaNorSubmitFragment.binding;
                if (healthDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                healthDetailBinding.guideline.setGuidelineBegin(insets14.top);
                return Unit.INSTANCE;
            // Reached for any caseId outside 0 to 15. A fragment of another class throws
            // ClassCastException here.
            default:
                ExtraAmountFragment extraAmountFragment = (ExtraAmountFragment) this.fragment;
                WindowInsetsCompat windowInsetsCompat15 = (WindowInsetsCompat) obj;
                int i17 = ExtraAmountFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(extraAmountFragment, "this$0");
                androidx.core.graphics.Insets insets15 = windowInsetsCompat15.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(insets15, "getInsets(...)");
                // e receives the top inset as a begin offset and d the bottom inset as an end
                // offset, both cast to Guideline.
                androidx.fragment.app.FourViewBinding extraBinding = extraAmountFragment.binding;
                if (extraBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Guideline) extraBinding.e).setGuidelineBegin(insets15.top);
                androidx.fragment.app.FourViewBinding extraBinding2 = extraAmountFragment.binding;
                if (extraBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Guideline) extraBinding2.d).setGuidelineEnd(insets15.bottom);
                return Unit.INSTANCE;
        }
    }

    // Throws the given exception as it is, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same exception object, with its type and
        // stack trace, is thrown. This method never returns normally.
        throw (T) thrown;
    }
}
