/*
 * Runs as a coroutine body that registers the new-post fragment's backPressedCallback as an
 * observer of AppConfig.languageLiveData under the fragment's view lifecycle owner. create copies
 * the job with a new continuation. invoke builds such a copy and runs invokeSuspend on it at once,
 * and invokeSuspend registers the observer and returns Unit without ever suspending.
 */
package app.localization;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.communities.new_post.FragmentNewPost;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import core.AppConfig;

public final class NewPostSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FragmentNewPost fragment;

    public NewPostSyncJob(FragmentNewPost fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NewPostSyncJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NewPostSyncJob jobO = (NewPostSyncJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unitO = Unit.INSTANCE;
        jobO.invokeSuspend(unitO);
        return unitO;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so the observer is registered only on
        // a normal start.
        ResultKt.throwOnFailure(obj);
        // Observe language changes for as long as the fragment's view lives
        MutableLiveData source = AppConfig.languageLiveData;
        // getViewLifecycleOwner throws IllegalStateException if the fragment has no view yet.
        // LiveData removes the observer when that lifecycle is destroyed, and it delivers the
        // latest value once the owner is active.
        source.observe(fragment.getViewLifecycleOwner(), fragment.backPressedCallback);
        return Unit.INSTANCE;
    }
}
