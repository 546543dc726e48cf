/*
 * Stand-in for AChartEngine (not served by any registry): a plain line chart. It draws the title,
 * the axis titles, the grid and labels of the renderer's axis ranges, each series as a line in its
 * colour with its points and values, and answers which point is nearest to the last touch.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.SeriesSelection;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class GraphicalView extends View {

	/** How near, in pixels, a touch must fall to a point to select it. */
	private static final float SELECTION_RADIUS = 30;
	private static final int LABELS = 5;

	private final XYMultipleSeriesDataset dataset;
	private final XYMultipleSeriesRenderer renderer;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final DecimalFormat format = new DecimalFormat("0.#");
	private float touchX = Float.NaN;
	private float touchY = Float.NaN;

	GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
		super(context);
		this.dataset = dataset;
		this.renderer = renderer;
	}

	private float left() {
		return renderer.getMargins()[1] + renderer.getAxisTitleTextSize() + renderer.getLabelsTextSize() * 3;
	}

	private float top() {
		return renderer.getMargins()[0] + renderer.getChartTitleTextSize() * 1.5f;
	}

	private float right() {
		return getWidth() - renderer.getMargins()[3];
	}

	private float bottom() {
		return getHeight() - renderer.getMargins()[2] - renderer.getAxisTitleTextSize() - renderer.getLabelsTextSize();
	}

	/** A drawable range: finite, and its end above its start. */
	private static boolean drawable(double min, double max) {
		return max > min && !Double.isInfinite(max - min);
	}

	private boolean ranged() {
		return drawable(renderer.getXAxisMin(), renderer.getXAxisMax())
				&& drawable(renderer.getYAxisMin(), renderer.getYAxisMax()) && right() > left() && bottom() > top();
	}

	private float toScreenX(double x) {
		double min = renderer.getXAxisMin();
		return (float) (left() + (x - min) / (renderer.getXAxisMax() - min) * (right() - left()));
	}

	private float toScreenY(double y) {
		double min = renderer.getYAxisMin();
		return (float) (bottom() - (y - min) / (renderer.getYAxisMax() - min) * (bottom() - top()));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(renderer.getAxesColor());
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(renderer.getChartTitleTextSize());
		canvas.drawText(renderer.getChartTitle(), getWidth() / 2f, renderer.getMargins()[0] + renderer.getChartTitleTextSize() * 0.8f, paint);
		paint.setTextSize(renderer.getAxisTitleTextSize());
		canvas.drawText(renderer.getXTitle(), (left() + right()) / 2, getHeight() - renderer.getMargins()[2], paint);
		canvas.save();
		canvas.rotate(-90, renderer.getMargins()[1] + renderer.getAxisTitleTextSize(), (top() + bottom()) / 2);
		canvas.drawText(renderer.getYTitle(), renderer.getMargins()[1] + renderer.getAxisTitleTextSize(), (top() + bottom()) / 2, paint);
		canvas.restore();
		canvas.drawLine(left(), bottom(), right(), bottom(), paint);
		canvas.drawLine(left(), top(), left(), bottom(), paint);
		if (!ranged())
			return;
		drawLabels(canvas);
		for (int i = 0; i < dataset.getSeriesCount() && i < renderer.getSeriesRendererCount(); i++)
			drawSeries(canvas, dataset.getSeriesAt(i), renderer.getSeriesRendererAt(i));
	}

	private void drawLabels(Canvas canvas) {
		paint.setTextSize(renderer.getLabelsTextSize());
		double xMin = renderer.getXAxisMin();
		double xStep = Math.max(1, Math.ceil((renderer.getXAxisMax() - xMin) / 10));
		paint.setTextAlign(Paint.Align.CENTER);
		for (double x = Math.ceil(xMin); x <= renderer.getXAxisMax(); x += xStep) {
			if (renderer.isShowGrid())
				canvas.drawLine(toScreenX(x), top(), toScreenX(x), bottom(), paint);
			canvas.drawText(format.format(x), toScreenX(x), bottom() + renderer.getLabelsTextSize(), paint);
		}
		double yMin = renderer.getYAxisMin();
		double yStep = (renderer.getYAxisMax() - yMin) / LABELS;
		paint.setTextAlign(Paint.Align.RIGHT);
		for (int i = 0; i <= LABELS; i++) {
			float y = toScreenY(yMin + i * yStep);
			if (renderer.isShowGrid())
				canvas.drawLine(left(), y, right(), y, paint);
			canvas.drawText(format.format(yMin + i * yStep), left() - 4, y, paint);
		}
	}

	private void drawSeries(Canvas canvas, XYSeries series, XYSeriesRenderer style) {
		paint.setColor(style.getColor());
		paint.setStrokeWidth(2);
		Path line = new Path();
		for (int p = 0; p < series.getItemCount(); p++) {
			if (p == 0)
				line.moveTo(toScreenX(series.getX(p)), toScreenY(series.getY(p)));
			else
				line.lineTo(toScreenX(series.getX(p)), toScreenY(series.getY(p)));
		}
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawPath(line, paint);
		if (style.isFillBelowLine() && series.getItemCount() > 0) {
			line.lineTo(toScreenX(series.getX(series.getItemCount() - 1)), bottom());
			line.lineTo(toScreenX(series.getX(0)), bottom());
			line.close();
			paint.setStyle(Paint.Style.FILL);
			canvas.drawPath(line, paint);
		}
		paint.setTextSize(style.getChartValuesTextSize());
		paint.setTextAlign(style.getChartValuesTextAlign());
		for (int p = 0; p < series.getItemCount(); p++) {
			float x = toScreenX(series.getX(p));
			float y = toScreenY(series.getY(p));
			if (style.getPointStyle() == PointStyle.CIRCLE) {
				paint.setStyle(style.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
				canvas.drawCircle(x, y, renderer.getPointSize(), paint);
			}
			if (style.isDisplayChartValues()) {
				paint.setStyle(Paint.Style.FILL);
				canvas.drawText(format.format(series.getY(p)), x, y - renderer.getPointSize() - style.getChartValuesSpacing(), paint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// This stub only records the touch and always reports it as handled. AChartEngine also
		// passes touches to its pan and zoom handling when the renderer enables them; none of that
		// happens here.
		touchX = event.getX();
		touchY = event.getY();
		if (event.getAction() == MotionEvent.ACTION_UP)
			performClick();
		return true;
	}

	/** The point nearest to the last touch, or null when none lies within the selection radius. */
	public SeriesSelection getCurrentSeriesAndPoint() {
		SeriesSelection nearest = null;
		double best = SELECTION_RADIUS;
		if (!ranged() || Float.isNaN(touchX))
			return null;
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			XYSeries series = dataset.getSeriesAt(s);
			for (int p = 0; p < series.getItemCount(); p++) {
				double distance = Math.hypot(toScreenX(series.getX(p)) - touchX, toScreenY(series.getY(p)) - touchY);
				if (distance <= best) {
					best = distance;
					nearest = new SeriesSelection(s, p, series.getX(p), series.getY(p));
				}
			}
		}
		return nearest;
	}

	/** The last touch in chart values (x, y); the scale is the only one this chart has. */
	public double[] toRealPoint(int scale) {
		// The scale argument is ignored, and the renderer's single X and Y ranges are always used.
		// In AChartEngine, the scale picks which of the chart's Y axis scales the touch is
		// converted with.
		if (!ranged() || Float.isNaN(touchX))
			return new double[] { Double.NaN, Double.NaN };
		double xMin = renderer.getXAxisMin();
		double yMin = renderer.getYAxisMin();
		return new double[] { xMin + (touchX - left()) / (right() - left()) * (renderer.getXAxisMax() - xMin),
				yMin + (bottom() - touchY) / (bottom() - top()) * (renderer.getYAxisMax() - yMin) };
	}
}
