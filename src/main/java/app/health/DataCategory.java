package app.health;

/** The kinds of health data a provider can give: past totals, live updates, recorded sessions. */
public enum DataCategory {
    HistoricData,
    RealtimeData,
    SessionData
}
