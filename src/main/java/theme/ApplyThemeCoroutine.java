/*
 * Runs as a two-step coroutine state machine. It first suspends on SessionState.saveSession with
 * the application context. After the save finishes, it calls ThemeSelectionFragment.applyThemeType
 * with the chosen type. A failed save is rethrown through throwOnFailure, so the theme is not
 * applied.
 */
package theme;

import com.alvedex.sportsforall.ui.theme.ThemeSelectionFragment;

import app.auth.SessionState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores the session (with the theme saveTheme put in it), then publishes the theme type through
 * ThemeSelectionFragment.applyThemeType.
 */
public final class ApplyThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The resume point: 0 before the save, 1 after it.
     */
    public int label;
    public final ThemeSelectionFragment fragment;
    public final String type;

    public ApplyThemeCoroutine(ThemeSelectionFragment fragment, String type, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run works on a fresh copy, so label starts at 0 and runs do not share state.
        return new ApplyThemeCoroutine(this.fragment, this.type, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplyThemeCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a suspended save resumes in case 1.
                this.label = 1;
                // The application context outlives the fragment, so the save does not hold the
                // screen.
                if (SessionState.saveSession(this.fragment.requireContext().getApplicationContext(), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // A failure delivered on resume is thrown here, before the theme is applied.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Only labels 0 and 1 exist; any other value is an invalid resume.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ThemeSelectionFragment.applyThemeType(this.type);
        return Unit.INSTANCE;
    }
}
