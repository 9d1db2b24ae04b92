/*
 * Navigation directions from the contact screen to the map screen, carrying three strings under
 * the bundle keys "lati", "longi" and "place". The action id is the same constant for every
 * instance, so equals and hashCode depend only on the three strings.
 */
package app.contactus;

import android.os.Bundle;

import f.HashUtils;
import a9.ArgumentChecks;

import com.alvedex.sportsforall.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionContactUsToMapView implements NavDirections {
    public final int actionId;
    public final String latitude;
    public final String longitude;
    public final String place;

    /**
     * Argument order is latitude, longitude, place. ContactUsClickListener passes the fragment's
     * nameText and messageText in the first two positions.
     */
    public ActionContactUsToMapView(String latitude, String longitude, String place) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.place = place;
        this.actionId = R.id.action_fragmentContactUs_to_mapViewFragment2;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("lati", this.latitude);
        bundle.putString("longi", this.longitude);
        bundle.putString("place", this.place);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionContactUsToMapView)) {
            return false;
        }
        ActionContactUsToMapView actionContactUsToMapView = (ActionContactUsToMapView) obj;
        if (!Intrinsics.areEqual(this.latitude, actionContactUsToMapView.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, actionContactUsToMapView.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.place, actionContactUsToMapView.place)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // latitude and place are dereferenced directly, so a null in either one throws here.
        // equals, in contrast, accepts nulls through Intrinsics.areEqual.
        return this.place.hashCode() + HashUtils.accumulate(this.longitude, this.latitude.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The printed label is not the class name, so log searches should look for
        // ActionFragmentContactUsToMapViewFragment2.
        StringBuilder sb = new StringBuilder("ActionFragmentContactUsToMapViewFragment2(lati=");
        sb.append(this.latitude);
        sb.append(", longi=");
        sb.append(this.longitude);
        sb.append(", place=");
        return ArgumentChecks.appendClosing(sb, this.place, ')');
    }
}
