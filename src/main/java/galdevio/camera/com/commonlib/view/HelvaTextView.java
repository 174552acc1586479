/*
 * TextView subclass that adds no behaviour; both constructors pass straight to TextView.
 */
package galdevio.camera.com.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The app's text view (no font is named for it, so it draws with the default one). */
public class HelvaTextView extends TextView {
    public HelvaTextView(Context context) {
        super(context);
    }

    /**
     * The attribute-set constructor is the one layout inflation uses.
     */
    public HelvaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
