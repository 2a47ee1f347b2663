// Stand-in for AndroidAutoSize's UnitsManager (library not served): the design size in the spare unit.
package me.jessyan.autosize.unit;

public class UnitsManager {
    private float mDesignWidth;
    private float mDesignHeight;
    private Subunits mSupportSubunits = Subunits.NONE;

    public UnitsManager setDesignSize(float designWidth, float designHeight) {
        mDesignWidth = designWidth;
        mDesignHeight = designHeight;
        return this;
    }

    public float getDesignWidth() {
        return mDesignWidth;
    }

    public float getDesignHeight() {
        return mDesignHeight;
    }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        mSupportSubunits = supportSubunits;
        return this;
    }

    public Subunits getSupportSubunits() {
        return mSupportSubunits;
    }
}
