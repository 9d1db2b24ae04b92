package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * One activity result contract for three kinds of launch, chosen by mode: 0 picks content of a
 * MIME type (String in, Uri out), 1 asks for one permission (String in, Boolean out) and 2 takes
 * a picture into the given Uri (Uri in, Boolean out).
 */
public final class ResultContract extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract delegate;

    public ResultContract(int mode) {
        switch (mode) {
            case 0:
                delegate = new ActivityResultContracts.GetContent();
                break;
            case 1:
                delegate = new ActivityResultContracts.RequestPermission();
                break;
            case 2:
                delegate = new ActivityResultContracts.TakePicture();
                break;
            default:
                throw new IllegalArgumentException("mode " + mode);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return delegate.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }
}
