/*
 * Immutable value holding either text or a bitmap plus alignment, position, size, shear and
 * window-color attributes. a(Bundle) restores an instance from a bundle, giving every absent key a
 * sentinel: -3.4028235E38F for floats, Integer.MIN_VALUE for ints. s is the empty instance made of
 * those same defaults, and t refers to a. equals and hashCode both cover all seventeen fields.
 */
package com.yandex.mobile.ads.impl;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import java.util.Arrays;

public final class o00 implements eq {
    public static final o00 s;
    public static final dq t;
    public final CharSequence b;
    public final Layout.Alignment c;
    public final Layout.Alignment d;
    public final Bitmap e;
    public final float f;
    public final int g;
    public final int h;
    public final float i;
    public final int j;
    public final float k;
    public final float l;
    public final boolean m;
    public final int n;
    public final int o;
    public final float p;
    public final int q;
    public final float r;

    // Restores an instance from a bundle whose keys are the base-36 field indexes.
    public static final o00 a(Bundle bundle) {
        // Keys are Integer.toString(i, 36): 0 to 9 become "0" to "9", and 10 to 16 become "a" to
        // "g", so key 13 is "d".
        CharSequence text = bundle.getCharSequence(Integer.toString(0, 36));
        Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(Integer.toString(1, 36));
        Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Integer.toString(2, 36));
        Bitmap bitmap = (Bitmap) bundle.getParcelable(Integer.toString(3, 36));
        float bitmapHeight;
        int lineType;
        // Keys 4 and 5 are read only as a pair; if either is absent, both get sentinels and the
        // one that was present is dropped.
        if (bundle.containsKey(Integer.toString(4, 36)) && bundle.containsKey(Integer.toString(5, 36))) {
            bitmapHeight = bundle.getFloat(Integer.toString(4, 36));
            lineType = bundle.getInt(Integer.toString(5, 36));
        } else {
            bitmapHeight = -3.4028235E38F;
            lineType = Integer.MIN_VALUE;
        }
        int lineAnchor = bundle.containsKey(Integer.toString(6, 36)) ? bundle.getInt(Integer.toString(6, 36)) : Integer.MIN_VALUE;
        float position = bundle.containsKey(Integer.toString(7, 36)) ? bundle.getFloat(Integer.toString(7, 36)) : -3.4028235E38F;
        int positionAnchor = bundle.containsKey(Integer.toString(8, 36)) ? bundle.getInt(Integer.toString(8, 36)) : Integer.MIN_VALUE;
        float textSize;
        int textSizeType;
        // Same pairing for keys 10 and 9: key 10 supplies the text size stored in p, and key 9
        // supplies the type stored in o.
        if (bundle.containsKey(Integer.toString(10, 36)) && bundle.containsKey(Integer.toString(9, 36))) {
            textSize = bundle.getFloat(Integer.toString(10, 36));
            textSizeType = bundle.getInt(Integer.toString(9, 36));
        } else {
            textSize = -3.4028235E38F;
            textSizeType = Integer.MIN_VALUE;
        }
        float size = bundle.containsKey(Integer.toString(11, 36)) ? bundle.getFloat(Integer.toString(11, 36)) : -3.4028235E38F;
        float shearDegrees = bundle.containsKey(Integer.toString(12, 36)) ? bundle.getFloat(Integer.toString(12, 36)) : -3.4028235E38F;
        int windowColor;
        boolean hasWindowColor;
        if (bundle.containsKey(Integer.toString(13, 36))) {
            windowColor = bundle.getInt(Integer.toString(13, 36));
            hasWindowColor = true;
        } else {
            windowColor = -16777216;
            hasWindowColor = false;
        }
        // The flag is true only when key 14 holds true and key 13 is present; with no key 13 the
        // color falls back to -16777216 and the flag is false.
        boolean windowColorSet = bundle.getBoolean(Integer.toString(14, 36), false) && hasWindowColor;
        int verticalType = bundle.containsKey(Integer.toString(15, 36)) ? bundle.getInt(Integer.toString(15, 36)) : Integer.MIN_VALUE;
        // Unlike the other floats, an absent key 16 yields 0.0F rather than the sentinel.
        float shearRadians = bundle.containsKey(Integer.toString(16, 36)) ? bundle.getFloat(Integer.toString(16, 36)) : 0.0F;
        // The constructor takes the size type before the text size, the reverse of the read order
        // above.
        return new o00(text, textAlignment, multiRowAlignment, bitmap, bitmapHeight, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, shearDegrees, windowColorSet, windowColor, verticalType, shearRadians);
    }

    public o00(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float bitmapHeight, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size, float shearDegrees, boolean windowColorSet, int windowColor, int verticalType, float shearRadians) {
        // When text is null the bitmap is handed to th.a; otherwise th.a receives whether the
        // bitmap is null, tying the two inputs together.
        if (text == null) {
            th.a(bitmap);
        } else {
            th.a(bitmap == null);
        }

        // Spanned input becomes a SpannedString through valueOf, keeping its spans; any other
        // CharSequence is stored as a String.
        if (text instanceof Spanned) {
            this.b = SpannedString.valueOf(text);
        } else {
            this.b = text != null ? text.toString() : null;
        }

        this.c = textAlignment;
        this.d = multiRowAlignment;
        this.e = bitmap;
        this.f = bitmapHeight;
        this.g = lineType;
        this.h = lineAnchor;
        this.i = position;
        this.j = positionAnchor;
        this.k = size;
        this.l = shearDegrees;
        this.m = windowColorSet;
        this.n = windowColor;
        this.o = textSizeType;
        this.p = textSize;
        this.q = verticalType;
        this.r = shearRadians;
    }

    @Override
    public final boolean equals(Object object) {
        boolean res = true;
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else if (o00.class != object.getClass()) {
            return false;
        } else {
            o00 other = (o00)object;
            // Text is compared by content through TextUtils.equals, and the alignments by
            // reference.
            if (TextUtils.equals(this.b, other.b) && this.c == other.c && this.d == other.d) {
                if (this.e == null) {
                    if (other.e != null) {
                        return false;
                    }
                } else {
                    if (other.e == null) {
                        return false;
                    }

                    // Two null bitmaps count as equal; two non-null ones are compared with
                    // Bitmap.sameAs.
                    if (!this.e.sameAs(other.e)) {
                        return false;
                    }
                }

                if (this.f == other.f && this.g == other.g && this.h == other.h && this.i == other.i && this.j == other.j && this.k == other.k && this.l == other.l  && this.m == other.m && this.n == other.n && this.o == other.o && this.p == other.p && this.q == other.q && this.r == other.r) {
                    return res;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Boxes the same seventeen fields that equals compares into an Object array and hashes
        // them together.
        return Arrays.hashCode(new Object[] {this.b, this.c, this.d, this.e , Float.valueOf(this.f), Integer.valueOf(this.g), Integer.valueOf(this.h), Float.valueOf(this.i), Integer.valueOf(this.j), Float.valueOf(this.k) , Float.valueOf(this.l), this.m ,this.n , this.o, Float.valueOf(this.p), this.q, Float.valueOf(this.r)});
    }

    static  {
        // Example: a bundle holding only key "0" set to "" restores, through a, to values equal to
        // this instance.
        s = new o00("", null, null, null, -3.4028235E38F, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38F, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, false, -16777216, Integer.MIN_VALUE, 0.0F);
        // Because t refers to a, restoring through t applies the same sentinel defaults.
        t = o00::a;
    }
}
