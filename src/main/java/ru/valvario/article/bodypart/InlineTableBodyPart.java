/*
 * Gson data holder for a body part carrying one InlineTable, parsed from the inline_table key and
 * handed out by the getter exactly as parsed.
 */
package ru.valvario.article.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.valvario.article.api.BodyPart;
import ru.valvario.article.ui.nativeview.adapter.holder.table.InlineTable;

public class InlineTableBodyPart extends BodyPart {
    @SerializedName("inline_table")
    @Expose
    private InlineTable inlineTable;

    public InlineTable getInlineTable() {
        return inlineTable;
    }

    public void setInlineTable(InlineTable inlineTable) {
        this.inlineTable = inlineTable;
    }
}
