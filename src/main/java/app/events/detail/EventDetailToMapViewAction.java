/*
 * Navigation direction from event detail to the map view, carrying latitude, longitude and place
 * name as strings. getArguments writes them into a fresh Bundle under the keys lati, longi and
 * place, and getActionId returns the fixed action resource id. equals and hashCode use the same
 * three strings.
 */
package app.events.detail;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

import a9.ArgumentChecks;

import f.HashUtils;

import androidx.navigation.NavDirections;

import util.NullChecks;

public final class EventDetailToMapViewAction implements NavDirections {
    /**
     * Coordinates are kept as text, so the receiver must parse them; no numeric check is made
     * here.
     */
    public final String lati;
    public final String longi;
    public final String place;
    public final int actionId;

    public EventDetailToMapViewAction(String str, String str2, String str3) {
        this.lati = str;
        this.longi = str2;
        this.place = str3;
        this.actionId = R.id.action_eventDetailsFragment_to_mapViewFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventDetailToMapViewAction)) {
            return false;
        }
        EventDetailToMapViewAction eventDetailToMapViewAction = (EventDetailToMapViewAction) obj;
        return NullChecks.equal(this.lati, eventDetailToMapViewAction.lati) && NullChecks.equal(this.longi, eventDetailToMapViewAction.longi) && NullChecks.equal(this.place, eventDetailToMapViewAction.place);
    }

    @Override
    public final int hashCode() {
        // The hash takes lati's hash times 31, combines longi into it with multiplier 31, then
        // adds place's hash.
        return this.place.hashCode() + HashUtils.combineString(this.longi, this.lati.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionEventDetailsFragmentToMapViewFragment(lati=");
        builder.append(this.lati);
        builder.append(", longi=");
        builder.append(this.longi);
        builder.append(", place=");
        return ArgumentChecks.finishToString(builder, this.place, ')');
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("lati", this.lati);
        bundle.putString("longi", this.longi);
        bundle.putString("place", this.place);
        return bundle;
    }
}
