// Stand-in for the Audience Network ads SDK and its ad service, which cannot run or be reached here:
// a banner's height in dp.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
