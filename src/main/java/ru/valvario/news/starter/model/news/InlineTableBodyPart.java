/*
 * Body part wrapping an InlineTable parsed from the JSON key "inline_table". getInlineTable
 * returns null when that key is missing.
 */
package ru.valvario.news.starter.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InlineTableBodyPart extends BodyPart {

    @Expose
    @SerializedName("inline_table")
    private InlineTable inlineTable;

    public InlineTable getInlineTable() {
        return inlineTable;
    }

    public void setInlineTable(InlineTable inlineTable) {
        this.inlineTable = inlineTable;
    }
}
