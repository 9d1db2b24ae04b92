/*
 * Collects static helpers used across the app: view tweaks such as visibility, rounded outlines,
 * layout direction, debounced clicks and image loading from resources or Glide; JSON parsers that
 * turn server arrays and objects into model lists; and Play services Maps setup. The Maps setup
 * shares two static caches, appContext and cachedCreator. loadCreator resolves the module context
 * through loadMapsContext and reuses the same creator on later calls. The remaining members stand
 * alone: argument and range checks, a permission check that also consults app ops, RecyclerView
 * scrollbar math, and file helpers that create a temp font file, copy a stream into it and
 * memory-map a content URI.
 */
package app.util;

import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.PausingDispatcherKt;

import app.dashboard.DashboardDataPoint;
import app.filechooser.DebouncedClickListener;
import app.health.AggregateSum;
import app.health.HealthData;
import app.health.Measurement;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.api.community.data.CommunitySearchModel;
import com.alvedex.sportsforall.health.dashboard.SipsData;
import com.alvedex.sportsforall.health.dashboard.WaterConsumption;
import com.alvedex.sportsforall.health.dashboard.WaterSipData;
import com.alvedex.sportsforall.model.TelvaRa;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.maps.zzc;


import core.AppConfig;




import com.bumptech.glide.load.engine.DiskCacheStrategy;


import com.google.android.gms.dynamic.ObjectWrapper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import functions.UnaryFunction;


import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import locale.LocaleUtils;


import mapsinternal.CreatorProxy;

import a9.ArgumentChecks;
import com.google.android.gms.dynamite.DynamiteModule;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesUtilLight;





import app.ui.RoundedOutlineProvider;

import util.NullChecks;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AppUtils {
    /**
     * Module context cached by loadMapsContext. Once it is non-null it is returned for every later
     * call, whatever Context the caller passes. A null result is stored too, but the non-null
     * check means the next call simply tries to load again.
     */
    public static Context appContext;
    /**
     * Creator stored by loadCreator once the dynamic class is instantiated. Later calls return it
     * without checking Play services availability again.
     */
    public static CreatorProxy cachedCreator;
    public static WeakReference cachedContextRef;

    /**
     * Returns the dp-to-pixel scale of the view's resources. For example, it is 3.0 on a screen
     * where 1dp is drawn as 3px.
     */
    public static final float getDensity(View view) {
        Context context = view.getContext();
        NullChecks.requireNonNullMessage(context, "getContext(...)");
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Creates an empty, uniquely named file in the cache directory. Returns null when there is no
     * cache directory or when no name could be claimed.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The prefix mixes process and thread ids so that concurrent callers try different names.
        // For example, pid 1234 and tid 56 give .font1234-56- and then files .font1234-56-0
        // onward.
        String sb = ".font" + android.os.Process.myPid() + '-' + android.os.Process.myTid() + '-';
        // Tries suffixes 0 to 99. createNewFile returns false when the name already exists, and an
        // IOException on one suffix just moves on to the next.
        for (int i2 = 0; i2 < 100; i2++) {
            File file = new File(cacheDir, sb + i2);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        // Reached only after all 100 names were taken or failed.
        return null;
    }

    /** Runs block once the lifecycle is at least in state (lifecycle-runtime's whenStateAtLeast, on the main dispatcher). */
    public static final Object launchInScope(Lifecycle lifecycle, Lifecycle.State state, Function2 block, Continuation continuation) {
        // From Java this returns either the block's result or the coroutine-suspended marker, and
        // the caller's continuation is resumed later when the lifecycle reaches the state.
        return PausingDispatcherKt.whenStateAtLeast(lifecycle, state, block, continuation);
    }

    // Each set bit of mask makes the matching argument fall back to its default
    public static void loadImage(ImageView imageView, Object obj, Integer num, Boolean bool, int mask) {
        // Used as Glide's placeholder when num is null.
        int placeholderId = R.drawable.placeholder;
        Integer placeholder = R.drawable.placeholder;
        // Bit 1 replaces the source with the default drawable id, which then takes the resource
        // branch below rather than Glide.
        if ((mask & 1) != 0) {
            obj = placeholder;
        }
        // Bit 2 makes the Glide placeholder the default drawable.
        if ((mask & 2) != 0) {
            num = placeholder;
        }
        Drawable drawable = null;
        // Bits 4 and 8 are the only way to turn on caching or fit-center. Without them both stay
        // null, which later means no caching and center-crop. For example, mask 0x04 gives
        // DiskCacheStrategy.ALL with the memory cache in use.
        Boolean cacheEnabled = (mask & 4) != 0 ? Boolean.TRUE : null;
        Boolean fitCenter = (mask & 8) != 0 ? Boolean.FALSE : null;
        // Bit 0x10 turns auto-mirroring off.
        if ((mask & 0x10) != 0) {
            bool = Boolean.FALSE;
        }
        // Integer sources are treated as drawable resource ids and set directly, bypassing Glide
        // and its placeholder. If the lookup yields null, the view is cleared.
        if (obj instanceof Integer) {
            LocaleUtils localeUtils = AppConfig.localeUtils;
            Number number = (Number) obj;
            // The drawable is looked up in the Resources that LocaleUtils.getLocalizedResources
            // returns for the configured app context, not in the view's own context.
            Resources resources = LocaleUtils.getLocalizedResources(AppConfig.context);
            Drawable loaded = androidx.core.content.res.ResourcesCompat.getDrawable(resources, number.intValue(), null);
            if (loaded != null) {
                // Auto-mirroring flips the drawable in right-to-left layouts. It is on only when
                // bool is true; null counts as false.
                loaded.setAutoMirrored(bool != null ? bool.booleanValue() : false);
                drawable = loaded;
            }
            imageView.setImageDrawable(drawable);
            return;
        }
        // Every non-Integer source (URL, file, Uri and so on) goes through Glide, with the request
        // tied to the view.
        RequestManager requestManager = Glide.with(imageView);
        requestManager.getClass();
        RequestBuilder options = requestManager.load(obj).placeholder(num != null ? num.intValue() : placeholderId);
        // Disk and memory caching move together. With cacheEnabled true the request uses
        // DiskCacheStrategy.ALL and the memory cache. Anything else uses NONE and skips the memory
        // cache, so the image is fetched again on every load.
        boolean fit = NullChecks.equal(fitCenter, Boolean.TRUE);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) (fit ? options.fitCenter() : options.centerCrop())).diskCacheStrategy(NullChecks.equal(cacheEnabled, Boolean.TRUE) ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE)).skipMemoryCache(!NullChecks.equal(cacheEnabled, Boolean.TRUE))).into(imageView);
    }

    /**
     * Applies to every view in the list the layout direction that LocaleUtils derives from str.
     * Each element must be a View, or the cast throws ClassCastException.
     */
    public static final void setLayoutDirections(String str, ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            View view = (View) it.next();
            NullChecks.requireNonNullParameter(view, "<this>");
            LocaleUtils localeUtils = AppConfig.localeUtils;
            view.setLayoutDirection(LocaleUtils.getLayoutDirection(str));
        }
    }

    public static final void setClickAction(View view, UnaryFunction onClick) {
        // Each call creates its own LongRef, so views passed in separate calls share no state
        // inside their DebouncedClickListener.
        view.setOnClickListener(new DebouncedClickListener(new kotlin.jvm.internal.Ref.LongRef(), onClick));
    }

    /**
     * A hidden view takes no layout space.
     */
    public static final void setViewVisible(View view, boolean z) {
        view.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    /**
     * Alias of setViewVisible.
     */
    public static final void maybeVisible(View view, boolean z) {
        setViewVisible(view, z);
    }

    /**
     * Alias of setViewVisible.
     */
    public static final void setVisible(View view, boolean z) {
        setViewVisible(view, z);
    }

    public static final void setOutlineRadiusDp(ImageView imageView, int i2) {
        // Converts dp to pixels with the view's density. For example, 8dp at density 2.0 gives a
        // 16px radius.
        setOutlineRadius(imageView, getDensity(imageView) * i2);
    }

    public static final void setOutlineRadius(View view, float radius) {
        NullChecks.requireNonNullParameter(view, "<this>");
        ViewOutlineProvider outlineProvider = view.getOutlineProvider();
        // An existing RoundedOutlineProvider is reused, so repeated calls only change its radius
        // instead of installing a new provider.
        RoundedOutlineProvider provider = outlineProvider instanceof RoundedOutlineProvider ? (RoundedOutlineProvider) outlineProvider : null;
        if (provider == null) {
            provider = new RoundedOutlineProvider(radius);
        }
        // Needed when the provider is reused, because it still holds the radius from an earlier
        // call.
        provider.radius = radius;
        view.setOutlineProvider(provider);
        // Without clipping, the outline only shapes the shadow and the content would keep square
        // corners.
        view.setClipToOutline(true);
    }

    public static final void setOutlineCircle(View view) {
        // Passes the largest float as the radius, so the corners are rounded as far as the view's
        // size allows.
        setOutlineRadius(view, Float.MAX_VALUE);
    }

    /**
     * Maps each array element to a CommunitySearchModel. id and members_count default to 0 when
     * absent, and the final flag is always false. getJSONObject throws JSONException on a
     * non-object element, which is rethrown unchecked, so one bad element aborts the whole parse.
     */
    public static ArrayList parseCommunitySearchModels(JSONArray jsonArray) {
        try {
            ArrayList arrayList = new ArrayList();
            int length = jsonArray.length();
            for (int i2 = 0; i2 < length; i2++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i2);
                NullChecks.requireNonNullMessage(jsonObject, "getJSONObject(...)");
                int optInt = jsonObject.optInt("id", 0);
                int optInt2 = jsonObject.optInt("members_count", 0);
                String name = com.bumptech.glide.JsonFieldReaders.readString(jsonObject, "name", false);
                String description = com.bumptech.glide.JsonFieldReaders.readString(jsonObject, "description", false);
                String image = com.bumptech.glide.JsonFieldReaders.readString(jsonObject, "image", false);
                String logo = com.bumptech.glide.JsonFieldReaders.readString(jsonObject, "logo", false);
                String location = com.bumptech.glide.JsonFieldReaders.readString(jsonObject, "location", false);
                // The constructor takes location before logo, the reverse of the order they are
                // read in.
                arrayList.add(new CommunitySearchModel(Integer.valueOf(optInt), Integer.valueOf(optInt2), name, description, image, location, logo, false));
            }
            return arrayList;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds one DashboardDataPoint per entry of the HealthAppsData array under Response.result,
     * merging server values with any local HealthData for the same calendar day. Returns null when
     * that path is missing or has the wrong types, and an empty list when the array is empty.
     */
    public static final ArrayList parseHealthData(JSONObject json, List originalHealthData) {
        ZonedDateTime zonedDateTime;
        Object obj;
        NullChecks.requireNonNullParameter(originalHealthData, "originalHealthData");
        Object responseValue = json.opt("Response");
        JSONObject response = (JSONObject) (responseValue instanceof JSONObject ? responseValue : null);
        Object resultValue = response != null ? response.opt("result") : null;
        JSONObject result = (JSONObject) (resultValue instanceof JSONObject ? resultValue : null);
        Object dataValue = result != null ? result.opt("HealthAppsData") : null;
        JSONArray healthAppsData = (JSONArray) (dataValue instanceof JSONArray ? dataValue : null);
        if (healthAppsData != null) {
            ArrayList arrayList = new ArrayList();
            int length = healthAppsData.length();
            for (int i2 = 0; i2 < length; i2++) {
                Object item = healthAppsData.opt(i2);
                JSONObject entry = (JSONObject) (item instanceof JSONObject ? item : null);
                // Elements that are not objects are skipped.
                if (entry != null) {
                    String dateText = com.bumptech.glide.JsonFieldReaders.readString(entry, "date", false);
                    if (dateText != null) {
                        try {
                            // The date is parsed in uuuu-MM-dd form and taken as local midnight in
                            // the device zone. A malformed date is logged and leaves zonedDateTime
                            // null, which later drops the entry.
                            zonedDateTime = LocalDate.from(DateTimeFormatter.ofPattern("uuuu-MM-dd").parse(dateText)).atStartOfDay(ZoneId.systemDefault());
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            zonedDateTime = null;
                        }
                    } else {
                        zonedDateTime = null;
                    }
                    String stepTimeText = com.bumptech.glide.JsonFieldReaders.readString(entry, "step_time", false);
                    // A missing step_time makes parse throw on null, and a malformed one throws a
                    // parse error. Both are caught and leave this time null without dropping the
                    // entry.
                    ChronoZonedDateTime chronoZonedDateTime = null;
                    try {
                        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("HH:mm:ss");
                        if (zonedDateTime != null) {
                            // The time of day is attached to the entry's own date in the device
                            // zone, so the step time falls on the same day as the data point.
                            chronoZonedDateTime = LocalTime.from(ofPattern.parse(stepTimeText)).atDate(zonedDateTime.toLocalDate()).atZone(ZoneId.systemDefault());
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    // Entries without a usable date produce no data point at all.
                    if (zonedDateTime != null) {
                        // Linear search for the first local record whose millis fall on the same
                        // year, month and day in the device zone. obj ends as null when none
                        // matches.
                        Iterator it = originalHealthData.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it.next();
                            ZonedDateTime ofInstant = ZonedDateTime.ofInstant(Instant.ofEpochMilli(((HealthData) obj).dateInMillis), ZoneId.systemDefault());
                            if (ofInstant.getYear() == zonedDateTime.getYear() && ofInstant.getMonthValue() == zonedDateTime.getMonthValue() && ofInstant.getDayOfMonth() == zonedDateTime.getDayOfMonth()) {
                                break;
                            }
                        }
                        HealthData healthData = (HealthData) obj;
                        long epochMilli = zonedDateTime.toInstant().toEpochMilli();
                        Integer steps = com.bumptech.glide.JsonFieldReaders.readInt(entry, "steps");
                        Double distanceValue = com.bumptech.glide.JsonFieldReaders.readDouble(entry, "distance");
                        Float distance = distanceValue != null ? Float.valueOf((float) distanceValue.doubleValue()) : null;
                        Float calorieValue;
                        AggregateSum calories = healthData != null ? healthData.calories : null;
                        // Calories prefer the local record's aggregate sum. The server's calorie
                        // field is read only when the record or its calories are missing.
                        if (calories != null) {
                            calorieValue = calories.sum;
                        } else {
                            Double calorie = com.bumptech.glide.JsonFieldReaders.readDouble(entry, "calorie");
                            calorieValue = calorie != null ? Float.valueOf((float) calorie.doubleValue()) : null;
                        }
                        Double durationValue = com.bumptech.glide.JsonFieldReaders.readDouble(entry, "duration");
                        Float duration = durationValue != null ? Float.valueOf((float) durationValue.doubleValue()) : null;
                        Long stepTime = chronoZonedDateTime != null ? Long.valueOf(chronoZonedDateTime.toInstant().toEpochMilli()) : null;
                        // Weight, heart rate and BMI come only from the local record, so they are
                        // null when no record exists for that day.
                        Measurement measurement = healthData != null ? healthData.weight : null;
                        Measurement measurement2 = healthData != null ? healthData.heartRate : null;
                        Measurement measurement3 = healthData != null ? healthData.bmi : null;
                        // The constructor takes heart rate before weight, which differs from the
                        // order of the local variables.
                        arrayList.add(new DashboardDataPoint(epochMilli, steps, distance, calorieValue, duration, stepTime, measurement2, measurement, measurement3));
                    }
                }
            }
            return arrayList;
        }
        return null;
    }

    /**
     * Loads the remote Maps objects.
     */
    public static CreatorProxy loadCreator(Context context) throws GooglePlayServicesNotAvailableException {
        ArgumentChecks.checkNotNull(context);
        Log.d("h", "preferredRenderer: ".concat("null"));
        // A cached creator is returned at once, skipping the availability check and the module
        // loading.
        CreatorProxy creator = cachedCreator;
        if (creator != null) {
            return creator;
        }
        int versionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        // Requires Play services at the given minimum version. Any non-zero status is thrown as
        // GooglePlayServicesNotAvailableException carrying that status.
        int status = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, 13400000);
        if (status != 0) {
            throw new GooglePlayServicesNotAvailableException(status);
        }
        Log.i("h", "Making Creator dynamically");
        // The class is loaded with the module context's class loader, because the implementation
        // lives in the loaded module rather than in the app.
        ClassLoader classLoader = loadMapsContext(context).getClassLoader();
        Object instance;
        try {
            ArgumentChecks.checkNotNull(classLoader);
            // Each reflection failure is turned into an IllegalStateException that names the
            // class.
            Class<?> loadClass = classLoader.loadClass("com.google.android.gms.maps.internal.CreatorImpl");
            try {
                instance = loadClass.newInstance();
            } catch (InstantiationException unused) {
                throw new IllegalStateException("Unable to instantiate the dynamic class ".concat(loadClass.getName()));
            } catch (IllegalAccessException unused2) {
                throw new IllegalStateException("Unable to call the default constructor of ".concat(loadClass.getName()));
            }
        } catch (ClassNotFoundException unused3) {
            throw new IllegalStateException("Unable to find dynamic class com.google.android.gms.maps.internal.CreatorImpl");
        }
        // The new instance is treated as a binder. queryLocalInterface returns it directly when it
        // already implements CreatorProxy; otherwise a CreatorProxy wraps the binder under the
        // ICreator descriptor.
        IBinder iBinder = (IBinder) instance;
        CreatorProxy proxy;
        if (iBinder == null) {
            proxy = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator");
            proxy = queryLocalInterface instanceof CreatorProxy ? (CreatorProxy) queryLocalInterface : new CreatorProxy(iBinder, "com.google.android.gms.maps.internal.ICreator");
        }
        // Cached before the initialization call below, so a later call returns this creator even
        // if that call threw.
        cachedCreator = proxy;
        try {
            // Sends the module's Resources, wrapped with ObjectWrapper, plus a fixed int in a
            // parcel through proxy.zzc with code 6. A RemoteException becomes an unchecked
            // RuntimeRemoteException.
            Context mapsContext = loadMapsContext(context);
            Resources resources = mapsContext.getResources();
            IInterface wrappedResources = ObjectWrapper.wrap(resources);
            Parcel zza = proxy.zza();
            zzc.zzg(zza, wrappedResources);
            zza.writeInt(12451000);
            proxy.zzc(6, zza);
        } catch (RemoteException e4) {
            throw new RuntimeRemoteException(e4);
        }
        return cachedCreator;
    }

    /**
     * Returns the Maps module context and caches it in appContext. It first loads maps_dynamite,
     * preferring the remote copy. On failure it falls back to the Play services package context
     * with include-code and ignore-security flags (3), and if that package is not found the result
     * is null.
     */
    public static Context loadMapsContext(Context con) {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        con.getApplicationContext();
        Context moduleContext = null;
        try {
            moduleContext = DynamiteModule.load(con, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.maps_dynamite").getModuleContext();
        } catch (Exception e4) {
            boolean reloaded = false;
            if (!"com.google.android.gms.maps_dynamite".equals("com.google.android.gms.maps_dynamite")) {
                try {
                    Log.d("h", "Attempting to load maps_dynamite again.");
                    moduleContext = DynamiteModule.load(con, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.maps_dynamite").getModuleContext();
                    reloaded = true;
                } catch (Exception e5) {
                    Log.e("h", "Failed to load maps module, use pre-Chimera", e5);
                    int versionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
                }
            } else {
                Log.e("h", "Failed to load maps module, use pre-Chimera", e4);
                int versionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            }
            // Without a successful retry, the package context is tried. NameNotFoundException
            // leaves the result null.
            if (!reloaded) {
                moduleContext = null;
                try {
                    moduleContext = con.createPackageContext("com.google.android.gms", 3);
                } catch (PackageManager.NameNotFoundException unused) {
                }
            }
        }
        appContext = moduleContext;
        return moduleContext;
    }

    /**
     * Maps each element to a TelvaRa. Numeric and string fields may be null when absent, while
     * shortVideo defaults to false. A non-object element aborts the parse with its JSONException
     * rethrown unchecked.
     */
    public static ArrayList parseHealthVideos(JSONArray jsonArray) {
        try {
            ArrayList arrayList = new ArrayList();
            int length = jsonArray.length();
            for (int i2 = 0; i2 < length; i2++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i2);
                NullChecks.requireNonNullMessage(jsonObject, "getJSONObject(...)");
                Integer id = com.bumptech.glide.JsonFieldReaders.readInt(jsonObject, "id");
                Integer featured = com.bumptech.glide.JsonFieldReaders.readInt(jsonObject, "featured");
                Integer calorie = com.bumptech.glide.JsonFieldReaders.readInt(jsonObject, "calorie");
                String title = com.bumptech.glide.JsonFieldReaders.readString(jsonObject, "title", false);
                String description = com.bumptech.glide.JsonFieldReaders.readString(jsonObject, "description", false);
                String type = com.bumptech.glide.JsonFieldReaders.readString(jsonObject, "type", false);
                String difficulty = com.bumptech.glide.JsonFieldReaders.readString(jsonObject, "difficulty", false);
                String duration = com.bumptech.glide.JsonFieldReaders.readString(jsonObject, "duration", false);
                String thumbnail = com.bumptech.glide.JsonFieldReaders.readString(jsonObject, "thumbnail", false);
                String video = com.bumptech.glide.JsonFieldReaders.readString(jsonObject, "video", false);
                boolean shortVideo = jsonObject.optBoolean("shortVideo");
                // The constructor takes description before title, the reverse of the read order.
                arrayList.add(new TelvaRa(id, description, title, type, featured, calorie, difficulty, duration, thumbnail, video, Boolean.valueOf(shortVideo)));
            }
            return arrayList;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds WaterSipData from an object that may be null. A null input yields an instance with
     * every field null instead of throwing.
     */
    public static final WaterSipData parseWaterSipData(JSONObject jsonObject) {
        try {
            ArrayList arrayList;
            WaterConsumption waterConsumption;
            Integer num = null;
            if (jsonObject != null) {
                Integer dailyGoal = com.bumptech.glide.JsonFieldReaders.readInt(jsonObject, "water_daily_goal");
                // When available_sips is absent or not an array, the list stays null, which is
                // distinct from an empty list.
                JSONArray sipsArray = jsonObject.optJSONArray("available_sips");
                if (sipsArray != null) {
                    arrayList = new ArrayList();
                    int length = sipsArray.length();
                    for (int i2 = 0; i2 < length; i2++) {
                        JSONObject sip = sipsArray.getJSONObject(i2);
                        if (sip != null) {
                            // Each sip keeps its id and quantity, and either may be null.
                            arrayList.add(new SipsData(com.bumptech.glide.JsonFieldReaders.readInt(sip, "id"), com.bumptech.glide.JsonFieldReaders.readInt(sip, "quantity")));
                        }
                    }
                } else {
                    arrayList = null;
                }
                // When water_consumption is absent, the consumption stays null. Otherwise it is
                // built from _id, quantity and updated_at.
                JSONObject consumption = jsonObject.optJSONObject("water_consumption");
                if (consumption != null) {
                    waterConsumption = new WaterConsumption(com.bumptech.glide.JsonFieldReaders.readInt(consumption, "_id"), com.bumptech.glide.JsonFieldReaders.readInt(consumption, "quantity"), com.bumptech.glide.JsonFieldReaders.readString(consumption, "updated_at", false));
                } else {
                    waterConsumption = null;
                }
                num = dailyGoal;
            } else {
                arrayList = null;
                waterConsumption = null;
            }
            return new WaterSipData(num, arrayList, waterConsumption);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Compares byteCount bytes starting at each offset. A zero or negative count returns true, and
     * a range past either array's end throws ArrayIndexOutOfBoundsException. For example,
     * a={1,2,3}, b={2,3}, aOffset 1, bOffset 0 and count 2 return true.
     */
    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object argument) {
        if (argument == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Rejects any range that is negative or runs past size. Or-ing offset and byteCount is
     * negative if either one is, since the sign bit survives. Subtracting instead of adding avoids
     * offset plus byteCount overflowing. For example, size 10, offset 4 and byteCount 7 fail
     * because 10 - 4 = 6 < 7.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied
    public static int checkSelfPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // A denied permission returns -1 before app ops are consulted.
        int checkPermission = context.checkPermission(permission, myPid, myUid);
        int result = -1;
        if (checkPermission != -1) {
            // A permission with no app op is granted on the permission check alone.
            String op = AppOpsManagerCompat.permissionToOp(permission);
            if (op != null) {
                // With no package name, the first package registered for the uid is used. If there
                // is none, the result stays -1.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return result;
                    }
                    packageName = packagesForUid[0];
                }
                int ownUid = android.os.Process.myUid();
                String ownPackageName = context.getPackageName();
                int mode;
                if (ownUid == myUid && ObjectsCompat.equals(ownPackageName, packageName)) {
                    // On Q and later the op is first checked for the calling uid. Only if that is
                    // allowed is it checked again for this uid with the op package name.
                    // checkOpNoThrow only checks, while noteProxyOpNoThrow on the other paths also
                    // records the op.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        AppOpsManager manager = context.getSystemService(AppOpsManager.class);
                        mode = manager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
                        if (mode == 0) {
                            mode = manager.checkOpNoThrow(op, myUid, context.getOpPackageName());
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
                // Any mode other than allowed (0), such as ignored or default, counts as an app op
                // denial.
                if (mode != 0) {
                    return -2;
                }
            }
            result = 0;
        }
        return result;
    }


    /**
     * Ignores null and swallows the IOException from close, so it can run in finally blocks
     * without replacing an exception already in flight.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Scrollbar thumb size. Without smooth scrolling it is the number of visible items, so
     * positions 3 and 7 give 5. With it, it is the pixel span from the start child's decorated
     * start to the end child's decorated end, capped at the total space, so 1200px in 1000px of
     * space gives 1000. Returns 0 when there are no children, no items or a missing edge child.
     */
    public static int computeScrollExtent(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
            }
            int extent = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
            return Math.min(orientation.getTotalSpace(), extent);
        }
        return 0;
    }

    /**
     * Scrollbar position, counted as the number of items before the first visible one. In a
     * reversed layout the count is taken from the end instead. Returns 0 in the same empty cases
     * as computeScrollExtent.
     */
    public static int computeScrollOffset(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
            int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
            int itemsBefore;
            if (reverseLayout) {
                // For example, 20 items with a highest visible position of 14 leave 5 items after
                // it.
                itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }
            if (!smoothScrollbarEnabled) {
                return itemsBefore;
            }
            // Smooth mode multiplies the items before by the average visible item size and adds
            // how far the start child sits above the padding. For example, 10 items before, 500px
            // over 5 items (100px each) and a start child 30px above the padding give round(1000 +
            // 30) = 1030.
            return Math.round(itemsBefore
                    * ((float) Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)) / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1))
                    + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild)));
        }
        return 0;
    }

    /**
     * Scrollbar range: the item count when not smooth, otherwise the average visible item size
     * times the item count. For example, 500px over 5 items with 40 items gives 4000. Returns 0 in
     * the same empty cases as the other scroll methods.
     */
    public static int computeScrollRange(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return state.getItemCount();
            }
            return (int) ((float) (orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)) / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1) * state.getItemCount());
        }
        return 0;
    }

    /**
     * Copies a raw resource into file and closes the resource stream even if the copy throws. An
     * unknown id throws from openRawResource before any copying starts.
     */
    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        InputStream stream = null;
        try {
            stream = resources.openRawResource(id);
            return copyToFile(file, stream);
        } finally {
            closeQuietly(stream);
        }
    }

    /**
     * Overwrites file with the stream's content in 1KB chunks and returns false, after logging, on
     * any IOException. Disk writes are permitted under StrictMode for the duration, and the
     * previous policy is restored in finally, so a main-thread caller does not raise a violation.
     * The input stream is left open for the caller to close.
     */
    public static boolean copyToFile(File file, InputStream stream) {
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(output);
            StrictMode.setThreadPolicy(policy);
        }
    }

    /**
     * Memory-maps the whole content behind uri read-only. Returns null when the provider gives no
     * descriptor or on any IOException, including a missing file. Descriptor and stream are closed
     * on return, and the mapping itself stays valid after its channel is closed.
     */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static void onCreateInputConnection(View view, EditorInfo info, InputConnection connection) {
        if (connection != null && info.hintText == null) {
            // Walks up the view hierarchy without acting on any parent
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    public static int getActivityAnimationResId(Context context, int attr) {
        // Reads attr from the platform Animation.Activity style and returns -1 when the style does
        // not define it. The TypedArray is recycled before returning because such arrays are
        // pooled and must be released.
        TypedArray array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resourceId = array.getResourceId(0, -1);
        array.recycle();
        return resourceId;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the cast is unchecked and a checked
        // exception gets past the compiler. The RuntimeException return type exists only so that
        // callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /** Caps the image's width and height at size pixels. */
    public static final void setMaxSize(android.widget.ImageView view, int size) {
        view.setMaxWidth(size);
        view.setMaxHeight(size);
    }

    /** Clears the image the view shows. */
    public static final void resetImage(android.widget.ImageView view) {
        view.setImageDrawable(null);
    }
}
