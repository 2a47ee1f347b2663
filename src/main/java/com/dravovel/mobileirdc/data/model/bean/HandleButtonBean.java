/*
 * Holds the layout and behaviour settings of one on-screen handle button: size, margins, width and
 * height, key type and key code, label text, and flags for continuous, long-press, fling and round
 * behaviour. Fields are read and written through plain accessors with no validation. toString
 * prints all fifteen fields.
 */
package com.dravovel.mobileirdc.data.model.bean;

import java.io.Serializable;

public class HandleButtonBean implements Serializable {
    /**
     * 轮询频率
     */
    private float continuousFrequency = 0.1f;
    /**
     * 高
     */
    private float height;

    /**
     * Margins, width and height are floats with no stated unit, and nothing here clamps or checks
     * them.
     */
    private float leftMargin;

    /**
     * 是否连续
     */
    private boolean isContinuous;

    /**
     * keyType and rockType are raw ints whose values this class does not interpret.
     */
    private int keyType;

    /**
     * key值
     */
    private String keyCode;

    /**
     * Defaults to 6 unless setSize overrides it.
     */
    private int size = 6;

    private float topMargin;

    /**
     * 宽
     */
    private float width;

    /**
     * 展示的文字
     */
    private String keyboardDescription;

    private int rockType;

    /**
     * Stored and returned unchanged. toString wraps it in single quotes and prints 'null' when it
     * is unset.
     */
    private String packageContent;
    /**
     * 长按
     */
    private boolean isLongPress;

    /**
     * 是否甩动操作
     */
    private boolean isFling;

    private boolean isRound;

    public int getSize() {
        return size;
    }

    public float getContinuousFrequency() {
        return continuousFrequency;
    }

    public float getHeight() {
        return height;
    }

    public String getKeyCode() {
        return keyCode;
    }

    public int getKeyType() {
        return keyType;
    }

    public float getLeftMargin() {
        return leftMargin;
    }

    public String getKeyboardDescription() {
        return keyboardDescription;
    }

    public String getPackageContent() {
        return packageContent;
    }

    public int getRockType() {
        return rockType;
    }

    public float getTopMargin() {
        return topMargin;
    }

    public float getWidth() {
        return width;
    }

    /**
     * Boolean accessors use the is prefix and their setters drop it, as in setContinuous for
     * isContinuous.
     */
    public boolean isContinuous() {
        return isContinuous;
    }

    public boolean isLongPress() {
        return isLongPress;
    }

    public boolean isFling() {
        return isFling;
    }

    public boolean isRound() {
        return isRound;
    }

    public void setContinuous(boolean continuous) {
        isContinuous = continuous;
    }

    public void setFling(boolean fling) {
        isFling = fling;
    }

    public void setContinuousFrequency(float continuousFrequency) {
        this.continuousFrequency = continuousFrequency;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setKeyboardDescription(String keyboardDescription) {
        this.keyboardDescription = keyboardDescription;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public void setLongPress(boolean longPress) {
        isLongPress = longPress;
    }

    public void setLeftMargin(float leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setRockType(int rockType) {
        this.rockType = rockType;
    }

    public void setPackageContent(String packageContent) {
        this.packageContent = packageContent;
    }

    public void setRound(boolean round) {
        isRound = round;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTopMargin(float topMargin) {
        this.topMargin = topMargin;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * Strings are wrapped in single quotes and numbers are printed bare; for example, a fresh
     * instance starts HandleButtonBean{continuousFrequency=0.1, height=0.0, and later shows
     * size=6.
     */
    @Override
    public String toString() {
        return "HandleButtonBean{" +
                "continuousFrequency=" + continuousFrequency +
                ", height=" + height +
                ", isContinuous=" + isContinuous +
                ", isFling=" + isFling +
                ", isLongPress=" + isLongPress +
                ", isRound=" + isRound +
                ", keyType=" + keyType +
                ", leftMargin=" + leftMargin +
                ", rockType=" + rockType +
                ", keyCode='" + keyCode + '\'' +
                ", size=" + size +
                ", topMargin=" + topMargin +
                ", width=" + width +
                ", keyboardDescription='" + keyboardDescription + '\'' +
                ", packageContent='" + packageContent + '\'' +
                '}';
    }
}
