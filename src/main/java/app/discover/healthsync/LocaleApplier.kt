/*
 * Re-applies one screen's language-dependent text, typefaces and layout direction whenever it
 * receives a new language code. The class is a LiveData `Observer<String>`: `onChanged` forwards
 * the code to `applyLocale`, which picks one private method by the fixed `screenIndex` given at
 * construction. Each of those methods casts `target` to one fragment type, reads its binding and
 * sets labels from per-language resources or from `AppConfig.localeUtils`. A few screens (19, 22
 * and the fallback) also install listeners, observers and lifecycle-scoped loaders. `screenIndex`
 * and `target` must agree, because every method casts `target` without checking its type.
 */
package app.discover.healthsync

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.discover.useractivity.UserActivityFragment
import com.alvedex.sportsforall.ui.discoverapp.DiscoverAppFragment
import com.alvedex.sportsforall.ui.events.booking.EventBookingOtpSuccessFragment
import com.alvedex.sportsforall.ui.events.booking.EventBookingPaymentFragment
import com.alvedex.sportsforall.ui.events.booking.EventTicketVerifyFragment
import com.alvedex.sportsforall.ui.events.booking.EventTicketsFragment
import com.alvedex.sportsforall.ui.events.detail.EventDetailFragment
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeDetailsFragment
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeDialog
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeFragment
import com.alvedex.sportsforall.ui.expo_events.ExpoEventsListingFragment
import com.alvedex.sportsforall.ui.expo_events.MyProgressFragment
import com.alvedex.sportsforall.ui.filter.BookNowFilter
import com.alvedex.sportsforall.ui.health_video.HealthDetailFragment
import com.alvedex.sportsforall.ui.health_video.TelvaRaFragment
import com.alvedex.sportsforall.ui.interactive_map.interactive_map_list.InteractiveEventsFragment
import com.alvedex.sportsforall.ui.landing.LandingFragment
import com.alvedex.sportsforall.ui.leaderbord.LeaderBoardDetailFragment
import com.alvedex.sportsforall.ui.loyality.FragmentLoyality
import com.alvedex.sportsforall.ui.my_application.MyApplication
import com.alvedex.sportsforall.ui.my_application.application_details.ApplicationDetailsDialogFragment
import com.alvedex.sportsforall.ui.my_application.license_details.LicenseDetailsDialogFragment
import com.alvedex.sportsforall.ui.my_application.licenses.LicensesFragment
import com.alvedex.sportsforall.ui.my_application.new_application.NewApplicationFragment
import com.alvedex.sportsforall.ui.my_challenge.MyChallengeFragment
import com.alvedex.sportsforall.ui.my_tickets.add_extra_amount.AddExtraAmountFragment
import com.alvedex.sportsforall.ui.my_tickets.detail.MyTicketDetailFragment
import com.alvedex.sportsforall.ui.my_tickets.listing.MyTicketsListingFragment
import com.alvedex.sportsforall.ui.new_challenge.FragmentNewChallenge
import com.alvedex.sportsforall.ui.new_event.NewEventFragment
import com.bumptech.glide.Glide
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import core.AppConfig
import locale.LocaleUtils
import typefaces.TypefaceHelper
import a9.ArgumentChecks
import dialogs.DialogUtils
import app.util.AppUtils
import app.callbacks2.HealthState
import app.callbacks2.DispatchLambda
import scopes.LifecycleScopes
import app.clicks.ClickHandler
import app.about.ui.UiCallback
import app.mytickets.detail.NavigationClickListener
import app.click.DispatchClickListener
import app.callbacks.SwitchCallback
import app.eventbooking.FragmentObserver
import ui.license.LicenseDownloadListener
import licenses.LicensesLoader
import app.myapplication.loaders.ApplicationClickListener
import app.myapplication.loaders.ApplicationHistoryLoader
import app.myapplication.loaders.ApplicationItemListener
import app.myapplication.loaders.ApplicationLicensesLoader
import app.myapplication.loaders.ApplicationPageTransformer
import app.myapplication.loaders.BindingStateUpdater
import app.newevent.upload.LinkClickableSpan
import app.newevent.upload.NewEventClickListener
import app.newevent.upload.NewEventResultListener

/**
 * Locale applications grouped by screen.
 */
class LocaleApplier(
    val screenIndex: Int,
    val target: Fragment,
) : Observer<String> {

    /** Screen 0: UserActivityFragment. */
    private fun localizeUserActivity(lang: String) {
        // Resources are resolved for the `lang` argument once and reused for every string lookup
        // below, so the labels follow the code passed to `applyLocale`.
        val res = LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        // If this applier was built with `screenIndex` 0 but a `target` of another type, this cast
        // throws `ClassCastException` before any view is touched.
        val frag = target as UserActivityFragment
        val b = frag.binding
        // Layout direction is set on the root, so child views that keep the default inherited
        // direction follow it without being set one by one.
        b.root.setLayoutDirection(dir)

        // `topLeftSize` and `rightEdge` get only a typeface, and their text is not set here.
        // `topRightSize` and `bottomEdge` get their labels through `ArgumentChecks` with the same
        // `res` and `lang`.
        b.topLeftSize.setTypeface(TypefaceHelper.regularTypeface(lang))
        ArgumentChecks.setTextFromResource(res, R.string.discover_tab_ranking, b.topRightSize, lang)
        b.rightEdge.setTypeface(TypefaceHelper.regularTypeface(lang))
        ArgumentChecks.setTextFromResource(res, R.string.discover_tab_steps, b.bottomEdge, lang)
        b.topLeftSize.setTypeface(TypefaceHelper.regularTypeface(lang))
        ArgumentChecks.setTextFromResource(res, R.string.discover_tab_ranking, b.topRightSize, lang)
    }

    /** Screen 1: DiscoverAppFragment. */
    private fun localizeDiscoverApp(lang: String) {
        // On this screen, strings come from `AppConfig.localeUtils.localizedString` rather than
        // from a `Resources` for `lang`. Only the direction and typeface values are derived from
        // `lang`.
        val ctx = AppConfig.localeUtils
        LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        // Text direction is computed separately from layout direction because it is applied per
        // `TextView` below, while the icon views only receive a layout direction.
        val txtDir = LocaleUtils.textDirectionOf(lang)
        val frag = target as DiscoverAppFragment
        val b = frag.binding
        // Each text view gets the same three settings in turn: typeface, text direction and the
        // localized string.
        val titleText = b.titleText; titleText.setTypeface(TypefaceHelper.regularTypeface(lang)); titleText.setTextDirection(txtDir); titleText.setText(ctx.localizedString(R.string.text_discover_qsfa_title))
        val leadIcon = b.leadingIcon; leadIcon.setLayoutDirection(dir)
        val chevron = b.captionText; chevron.setTypeface(TypefaceHelper.regularTypeface(lang)); chevron.setTextDirection(txtDir); chevron.setText(ctx.localizedString(R.string.text_discover_app_brief_title))
        // The medium typeface is fetched once and used only for the body text. The other text
        // views use the regular typeface.
        val medium = TypefaceHelper.mediumTypeface(lang)
        val body = b.bodyText; body.setTypeface(medium); body.setTextDirection(txtDir); body.setText(ctx.localizedString(R.string.text_discover_app_brief_description))
        val cta = b.infoCard; cta.setTypeface(TypefaceHelper.regularTypeface(lang)); cta.setTextDirection(txtDir); cta.setText(ctx.localizedString(R.string.text_discover_app_info_card))
        val avatar = b.infoView; avatar.setLayoutDirection(dir)
        b.profileImage?.setLayoutDirection(dir) // none in the discover-app layout
    }

    /** Screen 2: EventBookingOtpSuccessFragment. */
    private fun localizeEventBookingOtp(lang: String) {
        // The strings here come from `res` for `lang`, but the typefaces are picked with
        // `AppConfig.language`. If the two codes differ, the text and the font follow different
        // languages.
        val res = LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val frag = target as EventBookingOtpSuccessFragment
        val b = frag.binding
        // The root gets the layout direction, then each of the three views gets its localized
        // string and the regular typeface.
        b.root.setLayoutDirection(dir)
        b.titleText.setText(res.getString(R.string.verification_button_verify_phone)); b.titleText.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.messageText.setText(res.getString(R.string.otp_verified_message)); b.messageText.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.continueButton.setText(res.getString(R.string.continue_text)); b.continueButton.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
    }

    /** Screen 3: EventBookingPaymentFragment. */
    private fun localizeEventBookingPayment(lang: String) {
        // The binding fields are cast to `View` and `TextView` before use. A layout change that
        // alters their types makes these casts throw at run time.
        val res = LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val frag = target as EventBookingPaymentFragment
        val b = frag.binding
        (b.topLeftCorner as View).setLayoutDirection(dir)
        (b.bottomEdge as TextView).setText(res.getString(R.string.payment_title)); (b.bottomEdge as TextView).setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
    }

    /** Screen 4: EventTicketVerifyFragment. */
    private fun localizeEventTicketVerify(lang: String) {
        // The layout direction is applied to `contentView` rather than the root. Every other view
        // is cast to `TextView`, so any of these casts throws if the binding type differs.
        val res = LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val frag = target as EventTicketVerifyFragment
        val b = frag.binding
        b.contentView.setLayoutDirection(dir)
        // The three `ArgumentChecks.setTextFromResource` calls take the same `res` and `lang` as
        // the direct `setText` and `setTypeface` pairs. The direct pairs choose bold or light
        // typefaces explicitly.
        ArgumentChecks.setTextFromResource(res, R.string.verification_button_verify_phone, (b.stepNineText as TextView), lang)
        (b.endGuide as TextView).setText(res.getString(R.string.phone_verification_message)); (b.endGuide as TextView).setTypeface(TypefaceHelper.boldTypeface(lang))
        (b.stepOneText as TextView).setTypeface(TypefaceHelper.lightTypeface(lang))
        ArgumentChecks.setTextFromResource(res, R.string.enter_code_title, (b.stepEightText as TextView), lang)
        ArgumentChecks.setTextFromResource(res, R.string.verification_button_verify_phone_number, (b.bottomDivider as TextView), lang)
        (b.stepTenText as TextView).setText(res.getString(R.string.didnt_receive_otp)); (b.stepTenText as TextView).setTypeface(TypefaceHelper.boldTypeface(lang))
        (b.stepElevenText as TextView).setText(res.getString(R.string.verification_button_resend)); (b.stepElevenText as TextView).setTypeface(TypefaceHelper.boldTypeface(lang))
    }

    /** Screen 5: EventTicketsFragment. */
    private fun localizeEventTickets(lang: String) {
        // The title labels get fixed strings. The matching value labels (`availableDatesLabel`,
        // `quantityLabel`, `totalPriceLabel`) get only a typeface, so whatever text they already
        // hold is kept.
        val res = LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val frag = target as EventTicketsFragment
        val b = frag.binding
        b.root.setLayoutDirection(dir)
        ArgumentChecks.setTextFromResource(res, R.string.tickets_title, b.ticketsTitle, lang)
        ArgumentChecks.setTextFromResource(res, R.string.select_dates, b.selectDatesLabel, lang)
        b.availableDatesTitle.setText(res.getString(R.string.available_dates_title)); b.availableDatesTitle.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.availableDatesLabel.setTypeface(TypefaceHelper.mediumTypeface(lang))
        ArgumentChecks.setTextFromResource(res, R.string.select_your_tickets, b.selectTicketsLabel, lang)
        b.quantityTitle.setText(res.getString(R.string.quantity_title)); b.quantityTitle.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.quantityLabel.setTypeface(TypefaceHelper.lightTypeface(lang))
        b.totalPriceTitle.setText(res.getString(R.string.total_price_title)); b.totalPriceTitle.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.totalPriceLabel.setTypeface(TypefaceHelper.regularTypeface(lang))
        // The empty-state text uses the thin typeface, which is the only place on this screen that
        // uses it.
        b.noTicketsText.setText(res.getString(R.string.no_available_tickets_title)); b.noTicketsText.setTypeface(TypefaceHelper.thinTypeface(lang))
        ArgumentChecks.setTextFromResource(res, R.string.next, b.nextButton, lang)
    }

    /** Screen 6: EventDetailFragment. */
    private fun localizeEventDetail(lang: String) {
        // This screen mixes two sources: strings come from `res` for `lang`, while every typeface
        // is chosen from `AppConfig.language`.
        val res = LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val frag = target as EventDetailFragment
        val b = frag.binding
        b.contentRoot.setLayoutDirection(dir)
        // The heading depends on the view model. When `isFromExpo` is true it shows
        // `expo_events_text`, otherwise `txt_events`.
        b.eventTypeTitle.setText(res.getString(if (frag.getViewModel().isFromExpo) R.string.expo_events_text else R.string.txt_events)); b.eventTypeTitle.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.organizerLabel.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.venueLabel.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.contactLabel.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        // Typefaces differ by role on this screen: most labels are regular, the fee label is light
        // and the capacity label is italic.
        b.feeLabel.setTypeface(TypefaceHelper.lightTypeface(AppConfig.language))
        b.descriptionTitle.setText(res.getString(R.string.txt_description)); b.descriptionTitle.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.capacityLabel.setTypeface(TypefaceHelper.italicTypeface(AppConfig.language))
        b.dateTimeTitle.setText(res.getString(R.string.txt_date_and_time)); b.dateTimeTitle.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.activitiesTitle.setText(res.getString(R.string.txt_activities)); b.activitiesTitle.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.locationTitle.setText(res.getString(R.string.txt_location)); b.locationTitle.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        val actionBtn = b.actionButton
        // The button reads "book now" only when both `isBookable` and `isRegistrationOpen` are
        // true. For example, a bookable event with registration closed gets `register_now`.
        actionBtn.setText(res.getString(if (frag.isBookable && frag.isRegistrationOpen) R.string.book_now else R.string.register_now)); actionBtn.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
    }

    /** Screen 7: ExpoChallengeDetailsFragment. */
    private fun localizeExpoChallengeDetails(lang: String) {
        // Like screen 1, this screen takes its strings from `AppConfig.localeUtils` and uses
        // `lang` only for directions and typefaces.
        val ctx = AppConfig.localeUtils
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val txtDir = LocaleUtils.textDirectionOf(lang)
        val frag = target as ExpoChallengeDetailsFragment
        val b = frag.binding
        b.rootLayout.setLayoutDirection(dir)
        b.shareImage.setLayoutDirection(dir)
        // Each text view here is cast to `TextView` from its binding field and then gets
        // direction, text and typeface. This follows the same order as the later lines that use
        // fresh `textDirectionOf` calls.
        val dateText = b.dateText as TextView; dateText.setTextDirection(txtDir); dateText.setText(ctx.localizedString(R.string.expo_challenge_title)); dateText.setTypeface(TypefaceHelper.regularTypeface(lang))
        val priceView = b.priceText as TextView; priceView.setTextDirection(txtDir)
        // The challenge prompt is wrapped in a `SpannableString` so that one word of it can be
        // coloured with the primary colour before it is shown.
        val spannableString = SpannableString(ctx.localizedString(R.string.expo_start_your_challenge))
        try {
            // The branch tests the app-wide `AppConfig.language`, not the `lang` argument. Both
            // branches colour the same word and differ only in where the span ends.
            if (AppConfig.language == "en") {
                // `split(" ")[2]` takes the third space-separated word. For a text "a b word c"
                // this gives "word".
                val foundText = spannableString.split(" ")[2]
                // `indexOf` returns the first occurrence of that word in the full text. If the
                // same characters appear earlier inside another word, the span starts there
                // instead.
                val start = spannableString.indexOf(foundText)
                // `endPos` is the exclusive end of the word. For "a b word c", `start` is 4 and
                // `endPos` is 8.
                val endPos = foundText.length + start
                Log.d("ExpoChallengeFragment", "setSpannableString: $foundText $start ${foundText.lastIndex}")
                val colorSpan =
                    ForegroundColorSpan(LocaleUtils.getColor(R.color.primary))
                // In this branch the span end is `endPos + 1`. For "a b word c" it covers indices
                // 4 to 8, which is the word plus the space after it.
                spannableString.setSpan(
                    colorSpan,
                    start,
                    endPos + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // This branch uses the same word lookup as above, but the span ends exactly at
                // `endPos`. For "a b word c" it covers indices 4 to 7, the word alone.
                val foundText = spannableString.split(" ")[2]
                val start = spannableString.indexOf(foundText)
                val endPos = foundText.length + start
                Log.d("ExpoChallengeFragment", "setSpannableString: $foundText $start ${foundText.lastIndex}")
                val colorSpan =
                    ForegroundColorSpan(LocaleUtils.getColor(R.color.primary))
                spannableString.setSpan(
                    colorSpan,
                    start,
                    endPos,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            // Any exception here is printed and swallowed. For example, a prompt with fewer than
            // three words makes `split(...)[2]` throw, and the uncoloured text is still shown by
            // the next line.
            e.printStackTrace()
        }
        // The spannable is set whether or not a colour span was attached, so the price view always
        // receives the prompt text.
        priceView.setText(spannableString); priceView.setTypeface(TypefaceHelper.regularTypeface(lang))
        // These four views call `textDirectionOf(lang)` again instead of reusing `txtDir`. The
        // value is the same, and the order per view is direction, text, typeface.
        val descText = b.detailText as TextView; descText.setTextDirection(LocaleUtils.textDirectionOf(lang)); descText.setText(ctx.localizedString(R.string.text_discover_app_brief_title)); descText.setTypeface(TypefaceHelper.regularTypeface(lang))
        val descTitle = b.headerCard as TextView; descTitle.setTextDirection(LocaleUtils.textDirectionOf(lang)); descTitle.setText(ctx.localizedString(R.string.expo_challenge_terms_title)); descTitle.setTypeface(TypefaceHelper.regularTypeface(lang))
        val descBody = b.statusText as TextView; descBody.setTextDirection(LocaleUtils.textDirectionOf(lang)); descBody.setText(ctx.localizedString(R.string.expo_challenge_brief_desc)); descBody.setTypeface(TypefaceHelper.mediumTypeface(lang))
        val descNote = b.noteText as TextView; descNote.setTextDirection(LocaleUtils.textDirectionOf(lang)); descNote.setText(ctx.localizedString(R.string.text_challenge_terms_desc)); descNote.setTypeface(TypefaceHelper.mediumTypeface(lang))
        val descCta = b.actionText as TextView; descCta.setTextDirection(LocaleUtils.textDirectionOf(lang)); descCta.setText(ctx.localizedString(R.string.expo_details_back)); descCta.setTypeface(TypefaceHelper.mediumTypeface(lang))
    }

    /** Screen 8: ExpoChallengeDialog. */
    private fun localizeExpoChallengeDialog(lang: String) {
        // The dialog root gets the layout direction, then the message and the single button each
        // get their localized text, typeface and text direction.
        val ctx = AppConfig.localeUtils
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val txtDir = LocaleUtils.textDirectionOf(lang)
        val frag = target as ExpoChallengeDialog
        val b = frag.binding
        b.root.setLayoutDirection(dir)
        val message = ctx.localizedString(R.string.expo_challenge_dialog_message)
        // The message uses the medium typeface and the button uses the regular one. Both take
        // their strings from `localeUtils`.
        val messageText = b.dialogMessageText; messageText.setText(message); messageText.setTypeface(TypefaceHelper.mediumTypeface(lang)); messageText.setTextDirection(txtDir)
        val acceptText = ctx.localizedString(R.string.expo_see_my_progress)
        val actionText = b.button; actionText.setText(acceptText); actionText.setTypeface(TypefaceHelper.regularTypeface(lang)); actionText.setTextDirection(txtDir)
    }

    /** Screen 9: ExpoChallengeFragment. */
    private fun localizeExpoChallenge(lang: String) {
        // The layout direction is applied to `headerCard` and `favoriteImage` only. The remaining
        // views are cast to `TextView` and localized one by one.
        val ctx = AppConfig.localeUtils
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val txtDir = LocaleUtils.textDirectionOf(lang)
        val frag = target as ExpoChallengeFragment
        val b = frag.binding
        b.headerCard.setLayoutDirection(dir)
        b.favoriteImage.setLayoutDirection(dir)
        val footerTitle = b.footerLayout as TextView; footerTitle.setTextDirection(txtDir); footerTitle.setText(ctx.localizedString(R.string.expo_challenge_title)); footerTitle.setTypeface(TypefaceHelper.regularTypeface(lang))
        // `noteText` gets only direction and typeface, so the text it already holds is kept.
        val descBody = b.noteText as TextView; descBody.setTextDirection(txtDir); descBody.setTypeface(TypefaceHelper.regularTypeface(lang))
        val cta = b.statusText as TextView; cta.setTextDirection(txtDir); cta.setText(ctx.localizedString(R.string.expo_steps_challenge_text)); cta.setTypeface(TypefaceHelper.lightTypeface(lang))
        val dateText = b.dateText as TextView; dateText.setText(ctx.localizedString(R.string.expo_view_details)); dateText.setTypeface(TypefaceHelper.lightTypeface(lang)); dateText.setTextDirection(txtDir)
        val detailText = b.detailText as TextView; detailText.setText(ctx.localizedString(R.string.expo_challenge_location_text)); detailText.setTypeface(TypefaceHelper.lightTypeface(lang)); detailText.setTextDirection(txtDir)
        // `actionText` gets its text and typeface but no text direction. It is the only view on
        // this screen that is not given `txtDir`.
        val actionText = b.actionText as TextView; actionText.setText(ctx.localizedString(R.string.expo_start_text)); actionText.setTypeface(TypefaceHelper.regularTypeface(lang))
        // The highlighted start text is built by a static helper on `ExpoChallengeFragment` rather
        // than from `localeUtils` here.
        val priceText = b.priceText as TextView; priceText.setTextDirection(txtDir); priceText.setText(ExpoChallengeFragment.createHighlightedStartText()); priceText.setTypeface(TypefaceHelper.lightTypeface(lang))
    }

    /** Screen 10: ExpoEventsListingFragment. */
    private fun localizeExpoEventsListing(lang: String) {
        // The header title comes from `localeUtils`. The list rows are not relabelled here but
        // rebound through the adapter.
        val ctx = AppConfig.localeUtils
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val txtDir = LocaleUtils.textDirectionOf(lang)
        LocaleUtils.resourcesFor(lang)
        val frag = target as ExpoEventsListingFragment
        val b = frag.binding
        b.root.setLayoutDirection(dir)
        b.appbarTextureImage.setLayoutDirection(dir)
        val titleText = b.titleText; titleText.setTextDirection(txtDir); titleText.setText(ctx.localizedString(R.string.expo_events_text)); titleText.setTypeface(TypefaceHelper.regularTypeface(lang))
        // `notifyDataSetChanged` makes the adapter rebind every item after the header is updated,
        // so rows are redrawn under the new layout direction.
        frag.eventsAdapter.notifyDataSetChanged()
    }

    /** Screen 11: MyProgressFragment. */
    private fun localizeMyProgress(lang: String) {
        // The root and the back button get the layout direction, and the title gets the "my
        // progress" string in the regular typeface.
        val ctx = AppConfig.localeUtils
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val txtDir = LocaleUtils.textDirectionOf(lang)
        val frag = target as MyProgressFragment
        val b = frag.binding
        b.root.setLayoutDirection(dir)
        b.backButton.setLayoutDirection(dir)
        val titleText = b.tvEventBookingTitle; titleText.setText(ctx.localizedString(R.string.side_menu_my_progress)); titleText.setTextDirection(txtDir); titleText.setTypeface(TypefaceHelper.regularTypeface(lang))
    }

    /** Screen 12: BookNowFilter. */
    private fun localizeBookNowFilter(lang: String) {
        // Layout direction is set both on `rootView` and on `filterContainer`. The three sections
        // then set it on their own start, end and icon views.
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val res = LocaleUtils.resourcesFor(lang)
        LocaleUtils.textDirectionOf(lang)
        val frag = target as BookNowFilter
        val b = frag.binding
        b.rootView.setLayoutDirection(dir)
        b.filterContainer.setLayoutDirection(dir)
        var tf = TypefaceHelper.regularTypeface(lang)
        b.filterTitle.setTypeface(tf); b.filterTitle.setText(res.getString(R.string.filter_title))
        // A `scaleX` of -1 mirrors each icon horizontally for "ar". Any other code sets 1, which
        // restores the normal orientation, for example when switching from "ar" back to "en".
        b.leadingIcon.scaleX = if (lang == "ar") -1f else 1f
        b.chevronOne.scaleX = if (lang == "ar") -1f else 1f
        b.chevronTwo.scaleX = if (lang == "ar") -1f else 1f
        b.chevronThree.scaleX = if (lang == "ar") -1f else 1f
        b.chevronFour.scaleX = if (lang == "ar") -1f else 1f
        b.trailingIcon.scaleX = if (lang == "ar") -1f else 1f
        b.sectionOneIcon.setLayoutDirection(dir)
        b.sectionOneStart.setLayoutDirection(dir)
        b.sectionOneEnd.setLayoutDirection(dir)
        // The regular typeface is fetched again for each section header. Each call uses the same
        // `lang`, so all section headers share one style.
        tf = TypefaceHelper.regularTypeface(lang)
        val subTitleOne = b.subTitleOne; subTitleOne.setTypeface(tf); subTitleOne.setText(res.getString(R.string.filter_sub_title1))
        b.sectionTwoStart.setLayoutDirection(dir)
        b.sectionTwoEnd.setLayoutDirection(dir)
        b.sectionTwoIcon.setLayoutDirection(dir)
        tf = TypefaceHelper.regularTypeface(lang)
        val subTitleTwo = b.subTitleTwo; subTitleTwo.setTypeface(tf); subTitleTwo.setText(res.getString(R.string.filter_sub_title2))
        b.sectionThreeStart.setLayoutDirection(dir)
        b.sectionThreeEnd.setLayoutDirection(dir)
        b.sectionThreeIcon.setLayoutDirection(dir)
        tf = TypefaceHelper.regularTypeface(lang)
        val subTitleThree = b.subTitleThree; subTitleThree.setTypeface(tf); subTitleThree.setText(res.getString(R.string.suggested_places_for_sports))
    }

    /** Screen 13: HealthDetailFragment. */
    private fun localizeHealthDetail(lang: String) {
        // All headings take their strings from `res` for `lang`. Title rows use bold, intro
        // headings use light, and value labels only get a bold typeface.
        val res = LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val frag = target as HealthDetailFragment
        val b = frag.binding
        b.root.setLayoutDirection(dir)
        b.telvaRaTitle.setText(res.getString(R.string.health_video)); b.telvaRaTitle.setTypeface(TypefaceHelper.regularTypeface(lang))
        // `telvaRaLabel` keeps its text and only receives the regular typeface.
        var tf = TypefaceHelper.regularTypeface(lang); b.telvaRaLabel.setTypeface(tf)
        b.exerciseInfoTitle.setText(res.getString(R.string.exercise_info)); b.exerciseInfoTitle.setTypeface(TypefaceHelper.lightTypeface(lang))
        b.descriptionTitle.setText(res.getString(R.string.Description)); b.descriptionTitle.setTypeface(TypefaceHelper.lightTypeface(lang))
        b.exerciseTypeTitle.setText(res.getString(R.string.exercise_type)); b.exerciseTypeTitle.setTypeface(TypefaceHelper.boldTypeface(lang))
        b.exerciseDurationTitle.setText(res.getString(R.string.exercise_duration)); b.exerciseDurationTitle.setTypeface(TypefaceHelper.boldTypeface(lang))
        b.exerciseDifficultyTitle.setText(res.getString(R.string.exercise_difficulty)); b.exerciseDifficultyTitle.setTypeface(TypefaceHelper.boldTypeface(lang))
        b.exerciseCaloriesTitle.setText(res.getString(R.string.exercise_calories)); b.exerciseCaloriesTitle.setTypeface(TypefaceHelper.boldTypeface(lang))
        b.exerciseTypeLabel.setTypeface(TypefaceHelper.boldTypeface(lang))
        // `tf` is reassigned before each value label, but every call passes the same `lang`, so
        // all three labels get the same bold typeface.
        tf = TypefaceHelper.boldTypeface(lang); b.durationLabel.setTypeface(tf)
        tf = TypefaceHelper.boldTypeface(lang); b.difficultyLabel.setTypeface(tf)
        tf = TypefaceHelper.boldTypeface(lang); b.caloriesLabel.setTypeface(tf)
    }

    /** Screen 14: TelvaRaFragment. */
    private fun localizeTelvaRa(lang: String) {
        // Every binding field on this screen is cast before use. The four text views get their
        // labels through `ArgumentChecks.setTextFromResource` with `res` and `lang`.
        val res = LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val frag = target as TelvaRaFragment
        val b = frag.binding
        (b.primaryImage as View).setLayoutDirection(dir)
        ArgumentChecks.setTextFromResource(res, R.string.health_video, (b.mediaSetting as TextView), lang)
        ArgumentChecks.setTextFromResource(res, R.string.featured_video, (b.tag as TextView), lang)
        ArgumentChecks.setTextFromResource(res, R.string.short_video, (b.defaultMode as TextView), lang)
        ArgumentChecks.setTextFromResource(res, R.string.latest_video, (b.configBuilder as TextView), lang)
    }

    /** Screen 15: InteractiveEventsFragment. */
    private fun localizeInteractiveEvents(lang: String) {
        // The root, app bar image and placeholder image all get the same layout direction before
        // the title and the empty-state text are set.
        val res = LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val frag = target as InteractiveEventsFragment
        val b = frag.binding
        b.root.setLayoutDirection(dir)
        b.appBarImage.setLayoutDirection(dir)
        b.placeholderImage.setLayoutDirection(dir)
        // The title goes through the secondary variant of the `ArgumentChecks` helper, while the
        // no-data text is set directly with the regular typeface.
        ArgumentChecks.setTextFromResourceSecondary(res, R.string.interactive_events, b.titleLabel, lang)
        b.noDataText.setTypeface(TypefaceHelper.regularTypeface(lang))
        b.noDataText.setText(res.getString(R.string.no_data))
    }

    /** Screen 16: LandingFragment. */
    private fun localizeLanding(lang: String) {
        // Headline and subheadline use the tertiary and secondary `ArgumentChecks` variants. The
        // remaining buttons and labels are set directly with regular, light or bold typefaces.
        val res = LocaleUtils.resourcesFor(lang)
        val frag = target as LandingFragment
        val b = frag.binding
        val dir = LocaleUtils.layoutDirectionOf(lang)
        b.root.setLayoutDirection(dir)
        ArgumentChecks.setTextFromResourceTertiary(res, R.string.landing_welcome_to, b.headlineText, lang)
        ArgumentChecks.setTextFromResourceSecondary(res, R.string.landing_welcome_qsfa, b.subheadlineText, lang)
        b.primaryLabel.setText(res.getString(R.string.landing_register_button)); b.primaryLabel.setTypeface(TypefaceHelper.regularTypeface(lang))
        // The "have account" prompt and the login link are separate views, so each gets its own
        // string and typeface.
        val textHaveAccount = res.getString(R.string.landing_have_account)
        b.titleText.setText(textHaveAccount); b.titleText.setTypeface(TypefaceHelper.lightTypeface(lang))
        ArgumentChecks.setTextFromResourceSecondary(res, R.string.landing_login, b.linkLabel, lang)
        b.guestButton.setText(res.getString(R.string.landing_guest_button)); b.guestButton.setTypeface(TypefaceHelper.boldTypeface(lang))
    }

    /** Screen 17: LeaderBoardDetailFragment. */
    private fun localizeLeaderBoardDetail(lang: String) {
        // Strings come from `res` for `lang`, and every text view also gets `txtDir`. Only the
        // podium image switch reads `AppConfig.language`.
        val res = LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val txtDir = LocaleUtils.textDirectionOf(lang)
        val frag = target as LeaderBoardDetailFragment
        val b = frag.binding
        // These calls pass `Float.MAX_VALUE` as the outline radius for the three winner views.
        // They do not depend on `lang` and run again on every language change.
        AppUtils.setOutlineRadius(b.winner1, Float.MAX_VALUE)
        AppUtils.setOutlineRadius(b.winner2, Float.MAX_VALUE)
        AppUtils.setOutlineRadius(b.winner3, Float.MAX_VALUE)
        b.root.setLayoutDirection(dir)
        b.contentView.setLayoutDirection(dir)
        val titleText = b.leaderboardTitle; titleText.setTextDirection(txtDir); titleText.setTypeface(TypefaceHelper.regularTypeface(lang)); titleText.setText(res.getString(R.string.leaderboard_title))
        // The three title labels and the six value labels get only direction and typeface, so
        // their texts are kept.
        val titleLabelA = b.titleLabelA; titleLabelA.setTextDirection(txtDir); titleLabelA.setTypeface(TypefaceHelper.lightTypeface(lang))
        val titleLabelB = b.titleLabelB; titleLabelB.setTextDirection(txtDir); titleLabelB.setTypeface(TypefaceHelper.lightTypeface(lang))
        val titleLabelC = b.titleLabelC; titleLabelC.setTextDirection(txtDir); titleLabelC.setTypeface(TypefaceHelper.lightTypeface(lang))
        val valueA = b.valueA; valueA.setTextDirection(txtDir); valueA.setTypeface(TypefaceHelper.regularTypeface(lang))
        val valueB = b.valueB; valueB.setTextDirection(txtDir); valueB.setTypeface(TypefaceHelper.regularTypeface(lang))
        val valueC = b.valueC; valueC.setTextDirection(txtDir); valueC.setTypeface(TypefaceHelper.regularTypeface(lang))
        val valueD = b.valueD; valueD.setTextDirection(txtDir); valueD.setTypeface(TypefaceHelper.regularTypeface(lang))
        val valueE = b.valueE; valueE.setTextDirection(txtDir); valueE.setTypeface(TypefaceHelper.regularTypeface(lang))
        val valueF = b.valueF; valueF.setTextDirection(txtDir); valueF.setTypeface(TypefaceHelper.regularTypeface(lang))
        b.leaderboardList.setLayoutDirection(dir)
        // The adapter may be null before the list is set up. The safe call then skips the refresh
        // instead of throwing.
        b.leaderboardList.adapter?.notifyDataSetChanged()
        // The rank, name and steps headers and the sheet header are set through
        // `ArgumentChecks.setTextWithDirection` with `txtDir` and `lang`.
        ArgumentChecks.setTextWithDirection(b.rankHeader, res.getString(R.string.leaderboard_rank_title), txtDir, lang)
        ArgumentChecks.setTextWithDirection(b.nameHeader, res.getString(R.string.leaderboard_name_title), txtDir, lang)
        ArgumentChecks.setTextWithDirection(b.stepsHeader, res.getString(R.string.leaderboard_step_title), txtDir, lang)
        ArgumentChecks.setTextWithDirection(b.sheetHeader, res.getString(R.string.leaderboard_bottomsheet_title), txtDir, lang)
        // Only an `AppConfig.language` of exactly "ar" selects the Arabic podium image. Every
        // other code, including "en", gets the default image.
        b.podiumImage.setImageResource(if (AppConfig.language == "ar") R.drawable.img_podium_ar_new else R.drawable.img_podium)
    }

    /** Screen 18: FragmentLoyality. */
    private fun localizeLoyalty(lang: String) {
        // This fragment exposes its binding through `getBinding()` rather than a `binding`
        // property. Otherwise the flow matches the other screens.
        val res = LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val txtDir = LocaleUtils.textDirectionOf(lang)
        val frag = target as FragmentLoyality
        val b = frag.getBinding()
        b.root.setLayoutDirection(dir)
        ArgumentChecks.setTextWithDirection(b.loyaltyTitle, res.getString(R.string.loyality), txtDir, lang)
        // Each title and value pair follows one pattern. Titles get a string plus a light or
        // medium typeface, and values keep their text and get a light or regular typeface.
        val youHaveText = b.youHaveText; youHaveText.setText(res.getString(R.string.You_have)); youHaveText.setTextDirection(txtDir); youHaveText.setTypeface(TypefaceHelper.lightTypeface(lang))
        val youHaveValue = b.youHaveValue; youHaveValue.setTextDirection(txtDir); youHaveValue.setTypeface(TypefaceHelper.regularTypeface(lang))
        ArgumentChecks.setTextWithDirection(b.pointsTitle, res.getString(R.string.Points), txtDir, lang)
        ArgumentChecks.setTextWithDirection(b.historyTitle, res.getString(R.string.history), txtDir, lang)
        val transactionsTitle = b.transactionsTitle; transactionsTitle.setText(res.getString(R.string.Transactions)); transactionsTitle.setTextDirection(txtDir); transactionsTitle.setTypeface(TypefaceHelper.lightTypeface(lang))
        val earnedText = b.earnedText; earnedText.setText(res.getString(R.string.earned)); earnedText.setTextDirection(txtDir); earnedText.setTypeface(TypefaceHelper.lightTypeface(lang))
        b.transactionList.setLayoutDirection(dir)
        // As on the leaderboard, the transaction list adapter may be null, and the safe call skips
        // the refresh in that case.
        b.transactionList.adapter?.notifyDataSetChanged()
        val cvMainTitle = b.cvMainTitle; cvMainTitle.setText(res.getString(R.string.cv_mainTitle)); cvMainTitle.setTextDirection(txtDir); cvMainTitle.setTypeface(TypefaceHelper.lightTypeface(lang))
        val registrationTitle = b.registrationTitle; registrationTitle.setText(res.getString(R.string.Registration)); registrationTitle.setTextDirection(txtDir); registrationTitle.setTypeface(TypefaceHelper.mediumTypeface(lang))
        val registrationValue = b.registrationValue; registrationValue.setTextDirection(txtDir); registrationValue.setTypeface(TypefaceHelper.lightTypeface(lang))
        val completeProfileTitle = b.completeProfileTitle; completeProfileTitle.setText(res.getString(R.string.Complete_profile)); completeProfileTitle.setTextDirection(txtDir); completeProfileTitle.setTypeface(TypefaceHelper.mediumTypeface(lang))
        val completeProfileValue = b.completeProfileValue; completeProfileValue.setTextDirection(txtDir); completeProfileValue.setTypeface(TypefaceHelper.lightTypeface(lang))
        val volunteerTitle = b.volunteerTitle; volunteerTitle.setText(res.getString(R.string.Volunteer_to_an_event)); volunteerTitle.setTextDirection(txtDir); volunteerTitle.setTypeface(TypefaceHelper.mediumTypeface(lang))
        val volunteerValue = b.volunteerValue; volunteerValue.setTextDirection(txtDir); volunteerValue.setTypeface(TypefaceHelper.lightTypeface(lang))
        val bookVenueTitle = b.bookVenueTitle; bookVenueTitle.setText(res.getString(R.string.Book_a_venue)); bookVenueTitle.setTextDirection(txtDir); bookVenueTitle.setTypeface(TypefaceHelper.mediumTypeface(lang))
        val bookVenueValue = b.bookVenueValue; bookVenueValue.setTextDirection(txtDir); bookVenueValue.setTypeface(TypefaceHelper.lightTypeface(lang))
        val h2hTitle = b.h2hTitle; h2hTitle.setText(res.getString(R.string.H2H_challenge)); h2hTitle.setTextDirection(txtDir); h2hTitle.setTypeface(TypefaceHelper.mediumTypeface(lang))
        val h2hValue = b.h2hValue; h2hValue.setTextDirection(txtDir); h2hValue.setTypeface(TypefaceHelper.lightTypeface(lang))
    }

    /** Screen 19: MyApplication. */
    private fun localizeMyApplication(lang: String) {
        // Besides labels, this screen also starts data loading and installs observers and
        // listeners, so each call to `applyLocale` repeats that wiring.
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val txtDir = LocaleUtils.textDirectionOf(lang)
        val res = LocaleUtils.resourcesFor(lang)
        val frag = target as MyApplication
        val b = frag.binding
        b.root.setLayoutDirection(dir)
        // `refreshFlag` is set to true before the licenses loader is launched. `launchWhenStarted`
        // suspends the block until the fragment's lifecycle reaches STARTED.
        frag.refreshFlag.value = true
        LifecycleScopes.lifecycleScope(frag).launchWhenStarted { ApplicationLicensesLoader(frag).load() }
        // `loadingFlag` is set to true in the same way before the history loader is launched in
        // its own coroutine.
        frag.loadingFlag.value = true
        LifecycleScopes.lifecycleScope(frag).launchWhenStarted { ApplicationHistoryLoader(frag).load() }
        // The observer is bound to `viewLifecycleOwner`, so LiveData removes it when the
        // fragment's view is destroyed. It captures the binding and the `res` resolved for this
        // `lang`.
        frag.applicationsLiveData.observe(frag.viewLifecycleOwner, FragmentObserver<Any?>(18, DispatchLambda(10, b, res)))
        // The header button and the detail text get `ApplicationClickListener` instances that
        // differ only in their integer argument.
        val listener = ApplicationClickListener(frag, 0)
        b.headerButton.setOnClickListener(listener)
        b.headerButton.textDirection = txtDir
        ArgumentChecks.setTextWithDirection(b.primaryText, res.getString(R.string.my_application), txtDir, lang)
        ArgumentChecks.setTextWithDirection(b.secondaryText, res.getString(R.string.application_history), txtDir, lang)
        ArgumentChecks.setTextWithDirection(b.tertiaryText, res.getString(R.string.trainer_permit_text), txtDir, lang)
        // `loadingFlag` and `refreshFlag`, set above, are each observed with a
        // `BindingStateUpdater` over the same binding, using arguments 0 and 1.
        frag.loadingFlag.observe(frag.viewLifecycleOwner, FragmentObserver<Any?>(19, BindingStateUpdater(b, 0)))
        frag.refreshFlag.observe(frag.viewLifecycleOwner, FragmentObserver<Any?>(20, BindingStateUpdater(b, 1)))
        // The new-application link is given a click dispatcher that carries `lang`, plus its text,
        // direction and light typeface.
        b.linkText.setOnClickListener(DispatchClickListener(7, frag, lang))
        b.linkText.setText(res.getString(R.string.new_application_title))
        b.linkText.textDirection = txtDir
        b.linkText.setTypeface(TypefaceHelper.lightTypeface(lang))
        b.detailText.setOnClickListener(ApplicationClickListener(frag, 1))
        b.detailText.setText(res.getString(R.string.license_renew_text))
        b.detailText.textDirection = txtDir
        b.detailText.setTypeface(TypefaceHelper.lightTypeface(lang))
        // The permit description uses the italic typeface, the only italic text on this screen.
        val permitDesc = res.getString(R.string.trainer_permit_description_text)
        b.descriptionText.text = permitDesc
        b.descriptionText.textDirection = txtDir
        b.descriptionText.setTypeface(TypefaceHelper.italicTypeface(lang))
        (b.contentView as NestedScrollView).setOnScrollChangeListener(SwitchCallback(frag, 19))
        // The page transformer and both item listeners are replaced on each call, because setters
        // overwrite the previous value.
        b.pager.setPageTransformer(ApplicationPageTransformer(frag))
        frag.historyAdapter.listener = ApplicationItemListener(frag, 0)
        frag.repository.clickListener = ApplicationItemListener(frag, 1)
    }

    /** Screen 20: ApplicationDetailsDialogFragment. */
    private fun localizeApplicationDetails(lang: String) {
        // The dialog fills its views from `applicationHistory` on the view model, and takes only
        // the labels from `res`.
        val res = LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val txtDir = LocaleUtils.textDirectionOf(lang)
        val frag = target as ApplicationDetailsDialogFragment
        val b = frag.binding
        // `license` here is the view model's `applicationHistory` object, and its fields feed the
        // name, location, ID, profession, status and dates below.
        val license = frag.getViewModel().applicationHistory
        b.root.setLayoutDirection(dir)
        // Glide shows the placeholder while the profile image loads and the same placeholder if
        // loading fails.
        b.profileImage.let { target ->
            Glide.with(target)
                .load(license.profileUrl)
                .error(R.drawable.placeholder)
                .placeholder(R.drawable.placeholder)
                .into(target)
        }
        b.nameText.text = license.name
        b.nameText.setTypeface(TypefaceHelper.boldTypeface(lang))
        b.nameText.textDirection = txtDir
        b.infoView.text = license.location
        b.infoView.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.infoView.textDirection = txtDir
        // The ID line is a fixed prefix plus the value. For example, `qid` "123" gives "ID #123".
        // The prefix is not taken from resources.
        b.titleText.text = "ID #" + license.qid
        b.titleText.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.titleText.textDirection = txtDir
        b.detailText.text = license.profession
        b.detailText.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.detailText.textDirection = txtDir
        b.statusText.text = license.statusMessage
        b.statusText.setTypeface(TypefaceHelper.boldTypeface(lang))
        b.statusText.textDirection = txtDir
        // The created date is parsed with "dd-MM-yyyy h:mm a" and reformatted as "dd/MM/yyyy",
        // which drops the time. A value in another shape makes `LocalDateTime.parse` throw
        // `DateTimeParseException`, and nothing here catches it.
        val createdDate = LocalDateTime.parse(
            license.createdAt,
            DateTimeFormatter.ofPattern("dd-MM-yyyy h:mm a")
        )
            .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        b.bodyText.text = createdDate
        b.bodyText.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.bodyText.textDirection = txtDir
        // The last-updated value goes through the same parse-and-format step, with the same
        // requirement on its input format.
        val lastUpdated = LocalDateTime.parse(
            license.lastUpdatedAt,
            DateTimeFormatter.ofPattern("dd-MM-yyyy h:mm a")
        )
            .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        b.infoCard.text = lastUpdated
        b.infoCard.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.infoCard.textDirection = txtDir
        b.subtitleText.setText(res.getString(R.string.license_details_title))
        b.subtitleText.setTypeface(TypefaceHelper.regularTypeface(lang))
        b.subtitleText.textDirection = txtDir
        b.captionText.setText(res.getString(R.string.created_on_text))
        b.captionText.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.captionText.textDirection = txtDir
        b.sectionView.setText(res.getString(R.string.expire_date_title))
        b.sectionView.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.sectionView.textDirection = txtDir
        // The action button gets a click dispatcher carrying `frag` and `lang`, and the "submit
        // new application" text.
        b.actionButton.setOnClickListener(DispatchClickListener(9, frag, lang))
        b.actionButton.setText(res.getString(R.string.submit_new_application))
        b.actionButton.textDirection = txtDir
        b.actionButton.setTypeface(TypefaceHelper.regularTypeface(lang))
        // Both values are declared without initialisers. Every `when` branch below assigns both,
        // which Kotlin requires before their use.
        val statusColor: Int
        val statusDrawable: Drawable?
        val statusId = license.statusId
        // The status id picks text colour and background. For example, 4 or 6 gives the rejected
        // background, and 3 gives `apple_green` with the approved background.
        when (statusId) {
            4, 6 -> {
                statusColor = LocaleUtils.getColor(R.color.dash_board_item_text_color1)
                statusDrawable = LocaleUtils.getDrawable(R.drawable.application_rejected_bg)
            }
            2, 3, 7 -> {
                statusColor = LocaleUtils.getColor(R.color.apple_green)
                statusDrawable = LocaleUtils.getDrawable(R.drawable.application_approved_bg)
            }
            // Ids 0 and 5 use the pending background with the accent colour.
            0, 5 -> {
                statusColor = LocaleUtils.getColor(R.color.accent)
                statusDrawable = LocaleUtils.getDrawable(R.drawable.application_pending_bg)
            }
            else -> {
                // Any other id, including negatives, keeps the pending background but with black
                // text.
                statusColor = LocaleUtils.getColor(R.color.black)
                statusDrawable = LocaleUtils.getDrawable(R.drawable.application_pending_bg)
            }
        }
        // The colour and background are applied after the `when`, so the status text set above
        // keeps its string and only changes style.
        b.statusText.setTextColor(statusColor)
        b.statusText.background = statusDrawable
    }

    /** Screen 21: LicenseDetailsDialogFragment. */
    private fun localizeLicenseDetails(lang: String) {
        // Each value field prefers the view model's `license` and falls back to `application` when
        // `license` or that field is null. Labels come from `res` for `lang`.
        val res = LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val txtDir = LocaleUtils.textDirectionOf(lang)
        val frag = target as LicenseDetailsDialogFragment
        val b = frag.binding
        b.root.setLayoutDirection(dir)
        // The header button gets a `LicenseDownloadListener` with argument 0. The download button
        // gets one with argument 1 further down.
        val shareListener = LicenseDownloadListener(frag, 0)
        b.headerButton.setOnClickListener(shareListener)
        val vm = frag.viewModel
        // `isExpired` is null only when both sources are missing or have a null flag. For example,
        // if `license` is null and `application.isExpired` is true, the result is true.
        val isExpired = vm.license?.isExpired ?: vm.application?.isExpired
        val downloadBtn = b.primaryText
        // Only a value of true hides the download button. False or null leaves its visibility as
        // it was, so this line never makes the button visible again.
        if (isExpired == true) {
            downloadBtn.visibility = View.GONE
        }
        val watermarkText = b.watermarkText
        watermarkText.textDirection = txtDir
        // The watermark is shown only when `isExpired` is true, and hidden for false or null.
        watermarkText.visibility = if (isExpired == true) View.VISIBLE else View.GONE
        watermarkText.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        // The watermark tilts 45 degrees when `AppConfig.language` is "en" and -45 degrees for any
        // other code.
        watermarkText.rotation = if (AppConfig.language == "en") 45f else -45f
        watermarkText.gravity = Gravity.CENTER
        watermarkText.isAllCaps = true
        downloadBtn.setOnClickListener(LicenseDownloadListener(frag, 1))
        downloadBtn.setText(res.getString(R.string.download_license))
        downloadBtn.setTypeface(TypefaceHelper.regularTypeface(lang))
        downloadBtn.textDirection = txtDir
        // Glide uses `demoimage` on failure and `placeholder` while loading. The URL follows the
        // same license-then-application fallback.
        Glide.with(b.profileImage)
            .load(vm.license?.profileUrl ?: vm.application?.profileUrl)
            .error(R.drawable.demoimage)
            .placeholder(R.drawable.placeholder)
            .into(b.profileImage)
        // When both sources lack a field, the text view is set to null. Android shows a null text
        // as empty.
        b.detailText.text = vm.license?.dateOfBirth ?: vm.application?.dateOfBirth
        b.detailText.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.detailText.textDirection = txtDir
        b.issueDateText.text = vm.license?.issueDate ?: vm.application?.issueDate
        b.issueDateText.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.issueDateText.textDirection = txtDir
        b.secondaryText.text = vm.license?.company ?: vm.application?.company
        b.secondaryText.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.secondaryText.textDirection = txtDir
        b.nameText.text = vm.license?.name ?: vm.application?.name
        b.nameText.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.nameText.textDirection = txtDir
        b.tertiaryText.text = vm.license?.expireDate ?: vm.application?.expireDate
        b.tertiaryText.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.tertiaryText.textDirection = txtDir
        b.serialNoText.text = vm.license?.serialNo ?: vm.application?.serialNo
        b.serialNoText.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.serialNoText.textDirection = txtDir
        b.professionText.text = vm.license?.profession ?: vm.application?.profession
        b.professionText.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.professionText.textDirection = txtDir
        b.sponsorText.text = vm.license?.sponsorName ?: vm.application?.sponsorName
        b.sponsorText.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.sponsorText.textDirection = txtDir
        b.titleText.setText(res.getString(R.string.license_details_title))
        b.titleText.setTypeface(TypefaceHelper.regularTypeface(lang))
        b.titleText.textDirection = txtDir
        b.linkText.setText(res.getString(R.string.date_of_birth_title))
        b.linkText.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.linkText.textDirection = txtDir
        // `contentView` is cast to `TextView` and used as the serial-number label. The cast throws
        // if the binding's type changes.
        val serialNoLabel = b.contentView as TextView
        serialNoLabel.setText(res.getString(R.string.serial_no_title))
        serialNoLabel.setTypeface(TypefaceHelper.mediumTypeface(lang))
        serialNoLabel.textDirection = txtDir
        b.issueDateLabel.setText(res.getString(R.string.issue_date_title))
        b.issueDateLabel.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.issueDateLabel.textDirection = txtDir
        b.expireDateLabel.setText(res.getString(R.string.expire_date_title))
        b.expireDateLabel.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.expireDateLabel.textDirection = txtDir
        b.descriptionText.setText(res.getString(R.string.company_entity_title))
        b.descriptionText.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.descriptionText.textDirection = txtDir
        b.sponsorLabel.setText(res.getString(R.string.sponsor_name_text))
        b.sponsorLabel.setTypeface(TypefaceHelper.mediumTypeface(lang))
        b.sponsorLabel.textDirection = txtDir
    }

    /** Screen 22: LicensesFragment. */
    private fun localizeLicenses(lang: String) {
        // Besides relabelling, this screen wires the back button, launches the licenses loader and
        // replaces the adapter's click listener.
        val res = LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val txtDir = LocaleUtils.textDirectionOf(lang)
        val frag = target as LicensesFragment
        val b = frag.binding
        b.root.setLayoutDirection(dir)
        b.backButton.setOnClickListener(ClickHandler(frag, 3))
        // Setting a text direction on `backButton` requires it to be a `View`. Its click handler
        // is replaced on each call.
        b.backButton.textDirection = txtDir
        b.renewalText.text = res.getString(R.string.license_renewal_text)
        b.renewalText.textDirection = txtDir
        b.renewalText.setTypeface(TypefaceHelper.regularTypeface(lang))
        // The loader runs in the fragment's lifecycle scope, which starts it once the lifecycle
        // reaches STARTED and cancels it when the lifecycle is destroyed.
        LifecycleScopes.lifecycleScope(frag).launchWhenStarted { LicensesLoader(frag).load() }
        // The adapter callback builds a new `UiCallback` for each click and invokes it with the
        // clicked item.
        frag.adapter.clickListener = { UiCallback(frag, 28)(it) }
    }

    /** Screen 23: NewApplicationFragment. */
    private fun localizeNewApplication(lang: String) {
        // The title view gets the "new application" string from `res`, the regular typeface and
        // `txtDir`, after the layout direction is applied.
        val res = LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val txtDir = LocaleUtils.textDirectionOf(lang)
        val frag = target as NewApplicationFragment
        val b = frag.binding
        b.f<View>().setLayoutDirection(dir)
        val titleText = b.f as TextView
        titleText.setText(res.getString(R.string.new_application_title))
        titleText.setTypeface(TypefaceHelper.regularTypeface(lang))
        titleText.textDirection = txtDir
    }

    /** Screen 24: MyChallengeFragment. */
    private fun localizeMyChallenge(lang: String) {
        // The strings come from `res` for `lang`, while the layout direction goes to an image view
        // cast from the binding.
        val res = LocaleUtils.resourcesFor(lang)
        val txtDir = LocaleUtils.textDirectionOf(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val frag = target as MyChallengeFragment
        val b = frag.binding
        (b.d as AppCompatImageView).setLayoutDirection(dir)
        val todayText = b.f as TextView; todayText.setTypeface(TypefaceHelper.lightTypeface(lang)); todayText.setText(res.getString(R.string.default_error_title)); todayText.setTextDirection(txtDir)
        val selectedText = b.e as TextView; selectedText.setTypeface(TypefaceHelper.mediumTypeface(lang)); selectedText.setTextDirection(txtDir)
        val paintText = b.i as AppCompatTextView; paintText.setText(res.getString(R.string.my_challenge_text_title)); paintText.setTypeface(TypefaceHelper.regularTypeface(lang)); paintText.setTextDirection(txtDir)
    }

    /** Screen 25: AddExtraAmountFragment. */
    private fun localizeAddExtraAmount(lang: String) {
        // Only the strings follow `lang` here. All typefaces are chosen from `AppConfig.language`.
        val res = LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val frag = target as AddExtraAmountFragment
        val b = frag.binding
        b.root.setLayoutDirection(dir)
        b.titleText.setText(res.getString(R.string.venue_booking_title)); b.titleText.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        // `linkLabel` and `subheadlineText` get only a typeface, so their existing texts are kept.
        b.linkLabel.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.headlineText.setText(res.getString(R.string.venue)); b.headlineText.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.subheadlineText.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.dateTimeLabel.setText(res.getString(R.string.date_n_time)); b.dateTimeLabel.setTypeface(TypefaceHelper.mediumTypeface(AppConfig.language))
        b.primaryLabel.setText(res.getString(R.string.amount_to_pay)); b.primaryLabel.setTypeface(TypefaceHelper.mediumTypeface(AppConfig.language))
        b.payButton.setText(res.getString(R.string.pay_now)); b.payButton.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
    }

    /** Screen 26: MyTicketDetailFragment. */
    private fun localizeMyTicketDetail(lang: String) {
        // Title strings come from `res`. Every typeface uses `AppConfig.language`, and only some
        // views receive `txtDir`.
        val res = LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val txtDir = LocaleUtils.textDirectionOf(lang)
        val frag = target as MyTicketDetailFragment
        val b = frag.binding
        b.root.setLayoutDirection(dir)
        b.myTicketsTitle.setText(res.getString(R.string.my_tickets)); b.myTicketsTitle.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.eventTicketTitle.setText(res.getString(R.string.event_ticket_title)); b.eventTicketTitle.setTextDirection(txtDir); b.eventTicketTitle.setTypeface(TypefaceHelper.lightTypeface(AppConfig.language))
        b.eventLabel.setText(res.getString(R.string.txt_event)); b.eventLabel.setTextDirection(txtDir); b.eventLabel.setTypeface(TypefaceHelper.lightTypeface(AppConfig.language))
        b.eventLabelAlt.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.venueLink.setText(res.getString(R.string.view_venue_title)); b.venueLink.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language)); b.venueLink.textDirection = txtDir
        // A `NavigationClickListener` with argument 1 replaces any earlier click listener on the
        // venue link.
        b.venueLink.setOnClickListener(NavigationClickListener(frag, 1))
        b.extraAmountTitle.setText(res.getString(R.string.pay_extra_amount_title)); b.extraAmountTitle.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.extraAmountLabel.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language)); b.extraAmountLabel.textDirection = txtDir
        b.dateTitle.setText(res.getString(R.string.date_title)); b.dateTitle.setTypeface(TypefaceHelper.lightTypeface(AppConfig.language))
        b.dateLabelAlt.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.ownerTitle.setText(res.getString(R.string.booking_owner_title)); b.ownerTitle.setTypeface(TypefaceHelper.lightTypeface(AppConfig.language))
        b.ownerLabel.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.timeSlotTitle.setText(res.getString(R.string.time_slot_title)); b.timeSlotTitle.setTypeface(TypefaceHelper.lightTypeface(AppConfig.language))
        b.timeSlotLabel.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.totalPriceTitle.setText(res.getString(R.string.total_price_title)); b.totalPriceTitle.setTypeface(TypefaceHelper.lightTypeface(AppConfig.language))
        b.totalPriceLabel.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.quantityTitle.setText(res.getString(R.string.quantity_title)); b.quantityTitle.setTypeface(TypefaceHelper.lightTypeface(AppConfig.language))
        b.quantityLabel.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.ticketPriceTitle.setText(res.getString(R.string.ticket_price_title)); b.ticketPriceTitle.setTypeface(TypefaceHelper.lightTypeface(AppConfig.language))
        b.ticketPriceLabel.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.scannerTitle.setText(res.getString(R.string.scanner_title)); b.scannerTitle.setTypeface(TypefaceHelper.lightTypeface(AppConfig.language))
    }

    /** Screen 27: MyTicketsListingFragment. */
    private fun localizeMyTicketsListing(lang: String) {
        // The first block relabels the tabs from `res` for `lang`. The second block reads
        // `AppConfig.language` and works through the tab listener's `target` fragment instead.
        val res = LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val frag = target as MyTicketsListingFragment
        val b = frag.getBinding()
        b.root.setLayoutDirection(dir)
        b.detailText.setText(res.getString(R.string.my_tickets)); b.detailText.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.actionButton.setText(res.getString(R.string.select_ticket)); b.actionButton.setTypeface(TypefaceHelper.regularTypeface(AppConfig.language))
        b.bodyText.setText(res.getString(R.string.my_ticket_tab_upcoming_events)); b.bodyText.setTypeface(TypefaceHelper.lightTypeface(AppConfig.language))
        b.historyTab.setText(res.getString(R.string.my_ticket_tab_reservation_history)); b.historyTab.setTypeface(TypefaceHelper.lightTypeface(AppConfig.language))
        b.statusText.setText(res.getString(R.string.no_tickets_available)); b.statusText.setTypeface(TypefaceHelper.thinTypeface(AppConfig.language))
        // From here on the language is `AppConfig.language`, not the `lang` argument. For this
        // part, "en" and "ar" are the only codes accepted.
        val language = AppConfig.language
        val tabListener = frag.tabClickListener
        val layoutDir = LocaleUtils.layoutDirectionOf(language)
        // The listener's `target` is cast back to `MyTicketsListingFragment`, and its own binding
        // and resources are used below.
        val listFrag = tabListener.target as MyTicketsListingFragment
        val bindingRef = listFrag.getBinding()
        val localeRes = listFrag.resources
        bindingRef.tabsLayout.setLayoutDirection(layoutDir)
        // The ticket switcher is forced to left-to-right in every language, while the tab layout
        // follows the language.
        bindingRef.ticketSwitcher.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        val imageParams = bindingRef.selectionView.layoutParams as FrameLayout.LayoutParams
        // The selection indicator sits left for "en" and right for "ar". Any other code throws
        // `IllegalStateException` out of `applyLocale`.
        val gravity = when (language) {
            "en" -> Gravity.LEFT
            "ar" -> Gravity.RIGHT
            else -> throw IllegalStateException("Illegal locale: $language")
        }
        imageParams.gravity = gravity
        // Content descriptions come from the fragment's own resources, not from `res`. They share
        // the same "en"/"ar" rule and throw otherwise.
        bindingRef.bodyText.contentDescription = when (language) {
            "en", "ar" -> localeRes.getString(R.string.my_ticket_tab_upcoming_events)
            else -> throw IllegalStateException("Illegal locale: $language")
        }
        bindingRef.historyTab.contentDescription = when (language) {
            "en", "ar" -> localeRes.getString(R.string.my_ticket_tab_reservation_history)
            else -> throw IllegalStateException("Illegal locale: $language")
        }
        // The params object was changed in place, so it is set again to make the view pick up the
        // new gravity.
        bindingRef.selectionView.setLayoutParams(imageParams)
        // The listener's `extra` gets the current `stepsLiveData` value, or `stateTagOne` when
        // that value is null.
        val theme = HealthState.stepsLiveData.value ?: HealthState.stateTagOne
        tabListener.extra = theme
    }

    /** Screen 28: FragmentNewChallenge. */
    private fun localizeNewChallenge(lang: String) {
        // Layout direction for four container views is applied in one `AppUtils` call, and
        // typefaces in one list call, before the strings are set.
        val res = LocaleUtils.resourcesFor(lang)
        val frag = target as FragmentNewChallenge
        val b = frag.binding
        val roots = arrayListOf<View>(b.root, b.appBar, b.contentArea, b.footerArea)
        AppUtils.setLayoutDirections(lang, roots)
        // The toolbar title gets its typeface through `applyTypeface`, separately from the list
        // passed to `applyTypefaceToAll`.
        val titleText = b.toolbarTitleText; TypefaceHelper.applyTypeface(titleText, lang)
        TypefaceHelper.applyTypefaceToAll(
            lang,
            listOf<TextView>(
                b.monthlyChallengeLabel,
                b.kmsLabel,
                b.coverImageLabel,
                b.uploadLabel,
                b.startDateLabel,
                b.endDateLabel,
                b.createButton,
            ),
        )
        titleText.setText(res.getString(R.string.new_challenge))
        b.kmsLabel.setText(res.getString(R.string.number_of_kms))
        b.monthlyChallengeLabel.setText(res.getString(R.string.monthly_challenge))
        b.startDateLabel.setText(res.getString(R.string.start_date))
        b.endDateLabel.setText(res.getString(R.string.end_date))
        // `maybeVisible` is told whether `permissionCallbackA` exists. The message for `lang` is
        // set only if the view ends up VISIBLE, and the safe call guards against null. The next
        // four errors repeat this pattern with their own callbacks.
        AppUtils.maybeVisible(b.errorOne, frag.permissionCallbackA != null)
        if (b.errorOne.visibility == View.VISIBLE) {
            b.errorOne.setText(frag.permissionCallbackA?.message(lang))
        }
        AppUtils.maybeVisible(b.errorTwo, frag.permissionCallbackB != null)
        if (b.errorTwo.visibility == View.VISIBLE) {
            b.errorTwo.setText(frag.permissionCallbackB?.message(lang))
        }
        AppUtils.maybeVisible(b.errorThree, frag.permissionCallbackC != null)
        if (b.errorThree.visibility == View.VISIBLE) {
            b.errorThree.setText(frag.permissionCallbackC?.message(lang))
        }
        AppUtils.maybeVisible(b.errorFour, frag.permissionCallbackD != null)
        if (b.errorFour.visibility == View.VISIBLE) {
            b.errorFour.setText(frag.permissionCallbackD?.message(lang))
        }
        AppUtils.maybeVisible(b.errorFive, frag.permissionCallbackE != null)
        if (b.errorFive.visibility == View.VISIBLE) {
            b.errorFive.setText(frag.permissionCallbackE?.message(lang))
        }
        // Labels and input hints are set after the error views, and all use `res` for `lang`.
        b.coverImageLabel.setText(res.getString(R.string.label_upload_cover_image))
        b.uploadDescription.setText(res.getString(R.string.label_new_post_upload_description))
        b.uploadLabel.setText(res.getString(R.string.label_new_post_upload))
        b.createButton.setText(res.getString(R.string.create_new_challenge))
        // The inputs receive hints rather than texts, so user-entered values are not overwritten
        // when the language changes.
        b.activityInput.setHint(res.getString(R.string.select_activity))
        b.kmsInput.setHint(res.getString(R.string.number_of_kms))
        b.startDateInput.setHint(res.getString(R.string.start_date))
        b.endDateInput.setHint(res.getString(R.string.end_date))
    }

    /** Screen 29: NewEventFragment (fallback). */
    private fun localizeNewEventFallback(lang: String) {
        // This method serves index 29 and any other index outside 0..28. Every view here is
        // localized, and listeners, a result listener and clickable terms spans are also
        // installed.
        val res = LocaleUtils.resourcesFor(lang)
        val dir = LocaleUtils.layoutDirectionOf(lang)
        val light = TypefaceHelper.lightTypeface(lang)
        TypefaceHelper.italicTypeface(lang)
        val frag = target as NewEventFragment
        val b = frag.binding
        // Each listed binding field is cast to `TextView` and given the light typeface. A field of
        // another type would make its cast throw.
        listOf(
            b.noteInput,
            b.startView,
            b.actionLabel,
            b.captionView,
            b.labelView,
            b.valueView,
            b.inputView,
            b.hintView,
            b.footerLabel,
            b.tagInput,
            b.endView,
            b.tvTermsAndConditions,
            b.imageView,
            b.scrollView,
            b.commentLabel,
            b.footerLabel,
            b.tagLabel,
        ).forEach { (it as TextView).setTypeface(light) }
        // Five containers and icons get the layout direction after the typefaces are set.
        b.rootLayout.setLayoutDirection(dir)
        b.contentLayout.setLayoutDirection(dir)
        b.footerView.setLayoutDirection(dir)
        b.coverImage.setLayoutDirection(dir)
        b.footerIcon.setLayoutDirection(dir)
        ArgumentChecks.setTextFromResource(res, R.string.new_event_title, b.detailView, lang)
        (b.actionIcon as TextView).apply {
            // Date and time are shown only when both are non-blank, joined as date then " ," then
            // time. For example, "X" and "Y" give "X ,Y". Otherwise the view keeps its text and
            // shows the hint set below.
            if (!frag.displayDate.isBlank() && !frag.displayTime.isBlank()) {
                text = "${frag.displayDate} ,${frag.displayTime}"
            }
            // The click listener is installed whether or not the date text was set.
            setOnClickListener(NewEventClickListener(frag, 4))
        }
        b.tagLabel.setText(res.getString(R.string.title_event_description))
        (b.commentInput as TextView).hint = res.getString(R.string.title_event_description_hint)
        (b.listContainer as TextView).text = if (AppConfig.language == "ar") frag.eventDescription else frag.imageUrl
        b.noteInput.setText(res.getString(R.string.event_name_title))
        b.nameInput.hint = res.getString(R.string.event_name_title)
        b.actionLabel.setText(res.getString(R.string.title_event_activity))
        (b.listContainer as TextView).hint = res.getString(R.string.title_event_activity)
        (b.scrollView as TextView).setText(res.getString(R.string.title_upload_cover_image))
        b.labelView.setText(res.getString(R.string.key_Upload_images_Desc))
        (b.inputView as TextView).setText(res.getString(R.string.upload_image))
        b.commentLabel.setText(res.getString(R.string.title_event_date_and_time))
        b.footerLabel.setText(res.getString(R.string.title_event_location))
        (b.imageView as TextView).setText(res.getString(R.string.create_new_event))
        // All four required-field messages get the same `default_field_required` string.
        listOf(
            b.startView,
            b.captionView,
            b.hintView,
            b.endView,
        ).forEach { it.setText(res.getString(R.string.default_field_required)) }
        // The location field opens through a `NewEventClickListener` with argument 5, and its
        // result comes back through the listener registered below.
        b.tagInput.setOnClickListener(NewEventClickListener(frag, 5))
        (b.tagInput as TextView).hint = res.getString(R.string.title_event_location)
        (b.actionIcon as TextView).hint = res.getString(R.string.title_event_date_and_time)
        // The result listener for key "location" is tied to `viewLifecycleOwner`, and registering
        // it again for the same key replaces the earlier one.
        frag.parentFragmentManager.setFragmentResultListener("location", frag.viewLifecycleOwner, NewEventResultListener(frag, 4))
        val ctx = AppConfig.localeUtils
        // The terms label, the privacy label and the agreement template all come from
        // `localeUtils`, so the spans below are located in text of the current language.
        val termsText = ctx.localizedString(
            R.string.label_terms_of_use,
        )
        val privacyPolicyText = ctx.localizedString(
            R.string.label_privacy_policy,
        )
        val combined = ctx.localizedString(R.string.label_create_event_agreement)
        // `String.format` fills the template with the two labels in order. For example, "Agree to
        // %s and %s" with "T" and "P" gives "Agree to T and P".
        val fullText = String.format(combined, termsText, privacyPolicyText)
        // This `Paint` carries white colour, a text size derived from the terms view with 16 as
        // the fallback argument, and the regular typeface. It is handed to both clickable spans.
        val paint = Paint().apply {
            color = LocaleUtils.getColor(R.color.white)
            textSize = DialogUtils.textSizeOf(b.tvTermsAndConditions, 16)
            typeface = TypefaceHelper.regularTypeface(AppConfig.language)
        }
        val spannable = SpannableString(fullText)
        // The two `LinkClickableSpan` instances share the `Paint` and differ only in their integer
        // argument.
        val termsClickableSpan = LinkClickableSpan(frag, paint, 0)
        val privacyClickableSpan = LinkClickableSpan(frag, paint, 1)
        // The spans are placed by the first occurrence of each label. In "Agree to T and P", terms
        // covers indices 9 to 10 and privacy 15 to 16. If a label is not found, `indexOf` returns
        // -1 and `setSpan` throws.
        val termsStart = fullText.indexOf(termsText)
        val termsEnd = termsStart + termsText.length
        val privacyStart = fullText.indexOf(privacyPolicyText)
        val privacyEnd = privacyStart + privacyPolicyText.length
        spannable.setSpan(termsClickableSpan, termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(privacyClickableSpan, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The text is set as `SPANNABLE` so the clickable spans stay attached to the view's text.
        b.tvTermsAndConditions.setText(spannable, TextView.BufferType.SPANNABLE)
        // `LinkMovementMethod` is what delivers taps to the `ClickableSpan` objects. Without it
        // the terms and privacy spans would not respond.
        b.tvTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * LiveData calls this on the main thread with each new value, so every language change re-runs
     * the full screen method.
     */
    override fun onChanged(updatedLocale: String) {
        applyLocale(updatedLocale)
    }

    /**
     * This can also be called directly, for example to apply the current language once.
     * `screenIndex` never changes, so one instance always updates the same screen.
     */
    fun applyLocale(lang: String) {
        // Indices 0 to 28 map one-to-one to the methods above. Any other value, including
        // negatives, falls through to the new-event method.
        when (screenIndex) {
            0 -> localizeUserActivity(lang)
            1 -> localizeDiscoverApp(lang)
            2 -> localizeEventBookingOtp(lang)
            3 -> localizeEventBookingPayment(lang)
            4 -> localizeEventTicketVerify(lang)
            5 -> localizeEventTickets(lang)
            6 -> localizeEventDetail(lang)
            7 -> localizeExpoChallengeDetails(lang)
            8 -> localizeExpoChallengeDialog(lang)
            9 -> localizeExpoChallenge(lang)
            10 -> localizeExpoEventsListing(lang)
            11 -> localizeMyProgress(lang)
            12 -> localizeBookNowFilter(lang)
            13 -> localizeHealthDetail(lang)
            14 -> localizeTelvaRa(lang)
            15 -> localizeInteractiveEvents(lang)
            16 -> localizeLanding(lang)
            17 -> localizeLeaderBoardDetail(lang)
            18 -> localizeLoyalty(lang)
            19 -> localizeMyApplication(lang)
            20 -> localizeApplicationDetails(lang)
            21 -> localizeLicenseDetails(lang)
            22 -> localizeLicenses(lang)
            23 -> localizeNewApplication(lang)
            24 -> localizeMyChallenge(lang)
            25 -> localizeAddExtraAmount(lang)
            26 -> localizeMyTicketDetail(lang)
            27 -> localizeMyTicketsListing(lang)
            28 -> localizeNewChallenge(lang)
            else -> localizeNewEventFallback(lang)
        }
    }

}
