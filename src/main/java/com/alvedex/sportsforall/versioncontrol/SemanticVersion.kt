/*
 * Holds a three-part Major.Minor.Patch version, built either from numbers or by scanning a string,
 * and compares versions part by part. The string constructor starts at 0.0.0 and lets parse add
 * digits into those fields. Equality, hashing and ordering all use the same three integers.
 */
package com.alvedex.sportsforall.versioncontrol

/**
 * The syntax of Semantic Version is Major.Minor.Patch
 */
class SemanticVersion : Comparable<SemanticVersion> {
    var major: Int
    var minor: Int
    var patch: Int

    /**
     * Constructor used to create a SemanticVersion instance from a version string
     */
    constructor(version: String) : this(0, 0, 0) {
        // A string with a digit after a third dot makes parse return false, and the constructor
        // then throws.
        if (!parse(version)) {
            throw IllegalStateException("Failed to parse $version")
        }
    }

    /**
     * Constructor used to create a SemanticVersion instance from its parts
     */
    constructor(major: Int, minor: Int, patch: Int) {
        this.major = major
        this.minor = minor
        this.patch = patch
    }

    /**
     * Adds each digit to the field chosen by how many dots have been seen so far, and ignores
     * every other character. For example, "5.0.7-Release" gives 5.0.7 and an empty string leaves
     * 0.0.0. Digits are added onto the current values, so this expects the fields to still be
     * zero.
     */
    fun parse(version: String): Boolean {
        var dotCount = 0
        for ((i, c) in version.withIndex()) {
            if (c.isDigit()) {
                when (dotCount) {
                    0 -> {
                        major *= 10
                        major += c.digitToInt()
                    }
                    1 -> {
                        minor *= 10
                        minor += c.digitToInt()
                    }
                    2 -> {
                        patch *= 10
                        patch += c.digitToInt()
                    }
                    else -> {
                        return false
                    }
                }
            } else if (c == '.') {
                dotCount++
            }
            if (i >= version.length - 1) {
                break
            }
        }
        return true
    }

    /**
     * Compares major first, then minor, then patch. For example, 5.0.7 against 5.1.0 gives 0 - 1 =
     * -1.
     */
    override operator fun compareTo(other: SemanticVersion): Int {
        return if (major != other.major) {
            major - other.major
        } else if (minor != other.minor) {
            minor - other.minor
        } else {
            patch - other.patch
        }
    }

    override fun equals(other: Any?): Boolean {
        return (other is SemanticVersion
                && major == other.major
                && minor == other.minor
                && patch == other.patch)
    }

    /**
     * Combines the same three fields that equals checks, so equal versions get equal hashes.
     */
    override fun hashCode(): Int {
        var result = major
        result = 31 * result + minor
        result = 31 * result + patch
        return result
    }
}
