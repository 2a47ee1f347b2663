package com.bumptech.glide;

import androidx.annotation.NonNull;

/**
 * Each static factory starts a new instance and applies one option. The cast is needed because the
 * chained call returns the base type rather than OooO0O0_2.
 */
public final class OooO0O0_2<TranscodeType> extends TransitionOptions<OooO0O0_2<TranscodeType>, TranscodeType> {
    @NonNull
    public static <TranscodeType> OooO0O0_2<TranscodeType> OooO(int i) {
        return (OooO0O0_2) new OooO0O0_2<>().transition(i);
    }

    @NonNull
    public static <TranscodeType> OooO0O0_2<TranscodeType> OooOO0(@NonNull com.bumptech.glide.request.transition.TransitionFactory<? super TranscodeType> transition) {
        return (OooO0O0_2) new OooO0O0_2<TranscodeType>().transition(transition);
    }

    @NonNull
    public static <TranscodeType> OooO0O0_2<TranscodeType> OooOO0O(@NonNull com.bumptech.glide.request.transition.ViewPropertyTransition.Animator transition) {
        return (OooO0O0_2) new OooO0O0_2<>().transition(transition);
    }

    @NonNull
    public static <TranscodeType> OooO0O0_2<TranscodeType> OooOO0o() {
        return (OooO0O0_2) new OooO0O0_2<>().dontTransition();
    }
}
