/*
 * Shows a note block with an optional title and an HTML body whose links become clickable. bind
 * casts the block's body part to NoteBodyPart and hides the title or text view when its source is
 * empty. A null body part leaves both views unchanged. The Context kept from the item view
 * supplies the colors used to style the spannable body.
 */
package ru.valvario.article.ui.nativeview.adapter.holder;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.valvario.article.R;
import ru.valvario.article.bodypart.NoteBodyPart;
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter;
import ru.valvario.article.ui.nativeview.model.NoteBlock;
import ru.valvario.article.utils.StringExtensionsKt;

public class NoteHolder extends RecyclerView.ViewHolder {

	private TextView noteTitle;
	private TextView noteText;
	/**
	 * Kept for resource lookups during bind. It is the item view's context, taken once in the
	 * constructor.
	 */
	private Context mContext;

	public NoteHolder(View v) {
		super(v);
		mContext = v.getContext();
		noteTitle = v.findViewById(R.id.note_title);
		noteText = v.findViewById(R.id.note_text);
	}

	public void bind(NoteBlock newsblock, NewsBlockAdapter.LinkSpanClickListener listener){
		NoteBodyPart bodyPart = (NoteBodyPart) newsblock.getBodyPart();

		if(bodyPart != null) {

			if (bodyPart.getTitle() != null && !bodyPart.getTitle().equals("")) {
				noteTitle.setText(bodyPart.getTitle());
				noteTitle.setVisibility(View.VISIBLE);
			} else {
				noteTitle.setVisibility(View.GONE);
			}

			// The body is tested after HTML parsing, so a body holding only tags or whitespace,
			// such as "<p> </p>", counts as empty and hides the text view.
			if (bodyPart.getBody() != null && !Html.fromHtml(bodyPart.getBody()).toString().trim().isEmpty()) {
				// getSpannableWithUrlSpan receives the raw body and two colors, the general text
				// color and the link color. Its result is set as a SPANNABLE buffer.
				noteText.setText(StringExtensionsKt.getSpannableWithUrlSpan(bodyPart.getBody(),
						mContext.getResources().getColor(ru.valvario.core.resources.R.color.general_text_color),
						mContext.getResources().getColor(ru.valvario.core.resources.R.color.rbc_green)),
							TextView.BufferType.SPANNABLE);
				// Without LinkMovementMethod the URL spans are drawn, but taps on them are not
				// dispatched.
				noteText.setMovementMethod(LinkMovementMethod.getInstance());
				noteText.setVisibility(View.VISIBLE);
			} else {
				noteText.setVisibility(View.GONE);
			}
		}
	}
}
