// Stand-in for timqi's WindRoseDiagramView: one petal (sector) per adapter item around the
// centre, its length the item's share (0-1) of the radius, over faint guide rings, with the
// item's name outside the petal.
package com.timqi.windrosediagram;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class WindRoseDiagramView extends View {
    private static final int[] COLORS = {0xCCFF7E5F, 0xCCFEB47B, 0xCC6DD5ED, 0xCC86E3CE, 0xCCB39DDB, 0xCCF48FB1};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private WindRoseDiagramAdapter adapter;

    public WindRoseDiagramView(Context context) {
        super(context);
    }

    public WindRoseDiagramView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(WindRoseDiagramAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = adapter == null ? 0 : adapter.getCount();
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx - getPaddingLeft(), cy - getPaddingTop()) - 24 * density;
        if (count == 0 || radius <= 0) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(0x22000000);
        for (int ring = 1; ring <= 4; ring++) canvas.drawCircle(cx, cy, radius * ring / 4, paint);
        float sweep = 360f / count;
        paint.setTextSize(11 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float r = radius * Math.max(0f, Math.min(1f, adapter.getPercent(i)));
            float start = -90 + i * sweep;
            oval.set(cx - r, cy - r, cx + r, cy + r);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sweep - 1, true, paint);
            String name = adapter.getName(i);
            if (name != null) {
                double mid = Math.toRadians(start + sweep / 2);
                float tr = radius + 12 * density;
                paint.setColor(0xFF666666);
                canvas.drawText(name, cx + (float) Math.cos(mid) * tr, cy + (float) Math.sin(mid) * tr + 4 * density, paint);
            }
        }
    }
}
