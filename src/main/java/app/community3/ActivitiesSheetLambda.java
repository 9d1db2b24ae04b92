package app.community3;

import app.ui.callbacks.ActivitiesBottomSheetFragment;
import app.util.Continuation2;

import com.alvedex.sportsforall.ui.communities.new_community.FragmentNewCommunity;

import coroutines.CoroutineScope;
import coroutines.ResultChecks;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lang.Unit;

import suspending.SuspendLambda;

/**
 * Builds and shows the activities bottom sheet from the fragment's lifecycle scope.
 */
public final class ActivitiesSheetLambda extends SuspendLambda implements Function2 {

    public final FragmentNewCommunity community;

    public ActivitiesSheetLambda(FragmentNewCommunity fragmentNewCommunity, Continuation2 continuation2) {
        super(2, continuation2);
        this.community = fragmentNewCommunity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ActivitiesSheetLambda(this.community, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation2 continuation2 = (Continuation2) obj2;

        Unit unit = Unit.INSTANCE;
        ((ActivitiesSheetLambda) create(coroutineScope, continuation2)).invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);

        ActivitiesBottomSheetFragment sheet = new ActivitiesBottomSheetFragment();
        FragmentNewCommunity fragmentNewCommunity = this.community;

        // Preselects the current choice. This is null until an activity has been picked.
        sheet.selectedActivity = fragmentNewCommunity.communityJson;
        // actionType 3 falls to the default branch, which stores the chosen JSON and updates
        // tvActivity.
        sheet.onActivitySelected = new NewCommunityActionHandler(fragmentNewCommunity, 3);
        // The tag "ActivitiesBottomSheetFragment" identifies the shown sheet.
        sheet.p0(fragmentNewCommunity.p(), "ActivitiesBottomSheetFragment");

        return Unit.INSTANCE;
    }
}
