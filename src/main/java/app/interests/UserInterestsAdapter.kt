/*
 * Shows a list of interests in a RecyclerView, where the final position is a "more" cell and every
 * earlier position is an interest read from a JSONObject with "logo" and "name".
 * onCreateViewHolder inflates one of two layouts by view type and binds their child views by hand,
 * throwing with the resource name when a child is absent. onBindViewHolder then fills those views,
 * applying layout direction, text direction and typeface from LocaleUtils and TypefaceHelper. For
 * interest cells, the image tint and title color swap depending on whether
 * HealthState.stepsLiveData holds stateTagOne.
 */
package app.interests

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.binding.CellMoreLayoutBinding
import app.callbacks2.HealthState
import app.clicks.ClickHandler

import com.alvedex.sportsforall.R
import com.bumptech.glide.Glide
import com.bumptech.glide.UiHelpers

import bindings.CellCountryItemBinding

import scopes.LifecycleScopes

import org.json.JSONObject

import core.AppConfig

import v1.RecyclerAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as RecyclerViewHolder

import locale.LocaleUtils

import typefaces.TypefaceHelper

import functions.Callback

class UserInterestsAdapter(): RecyclerAdapter() {
    /**
     * Entries before the last are cast to JSONObject when bound, so they must be JSONObjects; the
     * last entry is never read and only reserves the "more" slot.
     */
    var items: List<*>? = null
    var listener: Callback? = null
    /**
     * Optional color override, applied only while stepsLiveData equals stateTagOne; when null, the
     * image falls back to white and the title to primary_dark.
     */
    var tintColor : Int? = null
    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return items?.size ?: 0
    }

    // The last position shows the "more" cell (type 0), every other one an interest (type 1)
    override fun getItemViewType(position: Int): Int {
        // With 4 items, position 3 is type 0 and positions 0 to 2 are type 1; with a single item,
        // the only row is the "more" cell.
        return if (position == (items?.size?.minus(1))) 0 else 1

    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {

        // Uses the same test as getItemViewType, so each cast below matches the holder type
        // created in onCreateViewHolder.
        if(position==(items?.size?.minus(1))){
            holder as ProfileHeaderViewHolder
            // The adapter is taken from the holder and handed to ClickHandler with code 10; only
            // the image gets a click listener.
            val self = holder.bindingAdapter as UserInterestsAdapter
            val localeUtils = AppConfig.localeUtils
            val layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.context)
            val direction = LocaleUtils.getTextDirection(AppConfig.context)
            holder.binding.apply {
                root.layoutDirection = layoutDirection
                activityTitle.textDirection = direction
                activityTitle.typeface = TypefaceHelper.getTypeface(AppConfig.context)
                activityTitle.text = localeUtils.getString(R.string.more)
                activityImg.layoutDirection = layoutDirection
                activityImg.setOnClickListener(ClickHandler(self, 10))
            }
        }else {
            holder as ProfileSectionViewHolder

            items?.let {
                // getString throws a JSONException if "logo" or "name" is absent from the item.
                val item = it[position] as JSONObject
                val tint = tintColor
                holder.binding.apply {
                    val localeUtils = AppConfig.localeUtils
                    val layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.context)
                    val direction = LocaleUtils.getTextDirection(AppConfig.context)
                    LocaleUtils.applyLocale(AppConfig.context)
                    root.layoutDirection = layoutDirection
                    // Glide shows the placeholder drawable while loading and again if the load
                    // fails.
                    Glide.with(activityImg as AppCompatImageView).load(UiHelpers.mediaUrl(item.getString("logo")))
                        .placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
                        .into(activityImg as AppCompatImageView)
                    (activityTitle as TextView).text = item.getString("name")

                    (activityImg as AppCompatImageView).imageTintList = ColorStateList.valueOf(
                        if(HealthState.stepsLiveData.value == HealthState.stateTagOne){
                            // The two colors mirror each other: in stateTagOne, the image uses
                            // tint or white and the title uses tint or primary_dark; otherwise,
                            // the image is primary_dark and the title is white.
                            tint?:LocaleUtils.getColor(R.color.white)
                        }else{
                            LocaleUtils.getColor(R.color.primary_dark)
                        })


                    (activityTitle as TextView).setTextColor(
                        if(HealthState.stepsLiveData.value == HealthState.stateTagOne){
                            tint?:LocaleUtils.getColor(R.color.primary_dark)
                        }else{
                            LocaleUtils.getColor(R.color.white)
                        })

                    root.layoutDirection = layoutDirection
                    activityTitle.textDirection = direction
                    (activityTitle as TextView).typeface = TypefaceHelper.getTypeface(AppConfig.context)
                    (activityImg as AppCompatImageView).layoutDirection = layoutDirection

                }
            }

        }

    }





    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerViewHolder {
        when(viewType){
            0->{
                // attachToRoot is false because RecyclerView attaches the cell itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_more_layout,parent,false)
                // A missing child view fails with the resource name of that view
                var missingId = R.id.activity_img
                val activityImg = LifecycleScopes.findChildViewById(view, R.id.activity_img) as AppCompatImageView?
                if (activityImg != null) {
                    missingId = R.id.activityTitle
                    val activityTitle = LifecycleScopes.findChildViewById(view, R.id.activityTitle) as TextView?
                    if (activityTitle != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws a
                        // ClassCastException.
                        val bindView = CellMoreLayoutBinding(view as ConstraintLayout, activityImg, activityTitle, 1)
                        return ProfileHeaderViewHolder(bindView)
                    }
                }
                // missingId always holds the last ID looked up, so if activity_img is found but
                // activityTitle is not, the message names activityTitle.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else->{
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_your_interest,parent,false)
                var missingId = R.id.activity_img
                val activityImg = LifecycleScopes.findChildViewById(view, R.id.activity_img) as AppCompatImageView?
                if (activityImg != null) {
                    missingId = R.id.activityTitle
                    val activityTitle = LifecycleScopes.findChildViewById(view, R.id.activityTitle) as TextView?
                    if (activityTitle != null) {
                        // The interest layout also requires mainLayout, a third child that the
                        // "more" layout does not need.
                        missingId = R.id.mainLayout
                        val mainLayout = LifecycleScopes.findChildViewById(view, R.id.mainLayout) as ConstraintLayout?
                        if (mainLayout != null) {
                            val bindView = CellCountryItemBinding(view as ConstraintLayout, activityImg, activityTitle, mainLayout, 16)
                            return ProfileSectionViewHolder(bindView)
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
