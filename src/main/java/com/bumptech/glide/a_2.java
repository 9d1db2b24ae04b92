/*
 * Wraps one optional TransitionSpec with value equality: two instances are equal when their fields
 * compare equal through Equality.nullSafeEquals, and the hash is the field's hash or 0 when it is
 * null. clone is Object's shallow copy, so the copy refers to the same TransitionSpec.
 */
package com.bumptech.glide;

import app.io.stream.Equality;
import app.settings.jobs.TransitionSpec;

public final class a_2 implements Cloneable {
	public TransitionSpec a;

	@Override
	public final a_2 clone() {

		try {
			return (a_2)super.clone();
		} catch (CloneNotSupportedException e) {
			// Cannot happen, because the class implements Cloneable.
			throw new RuntimeException(e);
		}
	}

	public final boolean b(Object obj) {
		if (obj instanceof a_2) {
			a_2 other = (a_2) obj;
			return Equality.nullSafeEquals(this.a, other.a);
		} else {
			return false;
		}
	}

	public final int c() {
		TransitionSpec transformation = this.a;
		return transformation != null ? transformation.hashCode() : 0;
	}

	public final boolean equals(Object obj) {
		if (obj instanceof a_2) {
			return this.b(obj);
		}
		return false;
	}

	public  final int hashCode() {
		return this.c();
	}
}
