/*
 * Stand-in for AChartEngine (not served by any registry): the settings of a whole XY chart: titles,
 * text sizes, axis ranges, margins, grid and point size, and one XYSeriesRenderer per series.
 * Pan, zoom (with the range a zoom reset returns to), legend and background settings are taken and
 * not applied: this chart does not pan or zoom, draws no legend and leaves its background to the
 * layout.
 */
package org.achartengine.renderer;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesRenderer {

	private final List<XYSeriesRenderer> renderers = new ArrayList<XYSeriesRenderer>();
	private String chartTitle = "";
	private String xTitle = "";
	private String yTitle = "";
	private float chartTitleTextSize = 15;
	private float axisTitleTextSize = 12;
	private float labelsTextSize = 10;
	private int axesColor = Color.LTGRAY;
	private boolean showGrid;
	private float pointSize = 3;
	/** top, left, bottom, right, in pixels */
	private int[] margins = { 20, 30, 10, 20 };
	/** x min, x max, y min, y max */
	private final double[] range = new double[4];

	public void addSeriesRenderer(XYSeriesRenderer renderer) {
		renderers.add(renderer);
	}

	public XYSeriesRenderer getSeriesRendererAt(int index) {
		return renderers.get(index);
	}

	public int getSeriesRendererCount() {
		return renderers.size();
	}

	public void setChartTitle(String title) {
		chartTitle = title;
	}

	public String getChartTitle() {
		return chartTitle;
	}

	public void setXTitle(String title) {
		xTitle = title;
	}

	public String getXTitle() {
		return xTitle;
	}

	public void setYTitle(String title) {
		yTitle = title;
	}

	public String getYTitle() {
		return yTitle;
	}

	public void setChartTitleTextSize(float size) {
		chartTitleTextSize = size;
	}

	public float getChartTitleTextSize() {
		return chartTitleTextSize;
	}

	public void setAxisTitleTextSize(float size) {
		axisTitleTextSize = size;
	}

	public float getAxisTitleTextSize() {
		return axisTitleTextSize;
	}

	public void setLabelsTextSize(float size) {
		labelsTextSize = size;
	}

	public float getLabelsTextSize() {
		return labelsTextSize;
	}

	public void setAxesColor(int color) {
		axesColor = color;
	}

	public int getAxesColor() {
		return axesColor;
	}

	public void setShowGrid(boolean show) {
		showGrid = show;
	}

	public boolean isShowGrid() {
		return showGrid;
	}

	public void setPointSize(float size) {
		pointSize = size;
	}

	public float getPointSize() {
		return pointSize;
	}

	public void setMargins(int[] margins) {
		this.margins = margins;
	}

	public int[] getMargins() {
		return margins;
	}

	/** x min, x max, y min, y max. */
	public void setRange(double[] range) {
		System.arraycopy(range, 0, this.range, 0, 4);
	}

	public void setXAxisMin(double min) {
		range[0] = min;
	}

	public double getXAxisMin() {
		return range[0];
	}

	public void setXAxisMax(double max) {
		range[1] = max;
	}

	public double getXAxisMax() {
		return range[1];
	}

	public void setYAxisMin(double min) {
		range[2] = min;
	}

	public double getYAxisMin() {
		return range[2];
	}

	public void setYAxisMax(double max) {
		range[3] = max;
	}

	public double getYAxisMax() {
		return range[3];
	}

	public void setLegendTextSize(float size) {
	}

	public void setShowLegend(boolean show) {
	}

	public void setFitLegend(boolean fit) {
	}

	public void setApplyBackgroundColor(boolean apply) {
	}

	public void setPanLimits(double[] limits) {
	}

	public void setZoomLimits(double[] limits) {
	}

	public void setZoomButtonsVisible(boolean visible) {
	}

	public void setPanEnabled(boolean x, boolean y) {
	}

	public void setZoomEnabled(boolean enabled) {
	}

	public void setInitialRange(double[] range) {
	}
}
