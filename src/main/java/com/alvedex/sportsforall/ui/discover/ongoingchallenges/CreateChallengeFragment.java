/*
 * Shows the prompt to create a new challenge as a small rounded card. onCreateView looks up six
 * child views of the inflated layout and stores them in a binding, or throws naming the first view
 * it could not find. onViewCreated then reads that binding, so it depends on onCreateView having
 * succeeded first. It rounds the card and button corners in proportion to the screen density, sets
 * a click listener on the whole root, and starts an observer coroutine tied to this fragment's
 * lifecycle.
 */
package com.alvedex.sportsforall.ui.discover.ongoingchallenges;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExitAction;

import app.base.BaseFragment;
import app.ui.callbacks.NavClickListener;
import app.challenges.CreateChallengeObserver;

import com.alvedex.sportsforall.R;

import scopes.LifecycleScopes;

import dialogs.DialogUtils;

import licenses.LicensesBinding;

import app.util.AppUtils;

public final class CreateChallengeFragment extends BaseFragment {
  public static final int COMPANION;
  public final ExitAction refreshAction;
  public LicensesBinding binding;

  static {
    COMPANION = 0;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_create_challenge, container, false);
    // missingId is set to each ID just before that view is looked up. On a failed check it still
    // holds that ID: if contentLayout is null, the throw below reports R.id.contentLayout.
    int missingId = R.id.backgroundImage;
    ImageView backgroundImage = (ImageView)LifecycleScopes.findChildViewById(view, R.id.backgroundImage);
    if (backgroundImage != null) {
      missingId = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout)LifecycleScopes.findChildViewById(view, R.id.contentLayout);
      if (contentLayout != null) {
        missingId = R.id.createChallengeButton;
        TextView createChallengeButton = (TextView)LifecycleScopes.findChildViewById(view, R.id.createChallengeButton);
        if (createChallengeButton != null) {
          missingId = R.id.descriptionText;
          TextView descriptionText = (TextView)LifecycleScopes.findChildViewById(view, R.id.descriptionText);
          if (descriptionText != null) {
            missingId = R.id.image;
            ImageView image = (ImageView)LifecycleScopes.findChildViewById(view, R.id.image);
            if (image != null) {
              missingId = R.id.titleText;
              TextView titleText = (TextView)LifecycleScopes.findChildViewById(view, R.id.titleText);
              if (titleText != null) {
                // The binding is assigned only when all six views were found, so every later read
                // of this.binding sees non-null views.
                this.binding = new LicensesBinding((ConstraintLayout)view, backgroundImage, contentLayout, createChallengeButton, descriptionText, image, titleText, 7);
                ConstraintLayout root = this.binding.getRoot();
                return root;
              }
            }
          }
        }
      }
    }

    // Reached only after one lookup returned null. The resource name is used to make the exception
    // message readable.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    LicensesBinding binding = this.binding;
    ConstraintLayout contentLayout = binding.contentLayout;
    // The corner radius is the value from getDensity times 8, so 8 dp becomes 16 pixels when the
    // density is 2.0.
    AppUtils.setOutlineRadius(contentLayout, DialogUtils.getDensity(this) * (float)8);
    TextView createChallengeButton = binding.createChallengeButton;
    // The button uses half the card's radius: 4 times the density, so 8 pixels at density 2.0.
    AppUtils.setOutlineRadius(createChallengeButton, (float)4 * DialogUtils.getDensity(this));
    binding.getRoot().setOnClickListener(new NavClickListener(this, 18));
    // The observer block runs only once this fragment's lifecycle has reached STARTED.
    LifecycleScopes.getLifecycleScope(this).launchWhenStarted(new CreateChallengeObserver(this, null));
  }

  public CreateChallengeFragment() {
    this.refreshAction = new ExitAction(this, 27);
  }
}
