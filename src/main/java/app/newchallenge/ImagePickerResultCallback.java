/*
 * Receives the results of the screen's image-related activity launchers, chosen by kind. Kinds 0
 * and 2 take a granted-or-not Boolean, kind 1 takes whether a photo was captured, and any other
 * value takes a picked Uri. Steps pass state through the static fields ArrayUtils.imageFile and
 * ArrayUtils.imageUri. The camera path sets both fields before capture, and later steps load from
 * the Uri and leave imageFile set for the form's validation. A false or null result does nothing.
 */
package app.newchallenge;

import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import f.HashUtils;

import com.alvedex.sportsforall.ui.new_challenge.FragmentNewChallenge;

import java.util.Calendar;
import java.util.Locale;

import util.ArrayUtils;
import util.NullChecks;

public final class ImagePickerResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final FragmentNewChallenge fragment;

    public ImagePickerResultCallback(FragmentNewChallenge fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean cameraGranted = (Boolean) obj;
                int flag0 = FragmentNewChallenge.DEFAULT_FLAG;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                if (cameraGranted.booleanValue()) {
                    FragmentNewChallenge fragmentNewChallenge = this.fragment;
                    Calendar calendar = Calendar.getInstance();
                    Locale locale = Locale.US;
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar months are zero-based, so the month index 0 is written as 1.
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    int second = calendar.get(Calendar.SECOND);
                    int millisecond = calendar.get(Calendar.MILLISECOND);
                    Object[] formatArgs = new Object[7];
                    formatArgs[0] = Integer.valueOf(year);
                    formatArgs[1] = Integer.valueOf(month);
                    formatArgs[2] = Integer.valueOf(day);
                    formatArgs[3] = Integer.valueOf(hour);
                    formatArgs[4] = Integer.valueOf(minute);
                    formatArgs[5] = Integer.valueOf(second);
                    formatArgs[6] = Integer.valueOf(millisecond);
                    // There are no separators or zero padding between hour, minute and second. For
                    // example, hour 9, minute 5, second 7 becomes "957", while hour 19, minute 5,
                    // second 7 becomes "1957". Locale.US keeps the digits ASCII whatever the
                    // device language is.
                    java.lang.String fileName = HashUtils.formatString(formatArgs, 7, locale, "IMG_%d_%d_%d_%d%d%d_%d.jpg", "format(...)");
                    ArrayUtils.imageFile = new java.io.File(fragmentNewChallenge.requireContext().getCacheDir(), fileName);
                    // The file goes in the app's cache directory. FileProvider turns it into a
                    // content Uri under the authority made of the package name plus ".provider",
                    // which must match a provider the app declares.
                    ArrayUtils.imageUri = FileProvider.getUriForFile(fragmentNewChallenge.requireContext(), fragmentNewChallenge.requireContext().getPackageName() + ".provider", ArrayUtils.imageFile);
                    // The launcher receives the target Uri. Case 1 loads from this same static
                    // imageUri when its result is true.
                    fragmentNewChallenge.getPickFileLauncher().launch(ArrayUtils.imageUri);
                    return;
                }
                return;
            case 1:
                Boolean pictureTaken = (Boolean) obj;
                int flag1 = FragmentNewChallenge.DEFAULT_FLAG;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                if (pictureTaken.booleanValue()) {
                    this.fragment.loadSelectedImage(ArrayUtils.imageUri);
                    return;
                }
                return;
            case 2:
                Boolean galleryGranted = (Boolean) obj;
                int flag2 = FragmentNewChallenge.DEFAULT_FLAG;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                if (galleryGranted.booleanValue()) {
                    this.fragment.getRequestMultiplePermissionsLauncher().launch("image/*");
                    return;
                }
                return;
            default:
                Uri pickedUri = (Uri) obj;
                int flag3 = FragmentNewChallenge.DEFAULT_FLAG;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                if (pickedUri != null) {
                    FragmentNewChallenge challengeFragment = this.fragment;
                    challengeFragment.loadSelectedImage(pickedUri);
                    FragmentActivity hostActivity = challengeFragment.getActivity();
                    if (hostActivity != null) {
                        // imageFile is replaced only when the fragment is attached to an activity.
                        // Otherwise the preview updates but imageFile keeps its earlier value.
                        ArrayUtils.handlePickedImage(hostActivity, pickedUri);
                        ArrayUtils.imageFile = ArrayUtils.photoFile;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
