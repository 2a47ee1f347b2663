/*
 * Listener for the play-advert reward dialog. A skip tracks the click, shows the ad whose ID comes
 * from a string resource, and reports an advert event. A click reports an event and enters the
 * game currently held by the detail view model.
 */
package com.dravovel.mobileirdc.ui.activity.game

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.dialog.PlayAdvertRewardDialog

/**
 * 秒玩福利
 */
internal class GameDetailActivityCreateObserver24( private val activity: GameDetailActivity) : PlayAdvertRewardDialog.PlayAdvertRewardListener {

    override fun onAdSkip(delayTime: Int) {
        activity.trackClick("秒玩福利广告位点击")
        val advertId = activity.getString(R.string.PLAY_GAME_ADVERT_ID)
        // An empty ID in resources means no ad is shown, but the report below still runs.
        if (advertId.isNotEmpty()) {
            activity.showAdvert(advertId)
        }
        // The two reports differ only in their last argument: "1" for skip and "2" for click.
        activity.logViewModel.reportAdvert(
            "200",
            "100001",
            "1",
            "3",
            "1"
        )
    }

    override fun onAdClick(delayTime: Int) {
        activity.logViewModel.reportAdvert(
            "200",
            "100001",
            "1",
            "3",
            "2"
        )
        (activity.gameDetailViewModel.gameDetail.value)?.let {
            activity.enterGame(it)
        }
    }
}
