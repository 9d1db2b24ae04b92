/*
 * Renders a fixed list of location records as ticket-styled rows. The adapter's selectedRegion is
 * passed to every holder at bind time and picks one tint for the ticket and arrow images, so all
 * rows bound together share the same colour. Each row also gets a ticket image chosen by language
 * and its title text. A click on a row passes its record to listener.
 */
package app.raldavan.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.HealthState
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.databinding.CellRaldaVanLocationsBinding
import core.AppConfig
import locale.LocaleUtils
import org.json.JSONObject
import app.util.AppUtils
import typefaces.TypefaceHelper

class RaldaVanLocationsAdapter(
    private val locationList: List<JSONObject>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var listener: ((JSONObject) -> Unit)? = null

    /**
     * Read on each bind, so changing it recolours only rows bound after the change. Rows already
     * on screen keep their tint until they are rebound.
     */
    @JvmField var selectedRegion: String? = ""

    /**
     * The list is set once in the constructor and cannot be replaced, so the row count changes
     * only if the caller changes the list itself.
     */
    override fun getItemCount(): Int = locationList.size

    class ItemViewHolder(val binding: CellRaldaVanLocationsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * state is the adapter's selectedRegion at the moment of binding.
         */
        fun bind(item: JSONObject, state: String?) {

            val language = AppConfig.language
            val direction = LocaleUtils.getTextDirection(language)
            LocaleUtils.getTextDirection(language)

            LocaleUtils.getLocalizedResources(language)

            // The cast holds because only this adapter creates ItemViewHolder.
            val adapter = bindingAdapter as RaldaVanLocationsAdapter

            binding.run {
                root.setOnClickListener { adapter.listener?.invoke(item) }

                // Exactly "en" selects the first ticket drawable. Any other language code,
                // including an empty one, gets the second.
                if (language == "en"){
                    AppUtils.loadImage(
                        ticketImage,
                        R.drawable.ticket_image_summer_sport,
                        null,
                        null,
                        30
                    )
                }
                else{
                    AppUtils.loadImage(
                        ticketImage,
                        R.drawable.ic_summer_sport_ticket_ar,
                        null,
                        null,
                        30
                    )
                }

                // The branches compare strings by value and the first match wins. Each branch
                // gives the ticket and the arrow the same colour, so the two images always match.
                if(state == HealthState.stateTagFive){
                    ticketImage.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#F8A41E")) //Orange
                    arrowImage.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#F8A41E")) //Orange
                }else if(state == HealthState.stateTagFour){
                    ticketImage.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#1D1D1D")) //Black
                    arrowImage.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#1D1D1D")) //Black
                }else if(state == HealthState.stateTagThree){
                    ticketImage.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#29ABE2")) //#29ABE2
                    arrowImage.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#29ABE2")) //#29ABE2
                }
                else if(state == HealthState.stateTagTwo){
                    ticketImage.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#FEE630")) //#FEE630
                    arrowImage.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#FEE630")) //#FEE630
                }else if(state == HealthState.stateTagOne){
                    ticketImage.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#36454F")) //#36454F
                    arrowImage.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#36454F")) //#36454F
                // stateTagSeven and any other state use #A4044B
                }else {
                    ticketImage.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#A4044B")) // #A4044B
                    arrowImage.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#A4044B")) // #A4044B
                }


                locationNameText.apply {
                    typeface = TypefaceHelper.getTypeface(language)
                    textDirection = direction

                    val key = "title"
                    // getString throws JSONException when "title" is missing, while optString used
                    // elsewhere would return a default instead.
                    text = item.getString(key)

                }


            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            CellRaldaVanLocationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(locationList[position], selectedRegion)

    }
}
