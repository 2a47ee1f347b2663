/*
 * Draws a horizontal loading bar: a rounded track painted with partial alpha, a rounded fill whose
 * length follows progress over maxProgress, and an animated rocket placed at the fill's end. The
 * constructor reads sizes and the starting progress from the GameLoadingProgress styleable.
 * onMeasure fixes the height, and onDraw lays everything out from the three heights and the
 * measured width. Setting progress stores the value and posts a redraw.
 */
package com.dravovel.mobileirdc.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import com.dravovel.mobileirdc.R

/**
 * 进度条加载进度控件
 **/
@SuppressLint("DrawAllocation")
class GameLoadingProgressView : View {
    // 控件的高度
    private var viewHeight = 60f
    // 宽度
    private var viewWidth = 0

    // 进度条所显示的矩形高度
    private var trackHeight = 12f
    private var progressHeight = 12f
    // 进度值
    @Volatile
    private var progressValue = 0f
    // 总进的度大小
    private var maxProgress = 100f

    // 画笔对象
    private var trackPaint: Paint? = null
    private var progressPaint: Paint? = null

    private var movie: Movie? = null
    /**
     * Uptime of the first drawn frame; the rocket's playback position is measured from it.
     */
    private var startTime: Long = 0


    @RequiresApi(23)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)

        // 初始化画笔
        trackPaint = Paint()
        trackPaint!!.color = Color.parseColor("#FFFFFF")
        trackPaint!!.alpha = 77


        trackPaint!!.isAntiAlias = true


        progressPaint = Paint()
        progressPaint!!.color =Color.parseColor("#FFD321")

        progressPaint!!.isAntiAlias = true
    }

    @SuppressLint("ResourceType")
    private fun initAttributes(attrs: AttributeSet?) {
        // 获取自定义属性值
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GameLoadingProgress)
        // Indices 1, 2 and 0 give the three heights, and 4 and 3 give the starting progress and
        // maxProgress; each keeps its field default when absent.
        viewHeight =typedArray.getDimension(1, viewHeight)
        trackHeight = typedArray.getDimension(2, trackHeight)
        progressHeight = typedArray.getDimension(0, progressHeight)
        progressValue = typedArray.getInteger(4, progressValue.toInt()).toFloat()
        maxProgress = typedArray.getInteger(3, maxProgress.toInt()).toFloat()
        typedArray.recycle()

        // Movie.decodeStream returns null when decoding fails, and onDraw then skips the rocket.
        movie = Movie.decodeStream(resources.openRawResource(R.drawable.rocket))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        // The height ignores heightMeasureSpec and is always viewHeight; the width takes the size
        // from the width spec.
        setMeasuredDimension(viewWidth, viewHeight.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 背景轨道的上边距
        val marginTop = (viewHeight - trackHeight) / 2
        // 进度矩形相对背景轨道的内边距
        val marginT = (trackHeight - progressHeight) / 2
        // Example with the defaults and a 360 px width: marginTop 24, marginT 0, startLeft 30,
        // progressLeft 30, and progressLength 360-60-12 = 288. At progress 50 of 100, the fill
        // ends at 12+30+144 = 186 and the rocket x is 6+30+144 = 180. At 100, the fill ends at
        // 330, where the track ends.
        val startLeft = viewHeight / 2
        val progressLeft = startLeft + marginT
        // 进度矩形可伸展的长度
        val progressLength = viewWidth - progressLeft * 2 - progressHeight
        // 火箭的横坐标
        val ox = progressHeight / 2 + progressLeft + progress * progressLength / maxProgress

        // 背景轨道
        var rectF: RectF = RectF(
            startLeft,
            marginTop,
            viewWidth - startLeft,
            trackHeight + marginTop
        )


        canvas.drawRoundRect(rectF, trackHeight / 2, trackHeight / 2, trackPaint!!)

        // 进度矩形
        rectF = RectF(
            progressLeft,
            marginTop + marginT,
            progressHeight + progressLeft + progressLength * progress / maxProgress,
            progressHeight + marginT + marginTop
        )
        canvas.drawRoundRect(rectF, progressHeight / 2, progressHeight / 2, progressPaint!!)

        /**
         * 画火箭
         */
        val curTime = SystemClock.uptimeMillis()
        if (startTime == 0L) {
            startTime = curTime
        }

        movie?.let {
            var duration = it.duration()
            // The elapsed time wraps around the movie's length so the animation loops. A duration
            // of 0 becomes 1000 ms so the modulo never divides by zero.
            if (duration == 0) {
                duration = 1000
            }
            val relTime = ((curTime - startTime) % duration).toInt()
            it.setTime(relTime)
            it.draw(canvas, ox - 50, 0f)
            // Requests another frame from inside onDraw, so while a movie exists the view redraws
            // continuously.
            invalidate()
        }
    }

    /**
     * 获取进度值
     * @return 进度值
     */
    var progress: Int
        set(progress) {
            // Values above maxProgress throw; negative values are accepted.
            if (progress > maxProgress) throw RuntimeException("progress mast less than  mMaxProgress")

            this.progressValue = progress.toFloat()
            postInvalidate()
        }
        get() = progressValue.toInt()
}
