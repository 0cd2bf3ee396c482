// Stand-in for the slider captcha view: only the members this app calls. The user drags the slider
// to move the piece onto the gap; the result goes to the CaptchaListener.
package com.luozm.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Random;

/**
 * A picture strip with a gap at a random place, a piece that follows the slider, and a line of
 * text. Letting go of the slider with the piece within 3% of the gap passes (onAccess with the
 * milliseconds taken); otherwise it fails (onFailed with the count), and the third failure in a
 * row is reported to onMaxFailed instead. The strings the listener returns are shown in the text
 * line. reset puts a new gap and the slider back at the start.
 */
public class Captcha extends LinearLayout {

    public interface CaptchaListener {
        String onAccess(long time);

        String onFailed(int failCount);

        String onMaxFailed();
    }

    private static final int MAX = 100;
    private static final int TOLERANCE = 3;
    private static final int MAX_FAILED = 3;

    private final Random random = new Random();
    private final PuzzleView puzzleView;
    private final SeekBar seekBar;
    private final TextView messageView;
    private CaptchaListener captchaListener;
    private int target;
    private int failedCount;
    private long startTime;
    private boolean locked;

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        puzzleView = new PuzzleView(context);
        addView(puzzleView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (120 * density)));
        seekBar = new SeekBar(context);
        seekBar.setMax(MAX);
        LayoutParams seekParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        seekParams.topMargin = (int) (12 * density);
        addView(seekBar, seekParams);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setText("向右拖动滑块完成拼图");
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                puzzleView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (startTime == 0) {
                    startTime = SystemClock.uptimeMillis();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                check(bar.getProgress());
            }
        });
        newTarget();
    }

    public void setCaptchaListener(CaptchaListener captchaListener) {
        this.captchaListener = captchaListener;
    }

    /**
     * A new gap, the slider back at the start; true also clears the failures counted so far.
     */
    public void reset(boolean clearFailed) {
        if (clearFailed) {
            failedCount = 0;
        }
        locked = false;
        seekBar.setEnabled(true);
        seekBar.setProgress(0);
        startTime = 0;
        newTarget();
        messageView.setText("向右拖动滑块完成拼图");
    }

    private void newTarget() {
        // the gap stays clear of the start so that leaving the slider alone never passes
        target = 30 + random.nextInt(MAX - 30 - TOLERANCE);
        puzzleView.invalidate();
    }

    private void check(int progress) {
        if (locked) {
            return;
        }
        String message = null;
        if (Math.abs(progress - target) <= TOLERANCE) {
            locked = true;
            seekBar.setEnabled(false);
            long time = startTime == 0 ? 0 : SystemClock.uptimeMillis() - startTime;
            if (captchaListener != null) {
                message = captchaListener.onAccess(time);
            }
        } else {
            failedCount++;
            seekBar.setProgress(0);
            if (failedCount >= MAX_FAILED) {
                locked = true;
                seekBar.setEnabled(false);
                if (captchaListener != null) {
                    message = captchaListener.onMaxFailed();
                }
            } else if (captchaListener != null) {
                message = captchaListener.onFailed(failedCount);
            }
        }
        if (message != null) {
            messageView.setText(message);
        }
    }

    /**
     * Draws the strip: the gap (a dark square at the target) and the piece at the slider.
     */
    private class PuzzleView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PuzzleView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int w = getWidth();
            int h = getHeight();
            int size = h / 2;
            int track = Math.max(1, w - size);
            canvas.drawColor(Color.rgb(0x9C, 0xC3, 0xE6));
            paint.setColor(Color.argb(0xAA, 0, 0, 0));
            float gapLeft = track * target / (float) MAX;
            canvas.drawRect(gapLeft, size / 2f, gapLeft + size, size * 1.5f, paint);
            paint.setColor(Color.WHITE);
            float pieceLeft = track * seekBar.getProgress() / (float) MAX;
            canvas.drawRect(pieceLeft, size / 2f, pieceLeft + size, size * 1.5f, paint);
        }
    }
}
