/*
 * Pushes every localized text, font and layout direction on the loyalty screen from
 * QsfaApplication's current locale. activate binds the delegate to the fragment's view lifecycle,
 * so onChanged runs only while that view is active and stops once it is destroyed. update runs the
 * same pass on demand. Each pass ignores the emitted value and reads QsfaApplication.locale
 * instead.
 */
package com.alvedex.sportsforall.ui.side_menu.loyalty_points

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

/**
 * Reapplies localized strings, fonts and layout direction to the fragment's views whenever
 * localeEvent fires, for as long as the fragment's view lifecycle allows.
 */
class LoyaltyPointsLocalizationDelegate(private val fragment: LoyaltyPointsFragment) : Observer<String?> {
    /**
     * Must be called between onCreateView and onDestroyView, because viewLifecycleOwner throws
     * outside that window.
     */
    fun activate() {
        QsfaApplication.localeEvent.observe(fragment.viewLifecycleOwner, this)
    }

    /**
     * newLocale is unused; resources, fonts and direction all come from QsfaApplication.locale.
     */
    override fun onChanged(newLocale: String?) {
        // Any failure, such as an uninitialized binding, is only logged, and views after the
        // failing line keep their old values.
        try {
            val binding = fragment.binding
            val resources = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
            val layoutDirection = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)

            // The RecyclerView gets the same direction separately at the end of the pass.
            binding.clvLoyaltyPointsRoot.layoutDirection = layoutDirection
            binding.btnBack.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.prev_arrow, true))
            binding.lblLoyaltyPointTitle.text = resources.getString(R.string.loyalty_title)
            binding.lblLoyaltyPointTitle.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            binding.lblYouHaveTitle.text =  resources.getString(R.string.you_have_title)
            binding.lblYouHaveTitle.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.lblPointsText.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            binding.lblPointsTitle.text =  resources.getString(R.string.points_title)
            binding.lblPointsTitle.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.lblPointsTransactions.text =  resources.getString(R.string.loyalty_transaction_title)
            binding.lblPointsTransactions.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)

            val earned = resources.getString(R.string.loyalty_earned_text)
            val redeemed = resources.getString(R.string.loyalty_redeemed_text)

            // Joined with exactly one space, so the redeemed part starts at earned.length + 1.
            val spannable = SpannableString(
                    "$earned $redeemed"
            )

            // If either span fails, the label still receives the text, unstyled or partly styled.
            try {
                // With "Earned" (6) and "Redeemed" (8), green covers 0..6 and gray covers 7..15,
                // which is the full length of 15.
                spannable.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.green2)),
                        0,
                        earned.length, 0
                )
                spannable.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.light3gray)),
                        earned.length + 1,
                        earned.length + 1 + redeemed.length,
                        0
                )


            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            binding.lblPointsEarned.text = spannable
            binding.lblPointsEarned.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.lblNoPointsEarned.text =  resources.getString(R.string.no_transactions_found)
            binding.lblNoPointsEarned.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)

            binding.lblUsersCanEarn.text = resources.getString(R.string.loyalty_earn_lbl)
            binding.lblUsersCanEarn.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.lblRegister.text =  resources.getString(R.string.loyalty_reg_lbl)
            binding.lblRegister.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.lblComplete.text =  resources.getString(R.string.loyalty_profile_lbl)
            binding.lblComplete.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.lblVolunteer.text =  resources.getString(R.string.loyalty_volunteer_lbl)
            binding.lblVolunteer.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.lblBookVenue.text =  resources.getString(R.string.loyalty_Venue_lbl)
            binding.lblBookVenue.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.lblAttend.text =  resources.getString(R.string.loyalty_Event_lbl)
            binding.lblAttend.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)

            binding.rvLoyalty.layoutDirection = layoutDirection
            // Rebinds every row so items pick up the new direction and locale.
            binding.rvLoyalty.adapter?.notifyDataSetChanged()
        }
        catch (ex:Exception)
        {
            ex.printStackTrace()
        }
    }
    /**
     * Forces a full pass without waiting for localeEvent to emit.
     */
    fun update() {
        onChanged(QsfaApplication.locale)
    }
}
