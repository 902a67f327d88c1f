/*
 * Shows a subheader block whose body is turned into styled spannable text with tappable links.
 * bind casts the block's body part to SubheaderBodyPart, then either fills and shows the text view
 * or clears and hides it.
 */
package ru.valvario.article.ui.nativeview.adapter.holder;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.valvario.article.R;
import ru.valvario.article.bodypart.SubheaderBodyPart;
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter;
import ru.valvario.article.ui.nativeview.model.SubheaderBlock;
import ru.valvario.article.utils.StringExtensionsKt;

public class SubheaderHolder extends RecyclerView.ViewHolder {

	private Context mContext;
	private TextView textSubheader;

	public SubheaderHolder(View v) {
		super(v);
		mContext = v.getContext();
		textSubheader = v.findViewById(R.id.subheader_text);
	}

	public void bind(SubheaderBlock newsBlock, NewsBlockAdapter.LinkSpanClickListener listener){
		// Casting null succeeds, so a null body part gets past this line and falls into the hiding
		// branch.
		SubheaderBodyPart bodyPart = (SubheaderBodyPart) newsBlock.getBodyPart();

		// The text is cleared and hidden when the body is null or empty, so a recycled holder
		// does not show the previous item's text.
		if(bodyPart != null && bodyPart.getBody() != null && !bodyPart.getBody().isEmpty()) {
			// Unlike the note body, the raw string is checked here, so text made only of markup is
			// still shown. The title text color is used instead of the general one.
			textSubheader.setText(
					StringExtensionsKt.getSpannableWithUrlSpan(bodyPart.getBody(),
							mContext.getResources().getColor(ru.valvario.core.resources.R.color.title_text_color),
							mContext.getResources().getColor(ru.valvario.core.resources.R.color.rbc_green)),
					TextView.BufferType.SPANNABLE);
			// Needed for the URL spans to react to taps. It is set on every bind, and getInstance
			// returns one shared instance.
			textSubheader.setMovementMethod(LinkMovementMethod.getInstance());
			textSubheader.setVisibility(View.VISIBLE);
		} else {
			textSubheader.setText(null);
			textSubheader.setVisibility(View.GONE);
		}
	}
}
