// Stand-in for MaterialPreferences' row base (the real library is not served here): a title from android:title and a value text.
package com.yarolegovich.mp;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

abstract class PreferenceRow extends LinearLayout {
    // Sorted by id, as obtainStyledAttributes requires.
    static final int[] ATTRS = {android.R.attr.title, android.R.attr.key, android.R.attr.defaultValue};

    private final TextView titleView;
    private final TextView valueView;

    PreferenceRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(16);
        valueView = new TextView(context);
        valueView.setVisibility(GONE);
        texts.addView(titleView);
        texts.addView(valueView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        titleView.setText(a.getText(0));
        a.recycle();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setValue(String value) {
        valueView.setText(value);
        valueView.setVisibility(VISIBLE);
    }

    public void addPreferenceClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
