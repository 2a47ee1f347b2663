/*
 * Reads the rating bar when the user submits and returns the stars as the scene result. Closing
 * returns 0, so the caller cannot tell a close from a submitted rating of zero.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseDialogScene

/** After a remote session: the user rates it; the stars (0 when closed) are the scene's result. */
class UseEvaluationSceneDialog : BaseDialogScene() {

    override fun getLayoutId() = R.layout.scene_use_evaluation

    override fun onViewReady(savedInstanceState: Bundle?, contentView: View?) {
        val ratingBar = findViewById<RatingBar>(R.id.use_evaluation_rating)
        // rating is a float, and toInt() truncates it, so 3.5 stars become 3.
        findViewById<View>(R.id.use_evaluation_submit).setOnClickListener { finishWith(ratingBar.rating.toInt()) }
        findViewById<View>(R.id.use_evaluation_close).setOnClickListener { finishWith(0) }
    }

    private fun finishWith(stars: Int) {
        requireNavigationScene().apply {
            setResult(this@UseEvaluationSceneDialog, stars)
            pop()
        }
    }

    override fun initData() {
    }
}
