/*
 * Three no-argument boolean queries reporting whether the implementer is running, connected or
 * active.
 */
package app.check;

public interface StateChecks {

    boolean isRunning();

    boolean isConnected();

    boolean isActive();
}
