// Stand-in for the NewbieGuide library: only the members this app calls. Its pages are laid over the
// Activity, at most the set number of times per label (counted in SharedPreferences).
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

import java.util.ArrayList;
import java.util.List;

/**
 * One page on screen: a dim layer with the highlighted views cut out, the page's layout, and each
 * RelativeGuide's layout beside its highlight. A tap moves to the next page.
 */
class GuideLayout extends FrameLayout {

    /**
     * Every page uses this one fixed dim colour in this stub, whereas NewbieGuide lets each page
     * set its own background colour through GuidePage.
     */
    private static final int BACKGROUND = 0xB2000000;

    private final GuidePage page;
    private final Controller controller;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<View> relativeViews = new ArrayList<>();
    private final List<HighLight> relativeHighLights = new ArrayList<>();
    private View pageView;

    /**
     * Pages appear and disappear at once here, whereas NewbieGuide can play a page's enter and
     * exit animations.
     */
    GuideLayout(Context context, GuidePage page, Controller controller, final int position) {
        super(context);
        this.page = page;
        this.controller = controller;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setClickable(true);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (page.getLayoutResId() != 0) {
            pageView = inflater.inflate(page.getLayoutResId(), this, false);
            addView(pageView);
            for (int id : page.getClickToDismissIds()) {
                View target = pageView.findViewById(id);
                if (target != null) {
                    target.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            next(position);
                        }
                    });
                }
            }
        }
        for (HighLight highLight : page.getHighLights()) {
            if (highLight.relativeGuide != null) {
                View view = inflater.inflate(highLight.relativeGuide.layout, this, false);
                addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                relativeViews.add(view);
                relativeHighLights.add(highLight);
            }
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GuideLayout.this.page.isEverywhereCancelable()) {
                    next(position);
                }
            }
        });
    }

    void notifyInflated() {
        if (page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(pageView != null ? pageView : this, controller);
        }
    }

    private void next(int position) {
        controller.showPage(position + 1);
    }

    /**
     * Where the highlighted view is, in this layout's coordinates.
     */
    private RectF rectOf(HighLight highLight) {
        int[] own = new int[2];
        int[] target = new int[2];
        getLocationInWindow(own);
        highLight.view.getLocationInWindow(target);
        float left = target[0] - own[0];
        float top = target[1] - own[1];
        return new RectF(left, top, left + highLight.view.getWidth(), top + highLight.view.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < relativeViews.size(); i++) {
            View view = relativeViews.get(i);
            RelativeGuide guide = relativeHighLights.get(i).relativeGuide;
            RectF rect = rectOf(relativeHighLights.get(i));
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            float x;
            float y;
            switch (guide.gravity) {
                case Gravity.LEFT:
                    x = rect.left - w - guide.padding;
                    y = rect.top;
                    break;
                case Gravity.RIGHT:
                    x = rect.right + guide.padding;
                    y = rect.top;
                    break;
                case Gravity.TOP:
                    x = rect.left;
                    y = rect.top - h - guide.padding;
                    break;
                default:
                    x = rect.left;
                    y = rect.bottom + guide.padding;
                    break;
            }
            int l = (int) Math.max(0, Math.min(x, getWidth() - w));
            int t = (int) Math.max(0, Math.min(y, getHeight() - h));
            view.layout(l, t, l + w, t + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND);
        for (HighLight highLight : page.getHighLights()) {
            RectF rect = rectOf(highLight);
            switch (highLight.shape) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2f, clearPaint);
                    break;
                case OVAL:
                    canvas.drawOval(rect, clearPaint);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, highLight.round, highLight.round, clearPaint);
                    break;
                default:
                    canvas.drawRect(rect, clearPaint);
                    break;
            }
        }
    }
}
