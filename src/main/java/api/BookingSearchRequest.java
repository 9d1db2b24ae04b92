/*
 * Runs a filtered, paged booking search by building a multipart form from the captured filter
 * values and posting it to the booking endpoint, with the page number in the query string. Each
 * filter part is added only when its value is set, so the server sees just the criteria that were
 * picked. create rebuilds the lambda from all nine captured values plus the client. invokeSuspend
 * performs the blocking call and returns a NetworkResponse holding the status, message, JSON body
 * or the caught exception.
 */
package api;

import kotlin.jvm.functions.Function2;

import app.booknow.FilterState;
import app.events.NetworkResponse;
import okhttp3.Request;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import util.NullChecks;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.OkHttpClient;
import okhttp3.MultipartBody;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.internal.connection.RealCall;

public final class BookingSearchRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $bookingType;
    public final OkHttpClient $client;
    public final int $page;
    public final String $type;
    public final String $startDate;
    public final String $endDate;
    public final String $searchText;
    /**
     * This is a raw list, and its elements are cast to String when the form is built.
     */
    public final List $activityIds;
    public final String $minPrice;
    public final String $maxPrice;

    /**
     * The continuation comes before the client in this parameter list, unlike the field order, and
     * create passes them in exactly these positions.
     */
    public BookingSearchRequest(int $bookingType, int $page, String $type, String $startDate, String $endDate, String $searchText, String $minPrice, String $maxPrice, List $activityIds, Continuation continuation2, OkHttpClient $client) {
        super(2, continuation2);
        this.$bookingType = $bookingType;
        this.$client = $client;
        this.$page = $page;
        this.$type = $type;
        this.$startDate = $startDate;
        this.$endDate = $endDate;
        this.$searchText = $searchText;
        this.$activityIds = $activityIds;
        this.$minPrice = $minPrice;
        this.$maxPrice = $maxPrice;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int bookingType = this.$bookingType;
        OkHttpClient client = this.$client;
        int page = this.$page;
        String type = this.$type;
        String startDate = this.$startDate;
        String endDate = this.$endDate;
        String searchText = this.$searchText;
        return new BookingSearchRequest(bookingType, page, type, startDate, endDate, searchText, this.$minPrice, this.$maxPrice, this.$activityIds, completion, client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation2) {
        return ((BookingSearchRequest) create((CoroutineScope) scope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int bookingType = this.$bookingType;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        int code = 0;
        JSONObject json = null;
        String message = null;
        Exception exception;
        try {
            int $page = this.$page;
            HttpUrl.Builder url = new HttpUrl.Builder();
            url.scheme("https");
            url.host("backend.example");
            url.addPathSegment("api");
            url.addPathSegments("v4/booking");
            url.addQueryParameter("page", String.valueOf($page));
            HttpUrl url2 = url.build();
            // For booking type 3 this prints @BOOKTYPE3 to standard output before the form is
            // built.
            String bookTypeTag = "@BOOKTYPE" + bookingType;
            System.out.println((Object) bookTypeTag);
            MultipartBody.Builder body = new MultipartBody.Builder();
            body.setType(MultipartBody.FORM);
            body.addFormDataPart("booking_type", String.valueOf(bookingType));
            String $type = this.$type;
            String $startDate = this.$startDate;
            String $endDate = this.$endDate;
            String $searchText = this.$searchText;
            List $activityIds = this.$activityIds;
            String $minPrice = this.$minPrice;
            String $maxPrice = this.$maxPrice;
            // A type of Venue adds bookable and venue_type, Event adds ticketable, and any other
            // value adds neither.
            if (NullChecks.equal($type, "Venue")) {
                body.addFormDataPart("bookable", "1");
                body.addFormDataPart("venue_type", "1");
            } else if (NullChecks.equal($type, "Event")) {
                body.addFormDataPart("ticketable", "1");
            }
            // Dates are compared with the literal text null, so a date passed as that string omits
            // the range; both dates must be set, or neither is sent.
            if (!NullChecks.equal($startDate, "null") && !NullChecks.equal($endDate, "null")) {
                body.addFormDataPart("date_range[start]", $startDate);
                body.addFormDataPart("date_range[end]", $endDate);
            }
            if (!NullChecks.equal($searchText, "")) {
                body.addFormDataPart("search_text", $searchText);
            }
            // A null or empty list sends no activity parts. Otherwise each element becomes its own
            // activity[] part, duplicates included, and a non-String element throws
            // ClassCastException, which ends in code 0.
            if (!($activityIds == null || $activityIds.isEmpty())) {
                for (Object activityId : $activityIds) {
                    body.addFormDataPart("activity[]", (String) activityId);
                }
            }
            // The price range is only sent when either bound differs from the filter defaults and
            // the pick is not 0 to 0, which the callers pass when no price was chosen
            if ((FilterState.rangeMin != Integer.parseInt($minPrice) | FilterState.rangeMax != Integer.parseInt($maxPrice)) && (Integer.parseInt($minPrice) != 0 || Integer.parseInt($maxPrice) != 0)) {
                // Both prices must parse as integers, or a NumberFormatException skips the call
                // and code stays 0. Moving either bound away from its default sends both bounds.
                body.addFormDataPart("price_range[min]", $minPrice);
                body.addFormDataPart("price_range[max]", $maxPrice);
            }
            // The body is built only after all optional parts are in, and the FORM type makes it
            // multipart/form-data.
            MultipartBody requestBody = body.build();
            Request.Builder request = new Request.Builder();
            request.url(url2);
            request.post(requestBody);
            Request apiCall = request.build();
            RealCall realCall = new RealCall(this.$client, apiCall, false);
            // This is a blocking call; on an IO error code stays 0 and json stays null.
            Response raw = realCall.execute();
            code = raw.code();
            message = raw.message();
            ResponseBody body2 = raw.body();
            NullChecks.requireNonNull(body2);
            String bodyText = body2.string();
            // A body that is not a JSON object throws here after code and message are read, so
            // they reach the result alongside the exception.
            json = new JSONObject(bodyText);
            exception = null;
        } catch (Exception e) {
            exception = e;
            exception.printStackTrace();
        }
        return new NetworkResponse(code, json, message, exception);
    }
}
