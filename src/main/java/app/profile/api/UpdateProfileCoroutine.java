/*
 * Posts profile edits as a multipart form with a blocking request and returns the code, parsed
 * JSON, message and any caught Exception in a NetworkResponse. The constructor captures nine field
 * values, and create copies them into each new instance. A photo part is added only when the
 * shared ArrayUtils.photoFile is set, so that field must be assigned before this coroutine runs if
 * the image should be sent. Failures never propagate and always end up in the response.
 */
package app.profile.api;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;
import okhttp3.Request;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import util.ArrayUtils;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.MultipartBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import locale.LocaleUtils;

import okhttp3.internal.connection.RealCall;

public final class UpdateProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Each value is captured per instance and sent unchanged, under a form field name fixed in
     * invokeSuspend; for example, nationalityId goes out as nationality_id.
     */
    public final String $name;
    public final String $email;
    public final String $mobile;
    public final String $nationalityId;
    public final String $activityLevel;
    public final String $height;
    public final String $weight;
    public final String $bmiValue;
    public final String $dob;

    public UpdateProfileCoroutine(String name, String email, String mobile, String nationalityId, String activityLevel, String height, String weight, String bmiValue, String dob, Continuation continuation) {
        // Arity 2 matches the Function2 this lambda implements.
        super(2, continuation);
        this.$name = name;
        this.$email = email;
        this.$mobile = mobile;
        this.$nationalityId = nationalityId;
        this.$activityLevel = activityLevel;
        this.$height = height;
        this.$weight = weight;
        this.$bmiValue = bmiValue;
        this.$dob = dob;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets an instance carrying the same nine values and its own continuation.
        return new UpdateProfileCoroutine(this.$name, this.$email, this.$mobile, this.$nationalityId, this.$activityLevel, this.$height, this.$weight, this.$bmiValue, this.$dob, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateProfileCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        // Returned as is when the request fails before a response arrives: code 0, with a null
        // body and message.
        int i = 0;
        JSONObject jSONObject = null;
        String str = null;
        Exception e;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("backend.example");
            httpUrlBuilder.addPathSegment("api");
            httpUrlBuilder.addPathSegments("v4/update-profile");
            HttpUrl build = httpUrlBuilder.build();
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            // FORM gives the body the multipart/form-data content type.
            formBuilder.setType(MultipartBody.FORM);
            // Parts go out in this order, each as a plain text field.
            formBuilder.addFormDataPart("name", this.$name);
            formBuilder.addFormDataPart("email", this.$email);
            formBuilder.addFormDataPart("mobile", this.$mobile);
            formBuilder.addFormDataPart("nationality_id", this.$nationalityId);
            formBuilder.addFormDataPart("activity_level", this.$activityLevel);
            formBuilder.addFormDataPart("height", this.$height);
            formBuilder.addFormDataPart("weight", this.$weight);
            formBuilder.addFormDataPart("bmi_value", this.$bmiValue);
            formBuilder.addFormDataPart("dob", this.$dob);
            // Read when the body runs, not when the coroutine is constructed, so a file set or
            // cleared after construction still counts.
            File file = ArrayUtils.photoFile;
            if (file != null) {
                String fileName = file.getName();
                // The part is always labelled image/jpeg, whatever the file holds, and carries the
                // file's name as its filename.
                MediaType mediaType = MediaType.get("image/jpeg");
                // A file request body is read when it is written during execute, so the file must
                // still exist at that point.
                formBuilder.addFormDataPart("profile_image", fileName, RequestBody.create(file, mediaType));
            }
            MultipartBody build2 = formBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(build);
            requestBuilder.post(build2);
            RealCall realCall = new RealCall(LocaleUtils.getHttpClient(), requestBuilder.build(), false);
            // Blocks until the response arrives. Network errors throw IOException and land in the
            // catch with code still 0.
            Response execute = realCall.execute();
            i = execute.code();
            str = execute.message();
            ResponseBody responseBody = execute.body();
            // A non-JSON body throws here after code and message are set, so the response then
            // carries both a status and an exception.
            jSONObject = new JSONObject(responseBody.string());
            e = null;
        } catch (Exception e2) {
            e = e2;
            e.printStackTrace();
        }
        // Exactly one of jSONObject and e is non-null on return.
        return new NetworkResponse(i, jSONObject, str, e);
    }
}
