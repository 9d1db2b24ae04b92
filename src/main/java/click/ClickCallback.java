package click;

/** The kind of listener a video list is given (TelvaRaCallback); its users call no member of it. */
public interface ClickCallback {
}
