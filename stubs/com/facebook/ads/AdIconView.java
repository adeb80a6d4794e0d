// Stand-in for the Audience Network ads SDK and its ad service, which cannot run or be reached here:
// a plain view where a native ad's icon goes.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
