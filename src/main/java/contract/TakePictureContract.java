package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

/**
 * Asks for the permissions the camera needs before a picture is taken: a String array in, the
 * grant result of each permission (a map of permission to Boolean) out.
 */
public final class TakePictureContract extends ActivityResultContract<String[], Object> {
    private final ActivityResultContracts.RequestMultiplePermissions delegate = new ActivityResultContracts.RequestMultiplePermissions();

    @Override
    public Intent createIntent(Context context, String[] input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, String[] input) {
        return (SynchronousResult) delegate.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }
}
