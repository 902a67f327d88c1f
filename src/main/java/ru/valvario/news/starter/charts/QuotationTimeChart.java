/*
 * A RBCTimeChart that also keeps its own copy of the date pattern given to setDateFormat.
 */
package ru.valvario.news.starter.charts;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class QuotationTimeChart extends RBCTimeChart
{

	private static final long serialVersionUID = 1L;
	private String format;

	public QuotationTimeChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesDataset datasetBar,
			XYMultipleSeriesRenderer renderer, XYMultipleSeriesRenderer rendererBar)
	{
		super(dataset, datasetBar, renderer, rendererBar);
	}

	@Override
	public void setDateFormat(String format)
	{
		// Stores the pattern locally, then passes it on to the base chart.
		this.format = format;
		super.setDateFormat(format);
	}

}
