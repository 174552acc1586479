// Stand-in for MaterialPreferences' MaterialSwitchPreference (the real library is not served here): a switch row kept in the default SharedPreferences under android:key.
package com.yarolegovich.mp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.widget.Switch;

public class MaterialSwitchPreference extends PreferenceRow {
    public MaterialSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        String key = a.getString(1);
        boolean defaultValue = a.getBoolean(2, false);
        a.recycle();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Switch toggle = new Switch(context);
        toggle.setChecked(prefs.getBoolean(key, defaultValue));
        toggle.setOnCheckedChangeListener((button, checked) -> prefs.edit().putBoolean(key, checked).apply());
        addView(toggle);
        setOnClickListener(v -> toggle.toggle());
    }
}
