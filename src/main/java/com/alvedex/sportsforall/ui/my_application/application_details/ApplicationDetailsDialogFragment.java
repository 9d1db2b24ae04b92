/*
 * Shows a dialog built from the fragment_application_details_dialog layout. onCreateView inflates
 * the layout, checks that every required child view exists and stores them in a
 * DiscoverAppBinding. onStart stretches the dialog window to full width, and onViewCreated
 * launches ApplicationDetailsCollector with this fragment and wires the close button. Navigation
 * arguments come through getViewModel, which reads ApplicationDetailsDialogFragmentArgs from the
 * fragment's arguments only on first use.
 */
package com.alvedex.sportsforall.ui.my_application.application_details;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentProducer;

import app.applications.details.ApplicationDetailsCollector;
import app.applications.details.ApplicationDetailsDialogFragmentArgs;
import app.discover.healthsync.LocaleApplier;
import app.clicks.ClickHandler;
import app.binding.DiscoverAppBinding;
import scopes.LifecycleScopes;
import androidx.navigation.NavArgsLazy;
import kotlin.jvm.internal.Reflection;

import com.alvedex.sportsforall.R;
import com.mikhaellopez.circularimageview.CircularImageView;
import kotlinx.coroutines.BuildersKt;

public final class ApplicationDetailsDialogFragment extends DialogFragment {
    public static final int ZERO_VALUE = 0;
    /**
     * Set in onCreateView and never cleared in this class, so it keeps the most recent view tree
     * for as long as the fragment instance exists.
     */
    public DiscoverAppBinding binding;
    // Resolved on first access from this fragment's arguments.
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ApplicationDetailsDialogFragmentArgs.class), new FragmentProducer(25, this));
    /**
     * Created together with the fragment, before any view exists, with a reference back to this
     * fragment.
     */
    public final LocaleApplier dismissHandler = new LocaleApplier(20, this);

    /**
     * NavArgsLazy caches the value after the first call, so later calls return the same args
     * object without reading the Bundle again.
     */
    public final ApplicationDetailsDialogFragmentArgs getViewModel() {
        return (ApplicationDetailsDialogFragmentArgs)this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container argument is not used: inflating with a null parent gives the root no
        // layout parameters from a container, so the window size set in onStart decides the
        // dialog's dimensions.
        View view = getLayoutInflater().inflate(R.layout.fragment_application_details_dialog, null, false);
        // Every child view is required; the first missing one is reported by its resource name.
        int id = R.id.closeButton;
        AppCompatImageView closeButton = (AppCompatImageView)LifecycleScopes.findChildViewById(view, id);
        if (closeButton != null) {
            id = R.id.createdOnText;
            TextView createdOnText = (TextView)LifecycleScopes.findChildViewById(view, id);
            if (createdOnText != null) {
                id = R.id.createdOnTitle;
                TextView createdOnTitle = (TextView)LifecycleScopes.findChildViewById(view, id);
                if (createdOnTitle != null) {
                    id = R.id.expiryText;
                    TextView expiryText = (TextView)LifecycleScopes.findChildViewById(view, id);
                    if (expiryText != null) {
                        id = R.id.expiryTitle;
                        TextView expiryTitle = (TextView)LifecycleScopes.findChildViewById(view, id);
                        if (expiryTitle != null) {
                            id = R.id.idTextLicenseDetails;
                            TextView idTextLicenseDetails = (TextView)LifecycleScopes.findChildViewById(view, id);
                            if (idTextLicenseDetails != null) {
                                id = R.id.imgDesignationIcon;
                                AppCompatImageView imgDesignationIcon = (AppCompatImageView)LifecycleScopes.findChildViewById(view, id);
                                if (imgDesignationIcon != null) {
                                    id = R.id.licenseDetailsTitle;
                                    TextView licenseDetailsTitle = (TextView)LifecycleScopes.findChildViewById(view, id);
                                    if (licenseDetailsTitle != null) {
                                        id = R.id.licenseProfileImage;
                                        CircularImageView licenseProfileImage = (CircularImageView)LifecycleScopes.findChildViewById(view, id);
                                        if (licenseProfileImage != null) {
                                            id = R.id.licenseProfileInfo;
                                            ConstraintLayout licenseProfileInfo = (ConstraintLayout)LifecycleScopes.findChildViewById(view, id);
                                            if (licenseProfileInfo != null) {
                                                id = R.id.locationText;
                                                TextView locationText = (TextView)LifecycleScopes.findChildViewById(view, id);
                                                if (locationText != null) {
                                                    id = R.id.nameText;
                                                    TextView nameText = (TextView)LifecycleScopes.findChildViewById(view, id);
                                                    if (nameText != null) {
                                                        id = R.id.professionText;
                                                        TextView professionText = (TextView)LifecycleScopes.findChildViewById(view, id);
                                                        if (professionText != null) {
                                                            id = R.id.statusText;
                                                            TextView statusText = (TextView)LifecycleScopes.findChildViewById(view, id);
                                                            if (statusText != null) {
                                                                id = R.id.submitApplicationButton;
                                                                TextView submitApplicationButton = (TextView)LifecycleScopes.findChildViewById(view, id);
                                                                if (submitApplicationButton != null) {
                                                                    // The cast requires the layout's root element to be
                                                                    // a ConstraintLayout; any other root type throws
                                                                    // ClassCastException here.
                                                                    ConstraintLayout root = (ConstraintLayout)view;
                                                                    // All fifteen checked views follow the root, in the
                                                                    // order they were checked. The order must match the
                                                                    // DiscoverAppBinding constructor, because swapped
                                                                    // views of the same type would compile but bind the
                                                                    // wrong widgets.
                                                                    DiscoverAppBinding binding = new DiscoverAppBinding(root, closeButton, createdOnText, createdOnTitle, expiryText, expiryTitle, idTextLicenseDetails, imgDesignationIcon, licenseDetailsTitle, licenseProfileImage, licenseProfileInfo, locationText, nameText, professionText, statusText, submitApplicationButton);
                                                                    this.binding = binding;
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

        // For example, if statusText is absent, every earlier check passed, id was last set to
        // R.id.statusText, and the message carries that resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onStart() {
        // By onStart the dialog and its window exist, so the size can be applied here; it is
        // applied again on every start.
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when this fragment is not shown as a dialog, and getWindow can
        // return null, so both are checked before resizing.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width, height wrapping the content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The collector receives this fragment, so it can reach binding and getViewModel. It runs
        // in the scope that LifecycleScopes.lifecycleScope returns for this fragment.
        builders.CoroutineBuilders.launch(scopes.LifecycleScopes.lifecycleScope(this), null, new ApplicationDetailsCollector(this, null), 3);

        // binding is non-null here, because onCreateView either assigned it or threw before this
        // callback could run.
        DiscoverAppBinding binding = this.binding;
        // The handler receives this fragment, so a tap on the close button can act on the dialog
        // that owns it.
        binding.closeButton.setOnClickListener(new ClickHandler(this, 2));
    }
}
