/*
 * Wraps the app's private "sf" preferences and a Context with helpers that apply the saved theme
 * style by name, parse integers leniently and read the app's version name.
 */
package app.cart;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class PrefsHelper {
    public Context context;
    public SharedPreferences prefs;

    public final String logTag = "pswDebugLog : " + PrefsHelper.class.getSimpleName() + " ";

    public PrefsHelper(Context context) {
        this.prefs = context.getSharedPreferences("sf", Context.MODE_PRIVATE);
        this.context = context;
    }

    public void applyTheme() {
        String savedTheme = this.prefs.getString("SaveTheme", "BasicThemepsbtnback");
        int themeId = this.context.getResources()
                .getIdentifier(savedTheme, "style", this.context.getPackageName());
        this.context.setTheme(themeId);
    }

    public int parseIntSafe(String str) {
        int result;
        try {
            // Commas are dropped first, so "1,200" gives 1200; null, empty or non-numeric text
            // throws and yields 0.
            result = Integer.parseInt(str.replace(",", ""));
        } catch (Exception e) {
            Log.d(this.logTag, "mStringtoint Exception e =" + e);
            result = 0;
        }
        return result;
    }


    public String getAppVersion() {
        PackageInfo pInfo = null;
        try {
            // Flag 0 asks for no extra package details; only versionName is read.
            pInfo = this.context.getPackageManager()
                    .getPackageInfo(this.context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pInfo.versionName;
    }
}
