/*
 * Shows a linked material entry. bind casts the block's body part to MaterialBodyPart and fills
 * the title and an upper-cased type tag, hiding each one when it is empty. The dividers and the
 * whole item are shown when at least one of the two is visible. Clicks are wired through the
 * inherited setMaterialClickListener on a dedicated clickable view, using the listener and
 * analytics passed to the superclass constructor.
 */
package ru.valvario.article.ui.nativeview.adapter.holder;

import android.view.View;
import android.widget.TextView;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.article.R;
import ru.valvario.article.bodypart.MaterialBodyPart;
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter;
import ru.valvario.article.ui.nativeview.model.MaterialBlock;

public class MaterialHolder extends ClickableMaterialViewHolder {
	TextView titleView;
	TextView tagView;
	View topDivider;
	View botDivider;
	View clickableView;

	public MaterialHolder(View v, NewsBlockAdapter.OpenNewsListener listener, RbcAnalytics analytics) {
		super(v, listener, analytics);
		titleView = v.findViewById(R.id.title_material);
		tagView = v.findViewById(R.id.tag_material);
		topDivider = v.findViewById(R.id.top_divider);
		botDivider = v.findViewById(R.id.bot_divider);
		clickableView = v.findViewById(R.id.clickable_material);
	}

	public void bind(MaterialBlock newsblock){
		MaterialBodyPart bodyPart = (MaterialBodyPart) newsblock.getBodyPart();

		// A null body part leaves every view as it was, including state from a previous bind.
		if(bodyPart != null) {
			if (bodyPart.getTitle() != null && !bodyPart.getTitle().equals("")) {
				titleView.setText(bodyPart.getTitle());
				titleView.setVisibility(View.VISIBLE);
			} else {
				titleView.setVisibility(View.GONE);
			}

			if (bodyPart.getTypeName() != null && !bodyPart.getTypeName().equals("")) {
				// toUpperCase with no argument uses the default locale, so "Interview" becomes
				// "INTERVIEW".
				tagView.setText(bodyPart.getTypeName().toUpperCase());
				tagView.setVisibility(View.VISIBLE);
			} else {
				tagView.setVisibility(View.GONE);
			}

			// There is no else branch. When both views are hidden, the dividers and itemView keep
			// the visibility they already had, whether from the layout or from an earlier bind.
			if (tagView.getVisibility() == View.VISIBLE || titleView.getVisibility() == View.VISIBLE) {
				topDivider.setVisibility(View.VISIBLE);
				botDivider.setVisibility(View.VISIBLE);
				itemView.setVisibility(View.VISIBLE);
			}

			// The click listener is attached even when both texts are hidden.
			setMaterialClickListener(bodyPart, clickableView);
		}
	}
}
