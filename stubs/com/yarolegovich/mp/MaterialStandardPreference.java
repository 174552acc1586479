// Stand-in for MaterialPreferences' MaterialStandardPreference (the real library is not served here): a plain row.
package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialStandardPreference extends PreferenceRow {
    public MaterialStandardPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
