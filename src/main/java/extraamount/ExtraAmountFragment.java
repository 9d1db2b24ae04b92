package extraamount;

import androidx.fragment.app.Fragment;

/**
 * The extra-amount screen that app.booking.WindowInsetsHandler's default branch insets: its binding holds the
 * safe-top guideline in e and the safe-bottom one in d. No navigation graph opens it.
 */
public class ExtraAmountFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public androidx.fragment.app.FourViewBinding binding;
}
