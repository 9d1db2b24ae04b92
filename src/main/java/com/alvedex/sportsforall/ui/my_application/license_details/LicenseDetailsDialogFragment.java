/*
 * Inflates the license-details dialog layout, finds each required child view and stores them in a
 * LicenseDetailsBinding, and throws with the missing view's resource name if any lookup fails.
 * Once the view exists, onViewCreated starts a LicenseDetailsLoader coroutine that is given this
 * fragment. getViewModel reaches the LicenseDetailsViewModel through viewModel$delegate, and
 * onStart resizes the dialog window. binding stays null until onCreateView has found every
 * required view.
 */
package com.alvedex.sportsforall.ui.my_application.license_details;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentProducer;

import app.binding.LicenseDetailsBinding;

import checks.Checks;

import com.alvedex.sportsforall.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.discover.healthsync.LocaleApplier;

import license.LicenseDetailsLoader;
import ui.license.LicenseDetailsViewModel;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Reflection;

import scopes.LifecycleScopes;

public final class LicenseDetailsDialogFragment extends DialogFragment {
   /**
    * Set only at the end of a fully successful onCreateView, so it always refers to the latest
    * inflated hierarchy; a failed lookup throws before assignment and leaves the previous value,
    * null on first creation, in place.
    */
   public LicenseDetailsBinding binding;
   /**
    * Built when the fragment is constructed but read only through getViewModel, which calls
    * getValue; it is given the LicenseDetailsViewModel class token and a FragmentProducer holding
    * this fragment.
    */
   public final NavArgsLazy viewModel$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LicenseDetailsViewModel.class), new FragmentProducer(26, this));
   public final LocaleApplier callback = new LocaleApplier(21, this);

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Checks.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment machinery adds the returned view to container
      // itself; container only supplies layout parameters here.
      View view = inflater.inflate(R.layout.fragment_license_details_dialog, container, false);
      // missingId is moved to each id just before that id is looked up, so when a lookup returns
      // null the nested ifs fall straight through to the throw with missingId naming that view.
      // For example, if closeButton is found but companyOrEntityText is not, the message names
      // companyOrEntityText.
      int missingId = R.id.closeButton;
      AppCompatImageView closeButton = (AppCompatImageView)LifecycleScopes.findChildViewById(view, R.id.closeButton);
      if (closeButton != null) {
         missingId = R.id.companyOrEntityText;
         TextView companyOrEntityText = (TextView)LifecycleScopes.findChildViewById(view, R.id.companyOrEntityText);
         if (companyOrEntityText != null) {
            missingId = R.id.companyTitle;
            TextView companyTitle = (TextView)LifecycleScopes.findChildViewById(view, R.id.companyTitle);
            if (companyTitle != null) {
               missingId = R.id.dateOfBirthText;
               TextView dateOfBirthText = (TextView)LifecycleScopes.findChildViewById(view, R.id.dateOfBirthText);
               if (dateOfBirthText != null) {
                  missingId = R.id.dateOfBirthTitle;
                  TextView dateOfBirthTitle = (TextView)LifecycleScopes.findChildViewById(view, R.id.dateOfBirthTitle);
                  if (dateOfBirthTitle != null) {
                     missingId = R.id.detailsLayout;
                     LinearLayout detailsLayout = (LinearLayout)LifecycleScopes.findChildViewById(view, R.id.detailsLayout);
                     if (detailsLayout != null) {
                        missingId = R.id.downloadLicenseButton;
                        TextView downloadLicenseButton = (TextView)LifecycleScopes.findChildViewById(view, R.id.downloadLicenseButton);
                        if (downloadLicenseButton != null) {
                           missingId = R.id.expireDateText;
                           TextView expireDateText = (TextView)LifecycleScopes.findChildViewById(view, R.id.expireDateText);
                           if (expireDateText != null) {
                              missingId = R.id.expireDateTitle;
                              TextView expireDateTitle = (TextView)LifecycleScopes.findChildViewById(view, R.id.expireDateTitle);
                              if (expireDateTitle != null) {
                                 missingId = R.id.expiredText;
                                 TextView expiredText = (TextView)LifecycleScopes.findChildViewById(view, R.id.expiredText);
                                 if (expiredText != null) {
                                    missingId = R.id.imgDesignationIcon;
                                    // Only checked for presence; not kept in the binding
                                    if ((AppCompatImageView)LifecycleScopes.findChildViewById(view, R.id.imgDesignationIcon) != null) {
                                       missingId = R.id.issueDateText;
                                       TextView issueDateText = (TextView)LifecycleScopes.findChildViewById(view, R.id.issueDateText);
                                       if (issueDateText != null) {
                                          missingId = R.id.issueDateTitle;
                                          TextView issueDateTitle = (TextView)LifecycleScopes.findChildViewById(view, R.id.issueDateTitle);
                                          if (issueDateTitle != null) {
                                             missingId = R.id.licenseDetailsTitle;
                                             TextView licenseDetailsTitle = (TextView)LifecycleScopes.findChildViewById(view, R.id.licenseDetailsTitle);
                                             if (licenseDetailsTitle != null) {
                                                missingId = R.id.licenseProfileImage;
                                                CircularImageView licenseProfileImage = (CircularImageView)LifecycleScopes.findChildViewById(view, R.id.licenseProfileImage);
                                                if (licenseProfileImage != null) {
                                                   missingId = R.id.licenseProfileInfo;
                                                   ConstraintLayout licenseProfileInfo = (ConstraintLayout)LifecycleScopes.findChildViewById(view, R.id.licenseProfileInfo);
                                                   if (licenseProfileInfo != null) {
                                                      missingId = R.id.nameText;
                                                      TextView nameText = (TextView)LifecycleScopes.findChildViewById(view, R.id.nameText);
                                                      if (nameText != null) {
                                                         missingId = R.id.professionText;
                                                         TextView professionText = (TextView)LifecycleScopes.findChildViewById(view, R.id.professionText);
                                                         if (professionText != null) {
                                                            missingId = R.id.serialNoText;
                                                            TextView serialNoText = (TextView)LifecycleScopes.findChildViewById(view, R.id.serialNoText);
                                                            if (serialNoText != null) {
                                                               missingId = R.id.serialNoTitle;
                                                               TextView serialNoTitle = (TextView)LifecycleScopes.findChildViewById(view, R.id.serialNoTitle);
                                                               if (serialNoTitle != null) {
                                                                  missingId = R.id.sponsorNameText;
                                                                  TextView sponsorNameText = (TextView)LifecycleScopes.findChildViewById(view, R.id.sponsorNameText);
                                                                  if (sponsorNameText != null) {
                                                                     missingId = R.id.sponsorNameTitle;
                                                                     TextView sponsorNameTitle = (TextView)LifecycleScopes.findChildViewById(view, R.id.sponsorNameTitle);
                                                                     if (sponsorNameTitle != null) {
                                                                        // The inflated top view is cast to ConstraintLayout;
                                                                        // if the layout used another root type this line
                                                                        // would throw ClassCastException even though every
                                                                        // child was found.
                                                                        ConstraintLayout root = (ConstraintLayout)view;
                                                                        // Arguments are positional and must follow the
                                                                        // LicenseDetailsBinding constructor's order: the
                                                                        // root first, then the 21 child views found above,
                                                                        // without imgDesignationIcon.
                                                                        binding = new LicenseDetailsBinding(root, closeButton, companyOrEntityText, companyTitle, dateOfBirthText, dateOfBirthTitle, detailsLayout, downloadLicenseButton, expireDateText, expireDateTitle, expiredText, issueDateText, issueDateTitle, licenseDetailsTitle, licenseProfileImage, licenseProfileInfo, nameText, professionText, serialNoText, serialNoTitle, sponsorNameText, sponsorNameTitle);
                                                                        // Returns the same view that was inflated, now typed
                                                                        // as its ConstraintLayout root.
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

      // Reached only when some lookup returned null; getResourceName turns the numeric id in
      // missingId into its readable package:type/entry form for the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      // Throwing here, rather than returning a partly bound view, makes a layout that does not
      // match the binding fail during view creation instead of later on first use of a field.
      throw new NullPointerException(message);
   }

   /**
    * After the base call, the dialog window is stretched to full width and its
    * height is sized to content. When there is no dialog or no window, nothing
    * is resized.
    */
   @Override
   public final void onStart() {
      super.onStart();
      // The resize comes after super.onStart because DialogFragment shows its dialog in onStart;
      // the window's layout is then set on a dialog that is already showing.
      Dialog dialog = getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         }
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Checks.checkNotNullParameter(view, "view");
      // Launched in onViewCreated, after onCreateView has assigned binding; the
      // LicenseDetailsLoader gets this fragment and a null second argument, and runs in the scope
      // LifecycleScopes.getLifecycleScope returns for the fragment, so this method returns without
      // waiting for it.
      builders.CoroutineBuilders.launch(scopes.LifecycleScopes.getLifecycleScope(this), null, new LicenseDetailsLoader(this, null), 3);
   }

   /**
    * Every call goes through the delegate; the first call is the one that makes viewModel$delegate
    * resolve the view model.
    */
   public final LicenseDetailsViewModel getViewModel() {
      return (LicenseDetailsViewModel)this.viewModel$delegate.getValue();
   }
}
