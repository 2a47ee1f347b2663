package app.core;

/**
 * Non-instantiable holder class.
 */
public final class UtilityHolder {
    /**
     * Private so the holder is never instantiated, even from this package.
     */
    private UtilityHolder() {
    }
}
