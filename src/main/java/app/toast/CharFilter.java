package app.toast;

/**
 * Callers reject text for which this returns false.
 */
public interface CharFilter {
  /** Returns whether the given text is accepted. */
  boolean accept(CharSequence charSequence);
}
