/*
 * Hosts a two-step beginner guide in a ViewPager2, where page 0 picks game types and page 1 picks
 * games. The activity owns one BeginnerGuideViewModel built by createViewModel. onCreate starts
 * loading beginner games and leaves for MainActivity if the model reports an error. Swiping is
 * off, so pages change only through showFirstPage and submitGameTypeList, and Back on the second
 * page returns to the first.
 */
package com.dravovel.mobileirdc.ui.activity.beginnersguide

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.BeginnerGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import me.jessyan.autosize.AutoSizeCompat

/**
 * 新手引导：先选择游戏类型，再选择游戏
 */
class BeginnerGuideActivity : AppCompatActivity() {

    private lateinit var beginnerGuideViewModel: BeginnerGuideViewModel

    private lateinit var viewPager2: ViewPager2

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BeginnerGuideActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * On the main thread this re-applies AutoSize density on each resource lookup, using a 667
     * design size in landscape and 360 in portrait, based on width. Off the main thread the
     * resources come back unadapted.
     */
    override fun getResources(): Resources {
        if (ThreadUtils.isMainThread()) {
            if (ScreenUtils.isLandscape()) {
                AutoSizeCompat.autoConvertDensity(super.getResources(), 667f, true)
            } else {
                AutoSizeCompat.autoConvertDensity(super.getResources(), 360f, true)
            }
        }
        return super.getResources()
    }

    override fun onBackPressed() {
        // On the second page, go back to the first page instead of leaving
        if (viewPager2.currentItem != 0) {
            showFirstPage()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before super.onCreate and setContentView install
        // content, and enabling transitions here lets finishAfterTransition animate.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        window.setSharedElementsUseOverlay(false)
        BarUtils.setNavBarColor(window, Color.WHITE)
        BarUtils.setStatusBarLightMode(window, true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_beginner_guide)
        beginnerGuideViewModel = createViewModel()
        beginnerGuideViewModel.getBeginnerGame()
        // Any error emission ends the guide: MainActivity opens with source 5 and this screen
        // closes.
        beginnerGuideViewModel.errorState.observe(this) {
            val intent = Intent(this@BeginnerGuideActivity, MainActivity::class.java)
            intent.putExtra("source", 5)
            startActivity(intent)
            finishAfterTransition()
        }
        initViewPager()
    }

    private fun initViewPager() {
        viewPager2 = findViewById(R.id.view_pager)
        // The page count is fixed at 2, with position 0 as type selection and every other position
        // as game selection.
        viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    BeginnerGuideSelectGameTypeFragment()
                } else {
                    BeginnerGuideSelectGameFragment()
                }
            }
        }
        // Swiping is disabled so page 1 is only reached after submitGameTypeList has requested its
        // games, and offscreenPageLimit 1 keeps the neighbouring page alive.
        viewPager2.isUserInputEnabled = false
        viewPager2.offscreenPageLimit = 1
    }

    fun showFirstPage() {
        viewPager2.currentItem = 0
    }

    /**
     * Games for the chosen types are requested before switching, so page 1 may appear while its
     * data is still loading.
     */
    fun submitGameTypeList(selectGameTypeList: List<BeginnerGame>) {
        beginnerGuideViewModel.getGameListByIndex1(selectGameTypeList)
        viewPager2.currentItem = 1
    }

    /**
     * ViewModelProvider keeps the first instance across configuration changes, so the factory is
     * only used when no model exists yet.
     */
    fun createViewModel(): BeginnerGuideViewModel {
        return ViewModelProvider(this,
            BeginnerGuideFactory(beginnerGuideRepository = BeginnerGuideRepository.getInstance(
                BeginnerGuideRemoteDataSource(HttpRequestManger.getInstance()),
                BeginnerGuideLocalDataSource(AppDatabase.getInstance()))
            ))[BeginnerGuideViewModel::class.java]
    }
}
