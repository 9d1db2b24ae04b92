/*
 * Immutable value holding one integer total for a detail list cell; equality, hashing and toString
 * use only that total, so equal totals give equal cells.
 */
package app.dashboard.detail;

public final class LastWeekTotalCellData implements DetailCellData {
    public final int total;

    public LastWeekTotalCellData(int i) {
        this.total = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastWeekTotalCellData)) {
            return false;
        }
        return this.total == ((LastWeekTotalCellData) obj).total;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.total);
    }

    @Override
    public final String toString() {
        return "LastWeekTotalCellData(total=" + this.total + ")";
    }
}
