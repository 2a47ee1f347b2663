// Stand-in for MagicIndicator's IPagerIndicator under another name (library not served).
package pagerindicator;

public interface ResponseDataBean extends commonnavigator.IPagerIndicator {
}
