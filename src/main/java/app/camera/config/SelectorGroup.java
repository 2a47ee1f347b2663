/*
 * Bundles a flash selector, a focus selector and a list of candidate items, and turns them into a
 * CameraConfigBuilder through toBuilder. The nested Builder gathers these parts, skipping null and
 * repeated items, and build hands them to a new group.
 */
package app.camera.config;

import java.util.ArrayList;
import java.util.List;

/**
 * 闪光灯选择器、对焦模式选择器与候选配置项的组合
 */
public class SelectorGroup {

    private FeatureSelector<String> flashSelector;
    private FeatureSelector<String> focusSelector;
    private List<ConfigItem> items;

    public SelectorGroup(FeatureSelector<String> flashSelector,
                         FeatureSelector<String> focusSelector,
                         List<ConfigItem> items) {
        this.flashSelector = flashSelector;
        this.focusSelector = focusSelector;
        this.items = items;
    }

    public FeatureSelector<String> getFlashSelector() {
        return flashSelector;
    }

    public FeatureSelector<String> getFocusSelector() {
        return focusSelector;
    }

    /**
     * A null selector is ignored by the CameraConfigBuilder setters, so the result keeps
     * NullSelector.NONE for it; the items list is passed as the same reference.
     */
    public CameraConfigBuilder toBuilder() {
        CameraConfigBuilder builder = new CameraConfigBuilder()
                .setFlashSelector(flashSelector)
                .setFocusModeSelector(focusSelector)
                .setCandidates(items);

        return builder;
    }

    public static class Builder {
        private FeatureSelector<String> flashSelector;
        private FeatureSelector<String> focusSelector;
        private List<ConfigItem> items = new ArrayList<>();

        public Builder addItem(ConfigItem item) {
            // Duplicates are found by equals through contains, so adding an equal item twice keeps
            // one entry.
            if (item != null && !items.contains(item)) {
                items.add(item);
            }
            return this;
        }

        public SelectorGroup build() {
            // The group receives this Builder's own list, so items added after build also appear
            // in groups already built.
            return new SelectorGroup(flashSelector, focusSelector, items);
        }

        public Builder setFlashSelector(FeatureSelector<String> flashSelector) {
            this.flashSelector = flashSelector;
            return this;
        }
        public Builder setFocusSelector(FeatureSelector<String> focusSelector) {
            this.focusSelector = focusSelector;
            return this;
        }
    }
}
