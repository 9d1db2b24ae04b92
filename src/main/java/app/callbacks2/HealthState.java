/*
 * Keeps process-wide app state in static fields: plain boolean flags, plus MutableLiveData holders
 * of Boolean and Double values that other classes read, post to and observe directly. It also
 * offers stateless helpers that map a weather icon code to a drawable resource id, flatten a JSON
 * string array into one comma-separated string, and log a screen_view event to Firebase Analytics.
 * Because every field is static, all callers share one copy for the life of the process.
 */
package app.callbacks2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class HealthState {

    /**
     * MainActivityCallback sets this before it launches the expo registration check, so later true
     * emissions of that callback do not start the check again while this stays true.
     */
    public static boolean updateStarted;
    public static boolean ready;
    public static boolean loggedIn;
    public static boolean firstLaunch;
    public static boolean connectDialogShown;

    /**
     * Every Boolean holder starts at FALSE, so getValue returns a non-null value until someone
     * posts null; callers that compare against Boolean.TRUE treat the initial state as not done.
     */
    public static final MutableLiveData healthConnectedData = new MutableLiveData(Boolean.FALSE);
    public static final MutableLiveData authData = new MutableLiveData(Boolean.FALSE);
    public static final MutableLiveData syncedData = new MutableLiveData(Boolean.FALSE);
    public static final MutableLiveData expoRegisteredData = new MutableLiveData(Boolean.FALSE);
    public static final MutableLiveData notificationData = new MutableLiveData(Boolean.FALSE);
    public static final MutableLiveData permissionData = new MutableLiveData(Boolean.FALSE);
    public static final MutableLiveData loginData = new MutableLiveData(Boolean.FALSE);
    public static final ArrayList pendingRequests = new ArrayList();

    /**
     * Steps and calories start at 0.0, so the expo registration check in MainActivityCallback has
     * numbers even before any value is posted.
     */
    public static final MutableLiveData stepsData = new MutableLiveData(Double.valueOf(0.0d));
    public static final MutableLiveData caloriesData = new MutableLiveData(Double.valueOf(0.0d));
    public static final MutableLiveData goalData = new MutableLiveData(Boolean.FALSE);
    /**
     * Created without an initial value, so getValue returns null until the first post, unlike the
     * neighbouring holders.
     */
    public static final MutableLiveData stepsLiveData = new MutableLiveData();

    public static final String stateTagOne = "2";
    public static final String stateTagTwo = "3";
    public static final String stateTagThree = "4";
    public static final String stateTagFour = "5";
    public static final String stateTagFive = "6";
    public static final String stateTagSix = "2";
    public static final String stateTagSeven = "7";

    public static final MutableLiveData bannerData = new MutableLiveData(Boolean.FALSE);
    public static final MutableLiveData interactiveMapLiveData = new MutableLiveData(Boolean.FALSE);
    public static final MutableLiveData syncedLiveData = new MutableLiveData(Boolean.FALSE);
    /** The expo registration status under the name the expo screens read. */
    public static final MutableLiveData expoStatus = authData;
    public static boolean refreshEnabled = true;

    public static final MutableLiveData getStepsLiveData() {
        return stepsLiveData;
    }

    // Maps a weather icon code to its drawable resource, or null for unknown codes
    public static Integer weatherIconResId(String str) {
        // A null code returns null, and so does any code outside the 18 listed cases, through the
        // default branch; each listed code has its own resource id. The string switch matches
        // exactly and is case sensitive, so "10n" hits its case while "10N" falls to default.
        if (str != null) {
            int iconResId;
            switch (str) {
                case "01d":
                    iconResId = 2131231571;
                    break;
                case "01n":
                    iconResId = 2131231572;
                    break;
                case "02d":
                    iconResId = 2131231573;
                    break;
                case "02n":
                    iconResId = 2131231574;
                    break;
                case "03d":
                    iconResId = 2131231577;
                    break;
                case "03n":
                    iconResId = 2131231578;
                    break;
                case "04d":
                    iconResId = 2131231569;
                    break;
                case "04n":
                    iconResId = 2131231570;
                    break;
                case "09d":
                    iconResId = 2131231579;
                    break;
                case "09n":
                    iconResId = 2131231580;
                    break;
                case "10d":
                    iconResId = 2131231575;
                    break;
                case "10n":
                    iconResId = 2131231576;
                    break;
                case "11d":
                    iconResId = 2131231583;
                    break;
                case "11n":
                    iconResId = 2131231584;
                    break;
                case "13d":
                    iconResId = 2131231581;
                    break;
                case "13n":
                    iconResId = 2131231582;
                    break;
                case "50d":
                    iconResId = 2131231036;
                    break;
                case "50n":
                    iconResId = 2131231037;
                    break;
                default:
                    return null;
            }
            return Integer.valueOf(iconResId);
        }
        return null;
    }

    /**
     * Reads the key with opt, so a missing key or a non-array value returns null instead of
     * throwing. Only String elements are kept; numbers, objects and JSON nulls are skipped, and
     * the rest are joined with ", ". For example ["a", 3, "b"] gives "a, b", while an empty array,
     * or one with no strings, gives the empty string rather than null.
     */
    public static final String optStringList(JSONObject json, String str) {
        JSONArray array;
        Object opt = json.opt(str);
        if (opt instanceof JSONArray) {
            array = (JSONArray) opt;
        } else {
            array = null;
        }
        if (array != null) {
            ArrayList list = new ArrayList();
            int length = array.length();
            for (int index = 0; index < length; index++) {
                Object item = array.opt(index);
                String value = null;
                if (item instanceof String) {
                    value = (String) item;
                }
                if (value != null) {
                    list.add(value);
                }
            }
            return String.join(", ", list);
        }
        return null;
    }

    public static final MutableLiveData getSyncedLiveData() {
        return syncedLiveData;
    }

    public static final MutableLiveData getAuthData() {
        return authData;
    }

    /**
     * Logs a screen_view event whose screen_name is the given string and whose screen_class is
     * always "MainActivity", whatever screen is reported; the null check throws if getInstance
     * returns null.
     */
    public static final void logScreenView(Context context, String str) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", str);
        bundle.putString("screen_class", "MainActivity");
        instance.logEvent("screen_view", bundle);
    }
}
