/*
 * Extension functions on any receiver that forward to DialogUtils.showDialog with the receiver as
 * host; they differ only in which of its parameters they fill. A receiver that is neither a
 * Fragment nor a FragmentActivity makes showDialog return without showing anything. An unset
 * positive text becomes the default OK.
 */
package dialogs

import core.ErrorMessage

// The alert of DialogUtils.showDialog called on the fragment or activity it shows over.

fun Any.showAlert(
    title: ErrorMessage? = null, message: ErrorMessage? = null, positiveText: ErrorMessage? = null,
    negativeText: ErrorMessage? = null, onPositive: Any? = null, onDismiss: Any? = null,
) = DialogUtils.showDialog(this, title, message, positiveText, negativeText, onPositive, onDismissListener = onDismiss)

/**
 * onClick becomes the positive action. A one-argument function is called with every answer; a
 * no-argument function or Runnable runs only when the answer is true.
 */
fun Any.showAlertDialog(
    title: ErrorMessage? = null, message: ErrorMessage? = null, textButtonPositive: ErrorMessage? = null, onClick: Any? = null,
) = DialogUtils.showDialog(this, title, message, textButtonPositive, positiveAction = onClick)

fun Any.buildAlertWithOk(
    title: ErrorMessage? = null, message: ErrorMessage? = null, okText: ErrorMessage? = null, onOkClickListener: Any? = null,
) = DialogUtils.showDialog(this, title, message, okText, positiveAction = onOkClickListener)

fun Any.showMessage(
    title: ErrorMessage? = null, message: ErrorMessage? = null, onDismiss: Any? = null, positiveBtn: ErrorMessage? = null,
) = DialogUtils.showDialog(this, title, message, positiveBtn, onDismissListener = onDismiss)

/**
 * Only the dismiss listener is set, so neither button runs an action of its own.
 */
fun Any.showMessageDialog(title: ErrorMessage? = null, message: ErrorMessage? = null, onDismiss: Any? = null) =
    DialogUtils.showDialog(this, title, message, onDismissListener = onDismiss)

fun Any.showError(title: ErrorMessage? = null, message: ErrorMessage? = null) = DialogUtils.showDialog(this, title, message)

fun Any.showErrorDialog(title: ErrorMessage? = null, error: ErrorMessage? = null) = DialogUtils.showDialog(this, title, error)

fun Any.showDialog(title: ErrorMessage? = null, messageText: ErrorMessage? = null) = DialogUtils.showDialog(this, title, messageText)
