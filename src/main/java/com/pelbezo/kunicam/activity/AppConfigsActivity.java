/*
 * Builds the settings screen, where each preference row is wired to one action. A date row shows
 * the stored date stamp and lets the user change it with a date picker that saves through
 * DateStampHelper. A version row is titled from the package's versionName. Other rows open the
 * rate dialog, a privacy-policy page in a browser, and the system notification or permission
 * settings. The restore button calls queryPurchases, which this class inherits. None of these
 * actions depends on another, so they run in any order the user taps them.
 */
package com.pelbezo.kunicam.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.camerafilter.lomopalaro.R;
import com.yarolegovich.mp.MaterialRightIconPreference;
import com.yarolegovich.mp.MaterialStandardPreference;
import com.yarolegovich.mp.NewSettingMeterialPreference;

import java.util.Calendar;

import unnamed.ActivityUtils;
import unnamed.DateStampHelper;
import unnamed.RateUtils;

public class AppConfigsActivity extends AppBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_config);
        (findViewById(R.id.backbutton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The variable is final so that both the click listener and the picker callback inside it
        // can update this same row.
        final NewSettingMeterialPreference datePreference = findViewById(R.id.current_date);
        datePreference.setValue(DateStampHelper.getDateText(this));
        // initDate is read only once, in onCreate. If the user saves a new date and then opens the
        // picker again without leaving the screen, the picker still starts at the date the screen
        // opened with.
        Calendar initDate = DateStampHelper.getCalendar(this);
        datePreference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(
                    AppConfigsActivity.this,
                    (view, year, monthOfYear, dayOfMonth) -> {
                        // getInstance starts from the current moment, so only the date fields are
                        // replaced and the time of day is left at now. MONTH is zero-based in both
                        // Calendar and DatePickerDialog, so a chosen March arrives as 2 and is
                        // stored unchanged.
                        Calendar cal = Calendar.getInstance();
                        cal.set(Calendar.YEAR, year);
                        cal.set(Calendar.MONTH, monthOfYear);
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        DateStampHelper.saveCalendar(AppConfigsActivity.this, cal);
                        // The label is read back from the helper after saving, so the row shows
                        // the helper's formatted text for the stored date.
                        datePreference.setValue(DateStampHelper.getDateText(AppConfigsActivity.this));
                    },
                    initDate.get(Calendar.YEAR),
                    initDate.get(Calendar.MONTH),
                    initDate.get(Calendar.DAY_OF_MONTH)
                ).show();
            }
        });
        MaterialStandardPreference versionPreference = findViewById(R.id.currentversion);
        // The lookup is for this app's own package name. If it fails, the stack trace is printed
        // and the row keeps the title set in the layout.
        try {
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionNumber = pinfo.versionName;
            // The title becomes the localized current_version label, a colon and a space, and then
            // the versionName string.
            versionPreference.setTitle(getResources().getString(R.string.current_version) + ": " + versionNumber);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        MaterialRightIconPreference materialRightIconPreference = findViewById(R.id.ratefivestarr);
        materialRightIconPreference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RateUtils.showRateDialog(AppConfigsActivity.this);
            }
        });

        // The same variable is reused for the privacy row, and the rate row's listener has already
        // been set above.
        materialRightIconPreference = findViewById(R.id.privacy_policy);
        materialRightIconPreference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String urlPrivacyPolicy = "https://policy.example/privacy/";
                Intent privacyPolicyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlPrivacyPolicy));
                startActivity(privacyPolicyIntent);
            }
        });
        MaterialStandardPreference materialStandardPreference = findViewById(R.id.system_notifi_button);
        materialStandardPreference.addPreferenceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.openNotificationSettings(AppConfigsActivity.this);
            }
        });

        materialStandardPreference = findViewById(R.id.permission_button);
        materialStandardPreference.addPreferenceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.openPermissionSettings(AppConfigsActivity.this);
            }
        });
        findViewById(R.id.restorebutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // queryPurchases is called without a receiver, so it comes from AppBaseActivity or
                // one of its ancestors.
                queryPurchases();
            }
        });
    }
}
