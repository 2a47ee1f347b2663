/*
 * Holds the beginner-guide screen state. It loads guide game types from the repository and
 * publishes them, along with the games picked from them, through LiveData. getBeginnerGame fills
 * beginnerGames first; the screen then passes the chosen types to getGameListByIndex1, which
 * records the type ids and turns their child game ids into games for selectedGames.
 * saveSelectGameList stores the final picks. A failure in either load is printed and raised
 * through errorEvent.
 */
package com.dravovel.mobileirdc.ui.activity.beginnersguide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.model.bean.BeginnerGame
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

class BeginnerGuideViewModel(private val repository: BeginnerGuideRepository) : ViewModel() {

    companion object {
        const val STATE_IDLE = 0
        const val STATE_LOADING = 1
        const val STATE_DONE = 2
        const val STATE_ERROR = 3
    }

    private val beginnerGames: MutableLiveData<List<BeginnerGame>> = MutableLiveData()
    private val selectedGames: SingleLiveEvent<List<SpareadGame>> = SingleLiveEvent()
    /**
     * Starts as false, so an empty selection at the start counts as unchanged and emits nothing.
     */
    private val hasSelectedGame: SingleLiveEvent<Boolean> = SingleLiveEvent(false)
    private val errorEvent = SingleLiveEvent(false)

    /**
     * 预设的游戏 id 列表
     */
    private var presetGameIds1 = arrayListOf<Int>(189, 303, 538, 298, 23, 505, 234, 501)
    private var presetGameIds2 = arrayListOf<Int>(454,265,188,35,375,309,238,241)
    private var presetGameIds3 = arrayListOf<Int>(299,431,541,467,381,26,472,526)
    private var presetGameIds4 = arrayListOf<Int>(249, 91, 100, 185, 133, 119, 332, 145)

    val errorState: LiveData<Boolean>
        get() = errorEvent

    /**
     * 获取新手向导游戏类型
     */
    fun getBeginnerGame() {
        rxLifeScope.launch({
            val gameTypes = repository.getBeginnerGames()
            // Keeps at most four types: six returned types keep indices 0 to 3, while three pass
            // through unchanged.
            if (gameTypes.size > 4) {
                beginnerGames.value = gameTypes.subList(0, 4)
            } else {
                beginnerGames.value = gameTypes
            }
        }, {
            it.printStackTrace()
            errorEvent.value = true
        })
    }

    fun getBeginnerGames(): LiveData<List<BeginnerGame>> {
        return beginnerGames
    }

    fun getSelectedGames(): LiveData<List<SpareadGame>> {
        return selectedGames
    }

    /**
     * 根据索引获取游戏游戏列表
     * @param selectGameTypeList List<BeginnerGame>
     */
    fun getGameListByIndex1(selectGameTypeList: List<BeginnerGame>) {
        rxLifeScope.launch({
            // Records the chosen type ids before any game ids are resolved.
            repository.selectGameType(selectGameTypeList.map { it.typeId })
            val gameIds = arrayListOf<Int>()
            // Child ids are flattened in type order with duplicates kept, and each is converted to
            // Int.
            selectGameTypeList.forEach { beginnerGame ->
                beginnerGame.chileGameId.forEach { id->
                    gameIds.add(id.toInt())
                }
            }
            // Passes the coroutine scope along with the ids.
            selectedGames.value = repository.getGameListInfo(gameIds, this)
        }, {
            it.printStackTrace()
            errorEvent.value = true
        })
    }

    fun getHasSelectedGame(): LiveData<Boolean> = hasSelectedGame
    fun updateSelectionState(selectGamePosition: ArrayList<Int>) {
        val curSelected = selectGamePosition.size
        val hasGame = this.hasSelectedGame.value
        // Writes only when the selection turns empty or non-empty. Going from 2 picks to 3 leaves
        // the value alone, while going from 1 to 0 emits false.
        if (hasGame != (curSelected != 0)) {
            this.hasSelectedGame.value = curSelected != 0
        }
    }

    fun saveSelectGameList(selectGameList: List<SpareadGame>) {
        rxLifeScope.launch {
            val saveGameList = repository.saveSelectedGames(selectGameList)
            // Registers the ids of the games that saveSelectedGames returns, not those of the
            // input list.
            repository.selectGame(saveGameList.map { it.gameId }.toMutableList())
            errorEvent.value = true
        }
    }
}
