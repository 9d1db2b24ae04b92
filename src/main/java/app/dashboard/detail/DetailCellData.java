package app.dashboard.detail;

/** A row of the dashboard detail list: the week totals or one day's steps. */
public interface DetailCellData {
}
