package core

// A message given as text (from the server or an exception) as the alerts take it.
fun String.toErrorMessage(): ErrorMessage = ErrorMessage(this)
fun String.Y(): ErrorMessage = ErrorMessage(this)
fun String.toTextValue(): ErrorMessage = ErrorMessage(this)
fun String.asText(): ErrorMessage = ErrorMessage(this)
fun String.toUiText(): ErrorMessage = ErrorMessage(this)
fun String.toText(): ErrorMessage = ErrorMessage(this)
