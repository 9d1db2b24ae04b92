/*
 * Inflates the registration screen, collects its 31 required child views into an ItemEditBinding,
 * and then connects the screen to the host activity. onCreateView must run before onViewCreated,
 * because it is the only place that assigns binding. It looks up each view by id and throws,
 * naming the first view it cannot find. onViewCreated turns off the light appearance of the status
 * and navigation bars, so both show light foreground icons. It then subscribes a callback to the
 * activity's liveData for as long as the view lives, gives four views click listeners that differ
 * only by index, and launches a coroutine on the fragment's lifecycle scope.
 */
package com.alvedex.sportsforall.ui.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.ItemEditBinding;
import app.newevent.upload.FragmentLiveDataObserver;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import registration.RegistrationCallback;
import registration.RegistrationClickListener;
import registration.RegistrationLocaleObserver;
import registration.RegistrationStateCollector;

import util.NullChecks;

import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;

public final class RegistrationFragment extends BaseFragment {
    /**
     * Set only in onCreateView, and only after all 31 child lookups have succeeded, so
     * onViewCreated, which the fragment framework calls after onCreateView returns, always reads a
     * fully built binding; a layout missing a view throws before this field is ever assigned.
     */
    public ItemEditBinding binding;
    /**
     * Built by the field initializer when the fragment object is constructed, before any view
     * exists, so a single instance serves every view this fragment inflates over its life; it is
     * handed the fragment itself rather than a view or the binding.
     */
    public final RegistrationLocaleObserver navigationHelper = new RegistrationLocaleObserver(this);

    public JSONObject registrationData;

    /**
     * Returns the inflated root for the fragment framework to attach. The child lookups run in a
     * fixed order inside nested null checks; control reaches the binding constructor and the
     * return only if every one of them finds a view, and every other path falls out of the nesting
     * to the single throw at the end.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        // The container is passed only so the new root gets layout params suited to its future
        // parent; attachToRoot is false because the framework adds the returned view itself, and
        // with true inflate would return the container instead of the new layout, which would
        // break the cast to ConstraintLayout below.
        View inflate = inflater.inflate(R.layout.fragment_registration, container, false);

        // i is set just before each lookup and left unchanged when that lookup fails, so when a
        // null result sends control to the throw, i still holds the id of the view that was
        // missing. Example: if the layout lacked confirmPasswordInput, the first three lookups
        // pass, i becomes R.id.confirmPasswordInput, that lookup returns null, and the exception
        // names that id.
        int i = R.id.alreadyHaveAccountTitleText;
        // Each result is cast straight to the type the binding expects; a view that exists but has
        // another type in the layout throws ClassCastException here instead of the missing-view
        // exception, while a null result passes the cast and is caught by the check below.
        TextView findChildViewById = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.alreadyHaveAccountTitleText);
        if (findChildViewById != null) {
            i = R.id.appbarImage;
            AppBarImageView findChildViewById2 = (AppBarImageView) LifecycleScopes.findChildViewById(inflate, R.id.appbarImage);
            if (findChildViewById2 != null) {
                i = R.id.backButton;
                ImageView findChildViewById3 = (ImageView) LifecycleScopes.findChildViewById(inflate, R.id.backButton);
                if (findChildViewById3 != null) {
                    i = R.id.confirmPasswordInput;
                    EditText findChildViewById4 = (EditText) LifecycleScopes.findChildViewById(inflate, R.id.confirmPasswordInput);
                    if (findChildViewById4 != null) {
                        i = R.id.confirmPasswordInputErrorText;
                        TextView findChildViewById10 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.confirmPasswordInputErrorText);
                        if (findChildViewById10 != null) {
                            i = R.id.confirmPasswordTitleText;
                            TextView findChildViewById11 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.confirmPasswordTitleText);
                            if (findChildViewById11 != null) {
                                i = R.id.contentLayout;
                                // Containers such as this LinearLayout and the NestedScrollView
                                // below are required just as inputs are, so a layout that drops a
                                // wrapper fails the same way as one that drops a field.
                                LinearLayout findChildViewById12 = (LinearLayout) LifecycleScopes.findChildViewById(inflate, R.id.contentLayout);
                                if (findChildViewById12 != null) {
                                    i = R.id.contentScrollLayout;
                                    NestedScrollView findChildViewById13 = (NestedScrollView) LifecycleScopes.findChildViewById(inflate, R.id.contentScrollLayout);
                                    if (findChildViewById13 != null) {
                                        i = R.id.dropDownImage;
                                        ImageView findChildViewById14 = (ImageView) LifecycleScopes.findChildViewById(inflate, R.id.dropDownImage);
                                        if (findChildViewById14 != null) {
                                            i = R.id.emailInput;
                                            EditText findChildViewById15 = (EditText) LifecycleScopes.findChildViewById(inflate, R.id.emailInput);
                                            if (findChildViewById15 != null) {
                                                i = R.id.emailInputErrorText;
                                                TextView findChildViewById16 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.emailInputErrorText);
                                                if (findChildViewById16 != null) {
                                                    i = R.id.emailTitleText;
                                                    TextView findChildViewById17 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.emailTitleText);
                                                    if (findChildViewById17 != null) {
                                                        i = R.id.fullNameInput;
                                                        EditText findChildViewById18 = (EditText) LifecycleScopes.findChildViewById(inflate, R.id.fullNameInput);
                                                        if (findChildViewById18 != null) {
                                                            i = R.id.fullNameInputErrorText;
                                                            TextView findChildViewById19 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.fullNameInputErrorText);
                                                            if (findChildViewById19 != null) {
                                                                i = R.id.fullNameTitleText;
                                                                TextView findChildViewById20 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.fullNameTitleText);
                                                                if (findChildViewById20 != null) {
                                                                    i = R.id.loginButton;
                                                                    TextView findChildViewById21 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.loginButton);
                                                                    if (findChildViewById21 != null) {
                                                                        i = R.id.mobileCountryCodeButton;
                                                                        LinearLayout findChildViewById22 = (LinearLayout) LifecycleScopes.findChildViewById(inflate, R.id.mobileCountryCodeButton);
                                                                        if (findChildViewById22 != null) {
                                                                            i = R.id.mobileCountryCodeText;
                                                                            TextView findChildViewById23 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.mobileCountryCodeText);
                                                                            if (findChildViewById23 != null) {
                                                                                i = R.id.mobileCountryFlagImage;
                                                                                ImageView findChildViewById24 = (ImageView) LifecycleScopes.findChildViewById(inflate, R.id.mobileCountryFlagImage);
                                                                                if (findChildViewById24 != null) {
                                                                                    i = R.id.mobileInputErrorText;
                                                                                    TextView findChildViewById25 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.mobileInputErrorText);
                                                                                    if (findChildViewById25 != null) {
                                                                                        i = R.id.mobileInputLayout;
                                                                                        ConstraintLayout findChildViewById26 = (ConstraintLayout) LifecycleScopes.findChildViewById(inflate, R.id.mobileInputLayout);
                                                                                        if (findChildViewById26 != null) {
                                                                                            i = R.id.mobileNumberInput;
                                                                                            EditText findChildViewById27 = (EditText) LifecycleScopes.findChildViewById(inflate, R.id.mobileNumberInput);
                                                                                            if (findChildViewById27 != null) {
                                                                                                i = R.id.mobileTitleText;
                                                                                                TextView findChildViewById28 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.mobileTitleText);
                                                                                                if (findChildViewById28 != null) {
                                                                                                    i = R.id.passwordInput;
                                                                                                    EditText findChildViewById29 = (EditText) LifecycleScopes.findChildViewById(inflate, R.id.passwordInput);
                                                                                                    if (findChildViewById29 != null) {
                                                                                                        i = R.id.passwordInputErrorText;
                                                                                                        TextView findChildViewById30 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.passwordInputErrorText);
                                                                                                        if (findChildViewById30 != null) {
                                                                                                            i = R.id.passwordTitleText;
                                                                                                            TextView findChildViewById31 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.passwordTitleText);
                                                                                                            if (findChildViewById31 != null) {
                                                                                                                i = R.id.registerButton;
                                                                                                                TextView findChildViewById32 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.registerButton);
                                                                                                                if (findChildViewById32 != null) {
                                                                                                                    i = R.id.safeBottomGuideline;
                                                                                                                    // The guidelines are invisible layout helpers, yet
                                                                                                                    // the binding constructor takes them as arguments,
                                                                                                                    // so a missing guideline also ends in the
                                                                                                                    // missing-view exception.
                                                                                                                    Guideline findChildViewById33 = (Guideline) LifecycleScopes.findChildViewById(inflate, R.id.safeBottomGuideline);
                                                                                                                    if (findChildViewById33 != null) {
                                                                                                                        i = R.id.safeTopGuideline;
                                                                                                                        Guideline findChildViewById34 = (Guideline) LifecycleScopes.findChildViewById(inflate, R.id.safeTopGuideline);
                                                                                                                        if (findChildViewById34 != null) {
                                                                                                                            i = R.id.termsText;
                                                                                                                            TextView findChildViewById35 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.termsText);
                                                                                                                            if (findChildViewById35 != null) {
                                                                                                                                i = R.id.toolbarTitleText;
                                                                                                                                TextView findChildViewById36 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.toolbarTitleText);
                                                                                                                                if (findChildViewById36 != null) {
                                                                                                                                    // Reached only when all 31 lookups have returned
                                                                                                                                    // views. The arguments follow lookup order with the
                                                                                                                                    // root first and must stay in ItemEditBinding's
                                                                                                                                    // parameter order; many neighbours are TextViews, so
                                                                                                                                    // a swap would still compile but bind the wrong
                                                                                                                                    // views. Casting inflate to ConstraintLayout
                                                                                                                                    // requires the layout's root element to be one.
                                                                                                                                    binding = new ItemEditBinding((ConstraintLayout) inflate, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById10, findChildViewById11, findChildViewById12, findChildViewById13, findChildViewById14, findChildViewById15, findChildViewById16, findChildViewById17, findChildViewById18, findChildViewById19, findChildViewById20, findChildViewById21, findChildViewById22, findChildViewById23, findChildViewById24, findChildViewById25, findChildViewById26, findChildViewById27, findChildViewById28, findChildViewById29, findChildViewById30, findChildViewById31, findChildViewById32, findChildViewById33, findChildViewById34, findChildViewById35, findChildViewById36);
                                                                                                                                    ConstraintLayout root = binding.getRoot();
                                                                                                                                    NullChecks.requireNonNullMessage(root, "getRoot(...)");
                                                                                                                                    // The view returned here is the one the framework
                                                                                                                                    // later passes to onViewCreated and the one the view
                                                                                                                                    // lifecycle owner belongs to.
                                                                                                                                    return root;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the integer id into
        // its full resource name of the form package:id/entry, so the message ends in something
        // like id/termsText rather than a bare number; the exception leaves onCreateView, so the
        // fragment gets no view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Runs after onCreateView has returned the root, with that root as view, so binding is already
     * set. The later steps need both binding and the view lifecycle owner, and both exist only
     * from this point on.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        // Calling super first lets BaseFragment's own onViewCreated run before this override adds
        // bar settings, observers and listeners.
        super.onViewCreated(view, savedInstanceState);
        // getActivity() returns the host here because a fragment that has a view is attached to
        // its activity. The controller acts on the activity's window, so the bar appearance set
        // next stays in effect after this fragment is gone, until other code changes it.
        final WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getActivity().getWindow(), getActivity().getWindow().getDecorView());
        // Passing false turns off the light appearance, which gives the status bar light icons and
        // text meant for a dark background; the next line does the same for the navigation bar.
        insetsController.setAppearanceLightStatusBars(false);
        insetsController.setAppearanceLightNavigationBars(false);
        // requireActivity throws IllegalStateException when the fragment is not attached, and the
        // cast throws ClassCastException unless the host is MainActivity, even though only the
        // BaseActivity field liveData is used afterwards.
        BaseActivity activity = (MainActivity) requireActivity();
        // Observing with the view's lifecycle owner rather than the fragment means LiveData
        // removes this observer when the view is destroyed; onViewCreated runs again for every new
        // view, so this keeps observers from piling up, one per recreated view.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        RegistrationCallback navigationHandler = new RegistrationCallback(this, 0);
        // LiveData passes values to the wrapped handler only while the view lifecycle is at least
        // STARTED. When the observer becomes active it also receives the value already held, so a
        // value set before this view existed is still delivered once.
        final FragmentLiveDataObserver registeredObserver = new FragmentLiveDataObserver(7, navigationHandler);
        activity.liveData.observe(lifecycleOwner, registeredObserver);
        // The four listeners are instances of one class, each holding this fragment and an index
        // from 0 to 3; the index is the only argument that differs between them.
        binding.iconImage.setOnClickListener(new RegistrationClickListener(this, 0));
        binding.summaryView.setOnClickListener(new RegistrationClickListener(this, 1));
        binding.listContainer.setOnClickListener(new RegistrationClickListener(this, 2));
        binding.footerIcon.setOnClickListener(new RegistrationClickListener(this, 3));
        // The scope is taken from the fragment, not from lifecycleOwner, so this coroutine is tied
        // to the fragment's lifecycle rather than the view's. EmptyCoroutineContext adds nothing
        // to the scope's own context, and CoroutineStart.DEFAULT schedules the body right away
        // instead of waiting for a start call.
        BuildersKt.launch(LifecycleScopes.getLifecycleScope((BaseFragment)this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegistrationStateCollector(this, null));
    }

    /**
     * A compile-time constant, so any use of it in another class is compiled in as the literal 0;
     * the listeners and callback above pass a literal 0 directly rather than this field.
     */
    public static final int DEFAULT_INT = 0;
}
