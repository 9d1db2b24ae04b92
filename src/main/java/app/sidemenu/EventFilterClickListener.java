/*
 * Handles a tap on one of the side-menu booking entries and opens the booking screen with a
 * filter. The kind fixed at construction picks one of three paths: 0 calls
 * populateEventList(false, true) and passes type "Events", 1 calls populateEventList(true, false)
 * and passes "Venue", and any other value calls populateEventList(false, false) and passes "All".
 * Every path then deep-copies the fragment's eventItems and pendingItems and publishes them in a
 * FilterItem on FilterState.selectedRange. It then rebuilds the nested navigation graph, navigates
 * to bookNowFragment, calls animateMenuOpen and clears HealthState.loggedIn. Any throwable,
 * including the checked JSONException from the copy, leaves onClick unchanged through rethrow.
 */
package app.sidemenu;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import app.booknow.FilterState;


import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;

import kotlin.Pair;
import kotlin.reflect.KProperty;

import app.callbacks2.HealthState;

import kotlin.jvm.internal.Intrinsics;

import app.venue.FilterItem;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Holds strong references to the fragment and the controller for as long as the clicked view keeps
 * this listener.
 */
public final class EventFilterClickListener implements View.OnClickListener {
    // Selects which booking filter this listener applies.
    public final int kind;
    public final SideMenuFragment fragment;
    public final NavController controller;

    /**
     * Nothing is checked here; a null fragment or controller is only caught when a click reaches
     * the checkNotNullParameter calls in onClick, which throw before any list is touched or any
     * navigation happens.
     */
    public EventFilterClickListener(SideMenuFragment sideMenuFragment, NavController navController, int kind) {
        this.kind = kind;
        this.fragment = sideMenuFragment;
        this.controller = navController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        try {
            int i2 = this.kind;
            NavController navController = this.controller;
            SideMenuFragment sideMenuFragment = this.fragment;
            switch (i2) {
                case 0:
                    KProperty[] properties = SideMenuFragment.propertyReferences;
                    Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                    Intrinsics.checkNotNullParameter(navController, "$controller");
                    // Refills the fragment's lists before they are read below, with flags that
                    // differ per kind (false, true on this path); whatever this call leaves in
                    // eventItems and pendingItems is what gets copied.
                    sideMenuFragment.populateEventList(false, true);
                    i = FilterState.rangeMin;
                    // Deep-copy both item lists before publishing them
                    ArrayList list = sideMenuFragment.eventItems;
                    ArrayList arrayList = new ArrayList<>(list.size());
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // toString(0) writes each object as compact JSON text and the JSONObject
                        // constructor parses it back, so the copy holds fresh nested objects and
                        // arrays and later edits to the fragment's items do not reach the filter.
                        // Both calls can throw the checked JSONException, which goes to the catch
                        // below; an empty list gives an empty copy.
                        arrayList.add(new JSONObject(((JSONObject) it.next()).toString(0)));
                    }
                    ArrayList eventList = new ArrayList<>(arrayList);
                    ArrayList list2 = sideMenuFragment.pendingItems;
                    ArrayList arrayList2 = new ArrayList<>(list2.size());
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(new JSONObject(((JSONObject) it2.next()).toString(0)));
                    }
                    ArrayList pendingList = new ArrayList<>(arrayList2);
                    // Only the two copied lists carry data; the four numeric arguments start at
                    // zero on every path.
                    FilterItem value = new FilterItem(0L, 0L, 0, 0, eventList, pendingList);
                    // Set before the graph is replaced and the navigation runs, so the filter
                    // value is already in place when bookNowFragment is reached.
                    FilterState.selectedRange.setValue(value);
                    // A fresh graph is inflated on each click and its start destination is forced
                    // to discoverFragment, whatever the resource declares.
                    NavGraph graph = navController.getNavInflater().inflate(R.navigation.nested_navigation);
                    graph.setStartDestination(R.id.discoverFragment);
                    // Setting a new graph clears the controller's existing back stack;
                    // popBackStack with inclusive false then keeps the start destination and drops
                    // anything above it. After the navigate call below, the stack is
                    // discoverFragment then bookNowFragment, so Back returns to discoverFragment.
                    navController.setGraph(graph, null);
                    navController.popBackStack(graph.getStartDestination(), false);
                    // The "type" argument is the only difference the destination receives between
                    // the three paths: "Events" here, "Venue" for kind 1, "All" otherwise.
                    navController.navigate(R.id.bookNowFragment, com.bumptech.glide.UiHelpers.bundleOf(new Pair("type", "Events")));
                    SideMenuFragment.animateMenuOpen(sideMenuFragment);
                    // Cleared on every path after navigation, so any tap on these entries leaves
                    // HealthState.loggedIn false.
                    HealthState.loggedIn = false;
                    return;
                // Kind 1 repeats the kind 0 sequence, except that populateEventList gets (true,
                // false) and the type argument is "Venue".
                case 1:
                    KProperty[] properties2 = SideMenuFragment.propertyReferences;
                    Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                    Intrinsics.checkNotNullParameter(navController, "$controller");
                    i = FilterState.rangeMin;
                    sideMenuFragment.populateEventList(true, false);
                    ArrayList list3 = sideMenuFragment.eventItems;
                    ArrayList arrayList3 = new ArrayList<>(list3.size());
                    Iterator it3 = list3.iterator();
                    while (it3.hasNext()) {
                        arrayList3.add(new JSONObject(((JSONObject) it3.next()).toString(0)));
                    }
                    ArrayList eventList2 = new ArrayList<>(arrayList3);
                    ArrayList list4 = sideMenuFragment.pendingItems;
                    ArrayList arrayList4 = new ArrayList<>(list4.size());
                    Iterator it4 = list4.iterator();
                    while (it4.hasNext()) {
                        arrayList4.add(new JSONObject(((JSONObject) it4.next()).toString(0)));
                    }
                    ArrayList pendingList2 = new ArrayList<>(arrayList4);
                    FilterItem value2 = new FilterItem(0L, 0L, 0, 0, eventList2, pendingList2);
                    FilterState.selectedRange.setValue(value2);
                    NavGraph graph2 = navController.getNavInflater().inflate(R.navigation.nested_navigation);
                    graph2.setStartDestination(R.id.discoverFragment);
                    navController.setGraph(graph2, null);
                    navController.popBackStack(graph2.getStartDestination(), false);
                    navController.navigate(R.id.bookNowFragment, com.bumptech.glide.UiHelpers.bundleOf(new Pair("type", "Venue")));
                    SideMenuFragment.animateMenuOpen(sideMenuFragment);
                    HealthState.loggedIn = false;
                    return;
                // Any kind other than 0 or 1, negative values included, lands here with flags
                // (false, false) and type "All".
                default:
                    KProperty[] properties3 = SideMenuFragment.propertyReferences;
                    Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                    Intrinsics.checkNotNullParameter(navController, "$controller");
                    i = FilterState.rangeMin;
                    sideMenuFragment.populateEventList(false, false);
                    ArrayList list5 = sideMenuFragment.eventItems;
                    ArrayList arrayList5 = new ArrayList<>(list5.size());
                    Iterator it5 = list5.iterator();
                    while (it5.hasNext()) {
                        arrayList5.add(new JSONObject(((JSONObject) it5.next()).toString(0)));
                    }
                    ArrayList eventList3 = new ArrayList<>(arrayList5);
                    ArrayList list6 = sideMenuFragment.pendingItems;
                    ArrayList arrayList6 = new ArrayList<>(list6.size());
                    Iterator it6 = list6.iterator();
                    while (it6.hasNext()) {
                        arrayList6.add(new JSONObject(((JSONObject) it6.next()).toString(0)));
                    }
                    ArrayList pendingList3 = new ArrayList<>(arrayList6);
                    FilterItem value3 = new FilterItem(0L, 0L, 0, 0, eventList3, pendingList3);
                    FilterState.selectedRange.setValue(value3);
                    NavGraph graph3 = navController.getNavInflater().inflate(R.navigation.nested_navigation);
                    graph3.setStartDestination(R.id.discoverFragment);
                    navController.setGraph(graph3, null);
                    navController.popBackStack(graph3.getStartDestination(), false);
                    navController.navigate(R.id.bookNowFragment, com.bumptech.glide.UiHelpers.bundleOf(new Pair("type", "All")));
                    SideMenuFragment.animateMenuOpen(sideMenuFragment);
                    HealthState.loggedIn = false;
                    return;
            }
        } catch (Throwable th) {
            // rethrow never returns normally; writing throw here lets the method compile without a
            // return or a throws clause, while callers still receive the original exception object
            // rather than a wrapper.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged, checked exceptions included.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the JVM throws
        // the original object as it is.
        throw (T) thrown;
    }
}
