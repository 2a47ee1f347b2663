/*
 * Four no-argument boolean queries an implementer answers: available, ready, supported and
 * enabled.
 */
package app.check;

public interface CapabilityChecks  {

    boolean isAvailable();

    boolean isReady();

    boolean isSupported();

    boolean isEnabled();

}
