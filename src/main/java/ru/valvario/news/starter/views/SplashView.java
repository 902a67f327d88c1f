/*
 * Draws the splash image with proportions taken from the canvas width, and the big corner
 * triangle's legs equal to the full width. It paints a white background, the big top-left gradient
 * triangle, a small bottom-right gradient triangle, white L-shaped lines, an inner triangle
 * shifted past the big hypotenuse, and a fixed-size label centred below it. setup reads the
 * density at construction; the first onDraw builds the shapes, and later draws reuse them.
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

public class SplashView extends View {
    private Path bigTrianglePath;
    private Paint bigTrianglePaint;

    private int smallTriangleSide;
    private Path smallTrianglePath;
    private Paint smallTrianglePaint;

    /**
     * Corner of the white L; its lines run to the right and bottom edges.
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
     * True after the first draw; from then on the geometry stays tied to the first canvas width
     * and height.
     */
    private boolean initialized = false;


    public SplashView(Context context) {
        super(context);
        setup();
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public SplashView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    protected void setup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // setLayerType is only available from API 11, so the call is guarded.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Density turns the 12 dp line width, 60 dp text size and 3 dp text offset into pixels.
        density = dm.density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = canvas.getWidth();
        int height = canvas.getHeight();
        if (!initialized) {
            bigTrianglePaint = new Paint();
            // The big triangle's legs are the full width, so its hypotenuse runs from the
            // bottom-left of a width-sized square to the top-right corner; the gradient ends at
            // its midpoint.
            bigTrianglePaint.setShader(new LinearGradient(0, 0, width / 2, width / 2, START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
            bigTrianglePath = new Path();
            bigTrianglePath.moveTo(0, 0);
            bigTrianglePath.lineTo(0, width);
            bigTrianglePath.lineTo(width, 0);
            bigTrianglePath.close();

            // Example for a 720 px wide canvas at density 2: small side 165, corner (208, 243),
            // line width 24, inner side 720 - 243 - 12 - (208 + 12) = 245.
            int side = (int) (width * 0.23f);
            smallTriangleSide = side;
            smallTrianglePaint = new Paint();
            // The gradient runs from the hypotenuse midpoint (END_COLOR) to the bottom-right right
            // angle (START_COLOR).
            smallTrianglePaint.setShader(new LinearGradient(width - smallTriangleSide / 2, height - smallTriangleSide / 2, width, height, END_COLOR, START_COLOR, Shader.TileMode.CLAMP));
            smallTrianglePath = new Path();
            smallTrianglePath.moveTo(width - smallTriangleSide, height);
            smallTrianglePath.lineTo(width, height - smallTriangleSide);
            smallTrianglePath.lineTo(width, height);
            smallTrianglePath.close();

            centerRectLeft = (int) (width * 0.29f);
            centerRectTop = (int) (width * 0.338f);
            lineWidth = (int) (12 * density);
            // The inner triangle has its hypotenuse on x + y = width and legs ending at the inner
            // edges of the white lines, which yields this side.
            centerTriangleSide = width - centerRectTop - lineWidth/2 - (centerRectLeft + lineWidth/2);
            centerRightTrianglePaint = new Paint();
            centerRightTrianglePaint.setColor(0xFFFF0000);
            centerRightTrianglePaint.setStrokeWidth(10);
            // START_COLOR at the inner hypotenuse midpoint, END_COLOR at the right-angle vertex,
            // both in unshifted path coordinates.
            centerRightTrianglePaint.setShader(new LinearGradient(
                    width - centerRectTop - lineWidth/2 - centerTriangleSide/2,
                    width - centerRectLeft - lineWidth/2 - centerTriangleSide/2,
                    width - centerRectTop - lineWidth/2,
                    width - centerRectLeft - lineWidth/2,
                    START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
            centerRightTrianglePath = new Path();
            centerRightTrianglePath.moveTo(centerRectLeft + lineWidth/2, width - centerRectLeft - lineWidth/2);
            centerRightTrianglePath.lineTo(width - centerRectTop - lineWidth/2, centerRectTop + lineWidth/2);
            centerRightTrianglePath.lineTo(width - centerRectTop - lineWidth/2, width - centerRectLeft - lineWidth/2);
            centerRightTrianglePath.close();

            textPaint = new Paint();
            textPaint.setColor(0xFF000000);
            // Unlike the tablet views, the label size is a fixed 60 dp rather than derived from
            // the triangle.
            textPaint.setTextSize(60 * density);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setAntiAlias(true);

            linePaint = new Paint();
            linePaint.setColor(0xFFFFFFFF);
            linePaint.setStrokeWidth(lineWidth);

            initialized = true;
        }
        // A white fill clears the canvas, then the shapes stack in this order.
        canvas.drawColor(0xFFFFFFFF);
        canvas.drawPath(bigTrianglePath, bigTrianglePaint);
        canvas.drawPath(smallTrianglePath, smallTrianglePaint);

        // Drawn over the triangles so the white strokes cut the big one; each is lineWidth thick,
        // centred on its row or column.
        canvas.drawLine(centerRectLeft, centerRectTop, width, centerRectTop, linePaint);
        canvas.drawLine(centerRectLeft, centerRectTop, centerRectLeft, height, linePaint);
        // Covers the outer corner that neither line reaches at its start point.
        canvas.drawPoint(centerRectLeft, centerRectTop, linePaint);

        // shift the inner triangle diagonally by the line width
        canvas.save();
        // Net effect is a translation of (lineWidth/√2, lineWidth/√2), lineWidth measured at right
        // angles to the big hypotenuse; about (17, 17) for a width of 24.
        canvas.rotate(45);
        canvas.translate(lineWidth, 0);
        canvas.rotate(-45);
        canvas.drawPath(centerRightTrianglePath, centerRightTrianglePaint);
        canvas.restore();

        // Centre-aligned at the x of the inner triangle's hypotenuse midpoint plus 3 dp, with the
        // baseline one text size below its lower leg. Example: x = 720 - 243 - 12 - 122 + 6 = 349,
        // y = 720 - 208 - 12 + 120 = 620.
        canvas.drawText("РБК", width - centerRectTop - lineWidth/2 - centerTriangleSide/2 + 3*density, width - centerRectLeft - lineWidth/2 + textPaint.getTextSize(), textPaint);
    }
}
