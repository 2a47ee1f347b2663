package com.dravovel.mobileirdc.ui.activity.card_package

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.adapter.CardPackageAdapter

/**
 * Keeps the full card list and a filtered list derived from it; _selectedCardStatus, starting at
 * 0, decides which cards the filtered list holds.
 */
class CardPackageViewModel : BaseViewModel() {
    
    // 所有卡包数据
    private val _allCards = MutableLiveData<List<UseCardData>>()
    
    // 当前选中状态的卡包数据
    private val _filteredCards = MutableLiveData<List<UseCardData>>()
    
    // 当前选中的卡包状态
    private val _selectedCardStatus = MutableLiveData<Int>(0)
    
    // 使用卡包的结果
    private val _useCardResult = MutableLiveData<BaseResult<String>>()
    
    /**
     * Starts the first load as soon as the view model is created, so observers of the filtered
     * list get data without calling refresh first.
     */
    init {
        // 初始化时获取卡包列表
        getUseCardList()
    }
    
    private fun getUseCardList() {
        rxLifeScope.launch {
            val result = HttpRequestManger.instance.getUserCardList()
            _allCards.value = result.data

            // 初始化时根据当前选中的状态和卡包种类筛选卡包
            val filteredList = result.data.filter { card ->
                card.cardStatus == _selectedCardStatus.value &&
                        (card.kind == CardPackageAdapter.CARD_KIND_FIRST ||
                                card.kind == CardPackageAdapter.CARD_KIND_SECOND ||
                                card.kind == CardPackageAdapter.CARD_KIND_THIRD ||
                                card.kind == CardPackageAdapter.CARD_KIND_FOURTH ||
                                card.kind == CardPackageAdapter.CARD_KIND_FIFTH)
            }
            // 结果为空时保留原有的筛选数据
            if (filteredList.isNotEmpty()) {
                // Assigned only when at least one card matches the status and kind checks, so an
                // empty result leaves any earlier filtered value in place; refreshUseCardList
                // always assigns, even an empty list.
                _filteredCards.value = filteredList
            }
        }
    }
    
    // 根据卡包状态筛选卡包
    fun selectCardStatus(status: Int) {
        // 更新当前选中的状态
        _selectedCardStatus.value = status

        // 根据状态筛选卡包
        val allCards = _allCards.value ?: listOf()
        // Filters by status alone, without the kind check used on load and refresh; before any
        // load has finished, the empty fallback yields an empty list, so selecting status 2 then
        // shows nothing.
        _filteredCards.value = allCards.filter { it.cardStatus == status }
    }
    
    // 获取筛选后的卡包列表
    fun getFilteredCards(): LiveData<List<UseCardData>> = _filteredCards
    
    // 获取当前筛选的卡包状态
    fun getSelectedCardStatus(): LiveData<Int> = _selectedCardStatus

    fun getUseCardResult(): LiveData<BaseResult<String>> = _useCardResult

    // The names under which the card package screen reads and calls the members above: the tab
    // index is the card status.
    val cardList: LiveData<List<UseCardData>> get() = _filteredCards
    /**
     * pageIndex is the same LiveData as _selectedCardStatus, so tab index 1 shows cards whose
     * cardStatus is 1.
     */
    val pageIndex: LiveData<Int> get() = _selectedCardStatus
    val exchangeResult: LiveData<BaseResult<String>> get() = _useCardResult
    fun selectPage(index: Int) = selectCardStatus(index)
    fun refreshCards() = refreshUseCardList()
    fun useCard(useCardData: UseCardData) = userCardPackage(useCardData)
    
    // 刷新卡包列表
    fun refreshUseCardList() {
        rxLifeScope.launch {
            val result = HttpRequestManger.instance.getUserCardList()
            _allCards.value = result.data
            // 重新应用当前筛选条件
            _filteredCards.value = result.data.filter {
                // Reads the selected status when the response arrives, not when the request
                // started, so a tab switched during the request is the one applied.
                it.cardStatus == _selectedCardStatus.value &&
                        (it.kind == CardPackageAdapter.CARD_KIND_FIRST ||
                                it.kind == CardPackageAdapter.CARD_KIND_SECOND ||
                                it.kind == CardPackageAdapter.CARD_KIND_THIRD ||
                                it.kind == CardPackageAdapter.CARD_KIND_FOURTH ||
                                it.kind == CardPackageAdapter.CARD_KIND_FIFTH)
            }
        }
    }

    // 使用卡包
    fun userCardPackage(useCardData: UseCardData) {
        rxLifeScope.launch {
            val result = HttpRequestManger.instance.useCard(useCardData.id)
            // Posts the returned result as is; the card lists stay unchanged until
            // refreshUseCardList runs again.
            _useCardResult.value = result
        }
    }
}
