/*
 * Shows an event ticket form with first-name, last-name and mobile-number inputs and a
 * country-code selector. onCreateView inflates the submit layout and checks, in a fixed order,
 * that each expected child view exists. It then either wraps the found views in an
 * EventTicketSubmitBinding or throws a NullPointerException naming the first absent ID.
 * onViewCreated sets the status bar style, starts a LiveData observer and a coroutine, fills the
 * inputs from session state and the event name from the navigation arguments, and attaches touch,
 * click and text-change listeners. The binding field carries the views from the first callback to
 * the second, so onCreateView must run first.
 */
package com.alvedex.sportsforall.ui.events.booking;

import androidx.core.view.WindowCompat;
import app.auth.SessionState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentProducer;

import app.about.ui.ThemeApplier;
import app.about.ui.UiCallback;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.EventTicketSubmitBinding;
import app.eventbooking.FragmentObserver;
import app.eventbooking.EventTicketSubmitFragmentArgs;
import app.eventbooking.OutsideTouchKeyboardHider;
import app.eventbooking.SubmitFragmentObserverCoroutine;
import app.eventbooking.TicketSubmitClickListener;
import app.ui.bindings.LanguageObserver;
import app.ui.callbacks.NavClickListener;

import kotlin.jvm.internal.Reflection;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import app.ui.tickets.MobileNumberWatcher;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;

public final class EventTicketSubmitFragment extends BaseFragment {
    /**
     * A blank final assigned in the static block, not a compile-time constant, so other classes
     * read the value 0 at run time rather than having it inlined.
     */
    public static final int DEFAULT_VALUE;

    public EventTicketSubmitBinding binding;
    public String countryCode;
    /**
     * Holds navigation arguments, not a view model. NavArgsLazy builds
     * EventTicketSubmitFragmentArgs on first access and caches it, and the fragment reads it
     * through getViewModel.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EventTicketSubmitFragmentArgs.class), new FragmentProducer(19, this));
    public final LanguageObserver inputWatcher = new LanguageObserver(this, 1);
    public final ThemeApplier errorHandler = new ThemeApplier(this);

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // i is updated to each view's ID just before that view is looked up. Whenever a lookup
        // returns null, control skips every deeper level and the final throw reports the resource
        // name held in i.
        int i = R.id.appbarTextureImage;
        View inflate = inflater.inflate(R.layout.layout_event_booking_submit, container, false);
        // The app bar image must be present for inflation to succeed, although it is not among the
        // views passed to the binding.
        AppBarImageView appBarImageView = (AppBarImageView) ViewBindings.findChildViewById(inflate, R.id.appbarTextureImage);
        if (appBarImageView != null) {
            i = R.id.backButton;
            // Back button; onViewCreated gives the binding a NavClickListener for this fragment.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.backButton);
            if (imageView != null) {
                i = R.id.btn_submit;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btn_submit);
                if (appCompatTextView != null) {
                    i = R.id.clv_event_form_submit;
                    // Passed to the binding; of the three ConstraintLayouts checked in this chain,
                    // it is the only one the binding receives.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clv_event_form_submit);
                    if (constraintLayout != null) {
                        i = R.id.clv_submit_root;
                        // Checked only for presence: clv_submit_root is not handed to the binding,
                        // yet removing it from the layout would still make inflation throw.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clv_submit_root);
                        if (constraintLayout2 != null) {
                            i = R.id.dropDownImage;
                            // dropDownImage is likewise required but not passed to the binding.
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.dropDownImage);
                            if (imageView2 != null) {
                                i = R.id.edt_first_name;
                                // The first- and last-name inputs come next, and each is later
                                // matched by its own error text lookup.
                                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.edt_first_name);
                                if (editText != null) {
                                    i = R.id.edt_last_name;
                                    EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.edt_last_name);
                                    if (editText2 != null) {
                                        i = R.id.firstNameInputErrorText;
                                        // If this error text is absent, the message names
                                        // firstNameInputErrorText, because i was set to that ID
                                        // just before the lookup even though every earlier view
                                        // was found.
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.firstNameInputErrorText);
                                        if (appCompatTextView2 != null) {
                                            i = R.id.lastNameInputErrorText;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.lastNameInputErrorText);
                                            if (appCompatTextView3 != null) {
                                                i = R.id.mobileCountryCodeButton;
                                                // The country-code group is a clickable container,
                                                // its code text and its flag image. All three are
                                                // required, and the container later gets a
                                                // TicketSubmitClickListener.
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mobileCountryCodeButton);
                                                if (linearLayout != null) {
                                                    i = R.id.mobileCountryCodeText;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.mobileCountryCodeText);
                                                    if (textView != null) {
                                                        i = R.id.mobileCountryFlagImage;
                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mobileCountryFlagImage);
                                                        if (imageView3 != null) {
                                                            i = R.id.mobileInputErrorText;
                                                            // mobileInputErrorText completes the set of three
                                                            // error texts, one per input field.
                                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.mobileInputErrorText);
                                                            if (appCompatTextView4 != null) {
                                                                i = R.id.mobileInputLayout;
                                                                // mobileInputLayout is required for inflation but,
                                                                // like the other unbound views above, it is not
                                                                // passed to the binding.
                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.mobileInputLayout);
                                                                if (constraintLayout3 != null) {
                                                                    i = R.id.mobileNumberInput;
                                                                    EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, R.id.mobileNumberInput);
                                                                    if (editText3 != null) {
                                                                        i = R.id.safeTopGuideline;
                                                                        // A Guideline is a View subclass, so
                                                                        // findChildViewById can find and cast it like the
                                                                        // other children.
                                                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.safeTopGuideline);
                                                                        if (guideline != null) {
                                                                            i = R.id.tv_event_booking_title;
                                                                            // The last seven lookups are text views for titles,
                                                                            // a subtitle and the event name. Each still stops
                                                                            // inflation if absent.
                                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_event_booking_title);
                                                                            if (appCompatTextView5 != null) {
                                                                                i = R.id.tv_event_lastname_title;
                                                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_event_lastname_title);
                                                                                if (appCompatTextView6 != null) {
                                                                                    i = R.id.tv_event_mobile_title;
                                                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_event_mobile_title);
                                                                                    if (appCompatTextView7 != null) {
                                                                                        i = R.id.tv_event_name;
                                                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_event_name);
                                                                                        if (appCompatTextView8 != null) {
                                                                                            i = R.id.tv_event_name_title;
                                                                                            AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_event_name_title);
                                                                                            if (appCompatTextView9 != null) {
                                                                                                i = R.id.tv_event_sub_title;
                                                                                                AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_event_sub_title);
                                                                                                if (appCompatTextView10 != null) {
                                                                                                    i = R.id.tv_event_title;
                                                                                                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_event_title);
                                                                                                    if (appCompatTextView11 != null) {
                                                                                                        // Reached only after all 24 lookups succeed. The
                                                                                                        // root cast requires the layout's top-level element
                                                                                                        // to be a CoordinatorLayout, and 20 of the found
                                                                                                        // children are passed along with it.
                                                                                                        EventTicketSubmitBinding eventTicketSubmitBinding = new EventTicketSubmitBinding(
                                                                                                                (CoordinatorLayout) inflate,
                                                                                                                imageView,
                                                                                                                appCompatTextView,
                                                                                                                constraintLayout,
                                                                                                                editText,
                                                                                                                editText2,
                                                                                                                appCompatTextView2,
                                                                                                                appCompatTextView3,
                                                                                                                linearLayout,
                                                                                                                textView,
                                                                                                                imageView3,
                                                                                                                appCompatTextView4,
                                                                                                                editText3,
                                                                                                                guideline,
                                                                                                                appCompatTextView5,
                                                                                                                appCompatTextView6,
                                                                                                                appCompatTextView7,
                                                                                                                appCompatTextView8,
                                                                                                                appCompatTextView9,
                                                                                                                appCompatTextView10,
                                                                                                                appCompatTextView11
                                                                                                        );
                                                                                                        this.binding = eventTicketSubmitBinding;
                                                                                                        // Returns the inflated root itself, which is the
                                                                                                        // same object passed as the binding's first
                                                                                                        // argument.
                                                                                                        CoordinatorLayout c = (CoordinatorLayout) inflate;
                                                                                                        Intrinsics.checkNotNullExpressionValue(c, "getRoot(...)");
                                                                                                        return c;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached after the first failed lookup. For example, an absent edt_last_name produces a
        // message ending in the full resource name of edt_last_name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Asks for dark status-bar icons on the host window each time the view is created.
        WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        ((BaseActivity) requireActivity()).liveData.observe(getViewLifecycleOwner(), new FragmentObserver(1, new UiCallback(this, 14)));
        // Runs on the fragment's lifecycle, not the view's: the block is suspended whenever the
        // fragment drops below STARTED and cancelled when the fragment is destroyed.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new SubmitFragmentObserverCoroutine(this, null));
        EventTicketSubmitBinding eventTicketSubmitBinding = this.binding;
        // binding is assigned in onCreateView, which runs before onViewCreated, so this fails only
        // if that order is broken. The helper always throws, so the throw null is never reached.
        if (eventTicketSubmitBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Fills editText, editText3 and textView from SessionState's name, mobile and
        // mobileCountryCode on every view creation. A null value shows as empty text, because
        // TextView.setText treats null as empty.
        eventTicketSubmitBinding.editText.setText(SessionState.name);
        eventTicketSubmitBinding.editText3.setText(SessionState.mobile);
        eventTicketSubmitBinding.textView.setText(SessionState.mobileCountryCode);
        // The event name comes from the navigation arguments; the first getViewModel call builds
        // them, and later calls reuse the cached instance.
        eventTicketSubmitBinding.appCompatTextView8.setText(getViewModel().eventName);
        EventTicketSubmitBinding eventTicketSubmitBinding2 = this.binding;
        if (eventTicketSubmitBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A touch listener, not a click listener, so it receives the raw touch events on this
        // container.
        eventTicketSubmitBinding2.constraintLayout.setOnTouchListener(new OutsideTouchKeyboardHider(this, 0));
        eventTicketSubmitBinding.imageView.setOnClickListener(new NavClickListener(this, 21));
        // addTextChangedListener adds the watcher rather than replacing others, but the binding is
        // new on each view creation, so each view gets exactly one watcher.
        eventTicketSubmitBinding.editText3.addTextChangedListener(new MobileNumberWatcher(eventTicketSubmitBinding, 2));
        // TicketSubmitClickListener has two constructors that differ only in argument order:
        // (binding, fragment) goes on appCompatTextView and (fragment, binding) on linearLayout,
        // so swapping the arguments selects the other constructor.
        eventTicketSubmitBinding.appCompatTextView.setOnClickListener(new TicketSubmitClickListener(eventTicketSubmitBinding, this));
        eventTicketSubmitBinding.linearLayout.setOnClickListener(new TicketSubmitClickListener(this, eventTicketSubmitBinding));
    }

    /**
     * Returns the navigation arguments built lazily by NavArgsLazy. Only the first call parses
     * them, and every later call returns that same instance.
     */
    public final EventTicketSubmitFragmentArgs getViewModel() {
        return (EventTicketSubmitFragmentArgs) this.viewModel.getValue();
    }
}
