package com.bumptech.glide;

import androidx.annotation.NonNull;

/**
 * Each static factory starts a new instance and applies one option. The cast is needed because the
 * chained call returns the base type rather than OooO0O0_2.
 */
public final class OooO0O0_2<TranscodeType> extends OooOo00_2<OooO0O0_2<TranscodeType>, TranscodeType> {
    @NonNull
    public static <TranscodeType> OooO0O0_2<TranscodeType> OooO(int i) {
        return (OooO0O0_2) new OooO0O0_2<>().OooO0o(i);
    }

    @NonNull
    public static <TranscodeType> OooO0O0_2<TranscodeType> OooOO0(@NonNull com.bumptech.glide.request.transition.OooOO0O_2<? super TranscodeType> transition) {
        return (OooO0O0_2) new OooO0O0_2<>().OooO0oO(transition);
    }

    @NonNull
    public static <TranscodeType> OooO0O0_2<TranscodeType> OooOO0O(@NonNull com.bumptech.glide.request.transition.OooOOOO_2.OooO00o_2 transition) {
        return (OooO0O0_2) new OooO0O0_2<>().OooO0oo(transition);
    }

    @NonNull
    public static <TranscodeType> OooO0O0_2<TranscodeType> OooOO0o() {
        return (OooO0O0_2) new OooO0O0_2<>().OooO0OO();
    }
}
