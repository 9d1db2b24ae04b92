/*
 * Shared click handler for many views of the discover screen: the index fixed at construction
 * decides, on each click, which action runs against the owning DiscoverFragment. Index 0 opens the
 * side menu and 1 to 3 navigate through the fragment's NavController. Index 4 opens a map
 * location, 5 to 8 open web pages, 9 shows the interactive map dialog, and 10 subscribes to expo
 * registration data. Any other index navigates to the expo events list. Every branch returns right
 * after its action, so a click triggers exactly one behaviour.
 */
package app.discover2;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import androidx.navigation.fragment.NavHostFragment;
import app.callbacks2.DispatchLambda;
import app.callbacks2.HealthState;
import app.calendar.widget.CallbackForwarder;
import app.interactivemap.InteractiveMapDialog;
import coroutine.context.NavigationUtils;
import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.discover.DiscoverFragment;
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;
import core.AppConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class DiscoverClickListener implements View.OnClickListener {
    public final int index;
    public final DiscoverFragment fragment;

    // The index selects which view of the discover screen this listener serves.
    public DiscoverClickListener(DiscoverFragment discoverFragment, int index) {
        this.index = index;
        this.fragment = discoverFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        DiscoverFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                // The result of requireActivity() must be a MainActivity, or this cast throws
                // ClassCastException.
                SideMenuFragment sideMenu = ((MainActivity) fragment.requireActivity()).sideMenu;
                // When the activity has no side menu, the click is ignored.
                if (sideMenu != null) {
                    SideMenuFragment.animateMenuOpen(sideMenu);
                }
                return;
            }
            case 1:
                NavigationUtils.navigate(R.id.action_discoverFragment_to_raldaVanListFragment, NavHostFragment.findNavController(fragment));
                return;
            case 2:
                NavigationUtils.navigate(R.id.action_discoverFragment_to_notificationFragment, NavHostFragment.findNavController(fragment));
                return;
            case 3:
                NavigationUtils.navigate(R.id.action_discoverFragment_to_discoverAppFragment, NavHostFragment.findNavController(fragment));
                return;
            case 4: {
                // The query text after the fixed coordinates depends on AppConfig.language: "en"
                // gets an English word, and any other language gets the escaped string.
                Uri uri = Uri.parse("geo:25.310363715196228, 51.229431023904986?q="
                        .concat(Objects.equals(AppConfig.language, "en") ? "Park" : "\u062d\u062f\u064a\u0642\u0629"));
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // Pinning the intent to one package means startActivity throws
                // ActivityNotFoundException when that app is not installed.
                intent.setPackage("com.google.android.apps.maps");
                fragment.startActivity(intent);
                return;
            }
            case 5:
                fragment.openUrl(DiscoverFragment.INSTAGRAM_URL);
                return;
            case 6:
                fragment.openUrl("https://www.facebook.com/ExampleOrganization/");
                return;
            case 7:
                fragment.openUrl(DiscoverFragment.TWITTER_URL);
                return;
            case 8:
                fragment.openUrl("https://www.youtube.com/@exampleorganization");
                return;
            case 9: {
                // Nothing happens unless the map is enabled. The log then records the URL and the
                // flag, and the inner check also requires a non-empty URL, so an enabled map with
                // an empty URL only logs.
                if (fragment.isInteractiveMapEnabled()) {
                    StringBuilder builder = new StringBuilder("setPopUpInteractiveMapDialog: URL ");
                    Log.d("DiscoverFragment", builder.append(fragment.isInteractiveMapUrlActive).append(", Enabled :")
                            .append(fragment.isInteractiveMapEnabled()).toString());
                    if (fragment.isInteractiveMapUrlActive.length() > 0 && fragment.isInteractiveMapEnabled()) {
                        InteractiveMapDialog dialog = new InteractiveMapDialog();
                        // The dialog URL is the fragment's base URL, then "/", then the language
                        // code; for example, base B with language "en" gives "B/en".
                        dialog.url = new StringBuilder().append(fragment.isInteractiveMapUrlActive).append('/')
                                .append(AppConfig.language).toString();
                        dialog.show(fragment.getChildFragmentManager(), "InteractiveMapDialog");
                    }
                }
                return;
            }
            case 10: {
                // Today's date is formatted as dd/MM/yyyy in the device's default locale and
                // handed, together with the fragment, to the callback.
                Date time = Calendar.getInstance().getTime();
                String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(time);
                androidx.lifecycle.MutableLiveData liveData = HealthState.expoRegisteredData;
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                DispatchLambda callback = new DispatchLambda(6, fragment, today);
                // Observing with the view lifecycle owner removes the observer when the fragment's
                // view is destroyed. Each click adds a new observer, and LiveData immediately
                // delivers the current value to it if one has been set.
                liveData.observe(owner, new CallbackForwarder(24, callback));
                return;
            }
            default:
                NavigationUtils.navigate(R.id.action_discoverFragment_to_expoEventsListingFragment, NavHostFragment.findNavController(fragment));
                return;
        }
    }
}
