/*
 * Declares a ViewModel with no state or methods of its own.
 */
package app.booknow;

import androidx.lifecycle.ViewModel;

public final class BookNowViewModel extends ViewModel {

}
