/*
 * Top-level quotations view that inflates its layout into itself and exposes the list, chart and
 * empty-favorites label as package-visible fields for other classes in this package.
 */
package ru.valvario.news.starter.quotation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.charts.QuotationChartView;

/**
 * Quotations top level view which contains the quotations list and chart
 */
public class QuotationsView extends FrameLayout {

	private final static String LOGTAG = QuotationsView.class.getName();

	public QuotationsView(
		Context context,
		AttributeSet attrs,
		int defStyle
	) {
		super(context, attrs, defStyle);
		doInflate(context);
	}

	public QuotationsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		doInflate(context);
	}

	public QuotationsView(Context context) {
		super(context);
		doInflate(context);
	}

	RadioGroup rgQuotationGroup;
	RadioButton rbFavs;
	RadioButton rbCurrencies;
	RadioButton rbIndices;
	RadioButton rbStocks;
	TextView txtFavsEmpty;
	ListView viewList;
	QuotationChartView viewChart;

	/**
	 * Every constructor calls this, so the child references are set whether the view is built in
	 * code or from XML; the radio fields are not assigned here.
	 */
	private void doInflate(Context context) {
		inflate(context, R.layout.view_quotations, this);

		txtFavsEmpty = (TextView) findViewById(R.id.txtEmptyFavoritesList);

		viewList = (ListView) findViewById(R.id.lstQuotations);

		// Makes the list clickable so that item clicks are delivered.
		viewList.setClickable(true);
		viewChart = (QuotationChartView) findViewById(R.id.viewQuotationChart);

	}
}
