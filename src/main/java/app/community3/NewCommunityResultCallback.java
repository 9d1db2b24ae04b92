package app.community3;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentActivity;

import com.alvedex.sportsforall.ui.communities.new_community.FragmentNewCommunity;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import scopes.LifecycleScopes;

import util.ArrayUtils;
import util.NullChecks;

public final class NewCommunityResultCallback implements ActivityResultCallback, FragmentResultListener {
    public final int requestCode;
    public final FragmentNewCommunity community;

    public NewCommunityResultCallback(FragmentNewCommunity fragmentNewCommunity, int i) {
        this.requestCode = i;
        this.community = fragmentNewCommunity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        try {
            switch (this.requestCode) {
                case 0:
                    Map map = (Map) obj;

                    int i = FragmentNewCommunity.defaultRequestCode;
                    FragmentNewCommunity fragmentNewCommunity = this.community;
                    NullChecks.requireNonNullParameter(fragmentNewCommunity, "this$0");
                    NullChecks.requireNonNull(map);
                    // z starts true and turns false on any denied entry, so an empty map counts as
                    // all granted; a single denial returns without touching the file or URI.
                    boolean z = true;

                    Iterator it = map.entrySet().iterator();

                    while (it.hasNext()) {
                        if (!(Boolean) ((Map.Entry) it.next()).getValue()) {
                            z = false;
                        }
                    }

                    if (!z) return;

                    Context context = fragmentNewCommunity.getContext();

                    // If the fragment has no context, the file step is skipped and a null URI is
                    // stored and launched.
                    Uri uri = null;
                    if (context != null) {
                        // createTempFile puts a unique part between camera_image and .jpg inside
                        // the app cache directory. It can throw IOException, which the catch at
                        // the end rethrows unchecked.
                        File createTempFile = File.createTempFile("camera_image", ".jpg", context.getCacheDir());

                        ArrayUtils.cameraFile = createTempFile;
                        NullChecks.requireNonNull(createTempFile);
                        createTempFile.getAbsolutePath();

                        File file = ArrayUtils.cameraFile;
                        NullChecks.requireNonNull(file);

                        StringBuilder sb = new StringBuilder();

                        Context hostContext = fragmentNewCommunity.getContext();

                        String str = null;
                        if (hostContext != null) {
                            Context applicationContext = hostContext.getApplicationContext();
                            if (applicationContext != null) str = applicationContext.getPackageName();
                        }
                        sb.append(str);
                        // The FileProvider authority is the application package name followed by
                        // .provider. getUriForFile throws IllegalArgumentException when no
                        // provider is declared for that authority or the file lies outside its
                        // configured paths.
                        sb.append(".provider");

                        uri = FileProvider.getUriForFile(context, sb.toString(), file);
                    }
                    ArrayUtils.cameraUri = uri;

                    // The URI is stored before the launch so that the capture result in case 1 can
                    // find it.
                    fragmentNewCommunity.pickImageLauncher.launch(uri);
                    return;

                case 1:
                    Boolean bool = (Boolean) obj;

                    int i2 = FragmentNewCommunity.defaultRequestCode;
                    FragmentNewCommunity fragmentNewCommunity2 = this.community;
                    NullChecks.requireNonNullParameter(fragmentNewCommunity2, "this$0");
                    // Only a true result shows the image, and false leaves the form unchanged. The
                    // image shown is whatever ArrayUtils.cameraUri holds at that moment.
                    if (bool) {
                        fragmentNewCommunity2.showSelectedImage(ArrayUtils.cameraUri);
                    }
                    return;

                case 2:
                    Boolean bool2 = (Boolean) obj;

                    int i3 = FragmentNewCommunity.defaultRequestCode;
                    FragmentNewCommunity fragmentNewCommunity3 = this.community;
                    NullChecks.requireNonNullParameter(fragmentNewCommunity3, "this$0");

                    if (bool2) {
                        fragmentNewCommunity3.requestPermissionLauncher.launch("image/*");
                    }
                    return;

                default:
                    Uri uri2 = (Uri) obj;

                    int i4 = FragmentNewCommunity.defaultRequestCode;
                    FragmentNewCommunity fragmentNewCommunity4 = this.community;
                    NullChecks.requireNonNullParameter(fragmentNewCommunity4, "this$0");

                    // A null Uri is ignored.
                    if (uri2 != null) {
                        fragmentNewCommunity4.showSelectedImage(uri2);

                        FragmentActivity activity = fragmentNewCommunity4.getActivity();
                        // The Uri is shown first; ArrayUtils.takeUriPermission then runs only if
                        // the fragment is still attached to an activity.
                        if (activity != null) ArrayUtils.takeUriPermission(activity, uri2);
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {

        int i = FragmentNewCommunity.defaultRequestCode;
        FragmentNewCommunity fragmentNewCommunity = this.community;

        NullChecks.requireNonNullParameter(fragmentNewCommunity, "this$0");
        NullChecks.requireNonNullParameter(str, "requestKey");

        // The hash comparison is a cheap filter, and equals confirms the key; any other request
        // key is ignored.
        if (str.hashCode() == 1901043637 && str.equals("location")) {
            String string = bundle.getString("location_name");

            // uploadedCoverUrl is filled from latitude and uploadedProfileUrl from longitude;
            // LocationUpdateLambda logs the first one.
            fragmentNewCommunity.uploadedCoverUrl = bundle.getString("latitude");
            fragmentNewCommunity.uploadedProfileUrl = bundle.getString("longitude");

            // launchWhenStarted holds the text update until the fragment's lifecycle is at least
            // STARTED, within the fragment's lifecycleScope.
            LifecycleScopes.lifecycleScope(fragmentNewCommunity).launchWhenStarted(new LocationUpdateLambda(string, fragmentNewCommunity, null));
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast cannot fail; the checked IOException from createTempFile passes
        // out through here.
        throw (T) thrown;
    }
}
