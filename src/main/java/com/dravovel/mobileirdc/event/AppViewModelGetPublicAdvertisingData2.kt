/*
 * When invoked with a Throwable, ignores it and sets to null the entrance holder that
 * getPublicAdvertisingData1 fills for the same kind, using the same 1, 2, 3 and other mapping.
 */
package com.dravovel.mobileirdc.event

class AppViewModelGetPublicAdvertisingData2(
    private val kind: Int,
    private val model: AppViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        when (kind) {
            1 -> model.rechargePayEntrance.value = null
            2 -> model.playAdvertEntrance.value = null
            3 -> model.payEntrance.value = null
            else -> model.insufficientAdvertEntrance.value = null
        }
    }
}
