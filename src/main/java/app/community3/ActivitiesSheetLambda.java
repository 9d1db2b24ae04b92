/*
 * Coroutine body that opens the activity-picker bottom sheet for the new-community screen.
 * NewCommunityClickListener launches it in the fragment's lifecycle scope. The sheet is
 * preselected with the fragment's current communityJson. Its selection callback is
 * NewCommunityActionHandler kind 3, which writes the chosen activity back into the fragment.
 */
package app.community3;

import app.ui.callbacks.ActivitiesBottomSheetFragment;
import kotlin.coroutines.Continuation;

import com.alvedex.sportsforall.ui.communities.new_community.FragmentNewCommunity;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActivitiesSheetLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FragmentNewCommunity community;

    public ActivitiesSheetLambda(FragmentNewCommunity fragmentNewCommunity, Continuation continuation2) {
        super(2, continuation2);
        this.community = fragmentNewCommunity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ActivitiesSheetLambda(this.community, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;

        Unit unit = Unit.INSTANCE;
        ((ActivitiesSheetLambda) create(coroutineScope, continuation2)).invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to Logger.throwOnFailure before the sheet is built.
        Logger.throwOnFailure(obj);

        ActivitiesBottomSheetFragment sheet = new ActivitiesBottomSheetFragment();
        FragmentNewCommunity fragmentNewCommunity = this.community;

        sheet.selectedActivity = fragmentNewCommunity.communityJson;
        sheet.onActivitySelected = (kotlin.jvm.functions.Function1) new NewCommunityActionHandler(fragmentNewCommunity, 3);
        // The sheet goes to the child fragment manager, so it belongs to this fragment, and it is
        // shown under the tag string.
        sheet.show(fragmentNewCommunity.getChildFragmentManager(), "ActivitiesBottomSheetFragment");

        return Unit.INSTANCE;
    }
}
