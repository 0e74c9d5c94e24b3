/*
 * Each time this activity is created, it registers itself with ShowMessage and then asks it for
 * the dialog and the toast.
 */
package mx.xm;

// Stands in for the game's launcher activity, which a mod makes call ShowMessage.

import android.app.Activity;
import android.os.Bundle;

public class GameActivity extends Activity

{

    @Override
    protected void onCreate(Bundle savedInstanceState)

    {

        super.onCreate(savedInstanceState);

        // This must come first, because the show calls do nothing while no activity is set.
        ShowMessage.setActivity(this);
        ShowMessage.showDialog();
        ShowMessage.showToast();

    }

}
