package app.health;

/** The kind of a recorded activity. */
public enum ActivityType {
    Walking,
    Running,
    Cycling
}
