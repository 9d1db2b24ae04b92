/*
 * Handles two clicks on the ticket-submit screen. In submit mode it reads and trims the four
 * contact fields, validates the names, country code and phone number, and writes error texts into
 * the fragment's inputWatcher. Only when every check passes does it launch TicketSubmitHandler
 * with the ticket id, quantity and contact details. In picker mode it opens a
 * CountryPickerFragment dialog whose selection goes to a DispatchLambda holding the fragment and
 * binding.
 */
package app.eventbooking;

import android.view.View;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.events.booking.EventTicketSubmitFragment;

import app.binding.EventTicketSubmitBinding;
import app.country.CountryPickerFragment;
import app.callbacks2.DispatchLambda;
import app.ui.bindings.LanguageObserver;
import core.ResourceText;
import core.AppConfig;
import util.NullChecks;
import text.StringUtils;
import phone.PhoneNumberValidator;
import scopes.LifecycleScopes;

// Click listener for the submit button (type 0) and the country code picker (type 1)
public final class TicketSubmitClickListener implements View.OnClickListener {
    public final int type;
    public final EventTicketSubmitFragment fragment;
    public final EventTicketSubmitBinding binding;

    /**
     * The two constructors differ only in argument order: fragment first gives type 1, the country
     * picker, and binding first gives type 0, the submit action.
     */
    public TicketSubmitClickListener(EventTicketSubmitFragment eventTicketSubmitFragment, EventTicketSubmitBinding eventTicketSubmitBinding) {
        this.type = 1;
        this.fragment = eventTicketSubmitFragment;
        this.binding = eventTicketSubmitBinding;
    }

    public TicketSubmitClickListener(EventTicketSubmitBinding eventTicketSubmitBinding, EventTicketSubmitFragment eventTicketSubmitFragment) {
        this.type = 0;
        this.binding = eventTicketSubmitBinding;
        this.fragment = eventTicketSubmitFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean isMobileDigitsValid;
        boolean isMobileNumberValid;
        boolean areAllInputsValid;
        switch (this.type) {
            case 0: {
                int none = EventTicketSubmitFragment.DEFAULT_VALUE;
                NullChecks.requireNonNullParameter(this.binding, "$this_apply");
                EventTicketSubmitFragment eventTicketSubmitFragment = this.fragment;
                NullChecks.requireNonNullParameter(eventTicketSubmitFragment, "this$0");


                EventTicketSubmitBinding binding = this.binding;

                // Fields map as editText to first name, editText2 to last name, textView to
                // country code and editText3 to mobile digits; the trimmed values are both
                // validated and passed on.
                String firstName = StringUtils.trim(binding.editText.getText().toString()).toString();
                String lastName = StringUtils.trim(binding.editText2.getText().toString()).toString();
                String countryCode = StringUtils.trim(binding.textView.getText().toString()).toString();
                String mobile = StringUtils.trim(binding.editText3.getText().toString()).toString();
                String trimmedCountryCode = StringUtils.trim(countryCode).toString();
                String trimmedMobile = StringUtils.trim(mobile).toString();
                // A field counts as valid when its trimmed text is non-empty and not blank.
                boolean isNameValid = (firstName.length() > 0) && (!StringUtils.isBlank(firstName));
                boolean isLastNameValid = (lastName.length() > 0) && (!StringUtils.isBlank(lastName));
                boolean isCountryCodeValid = (trimmedCountryCode.length() > 0) && (!StringUtils.isBlank(trimmedCountryCode));
                boolean isMobileDigitsValid2 = (trimmedMobile.length() > 0) && (!StringUtils.isBlank(trimmedMobile));
                PhoneNumberValidator companion = PhoneNumberValidator.getInstance();
                try {
                    // Country code and digits are joined before parsing, so code +1 and digits
                    // 5550100 are parsed as +15550100. Any exception from parsing or checking
                    // counts as an invalid number instead of escaping onClick.
                    isMobileNumberValid = companion
                            .isValidNumber(companion.parse(trimmedCountryCode + trimmedMobile));
                } catch (Exception e) {
                    e.printStackTrace();
                    isMobileNumberValid = false;
                }
                LanguageObserver languageObserver = eventTicketSubmitFragment.inputWatcher;
                // Each check stores an error text on inputWatcher, or null to clear it:
                // descriptionText for the first name, optionalText for the last name, titleText
                // for the phone number.
                if (isNameValid) {
                    languageObserver.descriptionText = null;
                    areAllInputsValid = true;
                } else {
                    languageObserver.descriptionText = new ResourceText(R.string.validation_invalid_name);
                    areAllInputsValid = false;
                }
                if (isLastNameValid) {
                    languageObserver.optionalText = null;
                } else {
                    languageObserver.optionalText = new ResourceText(R.string.validation_invalid_name);
                    areAllInputsValid = false;
                }
                if (isCountryCodeValid && isMobileNumberValid) {
                    languageObserver.titleText = null;
                } else {
                    languageObserver.titleText = new ResourceText(R.string.validation_invalid_mobile);
                    areAllInputsValid = false;
                }
                // titleText is set a second time here, so its final value depends on this check of
                // digits plus number. isMobileDigitsValid ends as the overall result and is true
                // only when all four checks passed. A blank last name with everything else valid
                // leaves it false, and nothing is launched.
                if (isMobileDigitsValid2 && isMobileNumberValid) {
                    languageObserver.titleText = null;
                    isMobileDigitsValid = areAllInputsValid;
                } else {
                    languageObserver.titleText = new ResourceText(R.string.validation_invalid_mobile);
                    isMobileDigitsValid = false;
                }
                // applyLanguage runs with AppConfig.defaultLanguage only after all error fields
                // are set.
                languageObserver.applyLanguage(AppConfig.defaultLanguage);

                if (isMobileDigitsValid) {
                    // getViewModel returns the screen's EventTicketSubmitFragmentArgs; ticket id
                    // and quantity go on as strings, so 5 becomes "5".
                    EventTicketSubmitFragmentArgs args = eventTicketSubmitFragment.getViewModel();
                    String ticketId = String.valueOf(args.ticketId);
                    EventTicketSubmitFragmentArgs quantityArgs = eventTicketSubmitFragment.getViewModel();
                    String ticketQuantity = String.valueOf(quantityArgs.ticketQuantity);
                    if (eventTicketSubmitFragment.binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    // launchWhenStarted runs the handler only while the fragment's lifecycle is at
                    // least started. The binding check above throws first if the view binding was
                    // never set.
                    LifecycleScopes.getLifecycleScope(eventTicketSubmitFragment).launchWhenStarted(new TicketSubmitHandler(eventTicketSubmitFragment, ticketId, firstName, lastName, countryCode, mobile, ticketQuantity, null));
                }
                return;
            }
            default: {
                int none = EventTicketSubmitFragment.DEFAULT_VALUE;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                EventTicketSubmitFragment eventTicketSubmitFragment = this.fragment;
                NullChecks.requireNonNullParameter(this.binding, "$this_apply");
                CountryPickerFragment picker = new CountryPickerFragment();
                picker.selectionListener = new DispatchLambda(7, eventTicketSubmitFragment, this.binding);
                // The dialog is shown on the child fragment manager under the tag
                // CountryPickerDialog, so it belongs to this fragment.
                picker.show(eventTicketSubmitFragment.getChildFragmentManager(), "CountryPickerDialog");
                return;
            }
        }
    }
}
