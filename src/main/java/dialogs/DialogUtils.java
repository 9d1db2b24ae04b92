package dialogs;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Fragment helpers the screens call: their NavController and the screen density. */
public final class DialogUtils {
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static float getDensity(Fragment fragment) {
        return fragment.getResources().getDisplayMetrics().density;
    }
}
