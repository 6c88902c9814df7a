/*
 * Casts a context's application context to TuanApplication, failing with ClassCastException
 * otherwise.
 */
package unnamed;

import android.content.Context;

public class ObjectConverter {
    public static TuanApplication getTuanApplication(Context context) {
        return (TuanApplication) context.getApplicationContext();
    }
}
