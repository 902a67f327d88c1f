/*
 * Paints a fixed splash image on a white background, with every size taken from the canvas height:
 * a gradient right triangle in the top-left corner, a smaller reversed-gradient triangle in the
 * bottom-right corner, two white lines forming an L through the big triangle, a small gradient
 * triangle just past the big triangle's hypotenuse, and a text label to its right. Each
 * constructor runs setup, which records the display density. The first onDraw call builds all
 * paths and paints from the canvas size and that density, and every later call replays them in the
 * same order.
 */
package ru.valvario.news.starter.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class SplashLandscapeTabletView extends View {
    private int bigTriangleSide;
    private Path bigTrianglePath;
    private Paint bigTrianglePaint;

    private int smallTriangleSide;
    private Path smallTrianglePath;
    private Paint smallTrianglePaint;

    /**
     * Corner where the two white lines meet; from here one line runs to the right edge and the
     * other to the bottom edge.
     */
    private int centerRectLeft;
    private int centerRectTop;
    private int lineWidth;
    private int centerTriangleSide;
    private Path centerRightTrianglePath;
    private Paint centerRightTrianglePaint;
    private Paint linePaint;

    private Paint textPaint;

    private static final int START_COLOR = 0xFF007C89;
    private static final int END_COLOR = 0xFF7AC79B;

    private float density;
    /**
     * Set by the first draw; after that, onDraw reuses the stored geometry even if the canvas size
     * changes.
     */
    private boolean initialized = false;


    public SplashLandscapeTabletView(Context context) {
        super(context);
        setup();
    }

    public SplashLandscapeTabletView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public SplashLandscapeTabletView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    protected void setup() {
        // setLayerType exists only from API 11, so older releases skip it and keep their default
        // drawing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Density converts dp to pixels; the line width and the text gap are multiples of it.
        density = dm.density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = canvas.getWidth();
        int height = canvas.getHeight();
        if (!initialized) {
            // Example for an 800 px tall canvas at density 2: big side (int) 714.4 = 714, small
            // side 126, corner (256, 303), line width 24, inner side 714 - 303 - 12 - (256 + 12) =
            // 131.
            int size = (int) (0.893 * height);
            bigTriangleSide = size;
            bigTrianglePaint = new Paint();
            // Points with equal x + y share a color, so the whole hypotenuse x + y = side gets
            // END_COLOR, and CLAMP holds that color beyond it.
            bigTrianglePaint.setShader(new LinearGradient(0, 0, bigTriangleSide / 2, bigTriangleSide / 2, START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
            bigTrianglePath = new Path();
            bigTrianglePath.moveTo(0, 0);
            bigTrianglePath.lineTo(0, bigTriangleSide);
            bigTrianglePath.lineTo(bigTriangleSide, 0);
            bigTrianglePath.close();

            int side = (int) (height * 0.158f);
            smallTriangleSide = side;
            smallTrianglePaint = new Paint();
            // The right angle sits in the bottom-right corner; the gradient runs from the
            // hypotenuse midpoint to that corner, the reverse of the big triangle's direction.
            smallTrianglePaint.setShader(new LinearGradient(width - smallTriangleSide / 2, height - smallTriangleSide / 2, width, height, END_COLOR, START_COLOR, Shader.TileMode.CLAMP));
            smallTrianglePath = new Path();
            smallTrianglePath.moveTo(width - smallTriangleSide, height);
            smallTrianglePath.lineTo(width, height - smallTriangleSide);
            smallTrianglePath.lineTo(width, height);
            smallTrianglePath.close();


            centerRectLeft = (int) (height * 0.321f);
            centerRectTop = (int) (height * 0.379f);
            lineWidth = (int) (12 * density);
            // The inner triangle's hypotenuse lies on x + y = bigTriangleSide, and its right angle
            // points away from the origin; each leg ends level with the inner edge of a white
            // line, which gives this leg length.
            centerTriangleSide = bigTriangleSide - centerRectTop - lineWidth/2 - (centerRectLeft + lineWidth/2);
            centerRightTrianglePaint = new Paint();
            centerRightTrianglePaint.setColor(0xFFFF0000);
            centerRightTrianglePaint.setStrokeWidth(10);
            // START_COLOR sits at the inner triangle's hypotenuse midpoint and END_COLOR at its
            // right-angle vertex, in path coordinates, so the shading moves with the path when it
            // is shifted.
            centerRightTrianglePaint.setShader(new LinearGradient(
                    bigTriangleSide - centerRectTop - lineWidth/2 - centerTriangleSide/2,
                    bigTriangleSide - centerRectLeft - lineWidth/2 - centerTriangleSide/2,
                    bigTriangleSide - centerRectTop - lineWidth/2,
                    bigTriangleSide - centerRectLeft - lineWidth/2,
                    START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
            centerRightTrianglePath = new Path();
            centerRightTrianglePath.moveTo(centerRectLeft + lineWidth/2, bigTriangleSide - centerRectLeft - lineWidth/2);
            centerRightTrianglePath.lineTo(bigTriangleSide - centerRectTop - lineWidth/2, centerRectTop + lineWidth/2);
            centerRightTrianglePath.lineTo(bigTriangleSide - centerRectTop - lineWidth/2, bigTriangleSide - centerRectLeft - lineWidth/2);
            centerRightTrianglePath.close();

            textPaint = new Paint();
            textPaint.setColor(0xFF000000);
            // Text height follows the inner triangle, e.g. 131 * 1.4 = 183.4 px in the example
            // above.
            textPaint.setTextSize(centerTriangleSide * 1.4f);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setAntiAlias(true);

            linePaint = new Paint();
            linePaint.setColor(0xFFFFFFFF);
            linePaint.setStrokeWidth(lineWidth);

            initialized = true;
        }
        // The white fill clears the previous frame; the shapes below then overlap in this order.
        canvas.drawColor(0xFFFFFFFF);
        canvas.drawPath(bigTrianglePath, bigTrianglePaint);
        canvas.drawPath(smallTrianglePath, smallTrianglePaint);

        // These lines come after the triangles so the white strokes cut through the big one; each
        // stroke is lineWidth thick and centred on the given row or column.
        canvas.drawLine(centerRectLeft, centerRectTop, width, centerRectTop, linePaint);
        canvas.drawLine(centerRectLeft, centerRectTop, centerRectLeft, height, linePaint);
        // Covers the outer corner where the two lines meet, which neither line fills at its start
        // point.
        canvas.drawPoint(centerRectLeft, centerRectTop, linePaint);

        // shift the inner triangle diagonally by the line width
        canvas.save();
        // Rotate, translate, rotate back nets to a plain shift of (lineWidth/√2, lineWidth/√2),
        // about (17, 17) for a width of 24; this moves the triangle lineWidth away from the big
        // hypotenuse at right angles, the same as the white gap.
        canvas.rotate(45);
        canvas.translate(lineWidth, 0);
        canvas.rotate(-45);
        canvas.drawPath(centerRightTrianglePath, centerRightTrianglePaint);
        canvas.restore();

        // x is the corner plus the inner side, a line width and 5 dp; the baseline adds half the
        // inner side and half the text size, less 8% of it. Example: x = 256 + 131 + 24 + 10 =
        // 421, y = 303 + 65 + 91.7 - 14.7 ≈ 445.
        canvas.drawText("РБК", centerRectLeft + centerTriangleSide + lineWidth + 5 * density, centerRectTop + centerTriangleSide / 2 + textPaint.getTextSize() / 2 - textPaint.getTextSize() * 0.08f, textPaint);
    }
}
