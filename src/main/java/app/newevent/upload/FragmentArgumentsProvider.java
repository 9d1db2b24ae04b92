/*
 * Supplies a fragment's argument Bundle on demand as a no-argument function object. invoke hands
 * off to requireFragmentArguments, which reads the stored fragment's arguments at call time. When
 * none were set, it throws IllegalStateException with a message naming the fragment. Every caseId,
 * including values outside 0 to 10, reaches the same read-and-check, so the result depends only on
 * the fragment. Nothing is cached, so each call sees the arguments as they are at that moment, and
 * it should only be called after the fragment has been given its arguments.
 */
package app.newevent.upload;

import functions.Callback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import a9.ArgumentChecks;

public final class FragmentArgumentsProvider extends Lambda<Object> implements Callback {
    /**
     * Stores the selector and the fragment without checking either; a null fragment only fails
     * when invoke first reads its arguments.
     */
    public FragmentArgumentsProvider(int caseId, Fragment fragment) {
        // Passing 0 to the Lambda super constructor declares an arity of zero, matching invoke,
        // which takes no parameters.
        super(0);
        this.caseId = caseId;
        this.fragment = fragment;
    }

    /**
     * Returns the arguments only when they are non-null: a fragment that never had setArguments
     * called yields null from getArguments, and this method throws instead of passing that null
     * on.
     */
    public final Bundle requireFragmentArguments() {
        int caseId = this.caseId;
        Fragment fragment = this.fragment;
        // The branch taken has no effect on the outcome; caseId 0 and caseId 42 run the same
        // lookup on the same fragment.
        switch (caseId) {
            case 0:
                {
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(ArgumentChecks.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 1:
                {
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(ArgumentChecks.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 2:
                {
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(ArgumentChecks.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 3:
                {
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(ArgumentChecks.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 4:
                {
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(ArgumentChecks.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 5:
                {
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(ArgumentChecks.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 6:
                {
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(ArgumentChecks.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 7:
                {
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(ArgumentChecks.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 8:
                {
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(ArgumentChecks.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 9:
                {
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(ArgumentChecks.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 10:
                {
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(ArgumentChecks.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            // Any caseId above 10 or below 0 lands here and behaves exactly like the numbered
            // cases.
            default:
                {
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(ArgumentChecks.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
        }
    }

    /**
     * Returns the Bundle typed as Object, so callers cast it back; a missing Bundle surfaces as
     * the IllegalStateException from requireFragmentArguments, never as a null result.
     */
    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return this.requireFragmentArguments();
            case 1:
                return this.requireFragmentArguments();
            case 2:
                return this.requireFragmentArguments();
            case 3:
                return this.requireFragmentArguments();
            case 4:
                return this.requireFragmentArguments();
            case 5:
                return this.requireFragmentArguments();
            case 6:
                return this.requireFragmentArguments();
            case 7:
                return this.requireFragmentArguments();
            case 8:
                return this.requireFragmentArguments();
            case 9:
                return this.requireFragmentArguments();
            case 10:
                return this.requireFragmentArguments();
            default:
                return this.requireFragmentArguments();
        }
    }

    /**
     * Fixed at construction; it selects a branch in both methods but never changes the returned
     * value.
     */
    public final int caseId;
    /**
     * Held for the life of this object; its arguments are read again on each call rather than
     * copied here.
     */
    public final Fragment fragment;
}
