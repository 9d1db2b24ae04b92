/*
 * Builds the custom info window shown above a map marker. Each call inflates a fresh layout, puts
 * the marker's title in bold and, when the marker carries an Event as its tag, that event's status
 * in regular type. Both fonts are chosen for the app's current locale.
 */
package com.alvedex.sportsforall.ui.interactive_map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.LayoutInteractiveInfowindowBinding
import com.alvedex.sportsforall.model.Event
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import org.json.JSONException

class InteractiveInfoWindowAdapter(private val context: Context?) : GoogleMap.InfoWindowAdapter {

    /**
     * Holds the binding from the latest getInfoWindow call; it is overwritten on every call.
     */
    lateinit var binding: LayoutInteractiveInfowindowBinding


    /**
     * getInfoWindow returns a view, so the map uses that view for the whole window and does not
     * fall back to this method.
     */
    override fun getInfoContents(marker: Marker) = null

    override fun getInfoWindow(marker: Marker): View? {

        val inflater = LayoutInflater.from(context)
        binding = LayoutInteractiveInfowindowBinding.inflate(inflater, null, false)
        binding.tvTitle.text = marker.title
        binding.tvTitle.typeface = TypefaceLoader.boldFont(QsfaApplication.getLocale())

        try {

            // A null tag leaves the status text empty.
            val myEvent = marker.tag as Event?;
            binding.tvStatusText.text = myEvent?.eventStatus

            binding.tvStatusText.typeface = TypefaceLoader.regularFont(QsfaApplication.getLocale())

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return binding.root
    }
}
