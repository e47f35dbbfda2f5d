/*
 * Builds a GET address from the configured server URL, an act name, the given parameter pairs and
 * the subsite code. It fetches that address on a new background thread and hands the outcome to
 * the callback on the main thread. Exactly one of onSuccess or onError runs per call. Only a 200
 * answer whose body parses as JSON counts as success; every other status, I/O failure or parse
 * failure becomes an error message.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.zx.zhanjiangzhuangshipingtai2016012500001.application.AppConfig;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 后台接口：在后台线程 GET serverUrl?act=…，结果回到主线程
 */
public class HttpHelper {

    public interface Callback {
        void onSuccess(JSONObject json);

        void onError(String message, int httpCode);
    }

    /** keyValues：依次为参数名、参数值，值为 null 的参数不发送 */
    public static void get(final String act, final Callback callback, final String... keyValues) {
        final AppConfig config = AppConfig.getInstance();
        StringBuilder url = new StringBuilder(config.serverUrl).append("?act=").append(act);
        try {
            // Pairs are read two at a time, and with an odd count the trailing name is dropped.
            // Only values are URL-encoded, so names must already be URL-safe. For example, act
            // "list" with kind, product, page, 1 gives ?act=list&kind=product&page=1&subsiteCode=…
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                if (keyValues[i + 1] == null) {
                    continue;
                }
                url.append('&').append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
            }
            url.append("&subsiteCode=").append(URLEncoder.encode(config.subsiteCode, "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        final String address = url.toString();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // code stays 0 when the connection fails before any response, and that 0 is what
                // onError receives.
                int code = 0;
                String message;
                JSONObject json = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
                    code = conn.getResponseCode();
                    // Statuses of 400 and above carry their body on the error stream, which can be
                    // null, so the loop checks for null.
                    InputStream in = code < HttpURLConnection.HTTP_BAD_REQUEST ? conn.getInputStream() : conn.getErrorStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    for (int n; in != null && (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    conn.disconnect();
                    String body = out.toString("UTF-8");
                    if (code == HttpURLConnection.HTTP_OK) {
                        json = new JSONObject(body);
                        message = null;
                    } else {
                        // For a JSON body the message field is used (empty if absent); any other
                        // body becomes text such as "HTTP 500". A 2xx status other than 200 also
                        // lands here.
                        message = body.startsWith("{") ? new JSONObject(body).optString("message") : "HTTP " + code;
                    }
                } catch (Exception e) {
                    message = e.toString();
                }
                final int httpCode = code;
                final String error = message;
                final JSONObject result = json;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (error == null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onError(error, httpCode);
                        }
                    }
                });
            }
        }).start();
    }
}
