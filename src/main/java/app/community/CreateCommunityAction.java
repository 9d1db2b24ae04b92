/*
 * Coroutine body that creates a community by posting its details and two JPEG images as a
 * multipart form to the v4/communities endpoint, then wraps the outcome in a NetworkResponse.
 * create copies the constructor fields into each fresh instance, and invoke runs the request
 * synchronously and returns the result. Exceptions from building, sending or parsing are caught
 * and returned rather than thrown. A send failure yields code 0, and an unreadable or non-JSON
 * body yields the HTTP code and message together with the exception.
 */
package app.community;

import app.events.NetworkResponse;
import http.HttpClientProvider;

import com.alvedex.sportsforall.App;

import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

import org.json.JSONObject;

public final class CreateCommunityAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String name;
   public final String description;
   public final String location;
   public final String sportsId;
   public final String latitude;
   public final String longitude;
   public final File logoFile;
   public final File imageFile;
   public final boolean termsAccepted;
   public final boolean isPrivate;

   public CreateCommunityAction(String name, String description, String location, String sportsId, String latitude, String longitude, File logoFile, File imageFile, boolean termsAccepted, boolean isPrivate, Continuation continuation) {
      super(2, continuation);
      this.name = name;
      this.description = description;
      this.location = location;
      this.sportsId = sportsId;
      this.latitude = latitude;
      this.longitude = longitude;
      this.logoFile = logoFile;
      this.imageFile = imageFile;
      this.termsAccepted = termsAccepted;
      this.isPrivate = isPrivate;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (new CreateCommunityAction(this.name, this.description, this.location, this.sportsId, this.latitude, this.longitude, this.logoFile, this.imageFile, this.termsAccepted, this.isPrivate, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((CreateCommunityAction)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);

      Response response;
      int code;
      String message;
      JSONObject json;
      try {
         HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
         urlBuilder.scheme("https");
         urlBuilder.host("backend.example");
         // addPathSegments splits on slashes, so these two calls give the path
         // /api/v4/communities.
         urlBuilder.addPathSegments("api");
         urlBuilder.addPathSegments("v4/communities");
         HttpUrl url = urlBuilder.build();
         MultipartBody.Builder formBuilder = new MultipartBody.Builder();
         formBuilder.setType(MultipartBody.FORM);
         String name = this.name;
         String description = this.description;
         String location = this.location;
         String sportsId = this.sportsId;
         String latitude = this.latitude;
         String longitude = this.longitude;
         File logoFile = this.logoFile;
         File imageFile = this.imageFile;
         boolean termsAccepted = this.termsAccepted;
         boolean isPrivate = this.isPrivate;
         formBuilder.addFormDataPart("name", name);
         formBuilder.addFormDataPart("description", description);
         formBuilder.addFormDataPart("location", location);
         formBuilder.addFormDataPart("sports_id", sportsId);
         formBuilder.addFormDataPart("latitude", latitude);
         formBuilder.addFormDataPart("longitude", longitude);
         // Both files are labelled image/jpeg whatever their real format, and each part's filename
         // is the file's own name. A null file throws inside the try and becomes a code-0
         // response.
         String logoName = logoFile.getName();
         MediaType logoType = MediaType.get("image/jpeg");
         formBuilder.addFormDataPart("community_logo", logoName, RequestBody.create(logoFile, logoType));
         String imageName = imageFile.getName();
         MediaType imageType = MediaType.get("image/jpeg");
         formBuilder.addFormDataPart("community_image", imageName, RequestBody.create(imageFile, imageType));
         // Booleans travel as form strings, true as "1" and false as "0"; the same variable is
         // reused for the private flag.
         String flag;
         if (termsAccepted) {
            flag = "1";
         } else {
            flag = "0";
         }

         formBuilder.addFormDataPart("terms_and_condition", flag);
         if (isPrivate) {
            flag = "1";
         } else {
            flag = "0";
         }

         formBuilder.addFormDataPart("private", flag);
         MultipartBody body = formBuilder.build();
         Request.Builder requestBuilder = new Request.Builder();
         requestBuilder.post(body);
         requestBuilder.url(url);
         Request request = requestBuilder.build();
         OkHttpClient sharedClient = App.apiClient;
         OkHttpClient client = HttpClientProvider.getClient();
         // execute() blocks the current thread until the response arrives, so this must not run on
         // the main thread.
         response = new RealCall(client, request, false).execute();
         // Any HTTP status, 4xx and 5xx included, counts as a response; only exceptions take the
         // catch branch.
         code = response.code();
      } catch (Exception e) {
         e.printStackTrace();
         return new NetworkResponse(0, null, null, e);
      }

      // Read before the body so the message is available to the error result below.
      message = response.message();
      try {
         ResponseBody responseBody = response.body();
         String bodyText = responseBody.string();
         // A body that is not a JSON object, such as an array or an HTML error page, throws here.
         // The result then carries the status code and message with a null json.
         json = new JSONObject(bodyText);
      } catch (Exception e) {
         e.printStackTrace();
         return new NetworkResponse(code, null, message, e);
      }

      // Callers must still check the code, since for example a 422 with a JSON error body also
      // ends here.
      return new NetworkResponse(code, json, message, null);
   }
}
