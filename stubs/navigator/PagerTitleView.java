// Stand-in for MagicIndicator's IPagerTitleView under another name (library not served).
package navigator;

public interface PagerTitleView extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
}
