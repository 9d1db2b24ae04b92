/*
 * Key that wraps one non-null object. equals and hashCode delegate to that object, and
 * a(MessageDigest) feeds the digest the bytes of its toString() encoded with i_2.a.
 */
package app.cache.key;

import d8.i_2;

import java.security.MessageDigest;

public final class ObjectKey implements i_2 {

    public final Object object;

    public ObjectKey(Object object) {
        // A null object is rejected here, so the methods below never need to check for it.
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.object = object;
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        // Two keys whose objects give the same toString feed the digest identical bytes, even when
        // equals tells them apart.
        messageDigest.update(this.object.toString().getBytes(i_2.a));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ObjectKey)) {
            return false;
        }
        return this.object.equals(((ObjectKey) obj).object);
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
