/*
 * Handles the custom list tags and the code tag while Html.fromHtml parses, turning each list
 * item's line into margin, bullet or number spans. Two stacks drive this: mListTags records every
 * list tag with an open flag, and mListItemCount holds one counter per open numbered list. An
 * item's line is styled when the item closes or when a nested list opens inside it. The code tag
 * takes two steps: a marker is set when the tag opens, and the real span is set when it closes.
 */
package ru.valvario.news.starter.common;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.util.Pair;

import java.util.Vector;

import org.xml.sax.XMLReader;

public class RBCTagHandler implements Html.TagHandler {

    public static final String TAG_OL = "rbcol"; //Number list
    public static final String TAG_UL = "rbcul"; //Plain list
    public static final String TAG_LI = "rbcli";
    public static final String TAG_DD = "rbcdd";

    private static final int OL_MARGIN = 15;
    private static final int UL_MARGIN = 30;
    private static final int LEADING_MARGIN = 100;

    /**
     * Holds one counter per open numbered list, innermost last. A counter is pushed when an ol
     * opens and popped when it closes.
     */
    private Vector<Integer> mListItemCount = new Vector<Integer>();
    /**
     * Holds every list tag in arrival order, paired with whether it is still open. Closed entries
     * stay in place, and later lookups skip them.
     */
    private Vector<Pair<String, Boolean>> mListTags = new Vector<Pair<String, Boolean>>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equals(TAG_UL) || tag.equals(TAG_OL) || tag.equals(TAG_DD) || tag.equals(TAG_LI)) {
            if (opening) {
                // An item still open when a new list tag arrives has its text so far flushed as
                // one styled line first.
                if (mListTags.size() != 0 && getLastOpenTag().equals(TAG_LI)) {
                    handleListTag(output);
                }
                addTag(tag, opening);
            } else {
                // If the newest recorded tag is this open item, no nested list came in between and
                // the line is styled now. Otherwise the nested list has already styled its lines.
                if (tag.equals(TAG_LI) && !isNestedTags(tag))
                    handleListTag(output);
                closeLastOpenTag(tag);
            }
        } else if (tag.equalsIgnoreCase("code")) {
            if (opening) {
                // Mark the start of the code block; the real span is applied on close.
                TypefaceSpan style = new TypefaceSpan("monospace");
                // A zero-length SPAN_MARK_MARK span only records the start offset. getLast finds
                // it again by that flag.
                output.setSpan(style, output.length(), output.length(), Spannable.SPAN_MARK_MARK);
            } else {

                Log.d("COde Tag", "Code tag encountered");
                Object obj = getLast(output, TypefaceSpan.class);
                int where = output.getSpanStart(obj);

                output.setSpan((Object) new TypefaceSpan("monospace"), where, output.length(), 0);
            }
        }
    }

    private void addTag(String tag, Boolean isOpen) {
        if (tag.equals(TAG_OL)) {
            mListItemCount.add(0);
        }
        mListTags.add(new Pair<String, Boolean>(tag, isOpen));
    }

    private boolean isNestedTags(String tag) {
        if (mListTags.get(mListTags.size() - 1).second
                && mListTags.get(mListTags.size() - 1).first.equals(tag)) {
            return false;
        }
        return true;
    }

    /**
     * Clears the open flag on the newest open entry with this name, and pops its counter for an
     * ol. A close with no matching open entry changes nothing.
     */
    private void closeLastOpenTag(String tag) {
        for (int i = mListTags.size() - 1; i >= 0; i--) {
            Pair<String, Boolean> pair = mListTags.get(i);
            if (pair.first.equals(tag) && pair.second) {
                if (tag.equals(TAG_OL)) {
                    mListItemCount.remove(mListItemCount.size() - 1);
                }
                mListTags.set(i, new Pair<>(tag, false));
                return;
            }
        }
    }


    /**
     * Walks the spans of this type from the end of the array and returns the first whose flags are
     * exactly SPAN_MARK_MARK, or null.
     */
    private Object getLast(Editable text, Class kind) {
        Object[] objs = text.getSpans(0, text.length(), kind);
        if (objs.length == 0) {
            return null;
        } else {
            for (int i = objs.length; i > 0; i--) {
                if (text.getSpanFlags(objs[i - 1]) == Spannable.SPAN_MARK_MARK) {
                    return objs[i - 1];
                }
            }
            return null;
        }
    }


    private void handleListTag(Editable output) {
        if (mListTags.isEmpty()) return;
        output.append("\n");
        // After the newline is appended, split drops trailing empty strings, so the last element
        // is the last non-empty line. For "Intro\nItem\n" that is "Item", start is 6 and end is
        // 11, which covers the newline. If the text is only newlines, the array is empty and the
        // span covers just the final character.
        String[] lines = output.toString().split("\n");
        int lastLine = lines.length - 1;
        int start = lastLine < 0 ? output.length() - 1 : output.toString().lastIndexOf(lines[lastLine]);
        int end = lastLine < 0 ? output.length() : start + lines[lastLine].length() + 1;

        // The indent grows with nesting depth: an item in an ol inside a ul gets 2 * 100 = 200.
        output.setSpan(new LeadingMarginSpan.Standard(getCountOpenListTag() * LEADING_MARGIN), start, end, 0);
        if (getLastOpenListTag().equals(TAG_UL)) {
            output.setSpan(new BulletSpan(UL_MARGIN), start, end, 0);
        } else if (getLastOpenListTag().equals(TAG_OL)) {
            // The innermost counter is incremented before the span is built, so items number from
            // 1.
            mListItemCount.set(mListItemCount.size() - 1, mListItemCount.lastElement() + 1);
            output.setSpan(new NumberSpan(OL_MARGIN, mListItemCount.get(mListItemCount.size() - 1)), start, end, 0);
        }
    }

    private String getLastOpenTag() {
        for (int i = mListTags.size() - 1; i >= 0; i--) {
            if (mListTags.get(i).second) {
                return mListTags.get(i).first;
            }
        }
        // An empty string, which matches no tag name, is returned when nothing is open.
        return "";
    }

    private String getLastOpenListTag() {
        for (int i = mListTags.size() - 1; i >= 0; i--) {
            if ((mListTags.get(i).first.equals(TAG_UL) || mListTags.get(i).first.equals(TAG_OL)) && mListTags.get(i).second) {
                return mListTags.get(i).first;
            }
        }
        return "";
    }

    private int getCountOpenListTag() {
        int count = 0;
        for (int i = mListTags.size() - 1; i >= 0; i--) {
            if ((mListTags.get(i).first.equals(TAG_UL) || mListTags.get(i).first.equals(TAG_OL)) && mListTags.get(i).second) {
                count++;
            }
        }
        return count;
    }
}
