/*
 * Stand-in for AChartEngine (not served by any registry): a series of (x, y) points, in the order
 * they are added.
 */
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {

	private final String title;
	private final List<double[]> points = new ArrayList<double[]>();
	private double minY = Double.MAX_VALUE;
	private double maxY = -Double.MAX_VALUE;

	public XYSeries(String title) {
		this.title = title;
	}

	public void add(double x, double y) {
		points.add(new double[] { x, y });
		minY = Math.min(minY, y);
		maxY = Math.max(maxY, y);
	}

	/** The smallest y, or Double.MAX_VALUE while the series is empty. */
	public double getMinY() {
		return minY;
	}

	/** The largest y, or -Double.MAX_VALUE while the series is empty. */
	public double getMaxY() {
		return maxY;
	}

	public int getItemCount() {
		return points.size();
	}

	public double getX(int index) {
		return points.get(index)[0];
	}

	public double getY(int index) {
		return points.get(index)[1];
	}
}
