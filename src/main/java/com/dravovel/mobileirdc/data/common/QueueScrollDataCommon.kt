/*
 * Builds fake queue-scroll entries: ten distinct user names picked at random from userAvatarName,
 * each paired with a random avatar URL from userAvatarArray and a random one of two queue-type
 * labels. getQueueScrollDataList draws fresh values on every call, so each call returns a
 * different list.
 */
package com.dravovel.mobileirdc.data.common

import com.dravovel.mobileirdc.data.model.entity.QueueScrollData
import kotlin.random.Random

/**
 * Fake entries for the scrolling queue display.
 */
object QueueScrollDataCommon {
    val userAvatarArray = arrayListOf<String>(
        "https://cdn.avatars.example/img/icon_one.png",
        "https://cdn.avatars.example/img/icon_two.png",
        "https://cdn.avatars.example/img/icon_three.png",
        "https://cdn.avatars.example/img/icon_four.png",
        "https://cdn.avatars.example/img/icon_five.png",
        "https://cdn.avatars.example/img/icon_six.png",
        "https://cdn.avatars.example/img/icon_seven.png",
        "https://cdn.avatars.example/img/icon_eight.png",
        "https://cdn.avatars.example/img/icon_nine.png",
        "https://cdn.avatars.example/img/icon_ten.png",
    )
    val userAvatarName = arrayListOf<String>(
        "\u8bb8\u6dde", "\u4e91\u8446", "\u95eb\u6cd5\u7574",
        "\u595a\u5174", "\u5f18\u6d77\u9732", "\u82b1\u745b",
        "\u84df\u8bda", "\u5e78\u5a1c", "\u77f3\u50e7", "\u5b87\u6587\u73af", "\u90fd\u9526",
        "\u5b5f\u5dde", "\u4e50\u6b63\u741b", "\u53f6\u6625\u96c1",
        "\u4ef2\u5b59\u96c4", "\u65bd\u6885", "\u4f55\u7fe0\u5f64", "\u8c22\u73af", "\u6234\u5973", "\u957f\u5b59\u4fea",
        "\u9646\u66fe", "\u9ece\u59ae", "\u7530\u73af", "\u5f20\u4fe1", "\u80e1\u5fb7", "\u8f69\u8f95\u59de",
        "\u76ae\u4e50\u67ab", "\u5e73\u4e66\u857e\u5315", "\u795d\u56ed", "\u66b4\u4f17", "\u5b5f\u98d9",
        "\u987b\u7ef4", "\u6e5b\u6653\u7eff", "\u6b66\u5efa", "\u5ba6\u6dde",
        "\u536b\u5e7b\u73ca", "\u79e6\u7fe0\u5f64", "\u8339\u7426\u6362\u53f7",
        "\u5415\u7433", "\u6e5b\u51cc\u7476", "\u7f8a\u820c\u6d66", "\u853a\u59dd",
        "\u6f58\u82b7\u854a", "\u987e\u8317", "\u987e\u8d1e", "\u5f90\u4e16", "\u7d22\u838e",
        "\u8fde\u6d01", "\u8a79\u6db5", "\u6bb3\u6068\u677e",
        "\u5835\u4e91", "\u84af\u6210", "\u62d3\u62d4\u4efb", "\u8f9b\u5251", "\u6c72\u4e3d", "\u4e50\u6b63\u742a",
        "\u8346\u56ed", "\u5c45\u723d", "\u4e50\u4e50\u8bfe\u5802", "\u5bcc\u56ed", "\u90c1\u7ea2"
    )

    fun getQueueScrollDataList(): ArrayList<QueueScrollData> {

        // collect 10 distinct names
        val tt = HashMap<String, String>()

        // Runs until ten distinct names are held, so userAvatarName must keep at least ten
        // distinct entries or this never returns.
        while (tt.size != 10) {
            val name = userAvatarName.random(Random)
            // A name already drawn maps to a non-empty URL, so a repeated draw is skipped rather
            // than overwritten.
            if (tt[name].isNullOrEmpty()) {
                tt[name] = userAvatarArray.random(Random)
            }
        }
        val listData = arrayListOf<QueueScrollData>()
        // Each entry gets one of these two labels at random.
        val typeArray = arrayOf("秒进队列", "会员队列")

        // Only the map keys are used here; the avatar stored above is dropped and a new one is
        // drawn, so avatars can repeat, and entry order follows HashMap iteration, not draw order.
        tt.forEach { (i, _) ->
            listData.add(QueueScrollData(
                avatarPath = userAvatarArray.random(Random),
                userName = i,
                queueType = typeArray.random(Random)
            ))
        }
        return listData
    }
}
