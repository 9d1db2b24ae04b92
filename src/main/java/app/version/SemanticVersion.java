package app.version;

import errors.InvalidVersionException;

/**
 * Represents a semantic version in the format of the major version, minor version,
 * and optional patch version.
 *
 * <p>Example usage: A.B.C or A.B
 * <li> A - Major version
 * <li> B - Minor version
 * <li> C - Patch version (optional)
 * <br>
 * The precedence refers to how versions are compared with one another when ordered.
 * Precedence is determined by comparing their major, minor, and patch versions numerically
 */
public final class SemanticVersion implements Comparable {
    public final int major;
    public final int minor;
    public final Integer patch;

    /**
     * Fields are set before validation. Zero is accepted and only negative indices throw, with
     * code 2.
     */
    public SemanticVersion(int major, int minor, Integer patch)
            throws InvalidVersionException {
        this.major = major;
        this.minor = minor;
        this.patch = patch;

        if (major < 0 || minor < 0 || (patch != null && patch < 0)) {
            throw new InvalidVersionException("All version indices should be positive integer");
        }
    }

    /**
     * Compares the current version with another version based on major, minor, and patch versions
     * to determine the order of precedence.
     *
     * @param other The SemanticVersion to compare with.
     * @return 1 if this instance has a higher version,
     *         0 if both versions are technically equal, and
     *         -1 if this instance has a lower version than the other.
     */
    public int compareVersions(SemanticVersion other) {
        // The first differing part decides, so 2.0 ranks above 1.9.9 regardless of minor or patch.
        if (major > other.major) {
            return 1;
        } else if (major < other.major) {
            return -1;
        } else {
            if (minor > other.minor) {
                return 1;
            } else if (minor < other.minor) {
                return -1;
            } else {
                // A missing patch compares as 0, so 1.2 and 1.2.0 return 0 and are equal in
                // precedence.
                int localPatch = (patch == null) ? 0 : patch;
                int otherPatch = (other.patch == null) ? 0 : other.patch;
                if (localPatch > otherPatch) {
                    return 1;
                } else if (localPatch < otherPatch) {
                    return -1;
                }
            }
        }

        return 0;
    }

    @Override
    public int compareTo(Object other) {
        // A non-SemanticVersion argument throws ClassCastException.
        return compareVersions((SemanticVersion) other);
    }

    @Override
    public String toString() {
        return kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new Integer[]{major, minor, patch}), ".", "", "", -1, "...", null);
    }
}
