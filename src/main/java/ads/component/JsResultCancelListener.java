/*
 * Dialog click listener that cancels the stored JavaScript dialog result for any button; the
 * dialog and button index are ignored.
 */
package ads.component;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnClickListener {
   public final JsResult result;

   public JsResultCancelListener(JsResult result) {
      this.result = result;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.result.cancel();
   }
}
