package encoding;

import java.util.Collections;
import java.util.Map;

/** A named field together with its properties. */
public final class FieldDescriptor {
  public final String name;
  public final Map properties;

  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * Creates a {@link FieldDescriptor} with given name.
   *
   * @param name the name of the field.
   * @return a {@link FieldDescriptor} with given name.
   */
  public static FieldDescriptor of(String name) {
    // The empty map means two descriptors made by this method are equal exactly when their names
    // are equal.
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) o;
    // A null name or null properties throws here and in hashCode.
    return name.equals(other.name) && properties.equals(other.properties);
  }

  @Override
  public final int hashCode() {
    return name.hashCode() * 31 + properties.hashCode();
  }

  @Override
  public final String toString() {
    // Only the property values are printed, not their keys.
    return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
  }
}
