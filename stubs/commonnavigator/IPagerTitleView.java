// Stand-in for MagicIndicator's IPagerTitleView under its other package name (library not served).
package commonnavigator;

public interface IPagerTitleView extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
}
