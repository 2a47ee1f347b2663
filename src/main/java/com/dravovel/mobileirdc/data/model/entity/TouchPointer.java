/*
 * Mutable record of one touch: where it went down, its pointer id and index, the view it landed on
 * and an int type. The public fields and the setters write the same state.
 */
package com.dravovel.mobileirdc.data.model.entity;

import android.view.View;

public class TouchPointer {
    public float downX;
    public float downY;
    /**
     * -1 marks that no pointer has been assigned, since real MotionEvent pointer ids and indexes
     * are never negative.
     */
    public int pointId = -1;      // 触点id
    public int pointIndex = -1;   // 触点索引
    public View view;             // 按下的view
    /**
     * Stays 0 until setType is called.
     */
    public int type = 0;

    public void setPointIndex(int pointIndex) {
        this.pointIndex = pointIndex;
    }

    public float getDownX() {
        return downX;
    }

    public float getDownY() {
        return downY;
    }

    public int getPointId() {
        return pointId;
    }

    public int getPointIndex() {
        return pointIndex;
    }

    public void setDownX(float downX) {
        this.downX = downX;
    }

    public View getView() {
        return view;
    }

    public void setDownY(float downY) {
        this.downY = downY;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getType() {
        return type;
    }

}
