package challengeui;

/** A marker the challenge screens implement; it declares nothing. */
public interface NavigationHelper {
}
