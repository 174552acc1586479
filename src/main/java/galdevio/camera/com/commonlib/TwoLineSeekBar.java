/*
 * Custom slider view. Touch positions are mapped onto the track, snapped to the step grid and
 * clamped to [min, max]. The listener hears onSeekStarted on press, onSeekChanged only when the
 * snapped value changes, and onSeekStopped on release or cancel. setSeekLength and setValue change
 * the range and value from code without calling the listener, and onDraw paints from the same min,
 * max, default and value.
 */
package galdevio.camera.com.commonlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slider over [min, max] in steps: a thin track, and a bold line from the default value's mark
 * to the current value.
 */
public class TwoLineSeekBar extends View {

    public interface OnSeekChangeListener {
        void onSeekStarted();

        void onSeekChanged(float value, float step);

        void onSeekStopped(float value, float step);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSeekChangeListener listener;
    private float min = 0f;
    private float max = 1f;
    private float defaultValue = 0f;
    private float step = 0.01f;
    private float value = 0f;

    public TwoLineSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /** Puts the value back on the default mark. */
    public void reset() {
        // The listener is not told of this change.
        value = defaultValue;
        invalidate();
    }

    /**
     * The current value is not re-snapped here, so a value from the old range stays as it was
     * until the next setValue or touch.
     */
    public void setSeekLength(float min, float max, float defaultValue, float step) {
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
        this.step = step;
        invalidate();
    }

    /** Sets the value without telling the listener. */
    public void setValue(float value) {
        this.value = snap(value);
        invalidate();
    }

    private float snap(float v) {
        // Example: min 0, step 0.01 and input 1.6899 give round(168.99) = 169 steps, that is 1.69.
        float snapped = min + Math.round((v - min) / step) * step;
        // Rounded to 4 decimals so a config string gets 1.69, not 1.6899999.
        return Math.max(min, Math.min(max, Math.round(snapped * 10000f) / 10000f));
    }

    private float trackStart() {
        // The track is inset by half the view height at each end, which leaves room for the knob,
        // whose radius is a quarter of the height.
        return getPaddingLeft() + getHeight() / 2f;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - getHeight() / 2f;
    }

    private float xOf(float v) {
        // Linear map from value to x. E.g. height 40, width 400 and no padding give a track from
        // 20 to 380, so with a range of 0 to 2 the value 1 sits at 200.
        return trackStart() + (v - min) / (max - min) * (trackEnd() - trackStart());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the gesture once the finger moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onSeekStarted();
                }
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            // Reports the last snapped value even if the gesture never changed it.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onSeekStopped(value, step);
                }
                return true;
            default:
                // Consuming every event keeps the rest of the gesture coming to this view.
                return true;
        }
    }

    private void moveTo(float x) {
        // A finger past either end is clamped, so the value stays at min or max; e.g. x 380 on a
        // 20 to 380 track gives fraction 1.
        float fraction = Math.max(0f, Math.min(1f, (x - trackStart()) / (trackEnd() - trackStart())));
        float v = snap(min + fraction * (max - min));
        // Moves within one step snap to the same value, so neither a redraw nor a callback
        // follows.
        if (v != value) {
            value = v;
            invalidate();
            if (listener != null) {
                listener.onSeekChanged(value, step);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float defaultX = xOf(defaultValue);
        float valueX = xOf(value);
        // Draws a faint, thin full-length track, then a full-opacity tick at the default value,
        // then a line twice as thick from the default to the current value, ending in the knob.
        paint.setAlpha(110);
        paint.setStrokeWidth(getHeight() / 16f);
        canvas.drawLine(trackStart(), y, trackEnd(), y, paint);
        paint.setAlpha(255);
        canvas.drawLine(defaultX, y - getHeight() / 5f, defaultX, y + getHeight() / 5f, paint);
        paint.setStrokeWidth(getHeight() / 8f);
        canvas.drawLine(defaultX, y, valueX, y, paint);
        canvas.drawCircle(valueX, y, getHeight() / 4f, paint);
    }
}
