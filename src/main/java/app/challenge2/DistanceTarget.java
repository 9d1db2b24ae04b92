/*
 * Value object holding a step count. Equality, hashing and the text form depend on that count
 * alone, with loyalty points fixed at zero.
 */
package app.challenge2;

import a9.ArgumentChecks;

public final class DistanceTarget {
    public final int stepsCount;

    public DistanceTarget(int stepsCount) {
        this.stepsCount = stepsCount;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DistanceTarget)) {
            return false;
        }
        DistanceTarget distanceTarget = (DistanceTarget) obj;
        if (this.stepsCount != distanceTarget.stepsCount) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For stepsCount 5000 the hash is 5000 * 31 + 0 = 155000, so equal counts always give
        // equal hashes.
        int i = Integer.hashCode(this.stepsCount) * 31;
        return Integer.hashCode(0) + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return ArgumentChecks.join(new StringBuilder("DistanceTarget(stepsCount="), this.stepsCount, ", loyaltyPoints=0)");
    }
}
