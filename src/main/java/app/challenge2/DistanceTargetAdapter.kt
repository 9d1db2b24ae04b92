/*
 * Lists a fixed set of four step-count targets as tappable cells, highlighting whichever one
 * equals selectedTarget. onCreateViewHolder inflates the cell layout, checks its three required
 * child views and wraps them in a CellChallengeTargetBinding inside a SectionViewHolder.
 * onBindViewHolder then fills that holder from the shared companion list. Each bind reapplies
 * corner radius, layout direction, colors and typefaces for AppConfig.language, and attaches a
 * ClickHandler carrying this adapter and the bound target.
 */
package app.challenge2

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ai.UnaryFunction as ItemListener
import app.binding.CellChallengeTargetBinding
import app.base.ClickHandler
import com.alvedex.sportsforall.R
import core.AppConfig
import typefaces.TypefaceHelper
import locale.LocaleUtils
import v1.RecyclerAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as RecyclerViewHolder
import app.util.AppUtils

class DistanceTargetAdapter : RecyclerAdapter() {
    /**
     * Compared with == (equals) during binding, and null leaves every cell white. Assigning it
     * does not rebind anything by itself, so the highlight changes only when cells are bound
     * again.
     */
    @JvmField var selectedTarget: DistanceTarget? = null
    @JvmField var onTargetSelected: ItemListener? = null

    override fun getItemCount(): Int =
        distanceTargets.size

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_challenge_target, parent, false)
        // missingId is moved forward before each lookup, so if a view is absent the exception
        // names the first one not found; for example, a layout lacking stepsIconImage reports that
        // id.
        var missingId = R.id.stepsCountText
        val stepsCountText = ViewBindings.findChildViewById<TextView>(view, R.id.stepsCountText)
        if (stepsCountText != null) {
            missingId = R.id.stepsIconImage
            val stepsIconImage = ViewBindings.findChildViewById<ImageView>(view, R.id.stepsIconImage)
            if (stepsIconImage != null) {
                missingId = R.id.stepsTitleText
                val stepsTitleText = ViewBindings.findChildViewById<TextView>(view, R.id.stepsTitleText)
                if (stepsTitleText != null) {
                    val binding = CellChallengeTargetBinding(
                        view as ConstraintLayout,
                        stepsCountText,
                        stepsIconImage,
                        stepsTitleText,
                        0
                    )
                    return SectionViewHolder(binding)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val target = distanceTargets[position]
        val h = holder as SectionViewHolder
        val res = LocaleUtils.getResources(AppConfig.language)
        val adapter = h.bindingAdapter as DistanceTargetAdapter
        val binding = h.binding
        val root = binding.root
        val density = AppUtils.getDensity(
            root
        )
        // The corner radius is 8 dp converted to pixels: with a density of 2.0 that is 16.
        AppUtils.setOutlineRadius(
            root,
            density * 8f
        )
        root.layoutDirection =
            LocaleUtils.getLayoutDirection(AppConfig.language)
        root.setBackgroundColor(
            ResourcesCompat.getColor(
                res,
                if (adapter.selectedTarget == target) R.color.accent else R.color.white,
                null
            )
        )
        root.setOnClickListener(
            ClickHandler(
                7,
                adapter,
                target
            )
        )
        binding.stepsCountText.text = target.stepsCount.toString()
        binding.stepsCountText.typeface =
            TypefaceHelper.getBodyTypeface(AppConfig.language)
        // The title comes from AppConfig.localeUtils, while the background color uses the
        // resources fetched for AppConfig.language.
        binding.stepsTitleText.text = AppConfig.localeUtils.getString(R.string.create_h2h_button_steps)
        binding.stepsTitleText.typeface =
            TypefaceHelper.getBodyTypeface(AppConfig.language)
    }

    companion object {
        /**
         * One mutable list is shared by every instance through the companion. getItemCount and
         * onBindViewHolder both index it, so changing it alters all adapters.
         */
        @JvmField
        val distanceTargets: ArrayList<DistanceTarget> =
            arrayListOf(
                DistanceTarget(50000),
                DistanceTarget(75000),
                DistanceTarget(100000),
                DistanceTarget(125000)
            )
    }
}
