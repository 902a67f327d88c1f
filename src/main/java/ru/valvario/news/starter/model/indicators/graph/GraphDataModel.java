/*
 * A mutable point: callers set x and y through the setters or the two-value constructor, and flag
 * hour lines with setDrawVerticalLine.
 */
package ru.valvario.news.starter.model.indicators.graph;

/**
 * One point of the indicator graph: x is a time in seconds or a screen position, y a value or
 * position; drawVerticalLine marks an hour line rather than a data point.
 */
public class GraphDataModel {
    private float x;
    private float y;
    private boolean drawVerticalLine;

    /**
     * Leaves x and y at 0 and drawVerticalLine false until set.
     */
    public GraphDataModel() {
    }

    public GraphDataModel(long x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setDrawVerticalLine(boolean drawVerticalLine) {
        this.drawVerticalLine = drawVerticalLine;
    }
}
