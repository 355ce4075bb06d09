// Stand-in for appcompat's AlertController, which is package-private there: it holds the AlertParams that
// AlertDialog.Builder fills and builds the dialog from.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public boolean mCancelable = true;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
