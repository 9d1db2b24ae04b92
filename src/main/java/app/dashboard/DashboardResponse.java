/*
 * Pairs a list of data points with a list of sessions as an immutable value, with equality and
 * hashing over both lists.
 */
package app.dashboard;

import java.util.List;

public final class DashboardResponse {

    public final List dataPoints;

    public final List sessions;

    public DashboardResponse(List dataPoints, List sessions) {
        this.dataPoints = dataPoints;
        this.sessions = sessions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DashboardResponse)) return false;

        DashboardResponse otherDR = (DashboardResponse) other;

        // Objects.equals tolerates null lists; non-null lists compare element by element, in
        // order, under the List contract.
        if (!java.util.Objects.equals(this.dataPoints, otherDR.dataPoints)) return false;
        return java.util.Objects.equals(this.sessions, otherDR.sessions);
    }

    @Override
    public final int hashCode() {
        // Calls each list's own hashCode, so both lists must be non-null whenever an instance is
        // hashed.
        int result = this.dataPoints.hashCode();
        return 31 * result + this.sessions.hashCode();
    }

    @Override
    public final String toString() {
        return "DashboardResponse(dataPoints=" + dataPoints + ", sessions=" + sessions + ")";
    }
}
