/*
 * Binds a note block made of an optional title and an HTML body, and hides each one when it is
 * empty. StringUtils turns the body into a spannable with link spans, and the view gets a link
 * movement method so those spans respond to taps.
 */
package ru.valvario.news.starter.common.components.holder;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.model.news.bodypart.NoteBodyPart;
import ru.valvario.news.starter.view.article.nativeview.NoteBlock;
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter;
import ru.valvario.news.starter.utils.StringUtils;

public class NoteHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    private TextView noteTitle;
    private TextView noteText;

    public NoteHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        noteTitle = (TextView) itemView.findViewById(R.id.note_title);
        noteText= (TextView) itemView.findViewById(R.id.note_text);
    }

    public void bind(NoteBlock viewData, final NewsBlockAdapter.LinkSpanClickListener linkSpanClickListener) {
        NoteBodyPart bodyPart = (NoteBodyPart) viewData.getBodyPart();
        // A null body part leaves both views as they were.
        if (bodyPart != null) {
            if (bodyPart.getTitle() != null && !bodyPart.getTitle().equals("")) {
                noteTitle.setText(bodyPart.getTitle());
                noteTitle.setVisibility(View.VISIBLE);
            } else {
                noteTitle.setVisibility(View.GONE);
            }
            // Emptiness of the body is judged after stripping the HTML, so markup with no visible
            // text, such as empty tags or whitespace alone, hides the view.
            if (bodyPart.getBody() != null && !Html.fromHtml(bodyPart.getBody()).toString().trim().isEmpty()) {
                noteText.setText(
                        StringUtils.getSpannableWithUrlSpan(
                                bodyPart.getBody(),
                                mContext.getResources().getColor(R.color.general_text_color),
                                mContext.getResources().getColor(R.color.rbc_green)
                        ), TextView.BufferType.SPANNABLE);
                // Without LinkMovementMethod the text view would not pass touches to the link
                // spans.
                noteText.setMovementMethod(LinkMovementMethod.getInstance());
                noteText.setVisibility(View.VISIBLE);
            } else {
                noteText.setVisibility(View.GONE);
            }
        }
    }
}
