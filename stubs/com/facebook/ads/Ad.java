// Stand-in for the Audience Network ads SDK and its ad service, which cannot run or be reached here:
// what every ad is.
package com.facebook.ads;

public interface Ad {
}
