/*
 * Binds a note block with an optional title and an HTML body whose links respond to taps. bind
 * casts the block's body part to NoteBodyPart. When that part is null, both views are left
 * untouched; otherwise the title and body are shown or hidden separately.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.model.news.bodypart.NoteBodyPart;
import ru.valvario.news.starter.utils.StringUtils;
import ru.valvario.news.starter.view.article.nativeview.NoteBlock;
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter;

public class NoteHolder extends RecyclerView.ViewHolder {

    private TextView noteTitle;
    private TextView noteText;
    private Context mContext;

    public NoteHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        noteTitle = itemView.findViewById(R.id.note_title);
        noteText = itemView.findViewById(R.id.note_text);
    }

    public void bind(NoteBlock block, NewsBlockAdapter.LinkSpanClickListener linkSpanClickListener) {
        NoteBodyPart noteBodyPart = (NoteBodyPart) block.getBodyPart();
        if (noteBodyPart != null) {
            // Only null and the exact empty string count as no title, so a whitespace title still
            // shows.
            if (noteBodyPart.getTitle() != null && !noteBodyPart.getTitle().equals("")) {
                noteTitle.setText(noteBodyPart.getTitle());
                noteTitle.setVisibility(View.VISIBLE);
            } else {
                noteTitle.setVisibility(View.GONE);
            }
            // The body is tested after its HTML is rendered and trimmed, so markup with no visible
            // text, such as "<p> </p>", hides the view just as null does.
            if (noteBodyPart.getBody() != null && !Html.fromHtml(noteBodyPart.getBody()).toString().trim().isEmpty()) {
                Spannable spannableBody = StringUtils.getSpannableWithUrlSpan(noteBodyPart.getBody(),
                        mContext.getResources().getColor(ru.valvario.core.resources.R.color.general_text_color),
                        mContext.getResources().getColor(ru.valvario.core.resources.R.color.rbc_green));
                noteText.setText(spannableBody, TextView.BufferType.SPANNABLE);
                // LinkMovementMethod lets the URL spans in the text react to taps.
                noteText.setMovementMethod(LinkMovementMethod.getInstance());
                noteText.setVisibility(View.VISIBLE);
            } else {
                noteText.setVisibility(View.GONE);
            }
        }
    }
}
