package app.config;

public final class Utils {

  /**
   * The class has no members and cannot be created from outside.
   */
  private Utils() {} // Shouldn't be instantiated.
}
