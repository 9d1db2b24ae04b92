/*
 * Applies a looked-up address to the location picker: it writes the address into the picker's
 * location text in the app's configured font, and records the address and the camera target as the
 * fragment's chosen name and coordinates. It runs either as a coroutine through create and invoke,
 * or directly through run, which calls invokeSuspend at once without a continuation. Either way
 * the work is one synchronous step that touches views, so it must run on the main thread, and the
 * fragment's binding must be set or it throws.
 */
package app.clicks;

import android.widget.TextView;

import core.AppConfig;
import bindings.FragmentLocationPickerBinding;
import typefaces.TypefaceHelper;

import com.alvedex.sportsforall.ui.locationpicker.LocationPickerFragment;
import com.google.android.gms.maps.model.CameraPosition;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class LocationAddressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used exactly as given, with no trimming or empty check, both for display and for
     * locationName.
     */
    public final String $address;
    /**
     * Only its target, the map centre, is kept; zoom, tilt and bearing are ignored.
     */
    public final CameraPosition $position;
    public final LocationPickerFragment $this_updateLocation;

    /**
     * The continuation may be null for direct calls through run; when the coroutine runtime starts
     * this body, create supplies a real one.
     */
    public LocationAddressCoroutine(LocationPickerFragment locationPickerFragment, String str, CameraPosition cameraPosition, Continuation continuation) {
        super(2, continuation);
        this.$this_updateLocation = locationPickerFragment;
        this.$address = str;
        this.$position = cameraPosition;
    }

    /** The form ReverseGeocodeCoroutine starts on the main thread. */
    public LocationAddressCoroutine(LocationPickerFragment locationPickerFragment, String str, CameraPosition cameraPosition) {
        this(locationPickerFragment, str, cameraPosition, null);
    }

    /** Shows the address and keeps it, with the position, as the pick. */
    public final Object run() {
        // Passes Unit as the resume value, so throwOnFailure sees no failure and the body runs
        // straight through, returning Unit.
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationAddressCoroutine(this.$this_updateLocation, this.$address, this.$position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationAddressCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LocationPickerFragment locationPickerFragment = this.$this_updateLocation;
        FragmentLocationPickerBinding cellCountryItemBinding = locationPickerFragment.binding;
        if (cellCountryItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Text, typeface and the stored fields are all set in the same step, so after it returns
        // the address on screen and locationName are the same string.
        cellCountryItemBinding.locationText.setText(this.$address);
        cellCountryItemBinding.locationText.setTypeface(TypefaceHelper.getTypeface(AppConfig.font));
        locationPickerFragment.locationName = this.$address;
        // target is the LatLng at the camera centre; for example, after a pan it is the point that
        // now sits under the middle of the map.
        locationPickerFragment.selectedLatLng = this.$position.target;
        return Unit.INSTANCE;
    }
}
