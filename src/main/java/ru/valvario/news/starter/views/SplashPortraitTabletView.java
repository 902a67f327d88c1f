/*
 * Draws the same splash composition as the landscape variant, but every proportion is taken from
 * the canvas width: a white background, a large top-left gradient triangle, a small bottom-right
 * one, white L-shaped lines, an inner triangle offset past the big hypotenuse, and a text label.
 * The constructors call setup to read the display density. The first onDraw builds the paths and
 * paints once, and each later draw repaints them in a fixed order.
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

public class SplashPortraitTabletView extends View {
    private int bigTriangleSide;
    private Path bigTrianglePath;
    private Paint bigTrianglePaint;

    private int smallTriangleSide;
    private Path smallTrianglePath;
    private Paint smallTrianglePaint;

    /**
     * Meeting point of the white horizontal and vertical lines, which run to the right and bottom
     * edges.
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
     * Becomes true after the first draw, from then on the geometry computed then is kept even if
     * the canvas size changes.
     */
    private boolean initialized = false;


    public SplashPortraitTabletView(Context context) {
        super(context);
        setup();
    }

    public SplashPortraitTabletView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public SplashPortraitTabletView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    protected void setup() {
        // The software layer is only requested where the API level provides setLayerType.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Density scales the 12 dp line width and the 5 dp text gap into pixels.
        density = dm.density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = canvas.getWidth();
        int height = canvas.getHeight();
        if (!initialized) {
            // Example for an 800 px wide canvas at density 2: big side 640, small side 102, corner
            // (139, 339), line width 24, inner side 640 - 339 - 12 - (139 + 12) = 138.
            int size = (int) (width * 0.8f);
            bigTriangleSide = size;
            bigTrianglePaint = new Paint();
            // The gradient reaches END_COLOR at the hypotenuse midpoint (side/2, side/2); every
            // point on the line x + y = side shares that color.
            bigTrianglePaint.setShader(new LinearGradient(0, 0, bigTriangleSide / 2, bigTriangleSide / 2, START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
            bigTrianglePath = new Path();
            bigTrianglePath.moveTo(0, 0);
            bigTrianglePath.lineTo(0, bigTriangleSide);
            bigTrianglePath.lineTo(bigTriangleSide, 0);
            bigTrianglePath.close();

            int side = (int) (width * 0.128f);
            smallTriangleSide = side;
            smallTrianglePaint = new Paint();
            // Reversed gradient: END_COLOR at this triangle's hypotenuse midpoint, START_COLOR at
            // its bottom-right right angle.
            smallTrianglePaint.setShader(new LinearGradient(width - smallTriangleSide / 2, height - smallTriangleSide / 2, width, height, END_COLOR, START_COLOR, Shader.TileMode.CLAMP));
            smallTrianglePath = new Path();
            smallTrianglePath.moveTo(width - smallTriangleSide, height);
            smallTrianglePath.lineTo(width, height - smallTriangleSide);
            smallTrianglePath.lineTo(width, height);
            smallTrianglePath.close();


            centerRectLeft = (int) (width * 0.174f);
            centerRectTop = (int) (width * 0.424f);
            lineWidth = (int) (12 * density);
            // Leg length of the inner right isosceles triangle whose hypotenuse lies on x + y =
            // bigTriangleSide and whose legs end at the inner edges of the white lines.
            centerTriangleSide = bigTriangleSide - centerRectTop - lineWidth/2 - (centerRectLeft + lineWidth/2);
            centerRightTrianglePaint = new Paint();
            centerRightTrianglePaint.setColor(0xFFFF0000);
            centerRightTrianglePaint.setStrokeWidth(10);
            // Runs from the inner triangle's hypotenuse midpoint (START_COLOR) to its right-angle
            // vertex (END_COLOR).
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
            // Scales the label with the inner triangle: 138 * 1.4 = 193.2 px in the example.
            textPaint.setTextSize(centerTriangleSide * 1.4f);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setAntiAlias(true);

            linePaint = new Paint();
            linePaint.setColor(0xFFFFFFFF);
            linePaint.setStrokeWidth(lineWidth);

            initialized = true;
        }
        // The white fill erases the last frame before the shapes are layered in this order.
        canvas.drawColor(0xFFFFFFFF);
        canvas.drawPath(bigTrianglePath, bigTrianglePaint);
        canvas.drawPath(smallTrianglePath, smallTrianglePaint);

        // Painted over the triangles so the white strokes split the big triangle; each is
        // lineWidth wide, centred on its row or column.
        canvas.drawLine(centerRectLeft, centerRectTop, width, centerRectTop, linePaint);
        canvas.drawLine(centerRectLeft, centerRectTop, centerRectLeft, height, linePaint);
        // Fills the outer corner square where the two butt-ended lines start.
        canvas.drawPoint(centerRectLeft, centerRectTop, linePaint);

        // shift the inner triangle diagonally by the line width
        canvas.save();
        // The three calls net to a translation of lineWidth/√2 on both axes, moving the triangle
        // lineWidth perpendicular to the big hypotenuse, e.g. about (17, 17) for a width of 24.
        canvas.rotate(45);
        canvas.translate(lineWidth, 0);
        canvas.rotate(-45);
        canvas.drawPath(centerRightTrianglePath, centerRightTrianglePaint);
        canvas.restore();

        // Left-aligned label starting 5 dp past the inner side plus a line width; baseline at
        // centerRectTop plus half the inner side plus half the text size, minus 8% of it. Example:
        // x = 139 + 138 + 24 + 10 = 311, y ≈ 339 + 69 + 96.6 - 15.5 = 489.
        canvas.drawText("РБК", centerRectLeft + centerTriangleSide + lineWidth + 5 * density, centerRectTop + centerTriangleSide / 2 + textPaint.getTextSize() / 2 - textPaint.getTextSize() * 0.08f, textPaint);
    }
}
