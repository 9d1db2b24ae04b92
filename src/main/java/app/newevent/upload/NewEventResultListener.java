/*
 * Receives results for the new-event screen's photo flow and its location picker. In
 * onActivityResult, caseId 0 handles camera permission, 1 a capture outcome, 2 gallery permission,
 * and any other value a picked Uri. onFragmentResult ignores caseId and fills the location fields.
 * ArrayUtils.photoFile and photoUri are static and shared: case 0 writes them, case 1 uploads
 * photoUri, and the click handler's submit test reads photoFile.
 */
package app.newevent.upload;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;

import com.alvedex.sportsforall.ui.new_event.NewEventFragment;

import f.HashUtils;

import scopes.LifecycleScopes;

import util.ArrayUtils;
import util.NullChecks;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public final class NewEventResultListener implements ActivityResultCallback, FragmentResultListener {
    public NewEventResultListener(NewEventFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        int caseId = this.caseId;
        NewEventFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                {
                    // Camera permission result: creates a cache file and opens the camera for it
                    Boolean granted = (Boolean) result;
                    int resultNone = NewEventFragment.RESULT_NONE;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    if (granted) {
                        // The name is formatted with Locale.US so its digits stay ASCII on any
                        // device; the month gets +1 because Calendar.MONTH is 0-based.
                        Object[] formatArgs = new Object[7];
                        Calendar calendar = Calendar.getInstance();
                        Locale locale = Locale.US;
                        formatArgs[0] = calendar.get(Calendar.YEAR);
                        formatArgs[1] = calendar.get(Calendar.MONTH) + 1;
                        formatArgs[2] = calendar.get(Calendar.DAY_OF_MONTH);
                        formatArgs[3] = calendar.get(Calendar.HOUR_OF_DAY);
                        formatArgs[4] = calendar.get(Calendar.MINUTE);
                        formatArgs[5] = calendar.get(Calendar.SECOND);
                        formatArgs[6] = calendar.get(Calendar.MILLISECOND);
                        // Hour, minute and second are joined without separators or padding:
                        // 1:23:45 and 12:3:45 both give 12345, so the millisecond field is what
                        // keeps such names apart.
                        String fileName = HashUtils.formatString(formatArgs, 7, locale, "IMG_%d_%d_%d_%d%d%d_%d.jpg", "format(...)");
                        File file = ArrayUtils.photoFile = new File(fragment.requireContext().getCacheDir(), fileName);
                        // FileProvider.getUriForFile throws IllegalArgumentException unless a
                        // provider with the authority "<package>.provider" is declared and covers
                        // the cache directory.
                        Uri uri = ArrayUtils.photoUri = FileProvider.getUriForFile(fragment.requireContext(),
                                fragment.requireContext().getPackageName() + ".provider", file);
                        fragment.pickFileLauncher.launch(uri);
                    }
                    return;
                }
            case 1:
                {
                    Boolean saved = (Boolean) result;
                    int resultNone = NewEventFragment.RESULT_NONE;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    // The upload happens only on true; photoUri is whatever case 0 stored last.
                    if (saved) {
                        fragment.uploadImage(ArrayUtils.photoUri);
                    }
                    return;
                }
            case 2:
                {
                    Boolean granted = (Boolean) result;
                    int resultNone = NewEventFragment.RESULT_NONE;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    if (granted) {
                        fragment.takePictureLauncher.launch("image/*");
                    }
                    return;
                }
            default:
                {
                    Uri uri = (Uri) result;
                    int resultNone = NewEventFragment.RESULT_NONE;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    // A null Uri, as from a cancelled pick, is ignored. uploadImage runs before
                    // the Uri permission is taken, and the permission step is skipped when the
                    // fragment has no activity.
                    if (uri != null) {
                        fragment.uploadImage(uri);
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            ArrayUtils.takeUriPermission(activity, uri);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        NewEventFragment fragment = this.fragment;
        NullChecks.requireNonNullParameter(fragment, "this$0");
        NullChecks.requireNonNullParameter(requestKey, "requestKey");
        // The hash test is followed by equals, so only the exact key "location" is handled and
        // other keys are dropped.
        if (requestKey.hashCode() == 1901043637 && requestKey.equals("location")) {
            int resultNone = NewEventFragment.RESULT_NONE;
            String locationName = bundle.getString("location_name");
            // The latitude string is kept in eventName and the longitude in eventLocation; the
            // name itself is written to the form by SetLocationNameCoroutine once the fragment is
            // started.
            fragment.eventName = bundle.getString("latitude");
            fragment.eventLocation = bundle.getString("longitude");
            LifecycleScopes.lifecycleScope(fragment).launchWhenStarted(new SetLocationNameCoroutine(fragment, locationName, null));
        }
    }

    public final int caseId;
    public final NewEventFragment fragment;
}
