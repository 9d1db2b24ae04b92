package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

/**
 * Asks for the permissions the camera needs before a picture is taken: a String array in, the
 * grant result of each permission out.
 */
public final class TakePictureContract extends ActivityResultContract<String[], Map<String, Boolean>> {
    private final ActivityResultContracts.RequestMultiplePermissions delegate = new ActivityResultContracts.RequestMultiplePermissions();

    @Override
    public Intent createIntent(Context context, String[] input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        return delegate.getSynchronousResult(context, input);
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }
}
