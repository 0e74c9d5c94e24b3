/*
 * Shows an information dialog and a toast over the activity stored by setActivity, using fixed
 * static text, title, button label, theme and alignment. setActivity must run first, because both
 * show methods return silently while the activity is null. showDialog has createDialog build a
 * fresh builder on each call, and showToast copies its settings into locals before posting the
 * toast to the UI thread.
 */
package mx.xm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

@SuppressWarnings("unused")
public class ShowMessage

{

    private static Activity activity;

    private static AlertDialog.Builder dialog;

    private static String dialogMessage = "Brought to you by ModMaker. Please visit my website at https://modmaker-mods.example for more game's mods, tweaks, cheats, trainers, and more. Enjoy!", dialogTitle = "City Traffic Racer Dash VER-1.1 MOD", dialogButton = "Continue";

    /**
     * A theme of zero or below selects the activity's default theme, and the one alignment applies
     * to both the message and the title text.
     */
    private static int dialogTheme = -1, dialogAlignment = Gravity.CENTER;

    private static String toastMessage = "Modded by ModMaker";

    private static int toastDuration = Toast.LENGTH_LONG, toastAlignment = Gravity.NO_GRAVITY;

    private static void createDialog()

    {

        Log.d("ShowMessage", "Starting createDialog()");

        final Activity ctx = activity; if (ctx == null) { return; }

        // With the default theme value of -1 the one-argument constructor is used, and any
        // positive resource id goes to the two-argument form.
        AlertDialog.Builder builder = dialogTheme <=0 ? new AlertDialog.Builder(ctx) : new AlertDialog.Builder(ctx, dialogTheme);

	    TextView message = new TextView(ctx);

	    message.setText(dialogMessage);
	    // Web addresses inside the message text are marked as links.
	    Linkify.addLinks(message, Linkify.WEB_URLS);
	    message.setGravity(dialogAlignment);
	    message.setPadding(20, 20, 20, 10);

	    builder.setView(message);
	    

		// A null or empty title skips the custom title view, so the dialog shows only the message.
		if (!TextUtils.isEmpty(dialogTitle))

		{

			TextView title = new TextView(ctx);

			title.setText(dialogTitle);
			title.setTextSize(20f);
			title.setGravity(dialogAlignment);
			title.setPadding(20,20,20,0);

			builder.setCustomTitle(title);

		}

        // With a null listener, pressing the button only dismisses the dialog.
        builder.setNeutralButton(dialogButton, null);

        dialog = builder;

        Log.d("ShowMessage", "Dialog has been created");

    }

	public static void setActivity(Activity ctx)

	{

		activity = ctx; Log.d("ShowMessage", "setActivity() called");

	}

    public static void showDialog()

    {

        Log.d("ShowMessage", "Starting showDialog()");

        // A new dialog is built on every call; without an activity nothing is shown
        dialog = null; createDialog(); if (dialog == null) { return; }

        dialog.show(); Log.d("ShowMessage", "Done showing the dialog");

    }

    public static void showToast()

    {

        Log.d("ShowMessage", "Starting showToast()");

        final Activity ctx = activity;

		if (ctx == null) { return; }

        final String message = toastMessage;

        if (TextUtils.isEmpty(message)) { return; }

        // Final locals let the anonymous Runnable capture these values, fixing them at the moment
        // of the call.
        final int duration = toastDuration, gravity = toastAlignment;

        ctx.runOnUiThread(new Runnable() {

				@SuppressLint("ShowToast")
                @Override
                public void run()

                {

                    Toast toast = Toast.makeText(ctx, message, duration);

                    // NO_GRAVITY keeps the system's default toast position, and any other value
                    // places the toast with zero offsets.
                    if (gravity != Gravity.NO_GRAVITY) { toast.setGravity(gravity, 0, 0); }

                    toast.show();

                }

            });
		
		// This is logged right after posting, so the toast may not yet be on screen.
		Log.d("ShowMessage", "Done showing the toast");

    }

}
