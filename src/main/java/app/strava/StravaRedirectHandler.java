/*
 * Completes a pending Strava sign-in from the app's redirect link: it checks the intent, reads the
 * code and scope query parameters, and resumes the provider's stored authContinuation with either
 * a StravaAuthorizationResult or null.
 */
package app.strava;

import android.content.Intent;
import android.net.Uri;

import text.StringUtils;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class StravaRedirectHandler {
    public final StravaHealthDataProvider flow;

    public StravaRedirectHandler(StravaHealthDataProvider stravaHealthDataProvider) {
        this.flow = stravaHealthDataProvider;
    }

    public final void handleIntent(Intent intent) {
        List list;
        StravaHealthDataProvider stravaHealthDataProvider = this.flow;
        Intrinsics.checkNotNullParameter(stravaHealthDataProvider, "this$0");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Uri data = intent.getData();
        // Only VIEW intents whose path is exactly /strava/authorize are handled; anything else is
        // ignored without touching the continuation.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW") && data != null && Intrinsics.areEqual(data.getPath(), "/strava/authorize")) {
            String queryParameter = data.getQueryParameter("code");
            String queryParameter2 = data.getQueryParameter("scope");
            if (queryParameter2 != null) {
                // The scope value is split on commas, e.g. scope=read,activity:read gives [read,
                // activity:read].
                list = StringUtils.split(queryParameter2, new String[]{","});
            } else {
                list = null;
            }
            try {
                // Both code and scopes must be present to report success; if either is missing the
                // waiting call is resumed with null.
                if (queryParameter != null && list != null) {
                    Continuation continuation = stravaHealthDataProvider.authContinuation;
                    if (continuation != null) {
                        continuation.resumeWith(new StravaAuthorizationResult(queryParameter, list));
                    }
                } else {
                    Continuation continuation2 = stravaHealthDataProvider.authContinuation;
                    if (continuation2 != null) {
                        continuation2.resumeWith(null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
