// Stand-in for the app maker's unpublished stark.common library: requests to the resource service.
// The scheme, host and port of each URL are replaced by the system property stk.res.url (default
// http://localhost:8765, where resservice.ResourceService listens); the path is kept. The request runs on a
// background thread, its answer ({"code":0,"msg":"ok","data":...}) reaches the callback on the main thread.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;

public class StkResApi {

    public static final String URL_PROPERTY = "stk.res.url";
    public static final String DEFAULT_URL = "http://localhost:8765";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "StkResApi");
        thread.setDaemon(true);
        return thread;
    });

    public static Map<String, String> createParamMap(int page, int size) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        return params;
    }

    public static void getTagResourceList(Object owner, String url, Map<String, String> params,
                                          ResultCallback<List<StkResBean>> callback) {
        request(owner, url, params, new TypeToken<Envelope<List<StkResBean>>>() {}.getType(), callback);
    }

    public static void getTagResourceSetsList(Object owner, String url, String keyword, Map<String, String> params,
                                              ResultCallback<StkResSetBean> callback) {
        Map<String, String> all = new LinkedHashMap<>();
        if (keyword != null) {
            all.put("keyword", keyword);
        }
        if (params != null) {
            all.putAll(params);
        }
        request(owner, url, all, new TypeToken<Envelope<StkResSetBean>>() {}.getType(), callback);
    }

    /** The JSON envelope of every answer of the service. */
    private static class Envelope<T> {
        int code;
        String msg;
        T data;
    }

    private static <T> void request(Object owner, String url, Map<String, String> params, Type type,
                                    ResultCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            boolean success = false;
            String msg;
            T data = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(target(url, params)).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                try {
                    int status = connection.getResponseCode();
                    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                    Envelope<T> envelope = null;
                    try {
                        envelope = parse(in, type);
                    } catch (JsonParseException e) {
                        // not the service's JSON: the status tells the failure
                    }
                    if (status == HttpURLConnection.HTTP_OK && envelope != null && envelope.code == 0) {
                        success = true;
                        msg = envelope.msg;
                        data = envelope.data;
                    } else {
                        msg = "Resource service error: " + (envelope != null && envelope.msg != null
                                ? envelope.msg : "HTTP " + status);
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | IllegalArgumentException e) {
                msg = "Resource service unreachable: " + e.getMessage();
            }
            boolean ok = success;
            String message = msg;
            T result = data;
            main.post(() -> {
                if (owner instanceof LifecycleOwner && ((LifecycleOwner) owner).getLifecycle().getCurrentState()
                        == Lifecycle.State.DESTROYED) {
                    return;
                }
                callback.onResult(ok, message, result);
            });
        });
    }

    /** The given URL's path (and query) on the service named by stk.res.url, plus the parameters. */
    private static String target(String url, Map<String, String> params) throws UnsupportedEncodingException {
        URI uri = URI.create(url);
        String base = System.getProperty(URL_PROPERTY, DEFAULT_URL);
        StringBuilder builder = new StringBuilder(base.endsWith("/") ? base.substring(0, base.length() - 1) : base);
        builder.append(uri.getRawPath() == null ? "" : uri.getRawPath());
        char separator = '?';
        if (uri.getRawQuery() != null) {
            builder.append('?').append(uri.getRawQuery());
            separator = '&';
        }
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.append(separator).append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                separator = '&';
            }
        }
        return builder.toString();
    }

    private static <T> Envelope<T> parse(InputStream in, Type type) throws IOException {
        if (in == null) {
            return null;
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new Gson().fromJson(new String(out.toByteArray(), StandardCharsets.UTF_8), type);
        }
    }
}
