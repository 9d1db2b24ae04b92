/*
 * Immutable grid cell that pairs a view type (0 for days outside the shown month, 1 for days
 * inside it) with a packed date token.
 */
package calendar;

public final class MonthCell {
    
    public final int type;
    
    public final long dateToken;
    
    public MonthCell(int type, long dateToken) {
        this.type = type;
        this.dateToken = dateToken;
    }
    
    @Override
    public final boolean equals(Object obj) {
        // Two cells are equal only when both the type and the token match.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthCell)) {
            return false;
        }
        MonthCell other = (MonthCell) obj;
        if (this.type != other.type) {
            return false;
        }
        return this.dateToken == other.dateToken;
    }
    
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.type);
        // Combines both fields with the multiplier 31, so equal cells always hash alike.
        result = result * 31 + Long.hashCode(this.dateToken);
        return result;
    }
    
    @Override
    public final String toString() {
        return "MonthCell(type=" + this.type + ", dateToken=" + this.dateToken + ')';
    }
}
