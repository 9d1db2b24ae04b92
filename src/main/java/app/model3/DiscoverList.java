/*
 * Immutable card model with a title, description, button text and link, a primitive externalLink
 * flag and an image reference. equals compares the reference fields with Kotlin's
 * Intrinsics.areEqual, which treats two nulls as equal, and compares the flag with !=. hashCode
 * seeds from the title, folds the middle fields through HashUtils with multiplier 31, and adds the
 * image hash last without a final multiply.
 */
package app.model3;

import f.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class DiscoverList {

    public final String title;

    public final String description;

    public final String buttonText;

    public final String buttonLink;

    public final boolean externalLink;

    public final String image;

    public DiscoverList(String title, String description, String buttonText, String buttonLink, boolean externalLink, String image) {
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
        this.buttonLink = buttonLink;
        this.externalLink = externalLink;
        this.image = image;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiscoverList)) return false;
        DiscoverList discoverlist = (DiscoverList)other;
        if (!Intrinsics.areEqual(this.title, discoverlist.title)) return false;
        if (!Intrinsics.areEqual(this.description, discoverlist.description)) return false;
        if (!Intrinsics.areEqual(this.buttonText, discoverlist.buttonText)) return false;
        if (!Intrinsics.areEqual(this.buttonLink, discoverlist.buttonLink)) return false;
        // externalLink is a primitive boolean, so it can never be null and is compared directly.
        if (this.externalLink != discoverlist.externalLink) return false;
        if (!Intrinsics.areEqual(this.image, discoverlist.image)) return false;
        return true;
    }

    public int hashCode() {
        int result = this.title.hashCode() * 31;
        result = HashUtils.addStringHash(this.description, result, 31);
        result = HashUtils.addStringHash(this.buttonText, result, 31);
        result = HashUtils.addStringHash(this.buttonLink, result, 31);
        result = HashUtils.addBooleanHash(this.externalLink, result, 31);
        // The image hash is added, not multiplied, so it is the only term left unscaled by 31.
        return this.image.hashCode() + result;
    }

    public String toString() {
        return "DiscoverList(title=" + title + ", description=" + description + ", buttonText=" + buttonText + ", buttonLink=" + buttonLink + ", externalLink=" + externalLink + ", image=" + image + ")";
    }

}
