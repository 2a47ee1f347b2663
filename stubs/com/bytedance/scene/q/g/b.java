// Stand-in for the Scene library's dialog-style animation executor (library not served); pages switch at once.
package com.bytedance.scene.q.g;

import com.bytedance.scene.q.d_2;

public class b extends d_2 {
}
