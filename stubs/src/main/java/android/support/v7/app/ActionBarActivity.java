// Stand-in for the support library's ActionBarActivity, which no registry here serves:
// a plain Activity, all that MainActivity uses of it.
package android.support.v7.app;

import android.app.Activity;

public class ActionBarActivity extends Activity {
}
