/*
 * Writes the date chosen in a DatePickerDialog into the edit profile's countView: a two-digit day,
 * an English three-letter month and a four-digit year.
 */
package app.activitylevel;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.binding.ItemDetailBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import util.NullChecks;

public final class BirthdayPickerListener implements DatePickerDialog.OnDateSetListener {
  public final ItemDetailBinding binding;

  public BirthdayPickerListener(ItemDetailBinding binding) {
    this.binding = binding;
  }

  @Override
  public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
    ItemDetailBinding binding = this.binding;
    NullChecks.requireNonNullParameter(binding, "$this_apply");
    Calendar cal = Calendar.getInstance();
    // DatePicker months are zero-based like Calendar's, so month passes through unchanged.
    // Locale.US keeps the month abbreviation in English whatever the device locale.
    cal.set(year, month, dayOfMonth);
    String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(cal.getTime());
    binding.countView.setText(date);
  }
}
