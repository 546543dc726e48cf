/*
 * Stand-in for AChartEngine (not served by any registry): how one series is drawn: its colour, its
 * points, the area below its line and the values written beside the points.
 */
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer {

	private int color = Color.BLUE;
	private PointStyle pointStyle;
	private boolean fillBelowLine;
	private boolean fillPoints;
	private boolean displayChartValues;
	private float chartValuesTextSize = 10;
	private float chartValuesSpacing = 5;
	private Paint.Align chartValuesTextAlign = Paint.Align.CENTER;

	public void setColor(int color) {
		this.color = color;
	}

	public int getColor() {
		return color;
	}

	public void setPointStyle(PointStyle pointStyle) {
		this.pointStyle = pointStyle;
	}

	public PointStyle getPointStyle() {
		return pointStyle;
	}

	public void setFillBelowLine(boolean fill) {
		fillBelowLine = fill;
	}

	public boolean isFillBelowLine() {
		return fillBelowLine;
	}

	public void setFillPoints(boolean fill) {
		fillPoints = fill;
	}

	public boolean isFillPoints() {
		return fillPoints;
	}

	public void setDisplayChartValues(boolean display) {
		displayChartValues = display;
	}

	public boolean isDisplayChartValues() {
		return displayChartValues;
	}

	public void setChartValuesTextSize(float size) {
		chartValuesTextSize = size;
	}

	public float getChartValuesTextSize() {
		return chartValuesTextSize;
	}

	/** The gap, in pixels, between a point and its value. */
	public void setChartValuesSpacing(float spacing) {
		chartValuesSpacing = spacing;
	}

	public float getChartValuesSpacing() {
		return chartValuesSpacing;
	}

	public void setChartValuesTextAlign(Paint.Align align) {
		chartValuesTextAlign = align;
	}

	public Paint.Align getChartValuesTextAlign() {
		return chartValuesTextAlign;
	}
}
