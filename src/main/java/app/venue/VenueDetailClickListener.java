/*
 * Click listener shared by several controls on the venue detail screen; clickType chooses what a
 * tap does. Value 0 navigates back and 1 navigates to booking. Value 2 opens the map only when
 * both coordinates are present, 3 opens the phone dialer, and any other value opens an email
 * chooser. Each branch reads the fragment's fields at click time, so values set after the listener
 * is attached are still used.
 */
package app.venue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;
import com.alvedex.sportsforall.ui.venuedetail.VenueDetailFragment;

import kotlin.text.StringsKt;

public final class VenueDetailClickListener implements View.OnClickListener {
    
    public final int clickType;
    public final VenueDetailFragment fragment;

    public VenueDetailClickListener(VenueDetailFragment detailFragment, int clickType) {
        this.clickType = clickType;
        this.fragment = detailFragment;
    }

    @Override
    public final void onClick(View view) {
        VenueDetailFragment fragment = this.fragment;
        switch (this.clickType) {
            case 0:
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            case 1: {
                NavController navController = NavHostFragment.findNavController(fragment);
                String venueId = fragment.venueId;
                // String.valueOf converts venueName to its text form before it goes into the
                // Bundle.
                String venueName = String.valueOf(fragment.venueName);
                navController.navigate(new VenueDetailToBookingAction(venueId, venueName));
                break;
            }
            case 2: {
                // openingHours and emailAddress are passed as the lati and longi arguments.
                // Navigation happens only when both are non-null, while place may be null.
                String lati = fragment.openingHours;
                if (lati != null) {
                    String longi = fragment.emailAddress;
                    if (longi != null) {
                        VenueDetailToMapAction direction = new VenueDetailToMapAction(lati, longi, fragment.place);
                        NavHostFragment.findNavController(fragment).navigate(direction);
                    }
                }
                break;
            }
            case 3: {
                String phone = fragment.website;
                // Skips both a null value and the literal text "null", so the dialer opens only
                // for a real value.
                if (phone != null && !phone.equals("null")) {
                    String current = fragment.website;
                    // The trimmed value becomes the scheme-specific part of a tel: URI; for
                    // example, " 555 " becomes tel:555. ACTION_DIAL only fills in the dialer and
                    // does not place the call.
                    Uri uri = Uri.fromParts("tel", current != null ? StringsKt.trim((CharSequence) current).toString() : null, null);
                    Intent intent = new Intent("android.intent.action.DIAL", uri);
                    fragment.startActivity(intent);
                }
                break;
            }
            // Any clickType outside 0 to 3 lands here; category is used as the mailto address,
            // with the same null and "null" checks.
            default: {
                String email = fragment.category;
                if (email != null && !email.equals("null")) {
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:" + fragment.category));
                    // The chooser lets the user pick a mail app, and its title is empty.
                    Intent sendIntent = Intent.createChooser(intent, "");
                    fragment.startActivity(sendIntent);
                }
                break;
            }
        }
    }
}
