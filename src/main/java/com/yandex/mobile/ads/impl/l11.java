/*
 * Maps playback times to offsets for seeking, built from two parallel arrays where entry i of the
 * offsets belongs to entry i of the times. The constructor may prepend a zero slot, and the lookup
 * method returns a seek pair from the stored arrays: one point when the time matches exactly or is
 * the last entry, otherwise that point and the next.
 */
package com.yandex.mobile.ads.impl;

public final class l11 implements iq2 {
    public final long[] a;
    public final long c;
    public final long[] b;
    public final boolean d;

    public l11(long durationUs, long[] offsets, long[] timesUs) {
        th.a(offsets.length == timesUs.length);
        int length = timesUs.length;
        boolean hasEntries = length > 0;
        this.d = hasEntries;
        // Example: times {500, 900} with offsets {40, 80} become {0, 500, 900} and {0, 40, 80};
        // otherwise the caller's arrays are kept as given rather than copied.
        if (hasEntries && timesUs[0] > 0) {
            // Leading slot stays zero so that times before the first entry still resolve.
            this.a = new long[length + 1];
            this.b = new long[length + 1];
            System.arraycopy(offsets, 0, this.a, 1, length);
            System.arraycopy(timesUs, 0, this.b, 1, length);
        } else {
            this.a = offsets;
            this.b = timesUs;
        }
        this.c = durationUs;
    }

    @Override
    public final long c() {
        return this.c;
    }

    @Override
    public final boolean b() {
        return this.d;
    }

    @Override
    public final gq2 b(long timeUs) {
        // With no entries, both halves of the pair are kq2.c.
        if (!this.d) {
            kq2 startSeekPoint = kq2.c;
            return new gq2(startSeekPoint, startSeekPoint);
        }
        // The index comes from j43.b over the time array.
        int targetIndex = j43.b(this.b, timeUs, true);
        long[] timesUs = this.b;
        long[] offsets = this.a;
        kq2 targetPoint = new kq2(timesUs[targetIndex], offsets[targetIndex]);

        // Example: with times {0, 1000, 2000}, if the lookup for 1500 gives index 1, the result
        // pairs (1000) and (2000).
        if (timesUs[targetIndex] != timeUs && targetIndex != this.b.length - 1) {
            timesUs = this.b;
            offsets = this.a;
            kq2 secondTargetPoint = new kq2(timesUs[targetIndex + 1], offsets[targetIndex + 1]);
            return new gq2(targetPoint, secondTargetPoint);
        } else {
            return new gq2(targetPoint, targetPoint);
        }
    }
}
