/*
 * Static factory that forwards to EglBase.create; the private constructor prevents instances.
 */
package com.timmy.mylibrary.egl;

import org.webrtc.EglBase;

public final class CreateEglBase {
    private CreateEglBase() {
    }

    public static EglBase create() {
        return EglBase.create();
    }
}
