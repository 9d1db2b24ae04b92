package ac;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** NavHostFragment.findNavController under its short name. */
public final class a_2 {
    private a_2() {
    }

    public static NavController x(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
