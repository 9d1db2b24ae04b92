/*
 * Extends b0_2 and adds getStore, which returns a RegistrationFormState.
 */
package viewmodel;

import androidx.lifecycle.b0_2;

public interface ViewModelHolder extends b0_2 {
  RegistrationFormState getStore();
}
