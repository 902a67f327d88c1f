/*
 * Extends BodyPart with a single InlineTable read from the JSON key inline_table, exposed through
 * a getter and a setter.
 */
package ru.valvario.news.starter.model.news.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.valvario.news.starter.model.news.InlineTable;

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
