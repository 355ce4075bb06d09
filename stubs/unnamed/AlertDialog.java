// Stand-in for appcompat's AlertDialog under the name the code uses: a Builder with public AlertParams.
package unnamed;

import android.content.Context;

public class AlertDialog extends androidx.appcompat.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams params;

        public Builder(Context context) {
            params = new AlertController.AlertParams(context);
        }

        public AlertDialog show() {
            AlertDialog dialog = new AlertDialog(params.mContext);
            dialog.setTitle(params.mTitle);
            dialog.setMessage(params.mMessage);
            dialog.setButton(BUTTON_POSITIVE, params.mPositiveButtonText, params.mPositiveButtonListener);
            dialog.setButton(BUTTON_NEGATIVE, params.mNegativeButtonText, params.mNegativeButtonListener);
            dialog.setCancelable(params.mCancelable);
            dialog.show();
            return dialog;
        }
    }
}
