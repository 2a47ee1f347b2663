// Stand-in for MagicIndicator's IPagerIndicator under another name (library not served).
package navigator;

public interface PagerIndicator extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
}
