// Stand-in for the face-verification SDK's camera frame-rate range (wecamera Fps): the callers only pass it on.
package com.webank.mbank.wecamera.config.feature;

public class Fps {
}
