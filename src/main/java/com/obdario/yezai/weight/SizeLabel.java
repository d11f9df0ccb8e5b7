package com.obdario.yezai.weight;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import org.xml.sax.XMLReader;

/**
 * Handles the &lt;size&gt; tag of Html.fromHtml: the text inside it is drawn at the size given to
 * the constructor, in dp. Other unknown tags are left alone.
 */
public class SizeLabel implements Html.TagHandler {

    private static final String TAG_SIZE = "size";

    private final int size;//字号 dp

    public SizeLabel(int size) {
        this.size = size;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!TAG_SIZE.equalsIgnoreCase(tag)) {
            return;
        }
        int len = output.length();
        if (opening) {
            // A zero-length mark remembers where the tag opened.
            output.setSpan(new SizeMark(), len, len, Spanned.SPAN_MARK_MARK);
        } else {
            SizeMark[] marks = output.getSpans(0, len, SizeMark.class);
            if (marks.length == 0) {
                return;
            }
            // The last mark belongs to the innermost open tag.
            SizeMark mark = marks[marks.length - 1];
            int start = output.getSpanStart(mark);
            output.removeSpan(mark);
            if (start < len) {
                output.setSpan(new AbsoluteSizeSpan(size, true), start, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static class SizeMark {
    }
}
