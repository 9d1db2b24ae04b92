/*
 * Click handler for the theme selection screen, where the index given at construction decides the
 * action. Index 0 leaves the screen, indices 1 to 5 pick the matching HealthState theme tag, and
 * any other index uses stateTagSeven. For a theme pick, the tag is saved through the fragment's
 * static saveTheme, applied to the fragment, and then the back stack is popped.
 */
package app.theme;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import app.callbacks2.HealthState;

import com.alvedex.sportsforall.ui.theme.ThemeSelectionFragment;

public final class ThemeClickListener implements View.OnClickListener {
    /**
     * Fixed per listener, so each button needs its own instance with its own index.
     */
    public final int index;
    public final ThemeSelectionFragment this$0;

    public ThemeClickListener(ThemeSelectionFragment themeSelectionFragment, int i) {
        this.index = i;
        this.this$0 = themeSelectionFragment;
    }

    // Case 0 goes back; the others store and apply the chosen theme, then navigate up.
    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                // Uses navigateUp and saves nothing, so the current theme is left as it was.
                NavHostFragment.findNavController(this.this$0).navigateUp();
                return;
            }
            case 1: {
                String theme = HealthState.stateTagOne;
                // Order is save, apply, then popBackStack, so applyTheme runs while this fragment
                // is still the current destination.
                ThemeSelectionFragment.saveTheme(theme);
                this.this$0.applyTheme(theme);
                NavHostFragment.findNavController(this.this$0).popBackStack();
                return;
            }
            case 2: {
                String theme = HealthState.stateTagTwo;
                ThemeSelectionFragment.saveTheme(theme);
                this.this$0.applyTheme(theme);
                NavHostFragment.findNavController(this.this$0).popBackStack();
                return;
            }
            case 3: {
                String theme = HealthState.stateTagThree;
                ThemeSelectionFragment.saveTheme(theme);
                this.this$0.applyTheme(theme);
                NavHostFragment.findNavController(this.this$0).popBackStack();
                return;
            }
            case 4: {
                String theme = HealthState.stateTagFour;
                ThemeSelectionFragment.saveTheme(theme);
                this.this$0.applyTheme(theme);
                NavHostFragment.findNavController(this.this$0).popBackStack();
                return;
            }
            case 5: {
                String theme = HealthState.stateTagFive;
                ThemeSelectionFragment.saveTheme(theme);
                this.this$0.applyTheme(theme);
                NavHostFragment.findNavController(this.this$0).popBackStack();
                return;
            }
            default: {
                // Reached for any index other than 0 to 5, including negative ones; it applies
                // stateTagSeven, not a sixth tag.
                String theme = HealthState.stateTagSeven;
                ThemeSelectionFragment.saveTheme(theme);
                this.this$0.applyTheme(theme);
                NavHostFragment.findNavController(this.this$0).popBackStack();
                return;
            }
        }
    }
}
