/*
 * Routes a click to one action chosen by the kind given at construction. owner holds the screen,
 * dialog, view holder or binding that the action needs. Kinds 0 to 28 each have a case; each case
 * casts owner to its type and checks it is non-null before acting. Most cases pop or navigate the
 * owner's NavController, dismiss a dialog, or call an optional callback on the owner; two
 * bottom-sheet cases validate typed input and pass it to the parent challenge-creation fragment.
 * Any kind outside 0 to 28 falls to the default case, which expects a LeaderBoardDetailFragment.
 */
package app.ui.callbacks;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.FullImageViewFragment;
import com.alvedex.sportsforall.ui.about.FragmentAbout;
import com.alvedex.sportsforall.ui.calendar.CalendarFragment;
import com.alvedex.sportsforall.ui.challenge.create.CreateHeadToHeadChallengeFragment;
import com.alvedex.sportsforall.ui.challenge.detail.share.ChallengeLinkShareDialogFragment;
import com.alvedex.sportsforall.ui.challenge_details.ChallengeDetailsFragment;
import com.alvedex.sportsforall.ui.communities.FragmentSuggestedCommunities;
import com.alvedex.sportsforall.ui.communities.new_community.FragmentCommunityAgreement;
import com.alvedex.sportsforall.ui.discover.telvara.TelvaRaSnipetFragment;
import com.alvedex.sportsforall.ui.discover.leaderboard.LeaderboardFragment;
import com.alvedex.sportsforall.ui.discover.syvitor.SyviTorFragment;
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.CreateChallengeFragment;
import com.alvedex.sportsforall.ui.discoverapp.DiscoverAppFragment;
import com.alvedex.sportsforall.ui.events.booking.EventBookingPaymentFragment;
import com.alvedex.sportsforall.ui.events.booking.EventTicketSubmitFragment;
import com.alvedex.sportsforall.ui.events.booking.EventTicketVerifyFragment;
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeDialog;
import com.alvedex.sportsforall.ui.expo_events.ExpoEventsListingFragment;
import com.alvedex.sportsforall.ui.expo_events.MyProgressFragment;
import com.alvedex.sportsforall.ui.health_video.TelvaRaFragment;
import com.alvedex.sportsforall.ui.interactive_map.interactive_map_list.InteractiveEventsFragment;
import com.alvedex.sportsforall.ui.leaderbord.LeaderBoardDetailFragment;
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;

import bindings.CustomBottomSheetBinding;
import app.binding.ProgressBinding;

import app.calendar.ui2.CalendarFragmentArgs;

import app.challenge2.CustomDaysBottomSheet;
import app.challenge2.CustomStepsBottomSheet;
import challengeui.NavigationHelper;
import app.challenge2.DistanceTarget;
import app.challenge2.DistanceTargetAdapter;
import app.challenge2.DurationAdapter;
import challengeui.ChallengeDetailsBinding;

import app.challenges.ChallengeProgressFragment;
import util.NullChecks;
import core.ResourceText;
import app.adapter2.CommunitiesViewHolder;
import app.adapter2.FailedViewHolder;
import dialogs.DialogUtils;
import app.expo.challenge.ExpoChallengeDialogToProgressAction;
import app.goal.FormSubmitter;
import app.goal.GoalUpdateDialogFragment;
import app.callbacks2.HealthState;
import app.interactivemap.InteractiveMapDialog;
import kotlin.jvm.functions.Function1;
import androidx.navigation.ActionOnlyNavDirections;
import coroutine.context.NavigationUtils;
import v1.RecyclerAdapter;
import scopes.LifecycleScopes;
import communities.search.tasks.SearchViewHolder;

import java.util.List;

public final class NavClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick. It is final, so one instance always performs the same action.
     */
    public final int kind;
    /**
     * Its runtime type must match the kind, or onClick throws ClassCastException on the first
     * click.
     */
    public final Object owner;

    public NavClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivitiesBottomSheetFragment activityPickerDialog = (ActivitiesBottomSheetFragment) this.owner;
                NullChecks.requireNonNullParameter(activityPickerDialog, "this$0");
                // The listener is optional, but dismiss() runs either way. The value passed is the
                // adapter's selectedItem, which stays null until a row has been clicked.
                Function1 selectionListener = activityPickerDialog.onActivitySelected;
                if (selectionListener != null) {
                    selectionListener.invoke(activityPickerDialog.adapter.selectedItem);
                }
                activityPickerDialog.dismiss();
                return;
            case 1:
                FullImageViewFragment fullImageViewFragment = (FullImageViewFragment) this.owner;
                NullChecks.requireNonNullParameter(fullImageViewFragment, "this$0");
                DialogUtils.findNavController(fullImageViewFragment).popBackStack();
                return;
            case 2:
                FragmentAbout fragmentAbout = (FragmentAbout) this.owner;
                NullChecks.requireNonNullParameter(fragmentAbout, "this$0");
                DialogUtils.findNavController(fragmentAbout).navigateUp();
                return;
            case 3:
                CalendarFragment calendarFragment = (CalendarFragment) this.owner;
                NullChecks.requireNonNullParameter(calendarFragment, "this$0");
                // With a back button, the nav controller handles the click. Without one, the host
                // from requireActivity() must be a MainActivity or the cast fails. If that activity has no side
                // menu, the click does nothing.
                if (((CalendarFragmentArgs) calendarFragment.args.getValue()).notFromBottomBar) {
                    DialogUtils.findNavController(calendarFragment).popBackStack();
                    return;
                }
                SideMenuFragment sideMenuFragment = ((MainActivity) calendarFragment.requireActivity()).sideMenu;
                if (sideMenuFragment != null) {
                    sideMenuFragment.closeDrawer();
                    return;
                }
                return;
            case 4:
                CustomDaysBottomSheet customDaysBottomSheet = (CustomDaysBottomSheet) this.owner;
                int daysSheetValue = CustomDaysBottomSheet.DEFAULT_VALUE;
                NullChecks.requireNonNullParameter(customDaysBottomSheet, "this$0");
                Fragment daysParent = customDaysBottomSheet.getParentFragment();
                // getParentFragment returns null when the sheet is attached directly to an
                // activity, which also leaves this listener null.
                NavigationHelper daysSelectionListener = daysParent instanceof NavigationHelper ? (NavigationHelper) daysParent : null;
                CustomBottomSheetBinding customInputBinding = customDaysBottomSheet.binding;
                // If binding is null, throwUninitialized raises an error before any input is read.
                if (customInputBinding != null) {
                    CharSequence text = customInputBinding.customDaysInput.getText();
                    // Null or empty input shows the default error dialog. Non-numeric or
                    // out-of-range text such as "3000000000" makes Integer.parseInt throw
                    // NumberFormatException, which also shows the default error dialog.
                    if (text != null && text.length() != 0) {
                        if (daysSelectionListener != null) {
                            // binding is read again before use. If it has become null in between,
                            // the same uninitialized error is raised.
                            CustomBottomSheetBinding customInputBinding2 = customDaysBottomSheet.binding;
                            if (customInputBinding2 != null) {
                                String days = customInputBinding2.customDaysInput.getText().toString();
                                // A NavigationHelper parent is assumed to be
                                // CreateHeadToHeadChallengeFragment. Any other implementer makes
                                // this cast throw ClassCastException.
                                CreateHeadToHeadChallengeFragment createHeadToHeadChallengeFragment = (CreateHeadToHeadChallengeFragment) daysSelectionListener;
                                NullChecks.requireNonNullParameter(days, "days");
                                Log.d("CreateH2HChallengeFragment", "onDaysAdded: ".concat(days));
                                int parseInt;
                                try {
                                    // For input "14", the value 14 is appended to the
                                    // stepCountSelector list and shown after notifyDataSetChanged.
                                    // Existing entries stay, so entering "14" twice adds a
                                    // duplicate.
                                    parseInt = Integer.parseInt(days);
                                } catch (NumberFormatException e) {
                                    DialogUtils.showAlertDialog(customDaysBottomSheet, new ResourceText(R.string.default_error_title), new ResourceText(R.string.default_error_message), null, null, null, null, 60);
                                    return;
                                }
                                DurationAdapter durationAdapter = createHeadToHeadChallengeFragment.stepCountSelector;
                                durationAdapter.items.add(Integer.valueOf(parseInt));
                                durationAdapter.notifyDataSetChanged();
                                // The sheet closes only after a successful parse. After a parse
                                // failure it stays open under the error dialog.
                                createHeadToHeadChallengeFragment.distanceHandler.dismiss();
                                return;
                            }
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // Reached when no NavigationHelper parent exists. Valid text is then
                        // ignored, no dialog appears, and the sheet stays open.
                        return;
                    }
                    // The empty-field check runs before the parent is examined, so this error
                    // shows even when no NavigationHelper parent exists.
                    ResourceText resourceText = new ResourceText(R.string.default_error_title);
                    DialogUtils.showAlertDialog(customDaysBottomSheet, resourceText, new ResourceText(R.string.default_error_message), null, null, null, null, 60);
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            case 5:
                CustomStepsBottomSheet customStepsBottomSheet = (CustomStepsBottomSheet) this.owner;
                int stepsSheetValue = CustomStepsBottomSheet.DEFAULT_VALUE;
                NullChecks.requireNonNullParameter(customStepsBottomSheet, "this$0");
                Fragment stepsParent = customStepsBottomSheet.getParentFragment();
                // This case follows the same flow as kind 4, but the parent must be a
                // ChallengeDetailsBinding and is then cast to CreateHeadToHeadChallengeFragment. A
                // parent that is one type but not the other throws ClassCastException.
                ChallengeDetailsBinding stepsSelectionListener = stepsParent instanceof ChallengeDetailsBinding ? (ChallengeDetailsBinding) stepsParent : null;
                CustomBottomSheetBinding customInputBinding3 = customStepsBottomSheet.binding;
                if (customInputBinding3 != null) {
                    // Null or empty text skips to the default error dialog below. Non-numeric or
                    // too-large text reaches the same dialog through the NumberFormatException
                    // handler.
                    CharSequence text2 = customInputBinding3.customStepsInput.getText();
                    if (text2 != null && text2.length() != 0) {
                        if (stepsSelectionListener != null) {
                            CustomBottomSheetBinding customInputBinding4 = customStepsBottomSheet.binding;
                            if (customInputBinding4 != null) {
                                String steps = customInputBinding4.customStepsInput.getText().toString();
                                CreateHeadToHeadChallengeFragment createHeadToHeadChallengeFragment2 = (CreateHeadToHeadChallengeFragment) stepsSelectionListener;
                                NullChecks.requireNonNullParameter(steps, "steps");
                                Log.d("CreateH2HChallengeFragment", "onCustomStepsAdd: ".concat(steps));
                                RecyclerAdapter recyclerAdapter = createHeadToHeadChallengeFragment2.durationSelector;
                                // getClass() dereferences the adapter, so a null durationSelector
                                // throws NullPointerException here, before any target is added.
                                recyclerAdapter.getClass();
                                Log.d("updateDistanceTargetSchemes", "updateDistanceTargetSchemes: ".concat(steps));
                                int stepsValue;
                                try {
                                    stepsValue = Integer.parseInt(steps);
                                } catch (NumberFormatException e) {
                                    DialogUtils.showAlertDialog(customStepsBottomSheet, new ResourceText(R.string.default_error_title), new ResourceText(R.string.default_error_message), null, null, null, null, 60);
                                    return;
                                }
                                // For "5000", a DistanceTarget of 5000 is added to
                                // distanceTargets. That list is static on DistanceTargetAdapter,
                                // so the entry outlives this sheet. The adapter is then refreshed
                                // and the sheet closed through stepHandler.
                                DistanceTarget distanceTarget = new DistanceTarget(stepsValue);
                                DistanceTargetAdapter.distanceTargets.add(distanceTarget);
                                recyclerAdapter.notifyDataSetChanged();
                                createHeadToHeadChallengeFragment2.stepHandler.dismiss();
                                return;
                            }
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // Reached when the parent is not a ChallengeDetailsBinding. Valid text is
                        // ignored and the sheet stays open.
                        return;
                    }
                    ResourceText resourceText2 = new ResourceText(R.string.default_error_title);
                    DialogUtils.showAlertDialog(customStepsBottomSheet, resourceText2, new ResourceText(R.string.default_error_message), null, null, null, null, 60);
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            case 6:
                ChallengeLinkShareDialogFragment challengeLinkShareDialogFragment = (ChallengeLinkShareDialogFragment) this.owner;
                NullChecks.requireNonNullParameter(challengeLinkShareDialogFragment, "this$0");
                challengeLinkShareDialogFragment.dismiss();
                return;
            case 7:
                ChallengeDetailsFragment challengeDetailsFragment = (ChallengeDetailsFragment) this.owner;
                NullChecks.requireNonNullParameter(challengeDetailsFragment, "this$0");
                DialogUtils.findNavController(challengeDetailsFragment).popBackStack();
                return;
            case 8:
                CommunitiesViewHolder communitiesViewHolder = (CommunitiesViewHolder) this.owner;
                int communitiesPosition = CommunitiesViewHolder.DEFAULT_POSITION;
                NullChecks.requireNonNullParameter(communitiesViewHolder, "this$0");
                Function1 joinListener = communitiesViewHolder.onJoinClick;
                if (joinListener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has
                    // no bound position, so the callback can receive -1.
                    joinListener.invoke(Integer.valueOf(communitiesViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            case 9:
                FragmentSuggestedCommunities fragmentSuggestedCommunities = (FragmentSuggestedCommunities) this.owner;
                List suggestedCommunities = FragmentSuggestedCommunities.communities;
                NullChecks.requireNonNullParameter(fragmentSuggestedCommunities, "this$0");
                DialogUtils.findNavController(fragmentSuggestedCommunities).popBackStack();
                return;
            case 10:
                FailedViewHolder failedViewHolder = (FailedViewHolder) this.owner;
                int failedIndex = FailedViewHolder.DEFAULT_INDEX;
                NullChecks.requireNonNullParameter(failedViewHolder, "this$0");
                kotlin.jvm.functions.Function0 callback = failedViewHolder.callbacks;
                // With no callbacks set, the click is ignored.
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 11:
                FragmentCommunityAgreement fragmentCommunityAgreement = (FragmentCommunityAgreement) this.owner;
                int agreementRequestCode = FragmentCommunityAgreement.requestCode;
                NullChecks.requireNonNullParameter(fragmentCommunityAgreement, "this$0");
                DialogUtils.findNavController(fragmentCommunityAgreement).popBackStack();
                return;
            case 12:
                SearchViewHolder searchViewHolder = (SearchViewHolder) this.owner;
                NullChecks.requireNonNullParameter(searchViewHolder, "this$0");
                Function1 searchListener = searchViewHolder.callback;
                if (searchListener != null) {
                    // The callback receives model as it is at click time.
                    searchListener.invoke(searchViewHolder.model);
                    return;
                }
                return;
            case 13:
                GoalUpdateDialogFragment goalUpdateDialogFragment = (GoalUpdateDialogFragment) this.owner;
                int goalUpdateZero = GoalUpdateDialogFragment.ZERO;
                NullChecks.requireNonNullParameter(goalUpdateDialogFragment, "this$0");
                // launchWhenStarted runs FormSubmitter only while the dialog's lifecycle is at
                // least STARTED and suspends it otherwise. Each click launches a separate
                // FormSubmitter.
                LifecycleScopes.lifecycleScope(goalUpdateDialogFragment).launchWhenStarted(new FormSubmitter(goalUpdateDialogFragment, null));
                return;
            case 14:
                TelvaRaSnipetFragment telvaRaSnipetFragment = (TelvaRaSnipetFragment) this.owner;
                int snippetIndex = TelvaRaSnipetFragment.DEFAULT_INDEX;
                NullChecks.requireNonNullParameter(telvaRaSnipetFragment, "this$0");
                return;
            case 15:
                LeaderboardFragment leaderboardFragment = (LeaderboardFragment) this.owner;
                int leaderboardIndex = LeaderboardFragment.DEFAULT_INDEX;
                NullChecks.requireNonNullParameter(leaderboardFragment, "this$0");
                // ActionOnlyNavDirections carries only the action id and no arguments. If the
                // current destination does not know that action, navigate throws
                // IllegalArgumentException.
                ActionOnlyNavDirections actionOnly = new ActionOnlyNavDirections(R.id.action_discoverFragment_to_leaderBoardDetailFragment);
                DialogUtils.findNavController(leaderboardFragment).navigate(actionOnly);
                return;
            case 16:
                SyviTorFragment syviTorFragment = (SyviTorFragment) this.owner;
                NullChecks.requireNonNullParameter(syviTorFragment, "this$0");
                functions.Callback pendingCallback = syviTorFragment.callback;
                // Nothing happens until the fragment's callback has been set.
                if (pendingCallback != null) {
                    pendingCallback.invoke();
                    return;
                }
                return;
            case 17:
                ChallengeProgressFragment challengeProgressFragment = (ChallengeProgressFragment) this.owner;
                int challengeProgressIndex = ChallengeProgressFragment.defaultIndex;
                NullChecks.requireNonNullParameter(challengeProgressFragment, "this$0");
                // Kinds 17 and 18 open the same head-to-head challenge creation destination from
                // different owners.
                NavigationUtils.navigateTo(R.id.action_discoverFragment_to_createHeadToHeadChallengeFragment, DialogUtils.findNavController(challengeProgressFragment));
                return;
            case 18:
                CreateChallengeFragment createChallengeFragment = (CreateChallengeFragment) this.owner;
                NullChecks.requireNonNullParameter(createChallengeFragment, "this$0");
                NavigationUtils.navigateTo(R.id.action_discoverFragment_to_createHeadToHeadChallengeFragment, DialogUtils.findNavController(createChallengeFragment));
                return;
            case 19:
                DiscoverAppFragment discoverAppFragment = (DiscoverAppFragment) this.owner;
                int discoverAppValue = DiscoverAppFragment.DEFAULT_VALUE;
                NullChecks.requireNonNullParameter(discoverAppFragment, "this$0");
                DialogUtils.findNavController(discoverAppFragment).popBackStack();
                return;
            case 20:
                EventBookingPaymentFragment eventBookingPaymentFragment = (EventBookingPaymentFragment) this.owner;
                NullChecks.requireNonNullParameter(eventBookingPaymentFragment, "this$0");
                DialogUtils.findNavController(eventBookingPaymentFragment).popBackStack();
                return;
            case 21:
                EventTicketSubmitFragment eventTicketSubmitFragment = (EventTicketSubmitFragment) this.owner;
                NullChecks.requireNonNullParameter(eventTicketSubmitFragment, "this$0");
                DialogUtils.findNavController(eventTicketSubmitFragment).popBackStack();
                return;
            case 22:
                ProgressBinding progressBinding = (ProgressBinding) this.owner;
                int ticketVerifyFlag = EventTicketVerifyFragment.NONE;
                NullChecks.requireNonNullParameter(progressBinding, "$this_apply");
                // Focuses the first step field and moves the cursor to the end of its text. With
                // "120" typed, the selection is set to index 3.
                AppCompatEditText appCompatEditText = (AppCompatEditText) progressBinding.stepOneText;
                appCompatEditText.requestFocus();
                appCompatEditText.setSelection(appCompatEditText.length());
                return;
            case 23:
                ExpoChallengeDialog expoChallengeDialog = (ExpoChallengeDialog) this.owner;
                int expoChallengeValue = ExpoChallengeDialog.INITIAL_VALUE;
                NullChecks.requireNonNullParameter(expoChallengeDialog, "this$0");
                DialogUtils.findNavController(expoChallengeDialog).navigate(new ExpoChallengeDialogToProgressAction());
                return;
            case 24:
                ExpoEventsListingFragment expoEventsListingFragment = (ExpoEventsListingFragment) this.owner;
                NullChecks.requireNonNullParameter(expoEventsListingFragment, "this$0");
                DialogUtils.findNavController(expoEventsListingFragment).popBackStack();
                return;
            case 25:
                MyProgressFragment myProgressFragment = (MyProgressFragment) this.owner;
                NullChecks.requireNonNullParameter(myProgressFragment, "this$0");
                // The two view-model flags give three outcomes. From the side menu but not the
                // expo, one popBackStack. From the expo but not the side menu, navigateUp followed
                // by popBackStack. With both flags true or both false, a single popBackStack.
                if (myProgressFragment.getViewModel().isFromSideMenu && !myProgressFragment.getViewModel().isFromExpo) {
                    DialogUtils.findNavController(myProgressFragment).popBackStack();
                    return;
                } else if (!myProgressFragment.getViewModel().isFromSideMenu && myProgressFragment.getViewModel().isFromExpo) {
                    DialogUtils.findNavController(myProgressFragment).navigateUp();
                }
                DialogUtils.findNavController(myProgressFragment).popBackStack();
                return;
            case 26:
                TelvaRaFragment telvaRaFragment = (TelvaRaFragment) this.owner;
                int telvaRaPosition = TelvaRaFragment.DEFAULT_POSITION;
                NullChecks.requireNonNullParameter(telvaRaFragment, "this$0");
                DialogUtils.findNavController(telvaRaFragment).popBackStack();
                return;
            case 27:
                InteractiveMapDialog interactiveMapDialog = (InteractiveMapDialog) this.owner;
                int interactiveMapIndex = InteractiveMapDialog.DEFAULT_INDEX;
                NullChecks.requireNonNullParameter(interactiveMapDialog, "this$0");
                // The shared healthConnectedData value is set to false before the dialog closes.
                HealthState.healthConnectedData.setValue(Boolean.FALSE);
                interactiveMapDialog.dismiss();
                return;
            case 28:
                InteractiveEventsFragment interactiveEventsFragment = (InteractiveEventsFragment) this.owner;
                int interactiveEventsZero = InteractiveEventsFragment.zero;
                NullChecks.requireNonNullParameter(interactiveEventsFragment, "this$0");
                DialogUtils.findNavController(interactiveEventsFragment).popBackStack();
                return;
            default:
                // Reached for kind 29 and for any other kind outside 0 to 28, including negative
                // ones.
                LeaderBoardDetailFragment leaderBoardDetailFragment = (LeaderBoardDetailFragment) this.owner;
                int leaderBoardTabIndex = LeaderBoardDetailFragment.DEFAULT_TAB_INDEX;
                NullChecks.requireNonNullParameter(leaderBoardDetailFragment, "this$0");
                DialogUtils.findNavController(leaderBoardDetailFragment).popBackStack();
                return;
        }
    }
}
