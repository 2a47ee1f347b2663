// Stand-in for the face-verification SDK's preview scale type (wecamera ScaleType).
package com.webank.mbank.wecamera.config.feature;

public enum ScaleType {
    CROP_CENTER
}
