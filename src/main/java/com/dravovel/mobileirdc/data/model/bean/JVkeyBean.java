/*
 * Holds the settings of one on-screen key for an external keyboard and mouse: scan code, key type,
 * shape, continuous, long-press and joystick flags, trigger frequency, size, width, height and
 * margins. Each field is private and has a plain getter and setter with no checks, so any value is
 * stored exactly as given, including null text and negative sizes. Because it implements
 * Serializable, the whole object can be written and read back with Java serialization. The @Keep
 * annotation stops code shrinking from removing or renaming the class and its members.
 */
package com.dravovel.mobileirdc.data.model.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 外接键鼠按键设置bean
 * </pre>
 */
@Keep
public class JVkeyBean implements Serializable {
    /**
     * Text label for the key; it has no initializer, so it stays null until setKeyboardDescription
     * is called.
     */
    private String keyboardDescription;
    /**
     * 键值
     */
    private int scanCode;
    /**
     * 键类型
     */
    private int keyType;
    /**
     * 是否圆形
     */
    private boolean isRound;
    /**
     * 是否连续
     */
    private boolean isContinuous;
    /**
     * 是否长按
     */
    private boolean isLongPress;
    /**
     * 是否摇杆
     */
    private boolean isFling;
    /**
     * 摇杆类型
     */
    private int rockType;
    /**
     * 连续触发频率
     */
    private float continuousFrequency = 0.1f;
    /**
     * 控制尺寸
     */
    private int size = 6;

    /**
     * 宽度
     */
    private float width;
    /**
     * 高度
     */
    private float height;
    /**
     * 左边距
     */
    private float leftMargin;
    /**
     * 顶边距
     */
    private float topMargin;

    /**
     * Returns 0.1 for a bean that was never given a frequency, because that is the field's
     * initializer.
     */
    public float getContinuousFrequency() {
        return continuousFrequency;
    }

    public float getHeight() {
        return height;
    }

    public int getKeyType() {
        return keyType;
    }

    public String getKeyboardDescription() {
        return keyboardDescription;
    }

    public float getLeftMargin() {
        return leftMargin;
    }

    public int getRockType() {
        return rockType;
    }

    public int getScanCode() {
        return scanCode;
    }

    /**
     * Returns 6 for a bean whose size was never set, because that is the field's initializer.
     */
    public int getSize() {
        return size;
    }

    public float getTopMargin() {
        return topMargin;
    }

    public float getWidth() {
        return width;
    }

    /**
     * The boolean getters and setters drop the field's "is" prefix, so this property is named
     * continuous, and setContinuous writes the same field.
     */
    public boolean isContinuous() {
        return isContinuous;
    }

    public boolean isFling() {
        return isFling;
    }

    public boolean isLongPress() {
        return isLongPress;
    }

    public boolean isRound() {
        return isRound;
    }

    /**
     * Overwrites the flag with no other side effect; the frequency is kept separately and does not
     * change.
     */
    public void setContinuous(boolean continuous) {
        isContinuous = continuous;
    }

    public void setContinuousFrequency(float continuousFrequency) {
        this.continuousFrequency = continuousFrequency;
    }

    public void setFling(boolean fling) {
        isFling = fling;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public void setKeyboardDescription(String keyboardDescription) {
        this.keyboardDescription = keyboardDescription;
    }

    public void setLeftMargin(float leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setLongPress(boolean longPress) {
        isLongPress = longPress;
    }

    public void setRockType(int rockType) {
        this.rockType = rockType;
    }

    public void setRound(boolean round) {
        isRound = round;
    }

    public void setScanCode(int scanCode) {
        this.scanCode = scanCode;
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
     * A wheel's centre text or a combination key's label.
     */
    private String packageContent;

    /**
     * Null until setPackageContent is called; no other field is updated when it changes.
     */
    public String getPackageContent() {
        return packageContent;
    }

    public void setPackageContent(String packageContent) {
        this.packageContent = packageContent;
    }
}
