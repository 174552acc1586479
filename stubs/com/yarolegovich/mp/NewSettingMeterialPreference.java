// Stand-in for NewSettingMeterialPreference, a row kept in MaterialPreferences' package (not served here): a title and a value text.
package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;

public class NewSettingMeterialPreference extends PreferenceRow {
    public NewSettingMeterialPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
