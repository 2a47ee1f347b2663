package com.dravovel.mobileirdc.ui.dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.videmodel.UserGameAccountViewModel

/** Lists the games that UserGameAccountViewModel loads for the user's game accounts; a tap hands the game on. */
object SelectUserAccountGameDialog {

    fun showDialog(activity: FragmentActivity, onGameSelected: (SpareadGame) -> Unit) {
        val viewModel = ViewModelProvider(activity).get(UserGameAccountViewModel::class.java)
        viewModel.purchasedGamesLiveData.observe(activity, object : Observer<List<SpareadGame>> {
            override fun onChanged(games: List<SpareadGame>) {
                // One list per call: later loads do not open the dialog again.
                viewModel.purchasedGamesLiveData.removeObserver(this)
                AlertDialog.Builder(activity)
                    .setTitle(R.string.select_user_account_game)
                    .setItems(games.map { it.name }.toTypedArray()) { _, which -> onGameSelected(games[which]) }
                    .show()
            }
        })
        if (viewModel.purchasedGamesLiveData.value == null) {
            viewModel.getPurchasedGames()
        }
    }
}
