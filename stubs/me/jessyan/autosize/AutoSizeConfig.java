// Stand-in for AndroidAutoSize's AutoSizeConfig (library not served): the screen adaptation settings.
package me.jessyan.autosize;

import me.jessyan.autosize.external.ExternalAdaptManager;
import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final ExternalAdaptManager mExternalAdaptManager = new ExternalAdaptManager();
    private final UnitsManager mUnitsManager = new UnitsManager();
    private int mDesignWidthInDp = 360;
    private boolean isCustomFragment;
    private boolean isExcludeFontScale;
    private boolean isLog;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    private AutoSizeConfig() {
    }

    /**
     * Only stored here. The library uses this switch to adapt fragments as well.
     */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        isCustomFragment = customFragment;
        return this;
    }

    public boolean isCustomFragment() {
        return isCustomFragment;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        isExcludeFontScale = excludeFontScale;
        return this;
    }

    public boolean isExcludeFontScale() {
        return isExcludeFontScale;
    }

    /**
     * Only stored here, and nothing in these files prints. The library writes its adaptation log
     * when this is on.
     */
    public AutoSizeConfig setLog(boolean log) {
        isLog = log;
        return this;
    }

    public boolean isLog() {
        return isLog;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        mDesignWidthInDp = designWidthInDp;
        return this;
    }

    public int getDesignWidthInDp() {
        return mDesignWidthInDp;
    }

    public UnitsManager getUnitsManager() {
        return mUnitsManager;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return mExternalAdaptManager;
    }
}
