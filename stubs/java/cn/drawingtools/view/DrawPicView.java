/*
 * A touch-drawing view that keeps finished strokes in a list and draws them in order inside one
 * saved layer, so the eraser's CLEAR mode wipes earlier strokes but not what lies beneath the
 * view. A down touch within the padded bounds of a shape or arrow (not pen or eraser) focuses it
 * and a drag moves it; otherwise a new stroke starts, and on up it is kept only if the pointer
 * moved, which empties the redo list. Each stroke copies type, colour, width, dash, arrow type and
 * head when created, so the setters affect later strokes only. Focus changes go to Callback, and
 * list changes go to MCallback with whether undo and redo have anything.
 */
package cn.drawingtools.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the local drawing module's DrawPicView: a see-through view that draws by touch.
 * Types: 0 line, 1 pen, 2 circle, 3 square, 4 rounded square, 5 eraser, 6 arrow. A drawn shape or
 * arrow takes the focus (a touch on it focuses it again, a drag moves it); undo/redo work on whole
 * strokes.
 */
public class DrawPicView extends View {
    private static final Paint FOCUS = new Paint();
    private final List<Item> items = new ArrayList<>(), undone = new ArrayList<>();
    private int type = 1, color = Color.RED, size = 10, arrowType = 1;
    private boolean dash;
    private Bitmap head;
    private Item cur, focus;
    private float lastX, lastY;
    private Callback callback;
    private MCallback mCallback;

    static {
        FOCUS.setStyle(Paint.Style.STROKE);
        FOCUS.setColor(Color.GRAY);
        FOCUS.setPathEffect(new DashPathEffect(new float[]{8, 8}, 0));
    }

    public DrawPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface Callback {
        void onFocus(boolean hasFocus);
    }

    public interface MCallback {
        void onAlterable(boolean isRevoke, boolean isRestore);
    }

    private class Item {
        final int type = DrawPicView.this.type, arrowType = DrawPicView.this.arrowType;
        final Bitmap head = DrawPicView.this.head;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();
        float x0, y0, x1, y1;

        Item(float x, float y) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(size);
            paint.setColor(color);
            if (dash) paint.setPathEffect(new DashPathEffect(new float[]{size * 2, size * 2}, 0));
            if (type == 5) paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            path.moveTo(x, y);
            x0 = x1 = x;
            y0 = y1 = y;
        }

        RectF bounds() {
            return new RectF(Math.min(x0, x1), Math.min(y0, y1), Math.max(x0, x1), Math.max(y0, y1));
        }

        void draw(Canvas c) {
            switch (type) {
                case 0: c.drawLine(x0, y0, x1, y1, paint); break;
                case 2: c.drawOval(bounds(), paint); break;
                case 3: c.drawRect(bounds(), paint); break;
                case 4: c.drawRoundRect(bounds(), size * 3, size * 3, paint); break;
                case 6:
                    c.drawLine(x0, y0, x1, y1, paint);
                    head(c, x0, y0, x1, y1);
                    if (arrowType % 2 == 0) head(c, x1, y1, x0, y0);
                    break;
                default: c.drawPath(path, paint);
            }
        }

        // The head at (tx, ty), pointing away from (fx, fy): the head bitmap, else a triangle.
        void head(Canvas c, float fx, float fy, float tx, float ty) {
            float h = paint.getStrokeWidth() * 4;
            c.save();
            c.translate(tx, ty);
            c.rotate((float) Math.toDegrees(Math.atan2(ty - fy, tx - fx)));
            if (head != null) {
                c.drawBitmap(head, null, new RectF(-h, -h / 2, 0, h / 2), null);
            } else {
                Path t = new Path();
                t.lineTo(-h, -h / 2);
                t.lineTo(-h, h / 2);
                t.close();
                Paint fill = new Paint(paint);
                fill.setStyle(Paint.Style.FILL);
                fill.setPathEffect(null);
                c.drawPath(t, fill);
            }
            c.restore();
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** A highlighter: the colour, half see-through. */
    public void setFluorescence(int color) {
        this.color = color & 0xFFFFFF | 0x80000000;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setDash(boolean dash) {
        this.dash = dash;
    }

    public void setArrowType(int arrowType) {
        this.arrowType = arrowType;
    }

    /** The head of the next arrows; null draws a triangle. */
    public void setArrowHead(Bitmap head) {
        this.head = head;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setMCallback(MCallback mCallback) {
        this.mCallback = mCallback;
    }

    /** Focuses the last shape, or drops the focus. */
    public void setCurrentFocus(boolean isFocus) {
        focus(isFocus && !items.isEmpty() ? items.get(items.size() - 1) : null);
    }

    /** Removes the focused shape. */
    public void remove() {
        if (focus == null) return;
        items.remove(focus);
        focus(null);
        changed();
    }

    /** Undo: takes back the last stroke. */
    public void cancel() {
        if (items.isEmpty()) return;
        Item item = items.remove(items.size() - 1);
        undone.add(item);
        if (item == focus) focus(null);
        changed();
    }

    /** Redo: puts back the last stroke taken back. */
    public void restore() {
        if (undone.isEmpty()) return;
        items.add(undone.remove(undone.size() - 1));
        changed();
    }

    public void clean() {
        items.clear();
        undone.clear();
        focus(null);
        changed();
    }

    private void focus(Item item) {
        if (item == focus) return;
        focus = item;
        invalidate();
        if (callback != null) callback.onFocus(item != null);
    }

    private void changed() {
        invalidate();
        if (mCallback != null) mCallback.onAlterable(!items.isEmpty(), !undone.isEmpty());
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Item hit = null;
                for (Item item : items) {
                    RectF r = item.bounds();
                    r.inset(-size - 20, -size - 20);
                    if (item.type != 1 && item.type != 5 && r.contains(x, y)) hit = item;
                }
                focus(hit);
                if (hit == null) cur = new Item(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (cur != null) {
                    cur.path.lineTo(x, y);
                    cur.x1 = x;
                    cur.y1 = y;
                } else if (focus != null) {
                    focus.x0 += x - lastX;
                    focus.x1 += x - lastX;
                    focus.y0 += y - lastY;
                    focus.y1 += y - lastY;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (cur != null && (cur.x1 != cur.x0 || cur.y1 != cur.y0)) {
                    items.add(cur);
                    undone.clear();
                    if (cur.type != 1 && cur.type != 5) focus(cur);
                    changed();
                }
                cur = null;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (Item item : items) item.draw(canvas);
        if (cur != null) cur.draw(canvas);
        canvas.restoreToCount(layer);
        if (focus != null) canvas.drawRect(focus.bounds(), FOCUS);
    }
}
