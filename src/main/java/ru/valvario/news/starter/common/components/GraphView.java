package ru.valvario.news.starter.common.components;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.common.IndicatorsUtils;
import ru.valvario.news.starter.common.RbcMetrics;
import ru.valvario.news.starter.model.indicators.graph.GraphDataModel;

/**
 * A class that draws the Graph on Canvas.
 * The data for drawing the graph must be sorted in ascending order by the x value
 */
public class GraphView extends View {

    private long STEP = 10800L;
    private long endPointLeft;
    private String tag;
    private Path path;
    private SimpleDateFormat simpleDateFormat;
    private boolean running = false;
    private float circleSize;
    private float globalMax;
    private float globalMin;
    private float endPointRoundedRight;

    //<editor-fold desc="Paint">
    private Paint paintBackgroundDataset;
    private Paint paintLimitLineLabel;
    private Paint paintLimitLineText;
    private Paint paintLimitLine;
    private Paint paintVerticalLine;
    private Paint paintVerticalLineText;
    private Paint paintFirstInterval;
    private Paint paintSecondInterval;
    private Paint paintBitmap;
    //</editor-fold>

    private Bitmap currentBitmap;

    //<editor-fold desc="Constructor">
    public GraphView(Context context) {
        super(context);
        init();
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        running = true;
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        final float scale = getContext().getResources().getDisplayMetrics().density;
        int size = (int) (9 * scale + 0.5f);

        paintLimitLineLabel = new Paint();
        paintLimitLineText = new Paint();
        circleSize = 5 * scale + 0.5f;
        paintLimitLine = new Paint();
        paintLimitLine.setStrokeWidth(1 * scale + 0.5f);
        paintVerticalLine = new Paint();
        paintVerticalLine.setColor(ContextCompat.getColor(getContext(), R.color.graph_line));
        paintVerticalLineText = new Paint();
        paintVerticalLineText.setColor(Color.parseColor("#D8D8D8"));
        paintVerticalLineText.setTextSize(12 * scale + 0.5f);
        paintSecondInterval = new Paint();
        paintFirstInterval = new Paint();

        paintBackgroundDataset = new Paint();
        paintBackgroundDataset.setColor(ContextCompat.getColor(getContext(), R.color.divider_color));
        paintBackgroundDataset.setStyle(Paint.Style.FILL);


        paintFirstInterval.setColor(Color.GRAY);
        paintFirstInterval.setStrokeWidth(1 * scale + 0.5f);
        paintFirstInterval.setAntiAlias(true);

        paintSecondInterval.setColor(ContextCompat.getColor(getContext(), R.color.title_text_color));
        paintSecondInterval.setStrokeWidth(1 * scale + 0.5f);
        paintSecondInterval.setAntiAlias(true);

        paintLimitLineText.setColor(Color.WHITE);
        paintLimitLineText.setAntiAlias(true);
        paintLimitLineText.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        paintLimitLineText.setTextSize(size);

        path = new Path();

        paintBitmap = new Paint();
        simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
    }
    //</editor-fold>

    /**
     * Main override method View
     *
     * @param canvas Холст для рисования
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (currentBitmap != null) {
            canvas.drawBitmap(currentBitmap, 0, 0, paintBitmap);
        } else {
            canvas.drawColor(ContextCompat.getColor(getContext(), R.color.common_background));
        }
    }

    /**
     * The method of drawing an open interval
     *
     * @param canvas Холст для рисования
     * @param right  Конечная точка "по х"
     * @param bottom Конечная точка "по у"
     */
    private void drawBackgroundDataset(Canvas canvas, float right, float bottom) {

        canvas.drawRect(0, (canvas.getHeight() / 100.0f) * 10, right, bottom, paintBackgroundDataset);
    }

    /**
     * The method of drawing background
     *
     * @param canvas Холст для рисования
     */
    private void drawBackground(Canvas canvas) {
        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.common_background));
    }

    /**
     * The method of drawing a border
     *
     * @param canvas Холст для рисования
     */
    private void drawBorder(Canvas canvas) {
        paintLimitLineLabel.setColor(Color.parseColor("#D8D8D8"));
        canvas.drawLine(0, (canvas.getHeight() / 100.0f) * 10, canvas.getWidth(), ((canvas.getHeight() / 100.0f) * 10), paintLimitLineLabel);
        canvas.drawLine(0, ((canvas.getHeight() / 100.0f) * 90), canvas.getWidth(), ((canvas.getHeight() / 100.0f) * 90), paintLimitLineLabel);
    }

    /**
     * The method of drawing lines of the numeric value. The purpose of the method is to draw the maximum and minimum value
     *
     * @param canvas Canvas for drawing
     * @param posY   end point "by y"
     * @param value  value
     */

    private void drawLimitLine(Canvas canvas, float posY, float value) {
        canvas.save();

        int posX = (int) ((canvas.getWidth() / 100.0f) * 5);
        String text = IndicatorsUtils.INSTANCE.convertAbsChg((double) value);
        float textWidth = paintLimitLineText.measureText(text);
        float textHeight = paintLimitLineText.getTextSize();

        paintLimitLineLabel.setColor(Color.BLACK);
        RectF rectF = new RectF(posX - 10, posY - (textHeight / 2.0f), (posX + textWidth + 10), (posY + (textHeight / 2.0f)));
        canvas.drawRoundRect(rectF, 6, 6, paintLimitLineLabel);

        canvas.drawText(text, posX, posY + (textHeight / 3.0f), paintLimitLineText);

        paintLimitLine.setColor(Color.BLACK);
        paintLimitLine.setStyle(Paint.Style.STROKE);
        paintLimitLine.setPathEffect(new DashPathEffect(new float[]{7, 7}, 0));

        canvas.translate(posX + textWidth + 15, posY);
        path.lineTo(canvas.getWidth(), 0);
        canvas.drawPath(path, paintLimitLine);
        path.reset();
        canvas.setMatrix(new Matrix());
        canvas.restore();
    }

    /**
     * The method of drawing the vertical lines of the graph
     *
     * @param canvas  Canvas for drawing
     * @param posX    The position of the point "on x"
     * @param caption The text to be written at the bottom of the vertical line
     */
    private void drawVerticalLine(Canvas canvas, float posX, String caption) {
        canvas.save();
        canvas.translate(posX, (canvas.getHeight() / 100.0f) * 10);
        path.lineTo(0, (canvas.getHeight() / 100.0f) * 80);
        paintVerticalLine.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paintVerticalLine);
        if (caption != null) {
            paintVerticalLineText.setAntiAlias(true);
            paintVerticalLineText.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
            if (String.valueOf(caption).length() == 1) {
                canvas.drawText(String.valueOf(caption), -7, (canvas.getHeight() / 100.0f) * 90, paintVerticalLineText);
            } else {
                canvas.drawText(String.valueOf(caption), -15, (canvas.getHeight() / 100.0f) * 90, paintVerticalLineText);
            }
        }
        path.reset();
        canvas.restore();
    }

    /**
     * The input method of graphics data, processed and processed to draw this class
     *
     * @param dataset Input points
     */
    public void updateGraph(List<GraphDataModel> dataset) {

        new Thread(() -> {
            List<GraphDataModel> dataToday = new ArrayList<>();
            Date currentDate = new Date();
            // Iterating over a collection, finding "today" points and writing them to a separate collection
            for (GraphDataModel graphdataModel : dataset) {
                Date date = new Date((long) graphdataModel.getX() * 1000L);
                if (date.getDate() == currentDate.getDate()) {
                    dataToday.add(graphdataModel);
                }
            }
            // Creating a "yesterday" dataset
            List<GraphDataModel> dataYesterday = new ArrayList<>();
            // Start to iterate from the end of the main dataset
            int start = dataset.size() - 1;
            // 42 is a sentinel meaning "no border found yet"; Date.getDay() returns 0 to 6, so 42
            // cannot clash with a real weekday. The first point, scanning from the end, whose
            // weekday differs from today sets both yesterday and borderDate, and later points
            // never overwrite them.
            int yesterday = 42;// variable of the boundary between "today" and "yesterday"
            Date borderDate = null;
            for (int i = start; i >= 0; i--) {
                Date pointDate = new Date((long) dataset.get(i).getX() * 1000L);
                int currDay = currentDate.getDay();
                // i starts at dataset.size() - 1 and only decreases, so this condition is always
                // true and the border check runs for every point.
                if (i != dataset.size()) {
                    // We catch the point when we "went into yesterday" for the first time. This point is a border between "today" and "yesterday"
                    if (yesterday == 42 && pointDate.getDay() != currDay) {
                        yesterday = pointDate.getDay();
                        borderDate = pointDate;
                    }
                }
                // With no points for today, yesterday's window is measured back from the border
                // point. Its width depends on how many hours have passed since the last point,
                // clamped to 9 through 36.
                if (dataToday.size() == 0) {
                    Date dateNow = new Date();
                    Date dateLastData = new Date((long) dataset.get(dataset.size() - 1).getX() * 1000L);
                    long delta = (dateNow.getTime() - dateLastData.getTime()) / 1000 / 60 / 60;
                    // The situation when the quote is starting to open (today the data has not yet arrived)
                    if (borderDate != null) {
                        long timeBorder = borderDate.getTime();
                        if (delta <= 9) {
                            delta = 9;
                        } else if (delta > 36) {
                            delta = 36;
                        }
                        // When becoming more than or equal to yesterday's previous quote, then today is considered the beginning of trading
                        long compareTime;
                        // A border point before 03:00 moves the window start by its own hour, so
                        // points just after midnight do not cut the window short. Example: border
                        // at 02:00, current hour 10, delta 9 gives 9+6+2-10+9 = 16 hours back from
                        // the border.
                        if (borderDate.getHours() < 3) {
                            compareTime = timeBorder - (3600L * 1000 * (9 + 6 + borderDate.getHours() - currentDate.getHours() + delta));
                        } else {
                            compareTime = timeBorder - (3600L * 1000 * (9 + 6 - currentDate.getHours() + delta));
                        }
                        if (compareTime <= pointDate.getTime()) {
                            dataYesterday.add(dataset.get(i));
                        }
                    }
                } else {
                    // The quote is already underway
                    Date dateNow = new Date();
                    Date dateLastData = new Date((long) dataToday.get(dataToday.size() - 1).getX() * 1000L);
                    // Yesterday points are taken only when the newest "today" point falls on the
                    // current day of the month. Otherwise dataYesterday stays empty and only
                    // today's curve is drawn.
                    if (dateNow.getDate() == dateLastData.getDate() && borderDate != null) {
                        long delta = (dateNow.getTime() - dateLastData.getTime()) / 1000 / 60 / 60;
                        // The condition of  that "today" it is considered as actually " today " and not applicable to the "day after tomorrow"
                        long timeBorder = borderDate.getTime();
                        // Caps the lag at 27 hours, so the window reaches back at most 24 + 27
                        // hours, shortened by the current hour.
                        if (delta > 27) {
                            delta = 27;
                        }
                        // When becoming more than or equal to yesterday's previous quote, then today is considered the beginning of trading
                        long compareTime;
                        if (borderDate.getHours() < 3) {
                            compareTime = timeBorder - (3600L * 1000 * (24 + borderDate.getHours() - currentDate.getHours() + delta));
                        } else {
                            compareTime = timeBorder - (3600L * 1000 * (24 - currentDate.getHours() + delta));
                        }
                        if (compareTime <= pointDate.getTime()) {
                            dataYesterday.add(dataset.get(i));
                        }
                    }
                }
            }

            // Determine the minimum and maximum "yesterday" and "today"
            if (dataToday.size() > 0 && dataYesterday.size() > 0) {
                float minToday = findMin(dataToday);
                float minYesterday = findMin(dataYesterday);
                globalMin = minToday > minYesterday ? minYesterday : minToday;
            } else if (dataToday.size() > 0) {
                globalMin = findMin(dataToday);
            } else if (dataYesterday.size() > 0) {
                globalMin = findMin(dataYesterday);
            }

            if (dataToday.size() > 0 && dataYesterday.size() > 0) {
                float maxToday = findMax(dataToday);
                float maxYesterday = findMax(dataYesterday);
                globalMax = maxToday > maxYesterday ? maxToday : maxYesterday;
            } else if (dataYesterday.size() > 0) {
                globalMax = findMax(dataYesterday);
            } else if (dataToday.size() > 0) {
                globalMax = findMax(dataToday);
            }
            // dataYesterday was filled walking backwards, so it is reversed here to make it
            // ascending by x, as calculateDataset expects.
            Collections.reverse(dataYesterday);
            try {
                // This throws when the view has not been laid out yet (width or height 0). The
                // catch below reports it and no image is produced.
                Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // currentBitmap is set before drawing finishes, so an onDraw on the UI thread can
                // show a partly drawn bitmap.
                currentBitmap = bitmap;
                calculateDataset(dataYesterday, dataToday, canvas);
                // draw() renders the view itself, which runs onDraw and puts currentBitmap onto
                // its own canvas.
                draw(canvas);
                saveToInternalStorage(bitmap);
                // The cast assumes the view's context is an Activity. Any other context makes the
                // cast throw ClassCastException, which the catch above then reports.
                if (getContext() != null) {
                    ((Activity) getContext()).runOnUiThread(this::invalidate);
                }
            }catch (Exception e){
                RbcMetrics.reportException(e);
            }
        }).start();
    }

    public void setBitmap(Bitmap bitmap) {
        currentBitmap = bitmap;
    }

    /**
     * Method for feeding the main canvas
     *
     * @param dataTodayOneDay Yesterday points
     * @param dataTodayTwoDay Today's Points
     * @param canvas          Canvas for drawing
     */
    private void calculateDataset(List<GraphDataModel> dataTodayOneDay, List<GraphDataModel> dataTodayTwoDay, Canvas canvas) {
        // One percent of the value range. When all values are equal, the range is 0, so 1 is used
        // instead and every point is placed on the globalMax line.
        float point_hight = (globalMax - globalMin) / 100f;
        if (point_hight == 0) {
            point_hight = 1f;
        }
        List<GraphDataModel> points_first = new ArrayList<>();
        List<GraphDataModel> points_second = new ArrayList<>();
        List<GraphDataModel> verticalLines = new ArrayList<>();

        // The graph area runs from 15% to 85% of the width. point_width is 1% of that span, so
        // point_width * 100 equals the full 70%.
        float minX = (getWidth() / 100.0f) * 15;
        float maxX = (getWidth() / 100.0f) * 85;
        float point_width = (maxX - minX) / 100f;
        long firstTime;
        long lastTime;
        long firstTimeYesterday;
        long lastTimeYesterday;

        drawBackground(canvas);
        drawBorder(canvas);

        // Vertical indentations are outside the main data array
        if (dataTodayOneDay != null && dataTodayTwoDay != null && dataTodayOneDay.size() > 0 && dataTodayTwoDay.size() > 0) {
            // Два dataset не пустые

            firstTime = (long) dataTodayOneDay.get(0).getX();
            lastTime = (long) dataTodayOneDay.get(dataTodayOneDay.size() - 1).getX();
            firstTimeYesterday = (long) dataTodayTwoDay.get(0).getX();
            lastTimeYesterday = (long) dataTodayTwoDay.get(dataTodayTwoDay.size() - 1).getX();

            Date lastPointWithHoursYesterday = toWholeHour(new Date(firstTimeYesterday * 1000), 0);
            endPointLeft = (lastPointWithHoursYesterday.getTime()) / 1000;
            long lastPointYesterday = endPointLeft;
            // The gap between yesterday's last point, rounded up to the next hour, and today's
            // first point, rounded down, is removed from today's x values. This places the two
            // days next to each other with no empty overnight span.
            lastPointWithHoursYesterday = toWholeHour(new Date(lastTime * 1000), 1);
            lastTime = (lastPointWithHoursYesterday.getTime()) / 1000;
            // This is the total plotted time span in seconds once the overnight gap is cut out.
            // Both days map onto this span across the 70% width.
            long timeIntervalOneDay = lastTimeYesterday - firstTime - (lastPointYesterday - lastTime);
            int count = 0;
            int day = 0;
            long fullTime = 0;
            float deltaX;

            // This steps through every second of the span and matches points by exact whole-second
            // x. A point with a fractional x, or one out of order, is never matched, and every
            // point after it in the same day is skipped too.
            for (long i = firstTime; i <= lastTimeYesterday - (lastPointYesterday - lastTime) + 600; i++) {
                if (!running) return;
                // day switches from 0 to 1 only after all yesterday points are consumed. That
                // switch uses up one iteration in which no point is matched.
                if (day == 0 && count < dataTodayOneDay.size()) {
                    if (dataTodayOneDay.get(count).getX() == i) {
                        GraphDataModel point = dataTodayOneDay.get(count);
                        deltaX = (point.getX() - firstTime) / (float) timeIntervalOneDay * point_width * 100f + (getWidth() * 15) / 100.f;
                        GraphDataModel graphData = new GraphDataModel();
                        graphData.setX(deltaX);

                        float y = point.getY();
                        // Maps y into the 20% to 80% band of the height. globalMax lands at 20%
                        // and globalMin at 80%, matching the limit lines drawn there.
                        float deltaY1 = ((globalMax - y) / point_hight) * getHeight() / 100.0f * 60;
                        float deltaY2 = getHeight() / 100.0f * 20;
                        graphData.setY(deltaY1 / 100.0f + deltaY2);
                        points_first.add(graphData);
                        count++;
                        fullTime = i;
                    }
                } else if (day != 0 && count < dataTodayTwoDay.size()) {
                    if ((dataTodayTwoDay.get(count).getX() - (lastPointYesterday - lastTime)) == i) {
                        GraphDataModel point = dataTodayTwoDay.get(count);
                        deltaX = (point.getX() - (lastPointYesterday - lastTime) - firstTime) / (float) timeIntervalOneDay * point_width * 100f + (getWidth() * 15) / 100.f;
                        GraphDataModel graphData = new GraphDataModel();
                        graphData.setX(deltaX);
                        float y = point.getY();
                        float deltaY1 = ((globalMax - y) / point_hight) * getHeight() / 100.0f * 60;
                        float deltaY2 = getHeight() / 100.0f * 20;
                        graphData.setY(deltaY1 / 100.0f + deltaY2);
                        points_second.add(graphData);
                        count++;
                    }
                } else if (count == dataTodayOneDay.size()) {
                    count = 0;
                    day = 1;
                }
            }
            // fullTime is yesterday's last matched second, rounded up to the next whole hour. It
            // marks the right edge of the shaded background and the first labelled vertical line.
            lastPointWithHoursYesterday = toWholeHour(new Date(fullTime * 1000), 1);
            fullTime = (lastPointWithHoursYesterday.getTime()) / 1000;
            float delta = (fullTime - firstTime) / (float) timeIntervalOneDay * point_width * 100f;
            float right = delta + ((getWidth() * 15) / 100.f);
            endPointRoundedRight = right;
            try {
                // The format-then-parse round trip gives a Date whose hour is read in the default
                // time zone. The round trip drops the seconds if the default pattern omits them.
                Date dateDelta = simpleDateFormat.parse(simpleDateFormat.format(new Date(fullTime * 1000)));
                GraphDataModel graphDataModel = new GraphDataModel();
                graphDataModel.setX(((getWidth() * 15) / 100.f) + delta);
                graphDataModel.setY(dateDelta.getHours());
                graphDataModel.setDrawVerticalLine(true);
                verticalLines.add(graphDataModel);
            } catch (ParseException e) {
                RbcMetrics.reportException(e);
                e.printStackTrace();
            }

            // STEP is one fifth of the span, rounded down to a multiple of 300 seconds. Example: a
            // span of 40000 s gives 8000, which becomes 7800. A span under 1500 s makes STEP 0, so
            // the line spacing check no longer holds lines apart.
            STEP = (timeIntervalOneDay / 5);
            STEP -= (STEP % 300);
            // Time of the last added vertical line, used to keep lines at least STEP apart
            long lastLineTime = firstTime;
            // This walks right from fullTime in 5-minute steps and adds a labelled line at each
            // whole hour at least STEP past the previous line.
            for (long i = fullTime + STEP; i < lastTimeYesterday - (lastPointYesterday - lastTime) + (STEP * 2); i = i + 300) {
                if (!running) return;
                if (i >= lastLineTime + STEP) {
                    try {
                        Date date = simpleDateFormat.parse(simpleDateFormat.format(new Date((day == 0 ? i : i + (lastPointYesterday - lastTime)) * 1000)));
                        if (date.getMinutes() == 0 && date.getSeconds() == 0) {
                            GraphDataModel graphDataModel = new GraphDataModel();
                            graphDataModel.setX((i - firstTime) / (float) timeIntervalOneDay * point_width * 100f + (getWidth() * 15) / 100.f);
                            graphDataModel.setY(date.getHours());
                            graphDataModel.setDrawVerticalLine(true);
                            verticalLines.add(graphDataModel);
                            lastLineTime = i;
                        }
                    } catch (ParseException e) {
                        RbcMetrics.reportException(e);
                        e.printStackTrace();
                    }
                }
            }
            // This walks left from fullTime. lastLineTime now holds the rightmost line from the
            // loop above, so a left line first has to be at least STEP before that.
            for (long i = fullTime - STEP; i > firstTime; i = i - 300) {
                if (!running) return;
                if (i <= lastLineTime - STEP) {
                    try {
                        Date date = simpleDateFormat.parse(simpleDateFormat.format(new Date(i * 1000)));
                        if (date.getMinutes() == 0 && date.getSeconds() == 0) {
                            GraphDataModel graphDataModel = new GraphDataModel();
                            graphDataModel.setX((i - firstTime) / (float) timeIntervalOneDay * point_width * 100f + (getWidth() * 15) / 100.f);
                            graphDataModel.setY(date.getHours());
                            graphDataModel.setDrawVerticalLine(true);
                            verticalLines.add(graphDataModel);
                            lastLineTime = i;
                        }
                    } catch (ParseException e) {
                        RbcMetrics.reportException(e);
                        e.printStackTrace();
                    }
                }
            }
        } else if (dataTodayOneDay != null && dataTodayTwoDay != null) {
            if (dataTodayOneDay.size() != 0) {

                // Исключительный сценарий

                firstTime = (long) dataTodayOneDay.get(0).getX();
                lastTime = (long) dataTodayOneDay.get(dataTodayOneDay.size() - 1).getX();
                // A single point makes this 0, so the x mapping divides by zero.
                long timeIntervalOneDay = lastTime - firstTime;
                long pointsTail = timeIntervalOneDay / 6;
                float deltaX;
                int count = 0;
                for (long i = firstTime; i <= lastTime + (pointsTail * 2); i++) {
                    if (!running) return;
                    if (count < dataTodayOneDay.size() && dataTodayOneDay.get(count).getX() == i) {
                        GraphDataModel point = dataTodayOneDay.get(count);

                        deltaX = (point.getX() - firstTime) / (float) timeIntervalOneDay * point_width * 100f + (getWidth() * 15) / 100.f;

                        GraphDataModel graphData = new GraphDataModel();
                        graphData.setX(deltaX);

                        float y = point.getY();
                        float deltaY1 = ((globalMax - y) / point_hight) * getHeight() / 100.0f * 60;
                        float deltaY2 = getHeight() / 100.0f * 20;
                        graphData.setY(deltaY1 / 100.0f + deltaY2);
                        points_first.add(graphData);
                        count++;
                    }

                }
                Date lastPointWithHoursYesterday = toWholeHour(new Date(lastTime * 1000), 1);
                // STEP here still holds the value from an earlier call, or its initial 10800 (3
                // hours). So the first line is at least one STEP to the left of the rounded-up
                // last hour.
                lastTime = (lastPointWithHoursYesterday.getTime()) / 1000 + STEP;
                for (long i = lastTime - STEP; i > firstTime; i = i - 300) {
                    if (!running) return;
                    if (i <= lastTime - STEP) {
                        try {
                            // endPointRoundedRight is set to full width only once this loop body
                            // runs. Otherwise it keeps its earlier value, or 0 before any.
                            endPointRoundedRight = getWidth();
                            Date date = simpleDateFormat.parse(simpleDateFormat.format(new Date(i * 1000)));
                            if (date.getMinutes() == 0 && date.getSeconds() == 0) {
                                GraphDataModel graphDataModel = new GraphDataModel();
                                graphDataModel.setX((i - firstTime) / (float) timeIntervalOneDay * point_width * 100f + (getWidth() * 15) / 100.f);
                                graphDataModel.setY(date.getHours());
                                graphDataModel.setDrawVerticalLine(true);
                                verticalLines.add(graphDataModel);
                                lastTime = i;
                            }
                        } catch (ParseException e) {
                            RbcMetrics.reportException(e);
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // Drawing a curve
        if (points_first.size() > 0 && points_second.size() > 0) {
            // The two curves are drawn in one loop over their combined segments. When i equals
            // points_first.size() - 1, no segment is drawn, so there is no line joining
            // yesterday's end to today's start.
            for (int i = 0; i < points_first.size() + points_second.size() - 1; i++) {
                if (!running) return;
                if (i < points_first.size() - 1) {
                    canvas.drawLine(points_first.get(i).getX(), points_first.get(i).getY(), points_first.get(i + 1).getX(), points_first.get(i + 1).getY(), paintFirstInterval);
                    if (i == 0) {
                        // The shaded background is drawn after the first segment, so it covers
                        // that segment and stays under everything drawn later.
                        drawBackgroundDataset(canvas, endPointRoundedRight, ((canvas.getHeight() / 100.0f) * 90.0f));
                        if (getResources().getBoolean(R.bool.is_tablet)) {
                            drawVerticalLine(canvas, (getWidth() / 100.0f) * 15, null);
                        } else {
                            drawVerticalLine(canvas, (getWidth() / 100.0f) * 16, null);
                        }

                    }
                } else {
                    if (i >= points_first.size() && i < points_second.size() + points_first.size() - 1) {
                        canvas.drawLine(points_second.get(i - points_first.size()).getX(), points_second.get(i - points_first.size()).getY(),
                                points_second.get(i - points_first.size() + 1).getX(), points_second.get(i - points_first.size() + 1).getY(), paintSecondInterval);
                        if (i == points_first.size() + points_second.size() - 2) {
                            // A dot marks the latest point of today's curve.
                            canvas.drawCircle(points_second.get(i - points_first.size() + 1).getX(), points_second.get(i - points_first.size() + 1).getY(), circleSize, paintSecondInterval);
                        }
                    }
                }
            }
            for (int i = 0; i < verticalLines.size(); i++) {
                drawVerticalLine(canvas, verticalLines.get(i).getX(), String.valueOf((long) verticalLines.get(i).getY()));
            }
            // The labels sit at 20% and 80% of the height, where globalMax and globalMin are
            // mapped.
            drawLimitLine(canvas, (getHeight() / 100.0f) * 20, globalMax);
            drawLimitLine(canvas, (getHeight() / 100.0f) * 80, globalMin);
        } else if (points_first.size() != 0) {
            for (int i = 0; i < points_first.size() - 1; i++) {
                if (!running) return;
                if (i < points_first.size() - 1)
                    canvas.drawLine(points_first.get(i).getX(), points_first.get(i).getY(), points_first.get(i + 1).getX(), points_first.get(i + 1).getY(), paintFirstInterval);
                if (i == 0) {
                    drawBackgroundDataset(canvas, endPointRoundedRight, ((canvas.getHeight() / 100.0f) * 90.0f));
                    if (getResources().getBoolean(R.bool.is_tablet)) {
                        drawVerticalLine(canvas, (getWidth() / 100.0f) * 15, null);
                    } else {
                        drawVerticalLine(canvas, (getWidth() / 100.0f) * 16, null);
                    }
                }
            }
            for (int i = 0; i < verticalLines.size(); i++) {
                drawVerticalLine(canvas, verticalLines.get(i).getX(), String.valueOf((long) verticalLines.get(i).getY()));
            }
            drawLimitLine(canvas, (getHeight() / 100.0f) * 20, globalMax);
            drawLimitLine(canvas, (getHeight() / 100.0f) * 80, globalMin);
        }
    }

    /**
     * A method for finding the maximum value on a dataset
     *
     * @param dataToday Array of points
     */
    private float findMax(List<GraphDataModel> dataToday) {
        float maxY = dataToday.get(0).getY();
        for (int i = 1; i < dataToday.size(); i++) {
            if (maxY < dataToday.get(i).getY()) {
                maxY = dataToday.get(i).getY();
            }
        }
        return maxY;
    }

    /**
     * A method for finding the minimum value on a dataset
     *
     * @param dataToday Array of points
     */
    private float findMin(List<GraphDataModel> dataToday) {
        float minY = dataToday.get(0).getY();
        for (int i = 1; i < dataToday.size(); i++) {
            if (minY > dataToday.get(i).getY()) {
                minY = dataToday.get(i).getY();
            }
        }
        return minY;
    }

    public void setGraphTag(String tag) {
        this.tag = tag;
    }

    private void saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getContext());
        File directory;
        int mode = getContext().getResources().getConfiguration().uiMode;
        // Light and dark images are saved to separate directories, so each night-mode setting
        // keeps its own cached image under the same tag.
        if ((mode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
            directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        } else {
            directory = cw.getDir("imageDirDark", Context.MODE_PRIVATE);
        }
        // The file is named after the tag from setGraphTag. If no tag was set, the file is
        // "null.png".
        File mypath = new File(directory, tag + ".png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            RbcMetrics.reportException(e);
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                RbcMetrics.reportException(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Method for rounding the hour
     *
     * @param d                   "Date" of the modified point
     * @param amountTimerForRound amount of hours to rounding
     * @return Processed time
     */
    public static Date toWholeHour(Date d, int amountTimerForRound) {
        Calendar c = new GregorianCalendar();
        c.setTime(d);
        // The shift is applied before the minutes are cleared. So an amount of 1 rounds any time
        // within an hour up to the next whole hour: 14:20 becomes 15:00, and 14:00 exactly becomes
        // 15:00 as well. An amount of 0 floors it to 14:00.
        c.add(Calendar.HOUR, amountTimerForRound);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * running is checked by the drawing loops. stop() makes a calculation in progress return
     * early, leaving the bitmap partly drawn.
     */
    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
