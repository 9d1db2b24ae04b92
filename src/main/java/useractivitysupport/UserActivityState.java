package useractivitysupport;

/** The steps card's state object; the card builds one and keeps nothing from it. */
public final class UserActivityState {
}
