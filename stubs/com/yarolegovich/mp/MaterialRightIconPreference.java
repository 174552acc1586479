// Stand-in for MaterialPreferences' MaterialRightIconPreference (the real library is not served here): a row opened by a click.
package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialRightIconPreference extends PreferenceRow {
    public MaterialRightIconPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
