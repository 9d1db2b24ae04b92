package encoding;

import java.io.IOException;

/**
 * Provides methods to add field values.
 */
public interface ValueEncoderContext {

  /**
   * Add the value for the provided {@code field}.
   */
  ValueEncoderContext addObject(FieldDescriptor field, Object value) throws IOException;

  /**
   * Add the value for the provided {@code field}.
   */
  ValueEncoderContext addDouble(FieldDescriptor field, double value) throws IOException;

  /**
   * Add the value for the provided {@code field}.
   */
  ValueEncoderContext addLong(FieldDescriptor field, long value) throws IOException;

  /**
   * Add the value for the provided {@code field}.
   */
  ValueEncoderContext addInt(FieldDescriptor field, int value) throws IOException;

  /**
   * Add the value for the provided {@code field}.
   */
  ValueEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException;
}
