/*
 * Builds a javascript: URL that calls a method on window.omidBridge only when that object is
 * defined, then loads it into a WebView, either directly or through a PostRunnable posted to the
 * WebView's handler.
 */
package ads.component;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import ads.dispatch.PostRunnable;

public final class OmidJsBridge {

    public static final void callJavascript(WebView webView, String method, Object... parameters) {
        if (webView == null) {
            "The WebView is null for ".concat(method);
            return;
        }
        StringBuilder sb = new StringBuilder(128);
        sb.append("javascript: if(window.omidBridge!==undefined){omidBridge.")
                .append(method).append('(');
        int parameterCount = parameters.length;
        if (parameterCount > 0) {
            for (int i = 0; i < parameterCount; i++) {
                Object param = parameters[i];
                // Each argument becomes one literal plus a comma: null gives an empty string
                // literal, a String starting with { goes in unquoted, other Strings are quoted,
                // and anything else is appended through its toString form.
                if (param == null) {
                    sb.append("\"\"");
                } else if (param instanceof String) {
                    String s = param.toString();
                    if (!(s.startsWith("{"))) {
                        sb.append('"').append(s).append('"');
                    } else {
                        sb.append(s);
                    }
                } else {
                    sb.append(param);
                }
                sb.append(',');
            }
            // Drops the trailing comma; e.g. method init with ("a", 5, null) ends as
            // omidBridge.init("a",5,"")}.
            int lastComma = sb.length() - 1;
            sb.setLength(lastComma);
        }
        sb.append(")}");
        String jsCall = sb.toString();
        Handler handler = webView.getHandler();
        if (handler == null) {
            webView.loadUrl(jsCall);
            return;
        }
        Looper context = Looper.myLooper();
        Looper handlerThread = handler.getLooper();
        // The URL is loaded here only when the caller already runs on the handler's looper.
        if (context != handlerThread) {
            Runnable executor = new PostRunnable(webView, jsCall);
            handler.post(executor);
        } else {
            webView.loadUrl(jsCall);
        }
    }
}
