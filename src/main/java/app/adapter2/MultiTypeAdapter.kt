/*
 * Serves many different lists from one RecyclerView adapter: the viewType given at construction
 * fixes a mode, and every override branches on that mode first. In the three dashboard modes,
 * getItemViewType also picks a cell type for each row. onCreateViewHolder inflates the layout for
 * that mode and cell type and wraps it in a holder. onBindViewHolder then casts the row from items
 * and fills the views. Because items is untyped, the caller must fill it with the element type
 * that the mode's bind branch casts to (JSONObject, Pair<Int, Measurement>, HealthActivity,
 * NotificationGroup, NotificationItem, String or MyChallengeData), and every bind sets the
 * typeface and the LocaleUtils layout or text direction again. Notification groups nest: each
 * group row builds its own MultiTypeAdapter in inner-notification mode for its day's list.
 */
package app.adapter2

import android.support.v4.media.SevenViewBinding
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardBinding
import app.binding.CellDashboardDetailBinding
import app.binding.CellDashboardHealthBinding
import app.binding.FragmentForgotPasswordBinding
import app.binding.ItemBinding
import app.binding.ItemFilterTypeBinding
import app.binding.JalvaNorPaymentBinding
import app.challenge.mychallenge.MyChallengeViewHolder
import core.AppConfig
import app.dashboard.detail.CurrentWeekTotalCellData
import app.dashboard.detail.CurrentWeekTotalViewHolder
import app.dashboard.detail.DetailCellData
import app.dashboard.detail.LastWeekTotalCellData
import app.dashboard.detail.LastWeekTotalViewHolder
import app.dashboard.detail.StepsCellData
import app.dashboard.detail.StepsViewHolder
import dialogs.DialogUtils
import app.health.HealthActivity
import app.health.ActivityType as HealthActivityType
import app.health.Measurement
import locale.LocaleUtils
import app.locale.ui.NotificationGroup
import app.locale.ui.NotificationGroupViewHolder
import app.locale.ui.NotificationInnerViewHolder
import app.locale.ui.NotificationItem
import app.loyalty.ListItemHolder
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import v1.RecyclerAdapter
import typefaces.TypefaceHelper
import app.util.AppUtils
import app.venue.CardViewHolder
import app.venue.ItemViewHolder
import bindings.CellCountryItemBinding
import app.viewholder.BindingHolderA
import app.viewholder.BindingHolderB
import app.viewholder.BindingHolderC
import app.viewholder2.ConstraintLayoutHolder
import app.viewholder2.TokenHolder
import app.views.ViewFinder as ViewLookup
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.my_challenge.MyChallengeData
import com.bumptech.glide.Glide
import com.bumptech.glide.UiHelpers
import com.bumptech.glide.JsonFieldReaders
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale

/**
 * Its own state is only the mode in viewType and the row list in items; items stays open to
 * callers, who may assign a list after construction.
 */
class MultiTypeAdapter : RecyclerAdapter {

    /**
     * Mode of the whole adapter, fixed at construction and compared against the VIEW_TYPE_* mode
     * constants in the companion. Inside onCreateViewHolder a parameter of the same name shadows
     * it; that parameter is the row type from getItemViewType, not this mode.
     */
    val viewType: Int

    /**
     * Rows to show, kept untyped and public so that callers, such as the notification group
     * binding below, can assign a list after the adapter is built. Each mode casts elements to its
     * own type, so a list holding the wrong type fails with ClassCastException at bind time. A
     * newly assigned list reaches the screen only after a notify call, as the group binding does.
     */
    @JvmField var items: List<Any>? = null

    /**
     * Starts with an empty ArrayList, so modes that read items with !! or cast it to ArrayList can
     * be counted before any data is set.
     */
    constructor(viewType: Int) : super() {
        this.viewType = viewType
        this.items = ArrayList()
    }

    // Leaves the item list unset; callers assign it afterwards.
    constructor(viewType: Int, unused: Int) : super() {
        this.viewType = viewType
    }

    /**
     * Row types matter only in the three dashboard modes; every other mode returns 0 for all rows,
     * and onCreateViewHolder ignores it there. The numbers overlap between modes (0 is heart rate
     * in one mode and the steps session in another). This causes no clash because one adapter
     * instance only ever serves one mode.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            VIEW_TYPE_DASHBOARD_DETAIL -> {
                // Detail rows are told apart by their concrete DetailCellData subclass, and any
                // other subclass throws. A new row kind therefore needs a branch here, in
                // onCreateViewHolder and in bindDashboardDetailCell.
                when (items!![position] as DetailCellData) {
                    is CurrentWeekTotalCellData -> {
                        CELL_VIEW_TYPE_CURRENT_WEEK_TOTAL
                    }
                    is LastWeekTotalCellData -> {
                        CELL_VIEW_TYPE_LAST_WEEK_TOTAL
                    }
                    is StepsCellData -> {
                        CELL_VIEW_TYPE_STEPS
                    }
                    else -> throw IllegalStateException("Unknown detail row")
                }
            }
            // Health data rows carry their cell type as the pair's first value. It must be
            // VIEW_TYPE_HEALTH_DATA_HEART_RATE, WEIGHT or BMI (0, 1 or 2), or onCreateViewHolder
            // throws; for example, Pair(2, measurement) becomes a BMI cell.
            VIEW_TYPE_DASHBOARD_HEALTH_DATA -> {
                (items!![position] as Pair<Int, Measurement>).first
            }
            VIEW_TYPE_DASHBOARD_HEALTH_ACTIVITY -> {
                // Walking and running sessions that carry step data get the steps cell. Walking or
                // running without steps, and every cycling session, get the distance cell; for
                // example, a Running activity whose data.steps is null returns
                // VIEW_TYPE_HEALTH_ACTIVITY_DISTANCE_DATA.
                val activity = items!![position] as HealthActivity
                // This when is used as a value and has no else, so it must cover every
                // HealthActivityType; a new type stops compilation until it has a branch here.
                when (activity.type) {
                    HealthActivityType.Walking, HealthActivityType.Running -> {
                        if (activity.data.steps != null) {
                            VIEW_TYPE_HEALTH_ACTIVITY_STEPS_DATA
                        } else {
                            VIEW_TYPE_HEALTH_ACTIVITY_DISTANCE_DATA
                        }
                    }
                    HealthActivityType.Cycling -> {
                        VIEW_TYPE_HEALTH_ACTIVITY_DISTANCE_DATA
                    }
                }
            }
            else -> {
                0
            }
        }
    }

    /**
     * Null handling differs by mode. Health data mode throws on a null list, and the listed modes
     * report 0. The remaining modes, including the challenge-card fallback, cast items to
     * ArrayList, which throws for null or for another List class.
     */
    override fun getItemCount(): Int {

        return when (viewType) {
            VIEW_TYPE_DASHBOARD_HEALTH_DATA -> {
                items!!.size
            }
            VIEW_TYPE_COMMUNITY_CHALLENGE, VIEW_TYPE_DASHBOARD_DETAIL, VIEW_TYPE_DASHBOARD_HEALTH_ACTIVITY, VIEW_TYPE_LOYALTY, VIEW_TYPE_NOTIFICATION_INNER, VIEW_TYPE_NOTIFICATION_MAIN, VIEW_TYPE_CHIP, VIEW_TYPE_WORKING_HOURS -> items?.size ?: 0
            else -> {
                (items as ArrayList<*>).size
            }
        }
    }

    /**
     * Binds a community challenge row from a JSONObject: the name, the join state and a
     * Glide-loaded cover image, plus section labels from the localized resources. It is called
     * only from onBindViewHolder in VIEW_TYPE_COMMUNITY_CHALLENGE mode, where onCreateViewHolder
     * builds an EventDateViewHolder, so the cast on the next line holds only while both methods
     * stay in step.
     */
    private fun bindChallengeCell(viewHolder: BaseViewHolder, position: Int) {
        val holder = viewHolder as EventDateViewHolder
        // A null list means the row is not bound at all.
        val data = items ?: return
        val item = data[position] as JSONObject
        // Layout direction and strings come from LocaleUtils for AppConfig.context. Setting the
        // direction on the root lets start and end constraints mirror in right-to-left locales;
        // the same pair of calls recurs in every bind branch.
        val layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.context)
        val resources = LocaleUtils.getResources(AppConfig.context)
        val binding = holder.binding
        val variant = binding.variant
        val rootLayout = binding.root
        rootLayout.layoutDirection = layoutDirection
        val coverImage = binding.pageImage
        // This fixed drawable shows at once; the Glide request further down replaces it when the
        // cover image loads.
        coverImage.setImageResource(2131231353)
        val nameText = binding.pageTitleText
        // When readString returns null the title is set to GONE, so it takes no space; otherwise
        // it shows the name in bold.
        if (JsonFieldReaders.readString(item, "name", false) != null) {
            nameText.text = JsonFieldReaders.readString(item, "name", false)
            nameText.typeface = TypefaceHelper.getBold(AppConfig.context)
            nameText.visibility = View.VISIBLE
        } else {
            nameText.visibility = View.GONE
        }
        val locationText = binding.pageMessageText
        locationText.visibility = View.GONE
        locationText.text = "Doha, Qatar"
        locationText.typeface = TypefaceHelper.getSemiBold(AppConfig.context)

        // Section labels come from resources and are set on every bind, whatever the item holds.
        val challenges_title = resources.getString(R.string.community_cell_title_challenges)
        val challengesTitleText = binding.challengesTitleText
        challengesTitleText.text = challenges_title
        challengesTitleText.typeface = TypefaceHelper.getMedium(AppConfig.context)

        val challenges_count = "836"
        val challengesCountText = binding.challengesCountText
        challengesCountText.visibility = View.GONE
        challengesCountText.text = challenges_count
        challengesCountText.typeface = TypefaceHelper.getRegular(AppConfig.context)

        val member_joined_title = resources.getString(R.string.community_cell_title_members)
        val memberJoinedText = binding.membersTitleText
        memberJoinedText.setText(member_joined_title)
        memberJoinedText.typeface = TypefaceHelper.getMedium(AppConfig.context)

        val member_count = "21K"
        val memberCountText = binding.membersCountText
        memberCountText.visibility = View.GONE
        memberCountText.text = member_count
        memberCountText.typeface = TypefaceHelper.getRegular(AppConfig.context)

        val joinView = binding.primaryButton
        joinView.layoutDirection = layoutDirection

        // getBoolean throws JSONException when "joined" is missing or not a boolean, so every
        // community item must carry it. The same holds for the "image" key read with getString
        // just below.
        val isJoined = item.getBoolean("joined")
        // The "image" path goes through UiHelpers.mediaUrl before loading. Glide ties the request
        // to coverImage, so on a recycled row this load replaces the earlier one, and the
        // placeholder drawable covers both loading and failure.
        Glide
            .with(coverImage)
            .load(UiHelpers.mediaUrl(item.getString("image")))
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(coverImage)
        // joinText and joinView both refer to primaryButton, so the background and the label
        // change on the same view.
        val joinText = binding.primaryButton
        val imgJoin = binding.joinedIcon
        // Joined items get the joined background, the check icon and the joined label; the rest
        // get the join background, the icon set to GONE and the join label. Both branches set all
        // three, so a recycled row never keeps the other state.
        if (isJoined) {
            joinView.setBackgroundResource(R.drawable.challenge_joined_button_background)
            imgJoin.visibility = View.VISIBLE
            joinText.text = resources.getString(R.string.community_cell_button_joined)
        } else {
            joinView.setBackgroundResource(R.drawable.challenge_join_button_background)
            imgJoin.visibility = View.GONE
            joinText.text = resources.getString(R.string.community_cell_button_join)
        }
        joinText.typeface = TypefaceHelper.getBold(AppConfig.context)
    }

    /**
     * Binds one of the three detail rows by the holder's runtime class, which onCreateViewHolder
     * chose from the row's cell type. The item at the same position is then cast to the matching
     * CellData class, and a holder of any other class is left untouched.
     */
    private fun bindDashboardDetailCell(viewHolder: BaseViewHolder, position: Int) {
        when (viewHolder) {
            is CurrentWeekTotalViewHolder -> {
                val data = items!![position] as CurrentWeekTotalCellData
                // Each branch fetches resources and direction on its own. The three branches share
                // one layout and differ only in the title source and the number shown.
                val resources = LocaleUtils.getResources(AppConfig.context)
                val layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.context)
                val binding = viewHolder.binding
                val variant = binding.variant
                val rootLayout = binding.root
                rootLayout.layoutDirection = layoutDirection
                val title = resources.getString(R.string.dashboard_detail_title_this_week)
                val titleText = binding.titleText
                titleText.text = title
                titleText.typeface = TypefaceHelper.getRegular(AppConfig.context)
                // The total is shown through plain toString, with no grouping or locale
                // formatting.
                val valueString = data.total.toString()
                val valueText = binding.stepsCountText
                valueText.text = valueString
                valueText.typeface = TypefaceHelper.getRegular(AppConfig.context)
                val label = resources.getString(R.string.dashboard_detail_steps)
                val labelText = binding.stepsTitleText
                labelText.text = label
                labelText.typeface = TypefaceHelper.getRegular(AppConfig.context)
            }
            is LastWeekTotalViewHolder -> {
                val data = items!![position] as LastWeekTotalCellData
                val resources = LocaleUtils.getResources(AppConfig.context)
                val layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.context)

                val binding = viewHolder.binding
                val variant = binding.variant
                val rootLayout = binding.root
                rootLayout.layoutDirection = layoutDirection

                // Same layout and labels as the current week cell; only the title string differs.
                val title = resources.getString(R.string.dashboard_detail_title_last_week)
                val titleText = binding.titleText
                titleText.text = title
                titleText.typeface = TypefaceHelper.getRegular(AppConfig.context)

                val valueString = data.total.toString()
                val valueText = binding.stepsCountText
                valueText.text = valueString
                valueText.typeface = TypefaceHelper.getRegular(AppConfig.context)

                val label = resources.getString(R.string.dashboard_detail_steps)
                val labelText = binding.stepsTitleText
                labelText.text = label
                labelText.typeface = TypefaceHelper.getRegular(AppConfig.context)
            }
            is StepsViewHolder -> {
                val data = items!![position] as StepsCellData
                val resources = LocaleUtils.getResources(AppConfig.context)
                val layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.context)

                val binding = viewHolder.binding
                val variant = binding.variant
                val rootLayout = binding.root
                rootLayout.layoutDirection = layoutDirection

                // Day rows take their title from DialogUtils.formatDayTitle for data.day instead
                // of a fixed string.
                val title = DialogUtils.formatDayTitle(resources, data.day)
                val titleText = binding.titleText
                titleText.text = title
                titleText.typeface = TypefaceHelper.getRegular(AppConfig.context)

                val valueString = data.steps.toString()
                val valueText = binding.stepsCountText
                valueText.text = valueString
                valueText.typeface = TypefaceHelper.getRegular(AppConfig.context)

                val label = resources.getString(R.string.dashboard_detail_steps)
                val labelText = binding.stepsTitleText
                labelText.text = label
                labelText.typeface = TypefaceHelper.getRegular(AppConfig.context)
            }
        }
    }

    /**
     * Builds a holder for the adapter's mode and, inside the dashboard modes, for the row type
     * from getItemViewType. Layouts are inflated with attachToRoot false, as RecyclerView
     * requires. Most branches look up the children by id themselves and pass them into the binding
     * object.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {

        // Builds the exception for a layout that lacks a child the binding needs. The message
        // carries the id's resource name, so a renamed or deleted view in XML fails here, with a
        // readable name, rather than later during bind.
        fun missingView(root: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // this.viewType is the adapter's mode; the bare viewType used in the nested whens is the
        // parameter, meaning the row type.
        return when (this.viewType) {
            VIEW_TYPE_DASHBOARD_DETAIL -> {

                val inflater = LayoutInflater.from(parent.context)
                when (viewType) {
                    CELL_VIEW_TYPE_CURRENT_WEEK_TOTAL -> {
                        // The two weekly total cells share CellDashboardDetailBinding.inflate and
                        // differ only in the holder class, which is what bindDashboardDetailCell
                        // switches on.
                        val binding = CellDashboardDetailBinding.inflate(inflater, parent)
                        CurrentWeekTotalViewHolder(binding)
                    }
                    CELL_VIEW_TYPE_LAST_WEEK_TOTAL -> {
                        val binding = CellDashboardDetailBinding.inflate(inflater, parent)
                        LastWeekTotalViewHolder(binding)
                    }
                    CELL_VIEW_TYPE_STEPS -> {
                        // The steps cell inflates cell_dashboard_detail_item by hand and checks
                        // each text view before building the binding; the layout root must be a
                        // LinearLayout or the cast throws.
                        val view = inflater.inflate(R.layout.cell_dashboard_detail_item, parent, false)
                        val stepsCountText = ViewLookup.findChildViewById(view, R.id.stepsCountText) as TextView?
                            ?: throw missingView(view, R.id.stepsCountText)
                        val stepsTitleText = ViewLookup.findChildViewById(view, R.id.stepsTitleText) as TextView?
                            ?: throw missingView(view, R.id.stepsTitleText)
                        val titleText = ViewLookup.findChildViewById(view, R.id.titleText) as TextView?
                            ?: throw missingView(view, R.id.titleText)
                        val binding = CellDashboardDetailBinding(
                            view as LinearLayout, stepsCountText,
                            stepsTitleText, titleText, 1
                        )
                        StepsViewHolder(binding)
                    }
                    else -> throw IllegalStateException("Unknown viewType: $viewType")
                }
            }
            VIEW_TYPE_COMMUNITY_CHALLENGE -> {
                // Community challenge rows use FragmentForgotPasswordBinding through its inflate
                // helper, and bindChallengeCell expects exactly this holder class.
                val binding = FragmentForgotPasswordBinding.inflate(LayoutInflater.from(parent.context), parent)
                EventDateViewHolder(binding)
            }
            VIEW_TYPE_DASHBOARD_HEALTH_DATA -> {

                val inflater = LayoutInflater.from(parent.context)
                when (viewType) {
                    // Each of the three health data layouts must contain an icon image and a
                    // barrier. Those two lookups keep no result; they only make a layout without
                    // them fail at creation.
                    VIEW_TYPE_HEALTH_DATA_HEART_RATE -> {
                        val view =
                            inflater.inflate(R.layout.cell_dashboard_health_data_heart_rate, parent, false)
                        val activityNameText = ViewLookup.findChildViewById(view, R.id.activityNameText) as TextView?
                            ?: throw missingView(view, R.id.activityNameText)
                        ViewLookup.findChildViewById(view, R.id.activityTypeIconImage) as ImageView?
                            ?: throw missingView(view, R.id.activityTypeIconImage)
                        ViewLookup.findChildViewById(view, R.id.barrier) as Barrier?
                            ?: throw missingView(view, R.id.barrier)
                        val heartRateUnitText = ViewLookup.findChildViewById(view, R.id.heartRateUnitText) as TextView?
                            ?: throw missingView(view, R.id.heartRateUnitText)
                        val heartRateValueText = ViewLookup.findChildViewById(view, R.id.heartRateValueText) as TextView?
                            ?: throw missingView(view, R.id.heartRateValueText)
                        val timeText = ViewLookup.findChildViewById(view, R.id.timeText) as TextView?
                            ?: throw missingView(view, R.id.timeText)
                        // The text views are passed in the order the BindingHolderB branch of
                        // onBindViewHolder fills firstText, secondText and thirdText: unit, value,
                        // time. Swapping arguments here changes which view receives which text.
                        val binding = CellDashboardHealthBinding(
                            view as ConstraintLayout, activityNameText,
                            heartRateUnitText, heartRateValueText, timeText, 1
                        )
                        // onBindViewHolder picks the heart rate branch by the BindingHolderB
                        // class, so each layout must stay paired with its holder class.
                        BindingHolderB(binding)
                    }
                    VIEW_TYPE_HEALTH_DATA_WEIGHT -> {
                        val view = inflater.inflate(R.layout.cell_dashboard_health_data_weight, parent, false)
                        val activityNameText = ViewLookup.findChildViewById(view, R.id.activityNameText) as TextView?
                            ?: throw missingView(view, R.id.activityNameText)
                        ViewLookup.findChildViewById(view, R.id.activityTypeIconImage) as ImageView?
                            ?: throw missingView(view, R.id.activityTypeIconImage)
                        ViewLookup.findChildViewById(view, R.id.barrier) as Barrier?
                            ?: throw missingView(view, R.id.barrier)
                        val timeText = ViewLookup.findChildViewById(view, R.id.timeText) as TextView?
                            ?: throw missingView(view, R.id.timeText)
                        val weightUnitText = ViewLookup.findChildViewById(view, R.id.weightUnitText) as TextView?
                            ?: throw missingView(view, R.id.weightUnitText)
                        val weightValueText = ViewLookup.findChildViewById(view, R.id.weightValueText) as TextView?
                            ?: throw missingView(view, R.id.weightValueText)
                        // Weight passes time, unit and value, in that order. This matches the
                        // BindingHolderC branch, which writes the date through firstText, the unit
                        // through secondText and the value through thirdText.
                        val binding = CellDashboardHealthBinding(
                            view as ConstraintLayout, activityNameText,
                            timeText, weightUnitText, weightValueText, 2
                        )
                        BindingHolderC(binding)
                    }
                    VIEW_TYPE_HEALTH_DATA_BMI -> {
                        val view = inflater.inflate(R.layout.cell_dashboard_health_data_bmi, parent, false)
                        val activityNameText = ViewLookup.findChildViewById(view, R.id.activityNameText) as TextView?
                            ?: throw missingView(view, R.id.activityNameText)
                        ViewLookup.findChildViewById(view, R.id.activityTypeIconImage) as ImageView?
                            ?: throw missingView(view, R.id.activityTypeIconImage)
                        ViewLookup.findChildViewById(view, R.id.barrier) as Barrier?
                            ?: throw missingView(view, R.id.barrier)
                        val bmiDescriptionText = ViewLookup.findChildViewById(view, R.id.bmiDescriptionText) as TextView?
                            ?: throw missingView(view, R.id.bmiDescriptionText)
                        val bmiValueText = ViewLookup.findChildViewById(view, R.id.bmiValueText) as TextView?
                            ?: throw missingView(view, R.id.bmiValueText)
                        val timeText = ViewLookup.findChildViewById(view, R.id.timeText) as TextView?
                            ?: throw missingView(view, R.id.timeText)
                        // BMI passes description, value and time, matching the BindingHolderA
                        // branch, which writes them through firstText, secondText and thirdText.
                        val binding = CellDashboardHealthBinding(
                            view as ConstraintLayout, activityNameText,
                            bmiDescriptionText, bmiValueText, timeText, 0
                        )
                        BindingHolderA(binding)
                    }
                    else -> throw IllegalStateException("Unknown viewType = $viewType")
                }
            }
            VIEW_TYPE_DASHBOARD_HEALTH_ACTIVITY -> {

                val inflater = LayoutInflater.from(parent.context)
                when (viewType) {
                    VIEW_TYPE_HEALTH_ACTIVITY_STEPS_DATA -> {
                        // The steps session cell keeps every child, including the barrier and the
                        // health app icon. TokenHolder is the class onBindViewHolder tests to bind
                        // step data.
                        val view = inflater.inflate(R.layout.cell_dashboard_session_steps, parent, false)
                        val activityNameText = ViewLookup.findChildViewById(view, R.id.activityNameText) as TextView?
                            ?: throw missingView(view, R.id.activityNameText)
                        // Unlike the health data cells, the session cells keep the icon and
                        // barrier views and hand them to the binding.
                        val activityTypeIconImage = ViewLookup.findChildViewById(view, R.id.activityTypeIconImage) as ImageView?
                            ?: throw missingView(view, R.id.activityTypeIconImage)
                        val barrier = ViewLookup.findChildViewById(view, R.id.barrier) as Barrier?
                            ?: throw missingView(view, R.id.barrier)
                        val healthAppIconImage = ViewLookup.findChildViewById(view, R.id.healthAppIconImage) as ImageView?
                            ?: throw missingView(view, R.id.healthAppIconImage)
                        val stepsCountText = ViewLookup.findChildViewById(view, R.id.stepsCountText) as TextView?
                            ?: throw missingView(view, R.id.stepsCountText)
                        val stepsUnitText = ViewLookup.findChildViewById(view, R.id.stepsUnitText) as TextView?
                            ?: throw missingView(view, R.id.stepsUnitText)
                        val timeText = ViewLookup.findChildViewById(view, R.id.timeText) as TextView?
                            ?: throw missingView(view, R.id.timeText)
                        val binding = SevenViewBinding(
                            view as ConstraintLayout, activityNameText, activityTypeIconImage, barrier,
                            healthAppIconImage, stepsCountText, stepsUnitText, timeText, 3
                        )
                        TokenHolder(binding)
                    }
                    VIEW_TYPE_HEALTH_ACTIVITY_DISTANCE_DATA -> {
                        // The distance session cell also shows the session length as separate hour
                        // and minute values with their unit texts. ConstraintLayoutHolder is the
                        // class onBindViewHolder tests for this layout.
                        val view = inflater.inflate(R.layout.cell_dashboard_session_distance, parent, false)
                        val activityNameText = ViewLookup.findChildViewById(view, R.id.activityNameText) as TextView?
                            ?: throw missingView(view, R.id.activityNameText)
                        val activityTypeIconImage = ViewLookup.findChildViewById(view, R.id.activityTypeIconImage) as ImageView?
                            ?: throw missingView(view, R.id.activityTypeIconImage)
                        val barrier = ViewLookup.findChildViewById(view, R.id.barrier) as Barrier?
                            ?: throw missingView(view, R.id.barrier)
                        val distanceUnitText = ViewLookup.findChildViewById(view, R.id.distanceUnitText) as TextView?
                            ?: throw missingView(view, R.id.distanceUnitText)
                        val distanceValueText = ViewLookup.findChildViewById(view, R.id.distanceValueText) as TextView?
                            ?: throw missingView(view, R.id.distanceValueText)
                        val healthAppIconImage = ViewLookup.findChildViewById(view, R.id.healthAppIconImage) as ImageView?
                            ?: throw missingView(view, R.id.healthAppIconImage)
                        val hourText = ViewLookup.findChildViewById(view, R.id.hourText) as TextView?
                            ?: throw missingView(view, R.id.hourText)
                        val hourUnitText = ViewLookup.findChildViewById(view, R.id.hourUnitText) as TextView?
                            ?: throw missingView(view, R.id.hourUnitText)
                        val minuteText = ViewLookup.findChildViewById(view, R.id.minuteText) as TextView?
                            ?: throw missingView(view, R.id.minuteText)
                        val minuteUnitText = ViewLookup.findChildViewById(view, R.id.minuteUnitText) as TextView?
                            ?: throw missingView(view, R.id.minuteUnitText)
                        val timeText = ViewLookup.findChildViewById(view, R.id.timeText) as TextView?
                            ?: throw missingView(view, R.id.timeText)
                        val binding = JalvaNorPaymentBinding(
                            view as ConstraintLayout, activityNameText, activityTypeIconImage, barrier,
                            distanceUnitText, distanceValueText, healthAppIconImage, hourText, hourUnitText,
                            minuteText, minuteUnitText, timeText
                        )
                        ConstraintLayoutHolder(binding)
                    }
                    else -> throw IllegalStateException("Unknown viewType: $viewType")
                }
            }
            VIEW_TYPE_LOYALTY -> {
                // Loyalty rows hold an inner itemLayout plus the point and title texts that the
                // loyalty bind branch fills.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_loyality, parent, false)
                val itemLayout = ViewLookup.findChildViewById(view, R.id.itemLayout) as ConstraintLayout?
                    ?: throw missingView(view, R.id.itemLayout)
                val itemPoint = ViewLookup.findChildViewById(view, R.id.itemPoint) as TextView?
                    ?: throw missingView(view, R.id.itemPoint)
                val itemTitle = ViewLookup.findChildViewById(view, R.id.itemTitle) as TextView?
                    ?: throw missingView(view, R.id.itemTitle)
                val binding = CellCountryItemBinding(view as ConstraintLayout, itemLayout, itemPoint, itemTitle, 13)
                ListItemHolder(binding)
            }
            VIEW_TYPE_NOTIFICATION_MAIN -> {
                // Notification group rows hold a day title, a divider and a nested RecyclerView
                // that receives its own adapter at bind time.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_notification_main_layout, parent, false)
                val dayTitle = ViewLookup.findChildViewById(view, R.id.dayTitle) as TextView?
                    ?: throw missingView(view, R.id.dayTitle)
                val mainDivider = ViewLookup.findChildViewById(view, R.id.mainDivider) as View?
                    ?: throw missingView(view, R.id.mainDivider)
                val notificationInnerList = ViewLookup.findChildViewById(view, R.id.notificationInnerList) as RecyclerView?
                    ?: throw missingView(view, R.id.notificationInnerList)
                val binding = CellCountryItemBinding(
                    view as ConstraintLayout, dayTitle, mainDivider, notificationInnerList, 14
                )
                NotificationGroupViewHolder(binding)
            }
            VIEW_TYPE_NOTIFICATION_INNER -> {
                // Single notification rows, created by the inner adapter that each group row
                // builds.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_notification_inner_layout, parent, false)
                val innerDivider = ViewLookup.findChildViewById(view, R.id.innerDivider) as View?
                    ?: throw missingView(view, R.id.innerDivider)
                val next = ViewLookup.findChildViewById(view, R.id.next) as AppCompatImageView?
                    ?: throw missingView(view, R.id.next)
                val notificationIcon = ViewLookup.findChildViewById(view, R.id.notificationIcon) as AppCompatImageView?
                    ?: throw missingView(view, R.id.notificationIcon)
                val notificationSubTitle = ViewLookup.findChildViewById(view, R.id.notificationSubTitle) as TextView?
                    ?: throw missingView(view, R.id.notificationSubTitle)
                val notificationTitle = ViewLookup.findChildViewById(view, R.id.notificationTitle) as TextView?
                    ?: throw missingView(view, R.id.notificationTitle)
                val overLay = ViewLookup.findChildViewById(view, R.id.overLay) as View?
                    ?: throw missingView(view, R.id.overLay)
                val timeText = ViewLookup.findChildViewById(view, R.id.timeText) as TextView?
                    ?: throw missingView(view, R.id.timeText)
                val binding = SevenViewBinding(
                    view as ConstraintLayout, innerDivider, next, notificationIcon,
                    notificationSubTitle, notificationTitle, overLay, timeText, 6
                )
                NotificationInnerViewHolder(binding)
            }
            VIEW_TYPE_WORKING_HOURS -> {
                // Working hours rows are a day text and an hours text inside a ConstraintLayout
                // root.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_working_hours, parent, false)
                val day = ViewLookup.findChildViewById(view, R.id.day) as TextView?
                    ?: throw missingView(view, R.id.day)
                val hours = ViewLookup.findChildViewById(view, R.id.hours) as TextView?
                    ?: throw missingView(view, R.id.hours)
                val binding = ItemBinding(view as ConstraintLayout, day, hours, 1)
                CardViewHolder(binding)
            }
            VIEW_TYPE_CHIP -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_tag_item, parent, false)
                // The same missing-view check as missingView, written out inline, with the same
                // message format.
                val tagText = ViewLookup.findChildViewById(view, R.id.tagText) as TextView?
                if (tagText == null) {
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tagText)}")
                }
                val binding = ItemFilterTypeBinding(view as ConstraintLayout, tagText, 2)
                ItemViewHolder(binding)
            }
            else -> {
                // Any mode not matched above, including values that equal none of the companion's
                // constants, gets the head-to-head challenge card. Its layout root must be a
                // CardView, and every listed child must exist.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_my_challenge, parent, false)
                val challengeTitle = ViewLookup.findChildViewById(view, R.id.challengeTitle) as TextView?
                    ?: throw missingView(view, R.id.challengeTitle)
                val headToHeadTitle = ViewLookup.findChildViewById(view, R.id.headToHeadTitle) as TextView?
                    ?: throw missingView(view, R.id.headToHeadTitle)
                val oppositionLayout = ViewLookup.findChildViewById(view, R.id.oppositionLayout) as ConstraintLayout?
                    ?: throw missingView(view, R.id.oppositionLayout)
                val oppositionProfileImage = ViewLookup.findChildViewById(view, R.id.oppositionProfileImage) as AppCompatImageView?
                    ?: throw missingView(view, R.id.oppositionProfileImage)
                val oppositionScore = ViewLookup.findChildViewById(view, R.id.oppositionScore) as TextView?
                    ?: throw missingView(view, R.id.oppositionScore)
                val oppositionUserName = ViewLookup.findChildViewById(view, R.id.oppositionUserName) as TextView?
                    ?: throw missingView(view, R.id.oppositionUserName)
                val oppositionWinner = ViewLookup.findChildViewById(view, R.id.oppositionWinner) as TextView?
                    ?: throw missingView(view, R.id.oppositionWinner)
                val ownerChallengeName = ViewLookup.findChildViewById(view, R.id.ownerChallengeName) as TextView?
                    ?: throw missingView(view, R.id.ownerChallengeName)
                val ownerProfileImage = ViewLookup.findChildViewById(view, R.id.ownerProfileImage) as AppCompatImageView?
                    ?: throw missingView(view, R.id.ownerProfileImage)
                val ownerScore = ViewLookup.findChildViewById(view, R.id.ownerScore) as TextView?
                    ?: throw missingView(view, R.id.ownerScore)
                val ownerWinner = ViewLookup.findChildViewById(view, R.id.ownerWinner) as TextView?
                    ?: throw missingView(view, R.id.ownerWinner)
                val targetText = ViewLookup.findChildViewById(view, R.id.targetText) as TextView?
                    ?: throw missingView(view, R.id.targetText)
                val totalDaysText = ViewLookup.findChildViewById(view, R.id.totalDaysText) as TextView?
                    ?: throw missingView(view, R.id.totalDaysText)
                val totalDaysTitle = ViewLookup.findChildViewById(view, R.id.totalDaysTitle) as TextView?
                    ?: throw missingView(view, R.id.totalDaysTitle)
                val userChallengeLayout = ViewLookup.findChildViewById(view, R.id.userChallengeLayout) as ConstraintLayout?
                    ?: throw missingView(view, R.id.userChallengeLayout)
                val view9 = ViewLookup.findChildViewById(view, R.id.view9) as View?
                    ?: throw missingView(view, R.id.view9)
                val winnerTrophy1 = ViewLookup.findChildViewById(view, R.id.winnerTrophy1) as AppCompatImageView?
                    ?: throw missingView(view, R.id.winnerTrophy1)
                val winnerTrophy2 = ViewLookup.findChildViewById(view, R.id.winnerTrophy2) as AppCompatImageView?
                    ?: throw missingView(view, R.id.winnerTrophy2)
                val winnerTrophyEndIcon1 = ViewLookup.findChildViewById(view, R.id.winnerTrophyEndIcon1) as AppCompatImageView?
                    ?: throw missingView(view, R.id.winnerTrophyEndIcon1)
                val winnerTrophyEndIcon2 = ViewLookup.findChildViewById(view, R.id.winnerTrophyEndIcon2) as AppCompatImageView?
                    ?: throw missingView(view, R.id.winnerTrophyEndIcon2)
                val binding = CardBinding(
                    view as CardView, challengeTitle, headToHeadTitle,
                    oppositionLayout, oppositionProfileImage, oppositionScore, oppositionUserName, oppositionWinner,
                    ownerChallengeName, ownerProfileImage, ownerScore, ownerWinner, targetText,
                    totalDaysText, totalDaysTitle, userChallengeLayout, view9, winnerTrophy1,
                    winnerTrophy2, winnerTrophyEndIcon1, winnerTrophyEndIcon2
                )
                MyChallengeViewHolder(binding)
            }
        }
    }

    /**
     * Binds by mode. Most branches first cast the holder to the class onCreateViewHolder made for
     * that mode, so if the two methods disagree the mismatch surfaces here as ClassCastException.
     * Typeface and direction are set again on every bind because holders are reused across rows.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (viewType) {

            VIEW_TYPE_WORKING_HOURS -> {
                val holder = holder as CardViewHolder
                // A null list, or a null element at this position, skips binding for the row.
                val data = items ?: return
                val item = data[position] as JSONObject? ?: return
                val layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.context)
                val textDirection = LocaleUtils.getTextDirection(AppConfig.context)
                val resources = LocaleUtils.getResources(AppConfig.context)
                val binding = holder.binding
                val rootLayout = binding.root
                rootLayout.layoutDirection = layoutDirection
                var day = binding.day
                day.textDirection = textDirection
                day.typeface = TypefaceHelper.getSemiBold(AppConfig.context)
                // day_name is optional; without it the day text is not changed.
                if (item.has("day_name")) {
                    day.text = item.getString("day_name")
                }
                val work_hours = binding.hours
                work_hours.textDirection = textDirection
                work_hours.typeface = TypefaceHelper.getSemiBold(AppConfig.context)
                // Hours show only when both open and close exist and neither equals the literal
                // string "null", which getString returns for a JSON null value. For example, open
                // "08:00" and close "22:00" give "08:00-22:00".
                if (item.has("open") && item.has("close") && item.getString("open") != null && item.getString(
                        "close"
                    ) != null
                    && item.getString("open") != "null" && item.getString("close") != "null"
                ) work_hours.text = item.getString("open") + "-" + item.getString("close")
            }

            VIEW_TYPE_LOYALTY -> {
                val holder = holder as ListItemHolder
                val data = items ?: return
                // Loyalty items are JSONObjects; the element is cast directly, with no null check.
                val item = data[position] as JSONObject
                val layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.context)
                val textDirection = LocaleUtils.getTextDirection(AppConfig.context)
                val resources = LocaleUtils.getResources(AppConfig.context)
                val binding = holder.item

                val rootLayout = binding.root
                rootLayout.layoutDirection = layoutDirection
                var title = binding.itemTitle as TextView
                title.textDirection = textDirection
                title.typeface = TypefaceHelper.getLight(AppConfig.context)
                // The title is read through JsonFieldReaders and written only when the reader
                // returns a value.
                if (JsonFieldReaders.readString(item, "title", false) != null) title.text =
                    JsonFieldReaders.readString(item, "title", false)
                var points = binding.secondView as TextView
                points.textDirection = textDirection
                points.typeface = TypefaceHelper.getRegular(AppConfig.context)
                // The points value is read as an Int and joined straight to the Points string. For
                // example, 150 gives "150" followed by that string, with no separator added here.
                if (JsonFieldReaders.readInt(item, "points") != null) points.text =
                    JsonFieldReaders.readInt(item, "points")
                    .toString() + resources.getString(R.string.Points)
            }

            // Activity rows come in two holder classes chosen in onCreateViewHolder: TokenHolder
            // for sessions with step data and ConstraintLayoutHolder for distance sessions. A
            // holder of neither class is left untouched.
            VIEW_TYPE_DASHBOARD_HEALTH_ACTIVITY -> {
                if (holder is TokenHolder) {
                    val data = items!![position] as HealthActivity
                    val resources = LocaleUtils.getResources(AppConfig.context)
                    val layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.context)
                    val activityData = data.data
                    // Missing step data shows "-". Otherwise the step sum is cut to an integer
                    // with toInt, so a fractional sum such as 5321.7 shows "5321".
                    val stepsString = activityData.steps?.sum?.toInt()?.toString() ?: "-"
                    // A relative time is computed only when the steps data has an end time.
                    // Otherwise time stays null, and the time text then shows empty through
                    // setText(null).
                    val time = activityData.steps?.endTime?.toLong()?.let {
                        DialogUtils.formatRelativeTime(resources, it)
                    }
                    val binding = holder.binding
                    val rootLayout = binding.f<View>()
                    rootLayout.layoutDirection = layoutDirection
                    // The corner radius is 8 dp converted with the view's density; for example, 8
                    // × 2.75 = 22 px on a device whose density is 2.75.
                    AppUtils.setOutlineRadius(rootLayout, AppUtils.getDensity(rootLayout) * 8f)
                    val randomImage = binding.d as ImageView
                    // Walking and running share the steps icon, and cycling gets the cycle icon.
                    // The when has no else, so every HealthActivityType needs a branch for this to
                    // compile.
                    randomImage.setImageResource(
                        when (data.type) {
                            HealthActivityType.Walking, HealthActivityType.Running ->
                                R.drawable.discover_icon_steps

                            HealthActivityType.Cycling ->
                                R.drawable.ic_cycle_img
                        }
                    )
                    val moreImage = binding.f as ImageView
                    // Only the "Strava" and "GoogleFit" sources have icons. Any other source
                    // string throws IllegalStateException and aborts binding the row; the distance
                    // branch below follows the same rule.
                    moreImage.setImageResource(
                        when (data.source) {
                            "Strava" -> R.drawable.strava
                            "GoogleFit" -> R.drawable.google
                            else -> throw IllegalStateException("Unknown data source: ${data.source}")
                        }
                    )
                    // The activity name is shown in bold and the step count and unit in regular
                    // weight, with the unit text taken from steps_unit.
                    val nameText = binding.c as TextView
                    nameText.typeface = TypefaceHelper.getBold(AppConfig.context)
                    nameText.text = data.name
                    val stepCount = binding.g as TextView
                    stepCount.typeface = TypefaceHelper.getRegular(AppConfig.context)
                    stepCount.text = stepsString
                    val unitText = binding.h as TextView
                    unitText.text = resources.getString(R.string.steps_unit)
                    unitText.typeface = TypefaceHelper.getRegular(AppConfig.context)
                    val timeText = binding.i as TextView
                    timeText.typeface = TypefaceHelper.getLight(AppConfig.context)
                    timeText.text = time
                } else if (holder is ConstraintLayoutHolder) {
                    val data = items!![position] as HealthActivity
                    val resources = LocaleUtils.getResources(AppConfig.context)
                    val layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.context)
                    val activityData = data.data
                    // The distance sum is divided by 1000 and shown with two decimals beside the
                    // km label. Locale.US keeps a dot as the separator, so 12500 gives "12.50".
                    // Without distance data the string is null and the text shows empty.
                    val distanceString = activityData.distance?.let {
                        "%.2f".format(Locale.US, it.sum / 1000f)
                    }
                    // As in the steps cell, the relative time comes from the distance data's end
                    // time when one is present.
                    val time = activityData.distance?.endTime?.toLong()?.let {
                        DialogUtils.formatRelativeTime(resources, it)
                    }
                    // The duration is turned from milliseconds into whole seconds and then split
                    // into hours and leftover minutes; remaining seconds are dropped. For example,
                    // 5430000 ms is 5430 s, which gives hours 5430 / 3600 = 1 and minutes (5430 /
                    // 60) % 60 = 30. Missing distance data counts as 0 and shows 0 h 0 min.
                    val duration = (activityData.distance?.duration ?: 0L) / 1000
                    val minutes = (duration / 60) % 60
                    val hours = duration / 3600
                    val binding = holder.binding
                    // topLeftCorner is used as the root layout here; each binding field below is
                    // cast to the view type that this layout's bind step needs.
                    val rootLayout = binding.topLeftCorner as ConstraintLayout
                    rootLayout.layoutDirection = layoutDirection
                    AppUtils.setOutlineRadius(rootLayout, AppUtils.getDensity(rootLayout) * 8f)
                    val activityTypeIconImage = binding.rightEdge as ImageView
                    activityTypeIconImage.setImageResource(
                        when (data.type) {
                            HealthActivityType.Walking, HealthActivityType.Running ->
                                R.drawable.discover_icon_steps

                            HealthActivityType.Cycling ->
                                R.drawable.ic_cycle_img
                        }
                    )
                    val healthAppIconImage = binding.bottomEdge as ImageView
                    healthAppIconImage.setImageResource(
                        when (data.source) {
                            "Strava" -> R.drawable.strava
                            "GoogleFit" -> R.drawable.google
                            else -> throw IllegalStateException("Unknown data source: ${data.source}")
                        }
                    )
                    // Name, distance, hours and minutes are written through the binding fields,
                    // each paired with its unit string from resources.
                    val activityNameText = binding.topRightCorner as TextView
                    activityNameText.typeface = TypefaceHelper.getBold(AppConfig.context)
                    activityNameText.text = data.name
                    val distanceValueText = binding.bottomLeftCorner as TextView
                    distanceValueText.typeface = TypefaceHelper.getRegular(AppConfig.context)
                    distanceValueText.text = distanceString
                    val distanceUnitText = binding.bottomRightCorner as TextView
                    distanceUnitText.text = resources.getString(R.string.km)
                    distanceUnitText.typeface = TypefaceHelper.getRegular(AppConfig.context)
                    val hourText = binding.topLeftSize as TextView
                    hourText.text = hours.toString()
                    hourText.typeface = TypefaceHelper.getRegular(AppConfig.context)
                    val hourUnitText = binding.topRightSize as TextView
                    hourUnitText.text = resources.getString(R.string.hour_unit)
                    hourUnitText.typeface = TypefaceHelper.getRegular(AppConfig.context)
                    val minuteText = binding.bottomRightSize as TextView
                    minuteText.text = minutes.toString()
                    minuteText.typeface = TypefaceHelper.getRegular(AppConfig.context)
                    val minuteUnitText = binding.bottomLeftSize as TextView
                    minuteUnitText.text = resources.getString(R.string.min_unit)
                    minuteUnitText.typeface = TypefaceHelper.getRegular(AppConfig.context)
                    val timeText = binding.topEdge as TextView
                    timeText.typeface = TypefaceHelper.getLight(AppConfig.context)
                    timeText.text = time
                }
            }

            // Health data rows are Pair<Int, Measurement>. The holder class, not the pair's first
            // value, selects the branch here; both come from that same first value through
            // getItemViewType and onCreateViewHolder.
            VIEW_TYPE_DASHBOARD_HEALTH_DATA -> {
                when (holder) {
                    is BindingHolderA -> {
                        val item = items!![position] as Pair<Int, Measurement>
                        val measurement = item.second
                        val resources = LocaleUtils.getResources(AppConfig.context)
                        val layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.context)
                        val holder = holder.binding
                        // The local holder name shadows the method parameter and refers to the
                        // binding from here on.
                        val rootView = holder.root
                        rootView.layoutDirection = layoutDirection
                        AppUtils.setOutlineRadius(rootView, AppUtils.getDensity(rootView) * 8f)
                        val titleText = resources.getString(R.string.dashboard_title_bmi)
                        val titleTextView = holder.titleText
                        titleTextView.text = titleText
                        titleTextView.typeface = TypefaceHelper.getBold(AppConfig.context)
                        // The BMI value string comes from a resource template formatted with
                        // Locale.US, so decimals use a dot whatever the app language.
                        val valueString = resources.getString(R.string.dashboard_bmi_value_template)
                            .format(Locale.US, measurement.value)
                        val valueText = holder.secondText
                        valueText.text = valueString
                        valueText.typeface = TypefaceHelper.getRegular(AppConfig.context)
                        // Ranges are checked top to bottom, and the first match wins, so each
                        // shared edge belongs to the lower band: 18.5 is underweight, 24.9 normal
                        // and 29.9 overweight. A value such as 22.0 is normal, and anything above
                        // 29.9 falls to the else branch as obese.
                        val detailKey = when (measurement.value) {
                            in Float.MIN_VALUE..18.5f -> R.string.dashboard_bmi_underweight
                            in 18.5f..24.9f -> R.string.dashboard_bmi_normal_weight
                            in 24.9f..29.9f -> R.string.dashboard_bmi_overweight
                            else -> R.string.dashboard_bmi_obese
                        }
                        val detailText = resources.getString(detailKey)
                        val detailTextView = holder.firstText
                        detailTextView.text = detailText
                        detailTextView.typeface = TypefaceHelper.getRegular(AppConfig.context)
                        // A non-positive timestamp hides the time with INVISIBLE, which keeps its
                        // space so the row does not shift. A positive timestamp is shown as
                        // relative time through DialogUtils.formatRelativeTime.
                        val timeInMillis = measurement.timeInMillis
                        val timeString: String?
                        val timeText = holder.thirdText
                        if (timeInMillis > 0) {
                            timeText.visibility = View.VISIBLE
                            timeString = DialogUtils.formatRelativeTime(resources, timeInMillis)
                            timeText.text = timeString
                        } else {
                            timeText.visibility = View.INVISIBLE
                        }
                    }
                    is BindingHolderB -> {
                        val item = items!![position] as Pair<Int, Measurement>
                        val measurement = item.second
                        val resources = LocaleUtils.getResources(AppConfig.context)
                        val layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.context)
                        val holder = holder.binding
                        val rootView = holder.root
                        rootView.layoutDirection = layoutDirection
                        AppUtils.setOutlineRadius(rootView, AppUtils.getDensity(rootView) * 8f)
                        val titleText = resources.getString(R.string.dashboard_title_heart_rate)
                        val titleTextView = holder.titleText
                        titleTextView.text = titleText
                        titleTextView.typeface = TypefaceHelper.getBold(AppConfig.context)
                        // Heart rate shows one decimal in Locale.US, so 72 becomes "72.0".
                        val valueString = "%.1f".format(Locale.US, measurement.value)
                        val valueText = holder.secondText
                        valueText.text = valueString
                        valueText.typeface = TypefaceHelper.getRegular(AppConfig.context)
                        // The unit string goes in the view that sits next to the value.
                        val detailText = resources.getString(R.string.dashboard_heart_rate_unit)
                        val detailTextView = holder.firstText
                        detailTextView.text = detailText
                        detailTextView.typeface = TypefaceHelper.getRegular(AppConfig.context)
                        val timeInMillis = measurement.timeInMillis
                        val timeString: String?
                        val timeText = holder.thirdText
                        if (timeInMillis > 0) {
                            timeText.visibility = View.VISIBLE
                            timeString = DialogUtils.formatRelativeTime(resources, timeInMillis)
                            timeText.text = timeString
                        } else {
                            timeText.visibility = View.INVISIBLE
                        }
                    }
                    is BindingHolderC -> {
                        val item = items!![position] as Pair<Int, Measurement>
                        val measurement = item.second
                        val resources = LocaleUtils.getResources(AppConfig.context)
                        val layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.context)
                        val holder = holder.binding
                        val rootView = holder.root
                        rootView.layoutDirection = layoutDirection
                        AppUtils.setOutlineRadius(rootView, AppUtils.getDensity(rootView) * 8f)
                        val titleText = resources.getString(R.string.dashboard_title_weight)
                        val titleTextView = holder.titleText
                        titleTextView.text = titleText
                        titleTextView.typeface = TypefaceHelper.getBold(AppConfig.context)
                        // Weight shows two decimals, so 70.456 becomes "70.46".
                        val valueString = "%.2f".format(Locale.US, measurement.value)
                        val valueText = holder.thirdText
                        valueText.text = valueString
                        valueText.typeface = TypefaceHelper.getRegular(AppConfig.context)
                        // The unit string comes from weight_kg.
                        val detailText = resources.getString(R.string.weight_kg)
                        val detailTextView = holder.secondText
                        detailTextView.text = detailText
                        detailTextView.typeface = TypefaceHelper.getRegular(AppConfig.context)
                        val timeInMillis = measurement.timeInMillis
                        val timeString: String?
                        val timeText = holder.firstText
                        if (timeInMillis > 0) {
                            timeText.visibility = View.VISIBLE
                            // Weight shows the day and month of the last update instead of a
                            // relative time. The timestamp is converted in the device's time zone,
                            // and DialogUtils.getMonthName receives a zero-based month index, so
                            // March 5 passes 5 and 2 to the template.
                            val time = ZonedDateTime.ofInstant(
                                Instant.ofEpochMilli(timeInMillis),
                                ZoneId.systemDefault()
                            )
                            timeString = resources.getString(R.string.dashboard_last_updated_template).format(
                                Locale.US,
                                time.dayOfMonth,
                                DialogUtils.getMonthName(resources, time.monthValue - 1)
                            )
                            timeText.text = timeString
                        } else {
                            timeText.visibility = View.INVISIBLE
                        }
                    }
                }
            }

            // Detail rows are bound in bindDashboardDetailCell.
            VIEW_TYPE_DASHBOARD_DETAIL -> bindDashboardDetailCell(holder, position)
            // Group rows hold a date string and the notifications for that date.
            VIEW_TYPE_NOTIFICATION_MAIN -> {
                val holder = holder as NotificationGroupViewHolder
                val data = items ?: return

                val item = data[position] as NotificationGroup
                val layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.context)
                val textDirection = LocaleUtils.getTextDirection(AppConfig.context)
                val resources = LocaleUtils.getResources(AppConfig.context)
                val binding = holder.binding
                val rootLayout = binding.root
                rootLayout.layoutDirection = layoutDirection
                // The nested list gets the same layout direction as the row so its items mirror
                // too.
                val list = binding.notificationInnerList as RecyclerView
                list.layoutDirection = layoutDirection
                var day = binding.firstView as TextView
                // The date title is set only when the group has a date; without one the title text
                // is not changed.
                if (item.date != null) {
                    // A date that parses to today shows the today string. A date that becomes
                    // today after adding one day shows the yesterday string: with today being the
                    // 10th, a group dated the 9th plus one day is the 10th. Any other date, or one
                    // that does not parse, shows the raw date string.
                    val date = UiHelpers.parseDay(item.date!!)
                    val title = if (date != null && DateUtils.isToday(date.time)) {
                        resources.getString(R.string.today)
                    } else {
                        val previousDate = UiHelpers.parseDay(item.date!!)
                        if (previousDate != null && DateUtils.isToday(previousDate.time + DateUtils.DAY_IN_MILLIS)) {
                            resources.getString(R.string.yesterday)
                        } else {
                            item.date
                        }
                    }
                    day.text = title
                    day.typeface = TypefaceHelper.getBold(AppConfig.context)
                    day.textDirection = textDirection
                }

                // Only the first group shows the divider.
                if (holder.position == 0) {
                    (binding.secondView as View).visibility = View.VISIBLE
                } else {
                    (binding.secondView as View).visibility = View.GONE
                }
                // When the group has notifications, each bind creates a new inner adapter through
                // the constructor that leaves items unset, assigns the group's list, attaches it
                // and notifies.
                val innerItems = item.items
                Log.d("Notifications", "NotificationMainViewHolder: $innerItems")
                if (innerItems.isNotEmpty()) {
                    val adapter = MultiTypeAdapter(VIEW_TYPE_NOTIFICATION_INNER, 0)
                    adapter.items = innerItems
                    list.setAdapter(adapter)
                    adapter.notifyDataSetChanged()
                }
            }

            VIEW_TYPE_CHIP -> {
                val holder = holder as ItemViewHolder
                val data = items ?: return

                // Chip rows are plain strings written into tagText.
                val item = data[position] as String
                val layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.context)
                val textDirection = LocaleUtils.getTextDirection(AppConfig.context)
                val resources = LocaleUtils.getResources(AppConfig.context)
                val binding = holder.binding
                val rootLayout = binding.root
                rootLayout.layoutDirection = layoutDirection
                val day = binding.tagText
                day.textDirection = textDirection
                day.typeface = TypefaceHelper.getRegular(AppConfig.context)
                day.text = item

            }

            // Single notification rows show a title and message, an icon chosen by type, and a
            // time whose format depends on whether the notification is from today.
            VIEW_TYPE_NOTIFICATION_INNER -> {
                val holder = holder as NotificationInnerViewHolder
                val data = items ?: return

                val item = data[position] as NotificationItem
                val layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.context)
                val textDirection = LocaleUtils.getTextDirection(AppConfig.context)
                val secondaryDirection = LocaleUtils.getTextDirection(AppConfig.context)
                val binding = holder.binding
                val rootLayout = binding.f<View>()
                rootLayout.layoutDirection = layoutDirection
                var randomImage = binding.d as AppCompatImageView
                randomImage.layoutDirection = layoutDirection

                var title = binding.f as TextView
                var subtitle = binding.g as TextView

                // The title and message views are GONE when their text is null or empty, so a
                // message-only notification gives up the title's space; the text is assigned
                // either way.
                if(item.title==null || item.title!!.isEmpty()){
                    title.visibility = View.GONE
                } else {
                    title.visibility = View.VISIBLE
                }
                if(item.message==null || item.message!!.isEmpty()){
                    subtitle.visibility = View.GONE
                } else {
                    subtitle.visibility = View.VISIBLE
                }
                subtitle.typeface = TypefaceHelper.getRegular(AppConfig.context)
                subtitle.textDirection = secondaryDirection
                subtitle.text = item.message

                title.typeface = TypefaceHelper.getMedium(AppConfig.context)
                title.textDirection = textDirection
                title.text = item.title


                var moreImage = binding.e as AppCompatImageView
                // type is a string parsed to Int. Null, non-numeric values, 1, 2, 3 and any number
                // outside 4 to 8 all get the CMS icon, while 4 to 8 each have their own icon; for
                // example, "5" gives the head-to-head challenge icon.
                val type = item.type?.toIntOrNull()
                if (type == null || type == 1 || type == 2 || type == 3) {
                    moreImage.setImageResource(R.drawable.ic_cms_notification)
                } else if (type == 4) {
                    moreImage.setImageResource(R.drawable.ic_venue_event_notification)
                } else if (type == 5) {
                    moreImage.setImageResource(R.drawable.ic_h2h_challenge_notification)
                } else if (type == 6) {
                    moreImage.setImageResource(R.drawable.ic_community_notification)
                } else if (type == 7) {
                    moreImage.setImageResource(R.drawable.ic_loyality_notification)
                } else if (type == 8) {
                    moreImage.setImageResource(R.drawable.ic_steps_reminder)
                } else {
                    moreImage.setImageResource(R.drawable.ic_cms_notification)
                }

                // The time text uses the light typeface and the same text direction as the title.
                val timeText = binding.i as TextView
                timeText.typeface = TypefaceHelper.getLight(AppConfig.context)
                timeText.textDirection = textDirection

                // The time is set only when createdAt, createdDate and createdTime are all
                // present; otherwise the time text is not changed.
                if (item.createdAt != null && item.createdDate != null && item.createdTime != null) {
                    // createdDate decides the format: a date that parses to today gets a relative
                    // age, and any other date gets the formatted createdAt.
                    val date = UiHelpers.parseDay(item.createdDate!!)
                    // Today's notifications show a relative time, older ones the formatted date.
                    val time = if(date!=null && DateUtils.isToday(date.time)) {
                        val mcontext = timeText.context
                        val mresources = mcontext.resources
                        val mAgo = mresources.getString(R.string.Ago)
                        // createdTime is parsed as "yyyy-MM-dd HH:mm:ss" in Locale.US and the
                        // device's default time zone, then compared with the current clock.
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        var mDate = item.createdTime
                        try {
                            val mPastDate = sdf.parse(mDate)
                            val mPresentDate = Date()
                            // The age in milliseconds is turned into whole seconds, minutes, hours
                            // and days by integer division, and the first unit that fits wins:
                            // under 60 s shows seconds, under 60 min minutes, and under 24 h
                            // hours. For example, 90 minutes is 5400 s, 90 min and 1 h, so the
                            // text is "1" and the Hours string followed by the Ago string,
                            // separated by spaces.
                            val mDifference = mPresentDate.time - mPastDate!!.time
                            val mSeconds = mDifference / DateUtils.SECOND_IN_MILLIS
                            val mMinutes = mDifference / DateUtils.MINUTE_IN_MILLIS
                            val mHour = mDifference / DateUtils.HOUR_IN_MILLIS
                            val mDays = mDifference / DateUtils.DAY_IN_MILLIS
                            if (mSeconds < 60) mDate =
                                mSeconds.toString() + " " + mcontext.resources.getString(R.string.Seconds) + " " + mAgo
                            else if (mMinutes < 60) mDate =
                                mMinutes.toString() + " " + mcontext.resources.getString(R.string.Minutes) + " " + mAgo
                            else if (mHour < 24) mDate =
                                mHour.toString() + " " + mcontext.resources.getString(R.string.Hours) + " " + mAgo
                            else if (mDays >= 7) {
                                // Ages of a day or more show days below 7, weeks up to 30 days,
                                // months up to 360 days and years beyond that, each by integer
                                // division. So 45 days gives 45 / 30 = 1 month and 10 days gives 1
                                // week; these longer units are joined to their strings without
                                // spaces.
                                mDate = if (mDays > 360) (mDays / 360).toString() + mcontext.resources.getString(
                                    R.string.Years
                                ) + mAgo
                                else if (mDays > 30) (mDays / 30).toString() + mcontext.resources.getString(R.string.Months) + mAgo
                                else (mDays / 7).toString() + mcontext.resources.getString(R.string.Week) + mAgo
                            } else mDate = mDays.toString() + " " + mcontext.resources.getString(R.string.Days) + " " + mAgo
                        } catch (e: ParseException) {
                            // A createdTime that does not parse leaves the time null, so the time
                            // text shows empty.
                            mDate = null
                            e.printStackTrace()

                        }
                        mDate
                    }else{
                        // Other days reformat createdAt from the holder's parseFormat to its
                        // displayFormat. This parse is outside the try above, so a createdAt that
                        // parseFormat rejects throws ParseException out of the bind.
                        holder.displayFormat.format(holder.parseFormat.parse(item.createdAt))
                    }

                    // The time text shows the result of whichever branch ran.
                    timeText.text = time
                }
                moreImage.layoutDirection = layoutDirection
            }

            // Community challenge rows are bound in bindChallengeCell.
            VIEW_TYPE_COMMUNITY_CHALLENGE -> bindChallengeCell(holder, position)

            else -> {
                // The fallback mode binds head-to-head challenge cards from MyChallengeData, and
                // items must be an ArrayList for the cast below.
                val holder = holder as MyChallengeViewHolder
                val item = (items as ArrayList<*>)[position] as MyChallengeData
                val activity = holder.binding
                val context = AppConfig.context

                val textDirection = LocaleUtils.getTextDirection(context)
                val layoutDirection = LocaleUtils.getLayoutDirection(context)
                val resources = LocaleUtils.getResources(context)
                // The card view takes the locale's layout direction so the two sides of the card
                // mirror in right-to-left locales.
                activity.cardView.layoutDirection = LocaleUtils.getLayoutDirection(context)

                (activity.subtitleText as TextView).text =item.name
                (activity.subtitleText as TextView).setTextDirection(textDirection)
                (activity.subtitleText as TextView).setTypeface(TypefaceHelper.getRegular(context))

                // Section titles come from resources; the values below append fixed unit strings
                // to the item's numbers.
                activity.titleText.setText(resources.getString(R.string.h2h_my_challenge_total_steps))
                (activity.titleText as TextView).setTextDirection(textDirection)
                (activity.titleText as TextView).setTypeface(TypefaceHelper.getLight(context))

                (activity.badgeText as TextView).text = resources.getString(R.string.h2h_my_challenge_total_days)
                (activity.badgeText as TextView).setTextDirection(textDirection)
                (activity.badgeText as TextView).setTypeface(TypefaceHelper.getLight(context))

                (activity.reviewText as TextView).text =item.targetSteps.toString()+ resources.getString(R.string.h2h_my_challenge_steps)
                (activity.reviewText as TextView).setTextDirection(textDirection)
                (activity.reviewText as TextView).setTypeface(TypefaceHelper.getLight(context))

                (activity.thumbnailView as TextView).text =item.days.toString()+" "+ resources.getString(R.string.h2h_my_challenge_days)
                (activity.thumbnailView as TextView).setTextDirection(textDirection)
                (activity.thumbnailView as TextView).setTypeface(TypefaceHelper.getLight(context))

                // A winner's name is shortened to make room for the winner label.
                (activity.detailText as TextView).text =
                    if(item.isWinnerOwner) {
                        // When the owner won, a name longer than 8 characters is cut to its first
                        // 8 characters plus "...", so "abcdefghij" becomes "abcdefgh...";
                        // otherwise the name is shown in full.
                        if(item.ownerName.length>8) item.ownerName.substring(0,8)+"...";else item.ownerName;
                    }else
                        item.ownerName
                (activity.detailText as TextView).setTextDirection(textDirection)
                (activity.detailText as TextView).setTypeface(TypefaceHelper.getRegular(context))

                (activity.ratingText as TextView).text = resources.getString(R.string.h2h_my_challenge_winner_text)
                (activity.ratingText as TextView).setTextDirection(textDirection)
                (activity.ratingText as TextView).setTypeface(TypefaceHelper.getRegular(context))
                // The owner's winner label shows only when isWinnerOwner is set; the opponent side
                // below follows isWinnerOpponent in the same way.
                activity.ratingText.visibility = if(item.isWinnerOwner)View.VISIBLE else View.GONE

                (activity.priceText as TextView).text =item.ownerSteps.toString()+" "+ resources.getString(R.string.h2h_my_challenge_steps_completed_text)
                (activity.priceText as TextView).setTextDirection(textDirection)
                (activity.priceText as TextView).setTypeface(TypefaceHelper.getRegular(context))

                (activity.dateText as TextView).text =item.stepsOpponent.toString()+" "+ resources.getString(R.string.h2h_my_challenge_steps_completed_text)
                (activity.dateText as TextView).setTextDirection(textDirection)
                (activity.dateText as TextView).setTypeface(TypefaceHelper.getRegular(context))

                (activity.locationText as TextView).text =if(item.isWinnerOpponent) {
                    // The opponent's name follows the same 8-character rule when the opponent won.
                    if(item.opponentName.length>8) item.opponentName.substring(0,8)+"...";else item.opponentName;
                }else
                    item.opponentName
                (activity.locationText as TextView).setTextDirection(textDirection)
                (activity.locationText as TextView).setTypeface(TypefaceHelper.getRegular(context))

                (activity.timeText as TextView).text = resources.getString(R.string.h2h_my_challenge_winner_text)
                (activity.timeText as TextView).setTextDirection(textDirection)
                (activity.timeText as TextView).setTypeface(TypefaceHelper.getRegular(context))
                activity.timeText.visibility = if(item.isWinnerOpponent)View.VISIBLE else View.GONE

                // Both profile images go through AppUtils.loadImage with the same extra arguments;
                // only the target view and the image URL differ.
                AppUtils.loadImage(
                    activity.photoImage as ImageView,
                    item.ownerProfileImage,
                    null,
                    null,
                    30
                )
                // Each image view takes the layout direction after its load starts.
                activity.photoImage.layoutDirection = layoutDirection
                AppUtils.loadImage(
                    activity.iconImage as ImageView,
                    item.opponentProfileImage,
                    null,
                    null,
                    30
                )
                activity.iconImage.layoutDirection = layoutDirection

                // actionIcon and favoriteIcon follow isWinnerOwner, while shareIcon and footerView
                // follow isWinnerOpponent. When neither flag is set, all four are GONE.
                activity.actionIcon.visibility = if(item.isWinnerOwner)View.VISIBLE else View.GONE
                activity.shareIcon.visibility = if(item.isWinnerOpponent)View.VISIBLE else View.GONE
                activity.favoriteIcon.visibility = if(item.isWinnerOwner)View.VISIBLE else View.GONE
                activity.footerView.visibility = if(item.isWinnerOpponent)View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The mode ids run from 0 to 8 and are distinct from each other. The row type ids under the
     * dashboard modes restart at 0 or 1 and only need to be unique within their own mode.
     */
    companion object {

        /**
         * Any value passed as the constructor's viewType that equals none of these mode ids falls
         * through to the challenge-card branches.
         */
        val VIEW_TYPE_COMMUNITY_CHALLENGE: Int =
            0

        val VIEW_TYPE_DASHBOARD_DETAIL: Int =
            1

        /**
         * Row types that getItemViewType returns in detail mode, one for each DetailCellData
         * subclass.
         */
        val CELL_VIEW_TYPE_CURRENT_WEEK_TOTAL: Int =
            1
        val CELL_VIEW_TYPE_LAST_WEEK_TOTAL: Int =
            2
        val CELL_VIEW_TYPE_STEPS: Int =
            3

        val VIEW_TYPE_DASHBOARD_HEALTH_DATA: Int =
            2

        /**
         * Expected as the pair's first value in each health data item; getItemViewType returns
         * that value unchanged.
         */
        val VIEW_TYPE_HEALTH_DATA_HEART_RATE: Int =
            0
        val VIEW_TYPE_HEALTH_DATA_WEIGHT: Int =
            1
        val VIEW_TYPE_HEALTH_DATA_BMI: Int =
            2

        val VIEW_TYPE_DASHBOARD_HEALTH_ACTIVITY: Int =
            3

        /**
         * Row types in activity mode: the steps cell when step data exists, the distance cell
         * otherwise.
         */
        val VIEW_TYPE_HEALTH_ACTIVITY_STEPS_DATA: Int =
            0
        val VIEW_TYPE_HEALTH_ACTIVITY_DISTANCE_DATA: Int =
            1

        val VIEW_TYPE_LOYALTY: Int =
            4

        /**
         * The mode used by the nested adapter that each notification group row creates.
         */
        val VIEW_TYPE_NOTIFICATION_INNER: Int =
            5

        val VIEW_TYPE_NOTIFICATION_MAIN: Int =
            6

        val VIEW_TYPE_CHIP: Int =
            7

        val VIEW_TYPE_WORKING_HOURS: Int =
            8
    }
}
