/*
 * Serves either suggested-community cards or license cells from one JSONArray, with the kind fixed
 * by the viewType passed to the constructor rather than chosen per item. Creation inflates the
 * matching layout, checks every required child view, and wraps them either in an ApiCall binding
 * inside a SectionHolder or in a LicensesBinding inside a LicenseViewHolder; binding then casts
 * the holder back to that same type. Each bind reads one JSONObject from items, applies layout
 * direction and typefaces for AppConfig.language, loads images with Glide and attaches a click
 * listener carrying that object. items must be assigned before any rows exist, and clickListener
 * reaches only community holders.
 */
package app.communities

import app.click.DispatchClickListener
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import callbacks.ItemListener
import app.base.ClickHandler
import com.alvedex.sportsforall.R
import com.bumptech.glide.Glide
import com.bumptech.glide.UiHelpers
import com.mikhaellopez.circularimageview.CircularImageView
import app.ui.tickets.ApiCall
import core.AppConfig
import typefaces.TypefaceHelper
import licenses.LicensesBinding
import licenses.LicenseViewHolder
import locale.LocaleUtils
import org.json.JSONArray
import org.json.JSONObject
import v1.RecyclerAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as RecyclerViewHolder
import app.util.AppUtils

class SuggestedCommunityAndLicenseAdapter(val viewType: Int) : RecyclerAdapter() {
	/**
	 * Null gives zero rows. Binding dereferences it with !!, and each element must be a JSONObject
	 * or the cast during binding throws.
	 */
	var items: JSONArray? = null
	var clickListener: ItemListener? = null

	override fun getItemCount(): Int =
		when (viewType) {
			// Both branches return the same length, so the mode does not change the row count.
			SuggestedCommunityViewType -> items?.length()?:0
			else -> items?.length()?:0
		}

	override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerViewHolder {
		// Branches on the constructor's viewType; the viewType parameter from RecyclerView is not
		// consulted.
		when (this.viewType) {
			SuggestedCommunityViewType -> {
				val view = LayoutInflater.from(parent.context)
					.inflate(R.layout.cell_discover_suggested_community, parent, false)
				// missingId is moved forward before each lookup, so the exception names the first
				// absent view, for example contentLayout when only that view is missing.
				var missingId = R.id.communityImage
				val communityImage = ViewBindings.findChildViewById<ImageView>(view, R.id.communityImage)
				if (communityImage != null) {
					missingId = R.id.communityImageLayout
					val communityImageLayout =
						ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.communityImageLayout)
					if (communityImageLayout != null) {
						missingId = R.id.communityTitleText
						val communityTitleText = ViewBindings.findChildViewById<TextView>(view, R.id.communityTitleText)
						if (communityTitleText != null) {
							missingId = R.id.contentLayout
							val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.contentLayout)
							if (contentLayout != null) {
								missingId = R.id.coverImage
								val coverImage = ViewBindings.findChildViewById<ImageView>(view, R.id.coverImage)
								if (coverImage != null) {
									val binding = ApiCall(
										view as ConstraintLayout,
										communityImage,
										communityImageLayout,
										communityTitleText,
										contentLayout,
										coverImage,
										7
									)
									return SectionHolder(binding)
								}
							}
						}
					}
				}
				val resourceName = view.resources.getResourceName(missingId)
				throw NullPointerException("Missing required view with ID: $resourceName")
			}
			else -> {
				val view = LayoutInflater.from(parent.context)
					.inflate(R.layout.cell_expired_licenses, parent, false)
				var missingId = R.id.appCompatImageView
				val appCompatImageView =
					ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.appCompatImageView)
				if (appCompatImageView != null) {
					missingId = R.id.designationText
					val designationText = ViewBindings.findChildViewById<TextView>(view, R.id.designationText)
					if (designationText != null) {
						missingId = R.id.expiredText
						val expiredText = ViewBindings.findChildViewById<TextView>(view, R.id.expiredText)
						if (expiredText != null) {
							missingId = R.id.imgDesignationIcon
							val imgDesignationIcon =
								ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgDesignationIcon)
							if (imgDesignationIcon != null) {
								missingId = R.id.licenseProfileImage
								val licenseProfileImage =
									ViewBindings.findChildViewById<CircularImageView>(view, R.id.licenseProfileImage)
								if (licenseProfileImage != null) {
									missingId = R.id.nameText
									val nameText = ViewBindings.findChildViewById<TextView>(view, R.id.nameText)
									if (nameText != null) {
										val binding = LicensesBinding(
											view as ConstraintLayout,
											appCompatImageView,
											designationText,
											expiredText,
											imgDesignationIcon,
											licenseProfileImage,
											nameText,
											5
										)
										// Unlike the community holder, this holder receives the
										// adapter itself.
										return LicenseViewHolder(this, binding)
									}
								}
							}
						}
					}
				}
				val resourceName = view.resources.getResourceName(missingId)
				throw NullPointerException("Missing required view with ID: $resourceName")
			}
		}
	}

	override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
		when (viewType) {
			SuggestedCommunityViewType -> {
				val h = holder as SectionHolder
				// The holder's listener is refreshed on every bind, so a clickListener assigned
				// after creation still reaches cells when they are rebound.
				h.listener = clickListener
				val item = items!![position] as JSONObject
				val layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.language)
				val density = AppUtils.getDensity(h.host.root)
				h.host.root.setLayoutDirection(layoutDirection)
				h.host.contentLayout.setLayoutDirection(layoutDirection)
				AppUtils.setOutlineRadius(h.host.contentLayout, density * 8)
				h.host.communityImageLayout.setLayoutDirection(layoutDirection)
				// The logo frame gets the largest float as its radius, where the content card gets
				// a fixed 8 dp.
				AppUtils.setOutlineRadius(h.host.communityImageLayout, Float.MAX_VALUE)
				// as? String turns a missing or non-string name into null, which leaves the title
				// empty.
				h.host.communityTitleText.setText(item.opt("name") as? String)
				h.host.communityTitleText.setTypeface(TypefaceHelper.getTitleTypeface(AppConfig.language))
				// Only string values are passed to UiHelpers.mediaUrl. An absent or non-string key
				// yields null and takes the placeholder branch below.
				val image = (item.opt("image") as? String)?.let { UiHelpers.mediaUrl(it) }
				val logo = (item.opt("logo") as? String)?.let { UiHelpers.mediaUrl(it) }
				if (image != null) {
					Glide
						.with(h.host.root)
						.load(image)
						.placeholder(R.drawable.placeholder)
						.into(h.host.coverImage)
				} else {
					// Clearing cancels any Glide request left on this recycled ImageView, so an
					// earlier row's image cannot arrive after the placeholder is set.
					Glide.with(h.host.root).clear(h.host.coverImage)
					h.host.coverImage.setImageResource(R.drawable.placeholder)
				}
				if (logo != null) {
					Glide
						.with(h.host.root)
						.load(logo)
						.placeholder(R.drawable.placeholder)
						.into(h.host.communityImage)
				} else {
					Glide.with(h.host.root).clear(h.host.communityImage)
					h.host.communityImage.setImageResource(R.drawable.placeholder)
				}
				h.host.root.setOnClickListener(ClickHandler(21, h, item))
			}
			else -> {
				val h = holder as LicenseViewHolder
				val item = items!![position] as JSONObject
				val layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.language)
				val textDirection = LocaleUtils.getTextDirection(AppConfig.language)
				LocaleUtils.getResources(AppConfig.language)
				val lang = AppConfig.language

				// optString returns an empty string when the key is absent, so these fields never
				// receive null.
				h.binding.nameText.text = item.optString("name")
				h.binding.nameText.textDirection = textDirection
				h.binding.nameText.typeface = TypefaceHelper.getHeadingTypeface(AppConfig.language)

				h.binding.designationText.text = item.optString("profession")
				h.binding.designationText.textDirection = textDirection
				h.binding.designationText.typeface = TypefaceHelper.getBodyTypeface(AppConfig.language)

				// A missing is_expired reads as false and hides the badge.
				h.binding.expiredText.visibility = if (item.optBoolean("is_expired")) View.VISIBLE else View.GONE
				h.binding.expiredText.textDirection = textDirection
				h.binding.expiredText.typeface = TypefaceHelper.getHeadingTypeface(AppConfig.language)
				// The badge's slant depends only on the language code: "en" rotates it 45 degrees
				// clockwise, and any other code rotates it 45 degrees the other way.
				h.binding.expiredText.rotation = if (lang == "en") 45f else (-45).toFloat()
				h.binding.expiredText.gravity = Gravity.CENTER
				h.binding.expiredText.isAllCaps = true
				// This branch always issues a load, even when profile_image is absent, unlike the
				// community branch, which clears the view and sets the placeholder itself.
				Glide
					.with(h.binding.licenseProfileImage)
					.load(item.optString("profile_image"))
					.placeholder(R.drawable.placeholder)
					.into(h.binding.licenseProfileImage)
				// Passes the holder's own listener, not this adapter's clickListener, along with
				// the bound object.
				h.binding.root.setOnClickListener(DispatchClickListener(10, h.listener, item))
				h.binding.root.setLayoutDirection(layoutDirection)
			}
		}
	}
}

/**
 * Compared with the constructor argument; any other value selects license cells.
 */
internal const val SuggestedCommunityViewType = 0
