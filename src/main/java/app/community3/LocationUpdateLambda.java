/*
 * Coroutine body that shows a picked location name on the new-community form.
 * NewCommunityResultCallback.onFragmentResult builds it with the location_name from a location
 * result and starts it with launchWhenStarted. The text view is therefore written only once the
 * fragment's lifecycle has reached STARTED.
 */
package app.community3;

import android.util.Log;

import app.binding.NewCommunityBinding;
import kotlin.coroutines.Continuation;

import com.alvedex.sportsforall.ui.communities.new_community.FragmentNewCommunity;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import util.NullChecks;

public final class LocationUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FragmentNewCommunity community;
    public final String locationName;

    public LocationUpdateLambda(String str, FragmentNewCommunity fragmentNewCommunity, Continuation continuation2) {
        super(2, continuation2);
        this.locationName = str;
        this.community = fragmentNewCommunity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // create copies both captured values, so every run shows the same name for the same
        // fragment.
        return new LocationUpdateLambda(this.locationName, this.community, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;

        Unit unit = Unit.INSTANCE;
        ((LocationUpdateLambda) create(coroutineScope, continuation2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);

        Unit unit = Unit.INSTANCE;

        FragmentNewCommunity fragmentNewCommunity = this.community;

        String str = this.locationName;

        // The log line fires only for a non-null name. It prints uploadedCoverUrl, which
        // onFragmentResult has just filled from the latitude extra.
        if (str != null) {
            Log.e("LOCATE", String.valueOf(fragmentNewCommunity.uploadedCoverUrl));
        }

        NewCommunityBinding newCommunityBinding = fragmentNewCommunity.binding;

        if (newCommunityBinding != null) {
            // A null name still reaches setText, which leaves the location view empty.
            newCommunityBinding.tvLocation.setText(str);
            return unit;
        }

        // Without a binding, NullChecks.throwUninitialized is called with the name binding, and
        // the throw null after it raises NullPointerException if that call returns.
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
