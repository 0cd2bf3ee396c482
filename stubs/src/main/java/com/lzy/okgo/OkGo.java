// Stand-in for the OkGo HTTP library: only the members this app calls, done on okhttp3.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

/**
 * Entry point: keeps the OkHttpClient, the global cache mode/time and retry count, the main-thread
 * handler the callbacks are delivered on, and the response cache (kept in memory for the life of
 * the process).
 */
public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private final Handler mDelivery = new Handler(Looper.getMainLooper());
    private OkHttpClient okHttpClient;
    private CacheMode mCacheMode = CacheMode.NO_CACHE;
    private long mCacheTime = -1;
    private int mRetryCount = 3;
    private final Map<String, CacheEntry> mCache = new ConcurrentHashMap<>();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }

    /**
     * Nothing here needs the application; the call only starts the chain of settings.
     */
    public OkGo init(Application app) {
        return this;
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    public OkGo setCacheMode(CacheMode cacheMode) {
        mCacheMode = cacheMode;
        return this;
    }

    public CacheMode getCacheMode() {
        return mCacheMode;
    }

    /**
     * Milliseconds a cached response stays usable; -1 keeps it for good.
     */
    public OkGo setCacheTime(long cacheTime) {
        mCacheTime = cacheTime < -1 ? -1 : cacheTime;
        return this;
    }

    public long getCacheTime() {
        return mCacheTime;
    }

    /**
     * How many times a request that failed on the network is tried again.
     */
    public OkGo setRetryCount(int retryCount) {
        mRetryCount = Math.max(0, retryCount);
        return this;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    /**
     * The cached body under this key, or null when there is none or it is older than cacheTime.
     */
    public Object getCache(String key, long cacheTime) {
        CacheEntry entry = mCache.get(key);
        if (entry == null) {
            return null;
        }
        if (cacheTime != -1 && System.currentTimeMillis() - entry.time > cacheTime) {
            mCache.remove(key);
            return null;
        }
        return entry.data;
    }

    public void putCache(String key, Object data) {
        if (key != null && data != null) {
            mCache.put(key, new CacheEntry(data, System.currentTimeMillis()));
        }
    }

    private static class CacheEntry {
        final Object data;
        final long time;

        CacheEntry(Object data, long time) {
            this.data = data;
            this.time = time;
        }
    }
}
