/*
 * Holds three callbacks for the event detail fragment in one class, picked by kind, and each
 * returns Unit. Kind 0 takes a View and shows the fragment's share URL in a dialog. Kind 1 takes
 * window insets and moves the top guideline down by the top inset. Any other kind takes the
 * Boolean answer of the delete dialog opened by ButtonClickListener and, on yes, starts the delete
 * in a coroutine.
 */
package app.events.detail;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import com.alvedex.sportsforall.ui.events.detail.EventDetailFragment;

import binding.EventDetailBinding;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;

import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import sharing.LicensesBinding;

import util.NullChecks;
import kotlinx.coroutines.BuildersKt;

public final class EventDetailCallback implements functions.UnaryFunction {
    /**
     * Each kind expects a different argument type in invoke, so passing the wrong type fails at
     * the cast.
     */
    public final int kind;
    public final EventDetailFragment target;

    public EventDetailCallback(EventDetailFragment eventDetailFragment, int i) {
        this.kind = i;
        this.target = eventDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EventDetailFragment eventDetailFragment = this.target;
        switch (this.kind) {
            case 0:
                {
                    View view = (View) obj;
                    int stable = EventDetailFragment.stable;
                    NullChecks.requireNonNullParameter(eventDetailFragment, "this$0");
                    NullChecks.requireNonNullParameter(view, "it");
                    String shareUrl = eventDetailFragment.shareUrl;
                    // With no share URL, nothing is shown and the click has no effect.
                    if (shareUrl != null) {
                        LicensesBinding licensesBinding = new LicensesBinding(eventDetailFragment.requireContext(), 2);
                        licensesBinding.prepare();
                        licensesBinding.title = "Share URL";
                        licensesBinding.setMessage(shareUrl);
                        licensesBinding.show();
                    }
                    return unit;
                }
            case 1:
                {
                    WindowInsetsCompat windowInsets = (WindowInsetsCompat) obj;
                    int stable = EventDetailFragment.stable;
                    NullChecks.requireNonNullParameter(eventDetailFragment, "this$0");
                    // 135 = system bars and display cutout
                    Insets insets = windowInsets.getInsets(135);
                    NullChecks.requireNonNullMessage(insets, "getInsets(...)");
                    EventDetailBinding binding = eventDetailFragment.binding;
                    // If throwUninitialized returns, throw null still ends the branch with a
                    // NullPointerException, so the guideline is never set on a missing binding.
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // Only the top inset is used: with an 80 px top inset the guideline starts 80
                    // px down, which keeps the content below it.
                    binding.safeTopGuideline.setGuidelineBegin(insets.top);
                    return unit;
                }
            default:
                {
                    // Unboxing means a null argument throws NullPointerException here.
                    boolean confirmed = (Boolean) obj;
                    int stable = EventDetailFragment.stable;
                    NullChecks.requireNonNullParameter(eventDetailFragment, "this$0");
                    if (confirmed) {
                        // A false answer skips the delete. A true answer launches the work on the
                        // fragment's scope as returned by LifecycleScopes.
                        BuildersKt.launch(LifecycleScopes.lifecycleScope(eventDetailFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> {
                            // The delete runs through EventDetailBinder's delete branch.
                            eventDetailFragment.shouldDelete = true;
                            // shouldDelete is set before bind runs, so the binder sees it. The
                            // binder's suspend result becomes the result of the coroutine block.
                            return new EventDetailBinder(eventDetailFragment, eventDetailFragment.getViewModel().eventId).bind((kotlin.coroutines.Continuation) cont);
                        });
                    }
                    return unit;
                }
        }
    }
}
