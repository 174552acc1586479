/*
 * Keeps the photo date stamp as epoch milliseconds under one preference key and formats it for
 * printing.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The date printed on photos: stored in prefs (set on the settings screen), else today. */
public class DateStampHelper {
    private static final String KEY = "date_stamp_millis";

    public static Calendar getCalendar(Context context) {
        Calendar cal = Calendar.getInstance();
        // The current time is the default, so with nothing saved the stamp shows today.
        cal.setTimeInMillis(Prefs.getLong(context, KEY, cal.getTimeInMillis()));
        return cal;
    }

    public static void saveCalendar(Context context, Calendar cal) {
        Prefs.putLong(context, KEY, cal.getTimeInMillis());
    }

    /** Film-camera stamp, e.g. '24 03 15. */
    public static String getDateText(Context context) {
        // The doubled quote prints a literal apostrophe, and Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("''yy MM dd", Locale.US).format(getCalendar(context).getTime());
    }
}
