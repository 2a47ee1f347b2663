/*
 * Callback contract with two no-argument hooks, one for attach and one for detach.
 */
package app.ad;

public interface AdLineListener
{
    void onAttached();
    void onDetached();
}
