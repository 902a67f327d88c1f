/*
 * Shows the widget types from the categories_widgets array and starts a picker for the chosen one.
 * Row 0 opens ChooseCityActivity for weather, row 1 opens it for time, and later rows open
 * ChooseTickerActivity. When a picker returns RESULT_OK, its result intent is passed back to this
 * screen's caller with the request code added, and this screen closes. Without an action bar the
 * window is sized as a floating dialog, the same way as in ChooseTickerActivity.
 */
package ru.valvario.news.starter.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.widgets.WidgetsDatabase;

public class ChooseWidgetCategoryActivity extends BaseActivityWithoutMenus {

    private ListView list;

    private String[] widgetCategories;

    /**
     * These request codes are also copied into the result as "requestCode", so the caller can tell
     * which kind of widget was picked.
     */
    public static final int REQUEST_WEATHER = 0;
    public static final int REQUEST_TIME = 1;
    public static final int REQUEST_MONEY = 2;

    private WidgetsDatabase widgetsDatabase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getResources().getBoolean(R.bool.tabletMode)) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_category);

        widgetsDatabase = WidgetsDatabase.getInstance(this);

        if (actionBar != null) {
            actionBar.setTitle("НОВЫЙ ВИДЖЕТ");
        } else {
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            if (width > height) {
                getWindow().setLayout((int) (width * 0.4), (int) (height * 0.7));
            } else {
                getWindow().setLayout((int) (width * 0.7), (int) (height * 0.6));
            }
        }

        list = (ListView) findViewById(R.id.list);

        widgetCategories = getResources().getStringArray(R.array.categories_widgets);

        // Only the labels are displayed; getItem returns null and getItemId returns 0, so click
        // handling relies on the position alone.
        list.setAdapter(new BaseAdapter() {

            @Override
            public int getCount() {
                return widgetCategories.length;
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int pos, View convertView, ViewGroup parent) {
                // Reuses recycled rows and only replaces their text.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.widget_category_list_item, list, false);
                }
                TextView tv = (TextView) convertView.findViewById(R.id.text);
                tv.setText(widgetCategories[pos]);

                return convertView;
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // Rows from index 2 on map to ticker screen ids by subtracting 2. For example, row
                // 4 opens the ticker list with EXTRA_CATEGORY 2, which queries screenId=2.
                if (pos == 0) {
                    Intent intent = new Intent(ChooseWidgetCategoryActivity.this, ChooseCityActivity.class);
                    intent.putExtra("weather", true);
                    startActivityForResult(intent, REQUEST_WEATHER);
                } else if (pos == 1) {
                    Intent intent = new Intent(ChooseWidgetCategoryActivity.this, ChooseCityActivity.class);
                    startActivityForResult(intent, REQUEST_TIME);
                } else {
                    Intent intent = new Intent(ChooseWidgetCategoryActivity.this, ChooseTickerActivity.class);
                    intent.putExtra(ChooseTickerActivity.EXTRA_CATEGORY, pos - 2);
                    startActivityForResult(intent, REQUEST_MONEY);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers leave this screen open for another choice. An OK result closes it and
        // passes the picker's data onward.
        if (resultCode == RESULT_OK) {
            data.putExtra("requestCode", requestCode);
            setResult(resultCode, data);
            finish();
        }
    }

}
