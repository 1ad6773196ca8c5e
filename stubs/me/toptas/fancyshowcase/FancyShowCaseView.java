// Stand-in for the FancyShowCaseView library's FancyShowCaseView, which no registry serves: an
// overlay on the activity's window that dims everything but the focused view, shows a title next
// to it (or at the title gravity) and goes away on a tap.
package me.toptas.fancyshowcase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

@SuppressLint("ViewConstructor")
public class FancyShowCaseView extends FrameLayout {
    private final Activity activity;
    private final View focusView;
    private final FocusShape focusShape;
    private final boolean autoTextPosition;
    private final TextView titleView;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF focusRect = new RectF();
    private final float padding;
    private final View.OnLayoutChangeListener focusLayoutListener = (v, l, t, r, b, ol, ot, or, ob) -> requestLayout();

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        focusView = builder.focusView;
        focusShape = builder.focusShape;
        autoTextPosition = builder.autoTextPosition;
        padding = 8 * getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        dimPaint.setColor(Color.argb(187, 0, 0, 0));
        path.setFillType(Path.FillType.EVEN_ODD);

        titleView = new TextView(activity);
        titleView.setText(builder.title);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        int pad = Math.round(2 * padding);
        titleView.setPadding(pad, pad, pad, pad);
        if (builder.typeface != null) titleView.setTypeface(builder.typeface);
        if (builder.titleSize > 0) titleView.setTextSize(builder.titleSizeUnit, builder.titleSize);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, builder.titleGravity));
        setOnClickListener(v -> hide());
    }

    public void show() {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (focusView != null) focusView.addOnLayoutChangeListener(focusLayoutListener);
    }

    public void hide() {
        if (focusView != null) focusView.removeOnLayoutChangeListener(focusLayoutListener);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        focusRect.setEmpty();
        if (focusView != null && focusView.getWidth() > 0) {
            int[] focusAt = new int[2];
            int[] selfAt = new int[2];
            focusView.getLocationInWindow(focusAt);
            getLocationInWindow(selfAt);
            float x = focusAt[0] - selfAt[0], y = focusAt[1] - selfAt[1];
            focusRect.set(x - padding, y - padding, x + focusView.getWidth() + padding, y + focusView.getHeight() + padding);
            if (autoTextPosition) {
                // Below the focus when it sits in the upper half, above it otherwise.
                int h = titleView.getMeasuredHeight();
                int titleTop = focusRect.centerY() < getHeight() / 2f
                        ? Math.round(focusRect.bottom) : Math.round(focusRect.top) - h;
                titleView.layout(0, titleTop, getWidth(), titleTop + h);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!focusRect.isEmpty()) {
            if (focusShape == FocusShape.CIRCLE) {
                float radius = Math.max(focusRect.width(), focusRect.height()) / 2f;
                path.addCircle(focusRect.centerX(), focusRect.centerY(), radius, Path.Direction.CW);
            } else {
                path.addRoundRect(focusRect, padding * 2, padding * 2, Path.Direction.CW);
            }
        }
        canvas.drawPath(path, dimPaint);
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private FocusShape focusShape = FocusShape.CIRCLE;
        private Typeface typeface;
        private int titleGravity = Gravity.CENTER;
        private boolean autoTextPosition;
        private int titleSize;
        private int titleSizeUnit;
        private String title;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            focusShape = shape;
            return this;
        }

        public Builder typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder titleGravity(int gravity) {
            titleGravity = gravity;
            return this;
        }

        public Builder enableAutoTextPosition() {
            autoTextPosition = true;
            return this;
        }

        // unit is a TypedValue unit, e.g. TypedValue.COMPLEX_UNIT_SP (2).
        public Builder titleSize(int size, int unit) {
            titleSize = size;
            titleSizeUnit = unit;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
