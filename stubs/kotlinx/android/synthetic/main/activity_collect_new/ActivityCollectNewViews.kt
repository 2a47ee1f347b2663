// Stand-in for the Kotlin Android Extensions' synthetic views of activity_collect_new (the plugin is gone from Kotlin 2): looks the view up by id.
package kotlinx.android.synthetic.main.activity_collect_new

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.dravovel.mobileirdc.R

val Activity.toolbar: Toolbar? get() = findViewById(R.id.toolbar)
