/*
 * Checks the two ways of finding a game from the home tab. Search by name: typing "castle" must
 * list Castle Siege but not Star Racer, and the first result opens its detail page. Browse by
 * type: the type list first shows Star Racer without Castle Siege, and picking the second type on
 * the left swaps them.
 */
package com.dravovel.mobileirdc.home

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.game.GameSearchActivity
import com.dravovel.mobileirdc.ui.activity.game.GameTypeActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Finding games: by name from the home tab's search, and by type from its type list. */
@RunWith(RobolectricTestRunner::class)
class GameSearchTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun searchListsTheGamesWhoseNameMatchesAndOpensOne() {
        val main = TestFlow.toMainScreen()
        TestFlow.settle { main.findViewById<View>(R.id.iv_search) != null }
        TestFlow.tap(main.findViewById(R.id.iv_search))
        val search = TestFlow.follow(main, GameSearchActivity::class.java)
        // The lowercase query must still match Castle Siege, as the assertion below expects.
        search.findViewById<EditText>(R.id.edit_search).setText("castle")
        val root = search.window.decorView
        TestFlow.settle { drawn(root, "Castle Siege") }
        assertTrue(drawn(root, "Castle Siege"))
        assertFalse(drawn(root, "Star Racer"))
        // The first result row is the matched game.
        TestFlow.tap(search.findViewById<RecyclerView>(R.id.search_result_list).findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = TestFlow.follow(search, GameDetailActivity::class.java)
        TestFlow.settle { drawn(detail.window.decorView, "Castle Siege") }
        assertTrue(drawn(detail.window.decorView, "Castle Siege"))
    }

    @Test
    fun typeListShowsTheGamesOfTheChosenType() {
        val main = TestFlow.toMainScreen()
        TestFlow.settle { main.findViewById<View>(R.id.tv_game_type) != null }
        TestFlow.tap(main.findViewById(R.id.tv_game_type))
        val types = TestFlow.follow(main, GameTypeActivity::class.java)
        val root = types.window.decorView
        TestFlow.settle { drawn(root, "Star Racer") }
        // Before any type is picked, the list shows Star Racer but not Castle Siege.
        assertFalse(drawn(root, "Castle Siege"))
        // Position 1 on the left list is the second type, whose games replace the first type's in
        // the view.
        TestFlow.tap(types.findViewById<RecyclerView>(R.id.rl_left).findViewHolderForAdapterPosition(1)!!.itemView)
        TestFlow.settle { drawn(root, "Castle Siege") }
        assertTrue(drawn(root, "Castle Siege"))
        assertFalse(drawn(root, "Star Racer"))
    }
}
