/*
 * Shows one market ticker: its short name, last price and percent change with an up or down
 * indicator, and opens a chart activity on tap. A widget made from a TickerInfo asks
 * WidgetLoaderService for data at once. One restored from JSON shows a saved ticker if there is
 * one and requests a load otherwise. The load callbacks toggle the progress view and show error
 * text only while no ticker has arrived. State is saved as "tickerInfo" plus an optional "ticker".
 */
package ru.valvario.news.starter.widgets.views;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.activities.IndexGraphicActivity;
import ru.valvario.news.starter.objects.Ticker;
import ru.valvario.news.starter.objects.TickerInfo;
import ru.valvario.news.starter.widgets.WidgetLoaderService;
import ru.valvario.news.starter.widgets.WidgetsDatabase;

public class WidgetMoney extends Widget
{
	private TextView text;

	private ImageView indicator;
	private TextView upText;
	private TextView price;
	private TextView rate;
	private View content;
	private View progress;

	protected Ticker ticker;
	protected TickerInfo tickerInfo;
	
	protected WidgetMoney(final Context context, TickerInfo tickerInfo, int type)
	{
		super(context, type);

		setup(context);
		// setup must run first so upText exists. tickerInfo must be set before update, which reads
		// it for the id and the payload.
		setTickerInfo(tickerInfo);
		update();
	}

	protected WidgetMoney(final Context context, JSONObject obj, int type)
	{
		super(context, type);

		setup(context);
		restore(obj);
	}

	protected void setup(Context context)
	{
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.widget_money, this);
		
		text = (TextView)findViewById(R.id.text);
		upText = (TextView)findViewById(R.id.money_upText);
		price = (TextView)findViewById(R.id.money_price);
		rate = (TextView)findViewById(R.id.money_rate);
		content = findViewById(R.id.content);
		progress = findViewById(R.id.money_progress);
		indicator = (ImageView)findViewById(R.id.money_indicator);

		setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Needs a loaded ticker; both ticker and ticker info go to the activity as JSON
				// strings in the extras.
				if(v.isEnabled() && ticker != null)
				{
					Intent intent = new Intent(getContext(), IndexGraphicActivity.class);
					intent.putExtra("json", ticker.getJson().toString());
					intent.putExtra("ticker_info_json", tickerInfo.getJson().toString());
					getContext().startActivity(intent);
				}
			}
		});
	}

	protected void update()
	{
		WidgetsDatabase.WidgetData d = new WidgetsDatabase.WidgetData();
		d.id = getUniqueId();
		d.type = getType();
		d.json = tickerInfo.getJson();

		Intent i = new Intent(getContext(), WidgetLoaderService.class);
		i.putExtra("data", d);
		getContext().startService(i);
	}

	@Override
	public void onStartLoad()
	{
		super.onStartLoad();
		if(ticker == null)
		{
			progress.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onFinishLoad()
	{
		super.onFinishLoad();
		progress.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public void onError(int errorCode)
	{
		super.onError(errorCode);
		
		// Messages appear only when nothing has been loaded yet, so a failed refresh keeps the old
		// figures; codes other than 1 and 3 change nothing.
		if(ticker == null)
		{
			if(errorCode == 1)
			{
				text.setText("Нет соединения с интернетом");
			}
			else if(errorCode == 3)
			{
				text.setText("Виджет в данный момент не поддерживается");
			}
		}
	}

	protected void setTickerInfo(TickerInfo tickerInfo)
	{
		this.tickerInfo = tickerInfo;
		upText.setText(tickerInfo.getShortname().toUpperCase());
	}

	protected void setTicker(Ticker ticker)
	{
		if(ticker != null)
		{
			this.ticker = ticker;

			try
			{
				String sign = "";
				// A change of "1.234" gives "+1.23%", with the decimal separator of the default
				// locale. Zero counts as a rise. Text that is not a number hides the rate but the
				// price is still shown.
				double changePercent = Double.valueOf(ticker.getLastChangePercent());
				if(changePercent >= 0)
				{
					indicator.setImageResource(R.drawable.ticker_up);
					rate.setTextColor(0xFF54B784);
					sign = "+";
				}
				else
				{
					indicator.setImageResource(R.drawable.ticker_down);
					rate.setTextColor(0xFFDF4755);
				}
				rate.setText(sign + String.format("%.2f", changePercent) + "%");
				rate.setVisibility(View.VISIBLE);
				indicator.setVisibility(View.VISIBLE);
			}
			catch(NumberFormatException e)
			{
				e.printStackTrace();
				rate.setVisibility(View.INVISIBLE);
			}
			price.setText(ticker.getLast());
			content.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public JSONObject save()
	{
		return save(tickerInfo, ticker);
	}

	/**
	 * The ticker key is omitted while no ticker is loaded, which is what makes restore request a
	 * load.
	 */
	public static JSONObject save(TickerInfo tickerInfo, Ticker ticker)
	{
		JSONObject obj = new JSONObject();
		
		try
		{
			obj.put("tickerInfo", tickerInfo.getJson());
			if(ticker != null)
			{
				obj.put("ticker", ticker.getJson());
			}
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
		
		return obj;
	}
	
	/**
	 * Returns null, after printing the trace, when the key is missing.
	 */
	public static JSONObject getTickerInfoObject(JSONObject obj)
	{
		JSONObject jsonObject = null;
		
		try
		{
			jsonObject = obj.getJSONObject("tickerInfo");
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
		
		return jsonObject;
	}
	
	@Override
	public void restore(JSONObject obj)
	{
		try
		{
			// A missing tickerInfo key skips everything below, leaving the widget with no ticker
			// info and no load request.
			setTickerInfo(TickerInfo.parce(obj.getJSONObject("tickerInfo")));
			if(obj.has("ticker"))
			{
				setTicker(Ticker.parce(obj.getJSONObject("ticker")));
			}
			else
			{
				// No cached quote was saved, so one is requested.
				update();
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public String getUniqueId()
	{
		// Category "currency" and ticker "USD" give "currency.USD".
		return tickerInfo.getCategory() + "." + tickerInfo.getTicker();
	}
}
