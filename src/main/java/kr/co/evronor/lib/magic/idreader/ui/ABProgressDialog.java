/*
 * Shows a full-screen translucent dialog with a tinted indeterminate spinner and an optional
 * message. The color is applied in onCreate, which runs on the first show, so setDialogColor must
 * be called before that. The message is applied inside show, so setMessage must be called before
 * each show that should display it. show copies the owning activity's system UI visibility onto
 * the dialog window so hidden or immersive bars stay as they were.
 */
package kr.co.evronor.lib.magic.idreader.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import kr.co.evronor.lib.magic.idreader.R;

/**
 * ProgressDialog 대체 다이얼로그
 * 
 */
public class ABProgressDialog extends Dialog {

    private String message;
    private Context context;
    private int dialogColor = Color.parseColor("#ffffbb33");

    public ABProgressDialog(Context context) {
        super(context, android.R.style.Theme_Translucent);
        this.context = context;
    }

    /**
     * The context given to the constructor must be an Activity; any other Context fails this cast.
     */
    @SuppressLint("NewApi")
    private void copySystemUiVisibility() {
        if (getWindow() != null && getWindow().getDecorView() != null) {
            int visibility = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();
            getWindow().getDecorView().setSystemUiVisibility(visibility);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_progress_dialog);

        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        Drawable drawable = progressBar.getIndeterminateDrawable();
        // SRC_ATOP keeps the spinner's shape and alpha while replacing its color.
        drawable.setColorFilter(dialogColor, PorterDuff.Mode.SRC_ATOP);
        progressBar.setIndeterminateDrawable(drawable);
    }

    public void setDialogColor(String color) {
        try {
            // An unparsable string leaves the previous color in place and only logs a warning.
            dialogColor = Color.parseColor(color);
        } catch (Exception e) {
            Log.w("MagicIDReader", "DIALOG_COLOR string is invalid.");
        }
    }

    public void setMessage(int resId) {
        this.message = getContext().getString(resId);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void show() {

        // The window is made non-focusable before showing, so the dialog does not take focus as it
        // appears.
        if (getWindow() != null) {
            // FLAG_NOT_FOCUSABLE
            getWindow().setFlags(8, 8);
        }
        copySystemUiVisibility();
        super.show();

        // Without a message the method returns here and the window stays non-focusable; only the
        // message path clears the flag.
        if (message == null) {
            return;
        }

        TextView messageTextView = (TextView) findViewById(R.id.progress_message);
        messageTextView.setVisibility(View.VISIBLE);
        messageTextView.setText(message);

        getWindow().clearFlags(8);
    }
}
