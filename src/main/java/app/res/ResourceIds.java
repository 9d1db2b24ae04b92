package app.res;

/**
 * Styleable arrays are read by index, so entry order must stay fixed.
 */
public abstract class ResourceIds {
  // Styleable attribute ids.
  public static final int[] ids = {2130968997};
}
