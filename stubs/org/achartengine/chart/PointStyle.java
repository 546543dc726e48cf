/*
 * Stand-in for AChartEngine (not served by any registry): how the points of a series are drawn.
 */
package org.achartengine.chart;

public enum PointStyle {
	CIRCLE
}
