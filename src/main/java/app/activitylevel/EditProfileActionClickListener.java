/*
 * Handles clicks on the edit profile form, with kind choosing the action. Kind 0 opens the country
 * picker. Kind 1 opens the activity level selector, primed with the fragment's current level and
 * wired to ActivityLevelSelectedCallback. Kind 2 opens a date picker that feeds
 * BirthdayPickerListener. Any other kind, including 3 from the two-argument constructor, validates
 * the form, writes one error per field into the fragment's inputWatcher, and starts the save
 * coroutine only when every field passed.
 */
package app.activitylevel;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment;

import app.binding.ItemDetailBinding;

import app.callbacks2.DispatchLambda;

import app.country.CountryPickerFragment;

import builders.CoroutineBuilders;

import androidx.core.util.PatternsCompat;

import scopes.LifecycleScopes;

import text.StringUtils;

import org.json.JSONObject;

import core.AppConfig;
import core.ResourceText;

import util.NullChecks;

import java.util.Calendar;

public final class EditProfileActionClickListener implements View.OnClickListener {
  public final int kind;
  public final EditProfileFragment fragment;
  public final ItemDetailBinding binding;

  public EditProfileActionClickListener(EditProfileFragment fragment, ItemDetailBinding binding, int kind) {
    this.kind = kind;
    this.fragment = fragment;
    this.binding = binding;
  }

  /**
   * Builds a listener with kind 3, which reaches the validate-and-save branch of onClick.
   */
  public EditProfileActionClickListener(ItemDetailBinding binding, EditProfileFragment fragment) {
    this.kind = 3;
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    EditProfileFragment fragment = this.fragment;
    ItemDetailBinding binding = this.binding;
    switch(kind) {
      case 0:
        {
          NullChecks.requireNonNullParameter(fragment, "this$0");
          NullChecks.requireNonNullParameter(binding, "$this_apply");
          CountryPickerFragment countryPickerDialogFragment = new CountryPickerFragment();
          countryPickerDialogFragment.selectionListener = new DispatchLambda(13, fragment, binding);
          countryPickerDialogFragment.show(fragment.getChildFragmentManager(), "CountryPickerDialog");
          return;
        }
      case 1:
        {
          NullChecks.requireNonNullParameter(fragment, "this$0");
          NullChecks.requireNonNullParameter(binding, "$this_apply");
          ActivityLevelFragment activityLevelFragment = new ActivityLevelFragment();
          ActivityLevelFragment it = activityLevelFragment;
          // activityLevel has to be copied before show, because the selector turns it into card
          // flags only when its view is created.
          it.activityLevel = fragment.activityLevel;
          // The callback receives the selector itself so it can call j0 on it after a level is
          // picked.
          it.onLevelSelected = new ActivityLevelSelectedCallback(binding, fragment, it);
          it.show(fragment.getChildFragmentManager(), "Activity selector");
          return;
        }
      case 2:
        {
          NullChecks.requireNonNullParameter(fragment, "this$0");
          NullChecks.requireNonNullParameter(binding, "$this_apply");
          // The picker opens on today's date, and setMaxDate below stops any later day from being
          // chosen.
          Calendar calendar = Calendar.getInstance();
          NullChecks.requireNonNullMessage(calendar, "getInstance(...)");
          int year = calendar.get(Calendar.YEAR);
          int month = calendar.get(Calendar.MONTH);
          int day = calendar.get(Calendar.DAY_OF_MONTH);
          DatePickerDialog datePickerDialog = new DatePickerDialog(fragment.requireContext(), new BirthdayPickerListener(binding), year, month, day);
          datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
          datePickerDialog.show();
          return;
        }
      default:
        {
          NullChecks.requireNonNullParameter(binding, "$this_apply");
          NullChecks.requireNonNullParameter(fragment, "this$0");
          // Each field is read as text at click time. The casts require these binding views to be
          // EditText or TextView and throw ClassCastException otherwise.
          String name = ((EditText) binding.inputSecond).getText().toString();
          String email = ((EditText) binding.inputField).getText().toString();
          String contentSixText = ((TextView) binding.contentSix).getText().toString();
          // The level is turned into text, so 3 becomes "3", and goes through the same blank check
          // and into the save call as a string.
          String levelText = String.valueOf(fragment.activityLevel);
          String thirdInputText = ((EditText) binding.inputThird).getText().toString();
          String footerText = ((EditText) binding.footerInput).getText().toString();
          String dateText = binding.dateView.getText().toString();
          String countText = binding.countView.getText().toString();
          JSONObject profileJson = fragment.profileJson;
          String id;
          // Without profileJson, the fragment's email is used as the id. With profileJson,
          // optString falls back to "" when there is no "id" key, and that empty id fails the id
          // check below.
          if (profileJson == null || (id = profileJson.optString("id", "")) == null) {
            id = fragment.email;
          }

          ResourceText nameError;
          boolean valid;
          // Every check runs even after an earlier one fails, so all field errors are set
          // together, and valid only ever goes from true to false. The length test and isBlank
          // together reject both "" and whitespace such as "  ".
          if (name.length() == 0 || StringUtils.isBlank(name)) {
            nameError = new ResourceText(R.string.validation_invalid_name);
            valid = false;
          } else {
            valid = true;
            nameError = null;
          }
          editprofile.InputTextWatcher formState = fragment.inputWatcher;
          formState.nameError = nameError;

          ResourceText emailError;
          // Email must also match PatternsCompat.EMAIL_ADDRESS, so text like "a@" gets the same
          // error as a blank field.
          if (email.length() == 0 || StringUtils.isBlank(email) || !PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
            emailError = new ResourceText(R.string.validation_invalid_email);
            valid = false;
          } else {
            emailError = null;
          }
          formState.emailError = emailError;

          ResourceText levelError;
          if (levelText.length() == 0 || StringUtils.isBlank(levelText)) {
            levelError = new ResourceText(R.string.empty_field);
            valid = false;
          } else {
            levelError = null;
          }
          formState.levelError = levelError;

          ResourceText thirdInputError;
          if (thirdInputText.length() == 0 || StringUtils.isBlank(thirdInputText)) {
            thirdInputError = new ResourceText(R.string.empty_field);
            valid = false;
          } else {
            thirdInputError = null;
          }
          formState.thirdInputError = thirdInputError;

          ResourceText footerError;
          if (footerText.length() == 0 || StringUtils.isBlank(footerText)) {
            footerError = new ResourceText(R.string.empty_field);
            valid = false;
          } else {
            footerError = null;
          }
          formState.footerError = footerError;

          ResourceText dateError;
          if (dateText.length() == 0 || StringUtils.isBlank(dateText)) {
            dateError = new ResourceText(R.string.empty_field);
            valid = false;
          } else {
            dateError = null;
          }
          formState.dateError = dateError;

          ResourceText countError;
          if (countText.length() == 0 || StringUtils.isBlank(countText)) {
            countError = new ResourceText(R.string.empty_field);
            valid = false;
          } else {
            countError = null;
          }
          formState.countError = countError;

          ResourceText idError;
          // An id of "0" is rejected the same way as an empty one.
          if (id.length() == 0 || StringUtils.isBlank(id) || NullChecks.equal(id, "0")) {
            idError = new ResourceText(R.string.empty_field);
            valid = false;
          } else {
            idError = null;
          }
          formState.idError = idError;

          // update is called once, after all eight error fields are assigned, whether or not the
          // form is valid.
          formState.update(AppConfig.DEFAULT);
          if (valid) {
            // id is assigned more than once above, so the lambda cannot capture it; profileId is
            // an unchanged copy that it can. The coroutine gets the values already read, so later
            // edits in the form do not affect it.
            String profileId = id;
            CoroutineBuilders.launch(LifecycleScopes.lifecycleScope(fragment), null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> SaveProfileCoroutineKt.saveProfileCoroutine(fragment, name, email, contentSixText, profileId, levelText, thirdInputText, footerText, dateText, countText, (kotlin.coroutines.Continuation) continuation), 3);
          }
          return;
        }
    }

  }
}
