/*
 * Immutable value holding one integer total for a detail list cell; equality, hash code and the
 * printed form depend only on that total, so two instances with equal totals are interchangeable.
 */
package app.dashboard.detail;

public final class CurrentWeekTotalCellData implements DetailCellData {

    public final int total;

    public CurrentWeekTotalCellData(int i) {
        this.total = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentWeekTotalCellData)) {
            return false;
        }
        return this.total == ((CurrentWeekTotalCellData) obj).total;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.total);
    }

    @Override
    public final String toString() {
        return "CurrentWeekTotalCellData(total=" + this.total + ")";
    }
}
