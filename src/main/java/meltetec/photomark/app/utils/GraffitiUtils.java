/*
 * Lazily created singleton that owns one Paint and one Path and draws that path onto a caller's
 * canvas. HighLightPenuCtl configures the paint as a blurred round stroke, cleanAll empties the
 * path, and draw renders it with whatever paint settings were applied last.
 */
package meltetec.photomark.app.utils;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * 涂鸦单例类
 */

public class GraffitiUtils {

    Paint m_paint;
    Path m_path;

    private GraffitiUtils(){
        m_paint = new Paint();
        m_path = new Path();
    }

    private static GraffitiUtils instance = null;

    public static GraffitiUtils inst() {
        if (instance == null) {
            synchronized (GraffitiUtils.class) {
                if (instance == null) {
                    instance = new GraffitiUtils();
                }
            }
        }
        return instance;
    }


     /**
     * 初始化高亮画笔
     *  @param penSize 画笔大小(当前未使用)
     *  @param penColor 画笔颜色
     */

    public void HighLightPenuCtl( int penSize , int penColor) {
        m_paint.setAntiAlias(true);
        m_paint.setDither(true);
        m_paint.setColor(penColor);
        m_paint.setStyle(Paint.Style.STROKE);
        m_paint.setStrokeJoin(Paint.Join.ROUND);// 画笔接头
        m_paint.setStrokeCap(Paint.Cap.ROUND);// 圆形构造笔

        // The width is fixed at 6 whatever penSize is passed; the SOLID blur of radius 12 adds a
        // glow outside the stroke.
        m_paint.setStrokeWidth(6);  // 画笔宽度
        m_paint.setMaskFilter(new BlurMaskFilter(12,
                BlurMaskFilter.Blur.SOLID)); //高亮显示的效果

    }

    public void cleanAll() {
        m_path.reset();
    }

    /**
     * 绘制
     *
     * @param canvas 画布
     */
    public void draw(Canvas canvas) {
        if (canvas != null) {
            // The save/restore pair keeps any canvas state changes from leaking to the caller; a
            // null canvas is ignored.
            canvas.save();
            canvas.drawPath(m_path, m_paint);
            canvas.restore();
        }
    }


}
