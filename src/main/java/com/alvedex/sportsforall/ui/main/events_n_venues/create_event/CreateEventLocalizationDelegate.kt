/*
 * Reapplies locale-dependent UI to the create-event screen each time the application's locale
 * event emits a value. onChanged first rebuilds the duration and privacy spinner adapters from
 * string arrays resolved for the emitted locale and stores them on the fragment. It then walks the
 * fragment's view binding to set layout direction, the toolbar icon, typefaces, hints, error texts
 * and the submit label. activate registers the delegate with the fragment as lifecycle owner, and
 * every callback reads fragment.binding and requireContext(), so the fragment's view must exist
 * whenever a value arrives.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.create_event

import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class CreateEventLocalizationDelegate(val fragment: CreateEventFragment) : Observer<String?> {
    /**
     * locale is passed unchanged to getResourcesForLocale and TypefaceLoader, while the hint,
     * error and button strings below go through getAppString, which takes no locale argument.
     */
    override fun onChanged(locale: String?) {
        fragment.apply {
            // Both adapters are replaced on every locale change rather than updated in place, and
            // they are stored on the fragment before the binding block so the spinner assignments
            // further down pick up the new instances.
            timeAdapter = ArrayAdapter(requireContext(), R.layout.raw_custom_spinner,
                    QsfaApplication.getResourcesForLocale(locale).getStringArray(R.array.time_slotes))

            privacyAdapter = ArrayAdapter(requireContext(), R.layout.raw_custom_spinner,
                    QsfaApplication.getResourcesForLocale(locale).getStringArray(R.array.privacy_slotes))
        }
        fragment.binding.apply {
            // Direction comes from the application-wide value, not from the locale argument, so it
            // reflects whatever QsfaApplication holds when this callback runs.
            clCreateEvent.layoutDirection = QsfaApplication.layoutDirection
            toolbar.tvTitle.typeface = TypefaceLoader.regularFont(locale)
            toolbar.ivMenu.apply {
                setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.prev_arrow)?.apply {
                    // With auto-mirroring on, the framework flips the back-arrow drawable when the
                    // view's layout direction is right-to-left, so one asset serves both
                    // directions.
                    isAutoMirrored = true
                })
            }
            // These read the adapters just stored on the fragment at the top of onChanged.
            privacySpinner.adapter = fragment.privacyAdapter
            durationSpinner.adapter = fragment.timeAdapter
            // Typefaces and title
            toolbar.tvTitle.apply {
                // Bold is applied after the regular face set above, so the title ends up bold.
                typeface = TypefaceLoader.boldFont(locale)
                text = QsfaApplication.getAppString(R.string.add_user_event_title)
            }
            nameFld.apply {
                typeface = TypefaceLoader.regularFont(locale)
            }
            nameErrorMsg.apply {
                typeface = TypefaceLoader.regularFont(locale)
            }
            descriptionFld.apply {
                typeface = TypefaceLoader.regularFont(locale)
            }
            errorDescriptionMsg.apply {
                typeface = TypefaceLoader.regularFont(locale)
            }
            selectLocationFld.apply {
                typeface = TypefaceLoader.regularFont(locale)
            }
            errorLocationMsg.apply {
                typeface = TypefaceLoader.regularFont(locale)
            }
            selectActivityFld.apply {
                typeface = TypefaceLoader.regularFont(locale)
            }
            errorActivityMsg.apply {
                typeface = TypefaceLoader.regularFont(locale)
            }
            dateFld.apply {
                typeface = TypefaceLoader.regularFont(locale)
            }
            errorDateMsg.apply {
                typeface = TypefaceLoader.regularFont(locale)
            }
            contactFld.apply {
                typeface = TypefaceLoader.regularFont(locale)
            }
            errorContactMsg.apply {
                typeface = TypefaceLoader.regularFont(locale)
            }

            // Hints and error messages
            nameFld.apply {
                hint = QsfaApplication.getAppString(R.string.add_user_event_name)
            }
            nameErrorMsg.apply {
                text = QsfaApplication.getAppString(R.string.field_empty)
            }
            descriptionFld.apply {
                hint = QsfaApplication.getAppString(R.string.add_user_event_Description)
            }
            errorDescriptionMsg.apply {
                text = QsfaApplication.getAppString(R.string.field_empty)
            }
            selectLocationFld.apply {
                hint = QsfaApplication.getAppString(R.string.add_user_event_Location)
            }
            // Location and activity errors use selection prompts, while the text fields share the
            // generic empty-field message.
            errorLocationMsg.apply {
                text = QsfaApplication.getAppString(R.string.select_location)
            }
            selectActivityFld.apply {
                hint = QsfaApplication.getAppString(R.string.add_user_event_Activity)
            }
            errorActivityMsg.apply {
                text = QsfaApplication.getAppString(R.string.select_activity)
            }
            dateFld.apply {
                hint = QsfaApplication.getAppString(R.string.add_user_event_Date)
            }
            errorDateMsg.apply {
                text = QsfaApplication.getAppString(R.string.field_empty)
            }
            contactFld.apply {
                hint = QsfaApplication.getAppString(R.string.contact_txt)
            }
            errorContactMsg.apply {
                text = QsfaApplication.getAppString(R.string.field_empty)
            }
            submitButton.apply {
                text = QsfaApplication.getAppString(R.string.submit)
            }
        }
    }

    fun activate() {
        // Ties the observation to the fragment as lifecycle owner, so onChanged runs for locale
        // values the event delivers while that owner's lifecycle allows it.
        QsfaApplication.localeEvent.observe(fragment, this)
    }
}
