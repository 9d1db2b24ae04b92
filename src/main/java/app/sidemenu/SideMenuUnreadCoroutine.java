/*
 * Coroutine body run as a two-step state machine on label: the first call starts the notification
 * request on the IO dispatcher, a resumed call picks up its response, and the unread count then
 * goes to the drawer badge.
 */
package app.sidemenu;

import android.view.View;

import app.binding.DrawerMainBinding;
import app.events.NetworkResponse;

import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import locale.LocaleUtils;
import notificationapi.NotificationListTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Coroutine body that reads the first page of notifications off the main thread and shows how many
 * are unread on the drawer's badge (hidden at 0, "99+" above 99).
 */
public final class SideMenuUnreadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SideMenuFragment fragment;
    public int label;

    public SideMenuUnreadCoroutine(SideMenuFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SideMenuUnreadCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SideMenuUnreadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // label is set before withContext so that, if the request suspends, the resumed call
            // takes the else branch and does not start a second request.
            label = 1;
            Function2<Object, Object, Object> fetch = (scope, continuation) ->
                    new NotificationListTask(1, LocaleUtils.httpClient()).call();
            result = BuildersKt.withContext(Dispatchers.getIO(), fetch, this);
            // Returning the suspended marker hands control back; the response comes back later as
            // result in a second invokeSuspend call.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        JSONObject data = (JSONObject) ((NetworkResponse) result).data;
        JSONObject response = data == null ? null : data.optJSONObject("Response");
        DrawerMainBinding binding = fragment.binding;
        // Only a status equal to Boolean true counts as success; a string "true", a missing
        // Response or a destroyed view leaves the badge as it was.
        if (response == null || !Boolean.TRUE.equals(response.opt("status")) || binding == null) {
            return Unit.INSTANCE;
        }
        JSONObject list = response.optJSONObject("result") == null ? null : response.optJSONObject("result").optJSONObject("list");
        // A missing list gives an empty array, so 0 unread and a hidden badge.
        JSONArray items = list == null ? new JSONArray() : list.optJSONArray("data");
        int unread = 0;
        for (int i = 0; items != null && i < items.length(); i++) {
            // An item without is_read reads as 0 through optInt and is counted as unread.
            if (items.optJSONObject(i).optInt("is_read") == 0) {
                unread++;
            }
        }
        binding.labelFifteen.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 are capped in the text: 120 shows "99+", 7 shows "7".
        binding.labelFifteen.setText(unread > 99 ? "99+" : String.valueOf(unread));
        return Unit.INSTANCE;
    }
}
