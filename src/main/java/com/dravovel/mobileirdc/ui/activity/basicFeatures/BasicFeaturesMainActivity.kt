/*
 * Runs a reduced mode of the app. The activity records the mode in SP and lists the game modules
 * that its view model loads. The banner's exit action asks for confirmation in a dialog, then
 * clears the flag and relaunches the splash screen. The view model uses only the first spread
 * list, fetches that list's records without caching, and groups them by module into the two item
 * types the registered binders draw. Any failure yields an empty list.
 */
package com.dravovel.mobileirdc.ui.activity.basicFeatures

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPStaticUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple8Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple9Data
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.databinding.ActivityBasicFeaturesMainBinding
import com.dravovel.mobileirdc.ui.activity.splash.SplashActivity
import kotlinx.coroutines.launch
import rxhttp.wrapper.cahce.CacheMode

/**
 * 基本功能模式：未同意隐私协议时只浏览游戏列表，不登录、不上报；退出后回到启动页重新征求同意。
 */
class BasicFeaturesMainActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BasicFeaturesMainActivity::class.java))
        }
    }

    private val viewModel by viewModels<BasicFeaturesMainViewModel>()
    /**
     * Binders are added in onCreate, before the observer can hand the adapter a list.
     */
    private val adapter = BaseBinderAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityBasicFeaturesMainBinding>(this, R.layout.activity_basic_features_main)
        // Remembered, so the next launch opens this mode again without the privacy dialog.
        SPStaticUtils.put("open_basic_features", true)
        // Binder for the first module. Its first callback does nothing, and its second opens the
        // exit dialog, whose confirm runs exitBasicFeatures.
        adapter.addItemBinder(CloudGameMultiple8Data::class.java, CloudGameMultiple8ItemBinder({}, {
            ExitBasicFeaturesDialog.show(this) { exitBasicFeatures() }
        }))
        // Binder for the remaining modules, with a callback that does nothing.
        adapter.addItemBinder(CloudGameMultiple9Data::class.java, BasicFeaturesMultiple9ItemBinder {})
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // setList replaces all items on each emission, so an empty list after a failure clears the
        // page.
        viewModel.modules.observe(this) { adapter.setList(it) }
        viewModel.loadGames()
    }

    private fun exitBasicFeatures() {
        // Cleared so the next launch goes back through the splash screen. The splash is started
        // before finish().
        SPStaticUtils.put("open_basic_features", false)
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }
}

/**
 * Loads the first game list and groups its records by module: the first module is the banner with
 * the basic-features entry, the others are plain lists.
 */
class BasicFeaturesMainViewModel : ViewModel() {

    /**
     * Holds CloudGameMultiple8Data and CloudGameMultiple9Data items, matching the two binders the
     * activity registers.
     */
    val modules = MutableLiveData<List<Any>>()

    fun loadGames() {
        viewModelScope.launch {
            val result = runCatching {
                val manger = HttpRequestManger.getInstance()
                // With no first spread, the block returns an empty list and the record request is
                // skipped.
                val sparead = manger.getSpareadList(CacheMode.ONLY_NETWORK, "0").data?.spareads?.firstOrNull()
                    ?: return@runCatching emptyList<Any>()
                // Null data or null records give an empty list, which groups into no modules.
                val records = manger.getSpareadRecordList(sparead.id, CacheMode.ONLY_NETWORK, "0").data?.spareadRecords.orEmpty()
                // groupBy keeps module ids in the order they first appear. For example, records
                // with module ids 5, 7, 5 give index 0 → CloudGameMultiple8Data for module 5 with
                // two records, and index 1 → CloudGameMultiple9Data for module 7.
                records.groupBy { it.spareadModule.id }.values.mapIndexed { i, group ->
                    val module = group.first().spareadModule
                    if (i == 0) CloudGameMultiple8Data(module, group, 0, 0) else CloudGameMultiple9Data(module, group)
                }
            }
            // A throw in either request falls back to an empty list.
            modules.value = result.getOrDefault(emptyList())
        }
    }
}
