// Stand-in for the OkGo HTTP library: only the members this app calls, done on okhttp3.
package com.lzy.okgo.request.base;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * One request being put together: url, tag, headers, params and cache settings. execute(callback)
 * sends it on the client's dispatcher and delivers the callbacks on the main thread; execute()
 * sends it on the calling thread and returns the raw reply.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected final HttpHeaders headers = new HttpHeaders();
    /** A later value under a key replaces the earlier ones, unless added with isReplace false. */
    protected final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    protected CacheMode cacheMode;
    protected long cacheTime;
    protected String cacheKey;
    protected int retryCount;

    public Request(String url) {
        this.url = url;
        OkGo okGo = OkGo.getInstance();
        cacheMode = okGo.getCacheMode();
        cacheTime = okGo.getCacheTime();
        retryCount = okGo.getRetryCount();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                params(entry.getKey(), entry.getValue());
            }
        }
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            List<String> values = urlParamsMap.get(key);
            if (values == null || isReplace.length == 0 || isReplace[0]) {
                values = new ArrayList<>();
                urlParamsMap.put(key, values);
            }
            values.add(value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, float value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, char value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /**
     * Milliseconds a cached reply stays usable; -1 keeps it for good.
     */
    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime < -1 ? -1 : cacheTime;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    /**
     * Builds the okhttp request. The callback, when given, receives upload progress.
     */
    protected abstract okhttp3.Request generateRequest(AbsCallback<T> callback);

    protected okhttp3.Request.Builder requestBuilder(okhttp3.HttpUrl httpUrl) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(httpUrl);
        for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        return builder;
    }

    protected okhttp3.HttpUrl parseUrl() {
        okhttp3.HttpUrl httpUrl = url == null ? null : okhttp3.HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        return httpUrl;
    }

    /**
     * Sends the request on the calling thread and returns the raw reply (any status).
     */
    public okhttp3.Response execute() throws IOException {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest(null)).execute();
    }

    /**
     * Sends the request in the background; see AbsCallback for what is called when.
     */
    public void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
            }
        });
        final okhttp3.Request request;
        try {
            request = generateRequest(callback);
        } catch (RuntimeException e) {
            deliverError(callback, Response.<T>error(null, e));
            return;
        }
        final String key = cacheKey != null ? cacheKey : request.url().toString();
        if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST) {
            Object cached = okGo.getCache(key, cacheTime);
            if (cached instanceof Object[]) {
                final Object[] entry = (Object[]) cached;
                okGo.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCacheSuccess(Response.success((T) entry[0], (okhttp3.Response) entry[1]));
                    }
                });
            }
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            private int retried = 0;

            @Override
            public void onFailure(Call call, IOException e) {
                // Retries any IOException that is not a cancel, up to retryCount times, whereas
                // OkGo's own callback path retries a failed call only on a SocketTimeoutException.
                if (!call.isCanceled() && retried < retryCount) {
                    retried++;
                    call.clone().enqueue(this);
                    return;
                }
                deliverError(callback, Response.<T>error(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                int code = raw.code();
                if (code == 404 || code >= 500) {
                    raw.close();
                    deliverError(callback, Response.<T>error(raw,
                            new IOException("HTTP " + code + " " + raw.message() + " for " + request.url())));
                    return;
                }
                final T body;
                try {
                    body = callback.convertResponse(raw);
                } catch (Throwable t) {
                    raw.close();
                    deliverError(callback, Response.<T>error(raw, t));
                    return;
                }
                if (cacheMode != CacheMode.NO_CACHE && raw.isSuccessful()) {
                    okGo.putCache(key, new Object[]{body, raw});
                }
                final Response<T> response = Response.success(body, raw);
                okGo.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(response);
                        callback.onFinish();
                    }
                });
            }
        });
    }

    private void deliverError(final AbsCallback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
                callback.onFinish();
            }
        });
    }

    private static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            OkGo.getInstance().getDelivery().post(runnable);
        }
    }
}
