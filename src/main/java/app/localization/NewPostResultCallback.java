/*
 * One ActivityResultCallback for FragmentNewPost whose action code picks the result it handles.
 * Code 0 receives camera permission, creates a cache file and a FileProvider URI, and launches
 * takePhotoLauncher. Code 1 receives the photo outcome, and code 2 read permission, which opens
 * cropImageLauncher. Any other code receives a picked Uri. The file and URI are held in static
 * ArrayUtils fields, so the code 0 path must run before the code 1 result to give it a current
 * pendingUri.
 */
package app.localization;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.alvedex.sportsforall.ui.communities.new_post.FragmentNewPost;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import util.ArrayUtils;

public final class NewPostResultCallback implements ActivityResultCallback {
    public final int action;
    public final FragmentNewPost fragment;

    public NewPostResultCallback(FragmentNewPost fragmentNewPost, int action) {
        this.action = action;
        this.fragment = fragmentNewPost;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int action = this.action;
        FragmentNewPost fragmentNewPost = fragment;
        switch (action) {
            case 0:
                // Unboxing throws if the result Boolean is null.
                Boolean isGranted = (Boolean) obj;
                if (isGranted) {
                    Calendar calendar = Calendar.getInstance();
                    // MONTH is zero-based, hence +1.
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    int second = calendar.get(Calendar.SECOND);
                    int millis = calendar.get(Calendar.MILLISECOND);
                    Locale locale = Locale.US;
                    // Fields are not zero-padded, and hour, minute and second are joined with no
                    // separator: 9, 5 and 7 become "957".
                    String fileName = String.format(locale, "IMG_%d_%d_%d_%d%d%d_%d.jpg", new Object[]{Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), Integer.valueOf(hour), Integer.valueOf(minute), Integer.valueOf(second), Integer.valueOf(millis)});
                    ArrayUtils.pendingFile = new File(fragmentNewPost.requireContext().getCacheDir(), fileName);
                    // The authority is the package name plus ".provider"; getUriForFile throws if
                    // no matching FileProvider is declared.
                    ArrayUtils.pendingUri = FileProvider.getUriForFile(fragmentNewPost.requireContext(), fragmentNewPost.requireContext().getPackageName() + ".provider", ArrayUtils.pendingFile);
                    // The URI is kept in a static field so the later photo result can find it.
                    fragmentNewPost.takePhotoLauncher.launch(ArrayUtils.pendingUri);
                    return;
                }
                // Denied permission does nothing, so the fields keep their earlier values.
                return;
            case 1:
                Boolean photoTaken = (Boolean) obj;
                if (photoTaken) {
                    // pendingUri is not cleared after use.
                    fragmentNewPost.showSelectedImage(ArrayUtils.pendingUri);
                    return;
                }
                // Only the file reference is dropped; pendingUri keeps its last value.
                ArrayUtils.pendingFile = null;
                return;
            case 2:
                Boolean readGranted = (Boolean) obj;
                if (readGranted) {
                    fragmentNewPost.cropImageLauncher.launch("image/*");
                    return;
                }
                return;
            default:
                Uri uri = (Uri) obj;
                // This runs even when uri is null, which happens when nothing is picked. A
                // permission is taken only for a real uri while the fragment has an activity.
                fragmentNewPost.showSelectedImage(uri);
                if (uri != null) {
                    FragmentActivity activity = fragmentNewPost.getActivity();
                    if (activity != null) {
                        ArrayUtils.takeUriPermission(activity, uri);
                    }
                }
                return;
        }
    }
}
