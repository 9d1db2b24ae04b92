/*
 * Turns a banner button press, given as a flag and a target string, into an action. A set flag
 * opens the target as a URI; otherwise the first keyword found in the target picks what happens.
 * Two keywords build a FilterItem from copied event data, publish it through
 * FilterState.selectedRange and navigate to the book-now screen with a section name. The other
 * keywords navigate to fixed destinations or open a map query, and a target with no known keyword
 * does nothing. Checked JSON errors are rethrown unchecked.
 */
package app.discover.actions;

import kotlin.jvm.functions.Function2;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.booknow.FilterState;
import app.callbacks2.HealthState;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import app.venue.FilterItem;

import dialogs.DialogUtils;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.discoverapp.DiscoverAppFragment;

import coroutine.context.NavigationUtils;

import kotlin.text.StringsKt;

import java.util.ArrayList;

import util.NullChecks;

import kotlin.Unit;

import org.json.JSONObject;


import core.AppConfig;

/**
 * Handles a click on a discover banner: opens a link or navigates to the named section.
 */
public final class DiscoverAppClickHandler implements Function2 {
    public final DiscoverAppFragment fragment;

    public DiscoverAppClickHandler(DiscoverAppFragment discoverAppFragment) {
        this.fragment = discoverAppFragment;
    }

    @Override
    public final Object invoke(Object isLink, Object value) {
        try {
            // isLink must be a non-null Boolean, since unboxing null throws.
            boolean booleanValue = (Boolean) isLink;
            String target = (String) value;
            Log.d("onButtonClicked", "onButtonClicked: " + booleanValue + "," + target);
            DiscoverAppFragment discoverAppFragment = this.fragment;
            if (booleanValue) {
                // Fires ACTION_VIEW on the raw target. If no installed app handles the URI,
                // startActivity throws ActivityNotFoundException.
                discoverAppFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(target)));
            } else if (StringsKt.contains(target, "AlFurjan", false)) {
                // populateEvents runs on the fragment before events and unusedList are read. This
                // branch passes true, false, and the Tickets branch passes false, true.
                DiscoverAppFragment.populateEvents(discoverAppFragment, true, false);
                ArrayList events = discoverAppFragment.events;
                ArrayList eventCopies = new ArrayList(events.size());
                for (JSONObject jSONObject : (ArrayList<JSONObject>) events) {
                    // Serialising and reparsing each object gives the FilterItem its own copies,
                    // so later edits to the fragment's objects do not reach the published filter.
                    // toString(0) can throw JSONException.
                    eventCopies.add(new JSONObject(jSONObject.toString(0)));
                }
                ArrayList eventList = new ArrayList(eventCopies);
                ArrayList others = discoverAppFragment.unusedList;
                ArrayList otherCopies = new ArrayList(others.size());
                for (JSONObject jSONObject : (ArrayList<JSONObject>) others) {
                    otherCopies.add(new JSONObject(jSONObject.toString(0)));
                }
                ArrayList otherList = new ArrayList(otherCopies);
                FilterItem filterItem = new FilterItem(0L, 0L, 0, 0, eventList, otherList);
                // The filter is published before navigating, so it is already set when the
                // destination reads it.
                FilterState.selectedRange.setValue(filterItem);
                DialogUtils.findNavController(discoverAppFragment).navigate(new ActionToBookNow("Venue"));
                // Cleared only after navigate returns. If navigate throws because the current
                // destination lacks this action, the flag keeps its old value.
                HealthState.loggedIn = false;
                Log.d("fabClick", "fabClick: " + filterItem);
            } else if (StringsKt.contains(target, "Tickets", false)) {
                DiscoverAppFragment.populateEvents(discoverAppFragment, false, true);
                ArrayList events = discoverAppFragment.events;
                ArrayList eventCopies = new ArrayList(events.size());
                for (JSONObject jSONObject : (ArrayList<JSONObject>) events) {
                    eventCopies.add(new JSONObject(jSONObject.toString(0)));
                }
                ArrayList eventList = new ArrayList(eventCopies);
                ArrayList others = discoverAppFragment.unusedList;
                ArrayList otherCopies = new ArrayList(others.size());
                for (JSONObject jSONObject : (ArrayList<JSONObject>) others) {
                    otherCopies.add(new JSONObject(jSONObject.toString(0)));
                }
                ArrayList otherList = new ArrayList(otherCopies);
                FilterItem filterItem = new FilterItem(0L, 0L, 0, 0, eventList, otherList);
                FilterState.selectedRange.setValue(filterItem);
                DialogUtils.findNavController(discoverAppFragment).navigate(new ActionToBookNow("Events"));
                HealthState.loggedIn = false;
            } else if (StringsKt.contains(target, "Dashboard", false)) {
                // Dashboard and the Challange target go through NavigationUtils with a plain
                // action id and no arguments.
                NavigationUtils.navigate(R.id.action_discoverAppFragment_to_dashboardFragment, DialogUtils.findNavController(discoverAppFragment));
            } else if (StringsKt.contains(target, "Communities", false)) {
                NavController navController = DialogUtils.findNavController(discoverAppFragment);
                NavDirections action = new DiscoverToCommunitiesAction();
                navController.navigate(action);
            } else if (StringsKt.contains(target, "Challange", false)) {
                NavigationUtils.navigate(R.id.action_discoverAppFragment_to_expoChallengeFragment, DialogUtils.findNavController(discoverAppFragment));
            } else if (StringsKt.contains(target, "Calendar", false)) {
                NavController navController = DialogUtils.findNavController(discoverAppFragment);
                NavDirections action = new DiscoverToCalendarAction();
                navController.navigate(action);
            } else if (StringsKt.contains(target, "Map", false)) {
                // Builds a geo URI from fixed coordinates and a search term chosen by language:
                // "Park" when AppConfig.language is "en", and another fixed string otherwise.
                Uri uri = Uri.parse("geo:25.310363715196228, 51.229431023904986?q="
                        .concat(NullChecks.equal(AppConfig.language, "en") ? "Park" : "\u062d\u062f\u064a\u0642\u0629"));
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // Restricts the intent to one app package. If that app is missing, startActivity
                // throws ActivityNotFoundException instead of offering another handler.
                intent.setPackage("com.google.android.apps.maps");
                discoverAppFragment.startActivity(intent);
            }
            // Every target, handled or unmatched, returns Unit.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception such as JSONException without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure this cast never fails, so the JSONException from toString(0) leaves
        // invoke unwrapped.
        throw (T) thrown;
    }
}
