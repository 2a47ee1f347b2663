// Stand-in for MagicIndicator's IPagerIndicator under its other package name (library not served).
package commonnavigator;

public interface IPagerIndicator extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
}
