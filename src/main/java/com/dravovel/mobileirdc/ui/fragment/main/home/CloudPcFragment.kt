package com.dravovel.mobileirdc.ui.fragment.main.home

/**
 * The cloud PC tab of another version: only its click proxy type is named, by the fragment_cloud_pc
 * binding. The live cloud PC tab is CloudComputerFragment, and nothing shows this one.
 */
class CloudPcFragment {
    interface ClickProxy {
        fun clickImage()
        fun clickExpand()
        fun clickRenew()
        fun clickBuy()
        fun clickUpgrade()
    }
}
