package app.localization;

import ai.p_2;

import androidx.lifecycle.i0_2;

import com.alvedex.sportsforall.ui.communities.new_post.FragmentNewPost;

import ki.d0_2;
import ki.e0_2;

import oh.k_2;

import uh.i_2;

import config.AppConfig;

/**
 * Coroutine body taking two arguments, the 2 passed to the superclass. create builds a fresh
 * instance bound to the same fragment for each run.
 */
public final class NewPostSyncJob extends i_2 implements p_2 {

    public final FragmentNewPost fragment;

    public NewPostSyncJob(FragmentNewPost fragment, sh.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final sh.e_2 create(Object obj, sh.e_2 continuation) {
        return new NewPostSyncJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new instance once and returns the same value invokeSuspend returns.
        NewPostSyncJob jobO = (NewPostSyncJob) create((d0_2) obj, (sh.e_2) obj2);
        k_2 unitO = k_2.a;
        jobO.invokeSuspend(unitO);
        return unitO;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        th.a_2 singletons = th.a_2.COROUTINE_SUSPENDED;
        e0_2.V(obj);
        // Observe language changes for as long as the fragment's view lives
        i0_2 source = AppConfig.languageLiveData;
        // Registers fragment.backPressedCallback as the observer of the language value.
        source.e(fragment.x(), fragment.backPressedCallback);
        return k_2.a;
    }
}
