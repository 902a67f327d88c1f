/*
 * A compound view that inflates the TV layout into itself and keeps references to the list, the
 * empty-state text, the mode radio buttons and the online button. The controller reads these
 * package-level fields to attach its adapter and listeners.
 */
package ru.valvario.news.starter.tv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ru.valvario.news.starter.R;

public class TVView extends FrameLayout {

	private static final String LOGTAG = TVView.class.getName();

	TextView txtTVEmpty;

	ExpandableListView viewList;

	public Button bTV;

	RadioGroup rgTVGroup;
	RadioButton rbTVShedule;
	RadioButton rbTVPlot;

	public TVView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Every constructor inflates the view, so the fields are filled whether it is built in
		// code or from XML.
		doInflate(context);
	}

	public TVView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		doInflate(context);
	}

	public TVView(Context context) {
		super(context);
		doInflate(context);
	}

	private void doInflate(Context context) {
		inflate(context, R.layout.view_tv_exp, this);

		txtTVEmpty = (TextView) findViewById(R.id.txtEmptyTVList);
		viewList = (ExpandableListView) findViewById(R.id.plotList);
		// Focusable items let child widgets inside rows receive focus, while the list itself still
		// accepts clicks.
		viewList.setItemsCanFocus(true);
		viewList.setClickable(true);

		rgTVGroup = (RadioGroup) findViewById(R.id.rgTVGroup);
		rbTVShedule = (RadioButton) findViewById(R.id.rbTVShedule);
		rbTVPlot = (RadioButton) findViewById(R.id.rbTVPlot);
		bTV = (Button) findViewById(R.id.bTVOnline);
	}
}
