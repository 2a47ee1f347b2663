// Stand-in for the Kotlin Android Extensions' synthetic views of activity_web (the plugin is gone from Kotlin 2): each looks its view up by id.
package kotlinx.android.synthetic.main.activity_web

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.dravovel.mobileirdc.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)

val Activity.toolbar_back: ImageView get() = findViewById(R.id.toolbar_back)

val Activity.linear_layout: LinearLayout get() = findViewById(R.id.linear_layout)
