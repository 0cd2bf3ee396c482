/*
 * Wraps OkGo (built on OkHttp) to send signed GET, POST, PUT and DELETE calls, file downloads and
 * multipart uploads to one base address, and turns the replies into calls on a caller's response
 * handler. Each request method prefixes the endpoint with the base address and passes it through
 * resetUrl, resetJsonUrl or resetTempUrl, which append a random scene, a timestamp and an MD5
 * sign. It then copies optional standard headers and typed body values onto the OkGo request and
 * executes it. Replies for the handler-based methods go through MyCallback, which handles
 * forced-logout codes, optional DES3 decryption of the "data" field and dispatch by handler type.
 * init must run first, because every request uses the OkGo singleton it configures.
 */
package com.brilevik.shipper.http;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.dianping.logan.Logan;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.base.Request;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.utils.DES3;
import com.brilevik.shipper.utils.LogUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.security.NoSuchAlgorithmException;
import java.time.Clock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.json.JSONException;

/**
 * Every method here is static and builds a new OkGo request against the singleton that init set
 * up; the only mutable state the methods share is mUrl.
 */
public class OkGoUtils {

    /**
     * Read once at class load from the first element of IApp.SERVER_BODY_ADDRESS, so putting a
     * different string into that array later does not change this value; every method except
     * httpDownloadFileRequest prefixes its endpoint with it.
     */
    private static final String mServerbody = IApp.SERVER_BODY_ADDRESS[0];

    /**
     * Holds the last signed URL built by any request method; it is static and overwritten on every
     * call, so it reflects only the most recent request and is shared by all threads that call in.
     */
    private static String mUrl = "";

    /**
     * okgo初始化
     *
     * @param application
     */
    public static void init(Application application) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Asynchronous calls run on a fixed pool of 10 threads instead of OkHttp's default growing
        // pool, so no more than 10 of them execute at the same moment and further calls wait in
        // the pool's queue.
        builder.dispatcher(new Dispatcher(Executors.newFixedThreadPool(10)));

        // log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // BODY level writes headers and full bodies of both requests and replies; the interceptor
        // is attached only when AppConfig.debug is set, so release builds log no traffic through
        // it.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        if (AppConfig.debug) {
            builder.addInterceptor(loggingInterceptor);
        }

        // 读取超时
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
        // 写入超时
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS);
        // 连接超时
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);

        // Global defaults: no caching unless a request sets its own mode (as the cached GET
        // methods do), a cache time of -1 so such entries never expire on their own, and up to 3
        // automatic retries on top of the 30-second read, write and connect timeouts set above.
        OkGo.getInstance().init(application)                         //必须调用初始化
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)             //全局统一缓存模式
                .setCacheTime(-1)                             //全局统一缓存时间
                .setRetryCount(3);  //全局统一超时重连次数
    }


    /**
     * get请求
     *
     * @param context
     * @param method
     * @param body
     * @param responseHandler
     */
    public static void httpGetRequest(Context context, String method, HashMap<String, Object> body, IResponseHandler responseHandler) {
        // Sends a signed GET with the body as query parameters and no auth headers. Anything
        // thrown while building or enqueueing, including from a null context, is caught and passed
        // to responseHandler.onFailure with code 0 and the exception text.
        try {
            String mRequestUrl = mServerbody + method;
            // resetUrl adds "timestamp" and "scene" to the caller's own map, so the loop below
            // also sends them as ordinary query parameters beside the ones in the signed URL;
            // after the call the caller's map still holds both keys. With a null body only the URL
            // carries them.
            mUrl = resetUrl(mRequestUrl, body);
            // The application context is the tag, so cancelling OkGo requests by this tag stops
            // this request together with every other request tagged the same way, not only those
            // of one screen.
            GetRequest getRequest = OkGo.get(mUrl).tag(context.getApplicationContext());

            // After resetUrl, a non-null body always holds at least the two added keys, so the
            // size check passes whenever body is not null.
            if (body != null) {
                if (body.size() != 0) {
                    for (Map.Entry<String, Object> entry : body.entrySet()) {
                        // Each value is dispatched on its runtime type; the parse calls turn the
                        // value into text and back, so 5 stays 5 and true stays true. A null
                        // value, or any other type such as a nested map or a list, fails every
                        // instanceof test and is logged. It is then left out of the request,
                        // although it was already part of the signed JSON.
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            getRequest.params(entry.getKey(), String.valueOf(object));
                        } else if (object instanceof Integer) {
                            getRequest.params(entry.getKey(), Integer.parseInt(String.valueOf(object)));
                        } else if (object instanceof Float) {
                            getRequest.params(entry.getKey(), Float.parseFloat(String.valueOf(object)));
                        } else if (object instanceof Double) {
                            getRequest.params(entry.getKey(), Double.parseDouble(String.valueOf(object)));
                        } else if (object instanceof Long) {
                            getRequest.params(entry.getKey(), Long.parseLong(String.valueOf(object)));
                        } else if (object instanceof Character) {
                            getRequest.params(entry.getKey(), (Character) object);
                        } else if (object instanceof Boolean) {
                            getRequest.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(object)));
                        } else {
                            LogUtils.e("TPMY_Shipper_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }

            // 检测网络是否存在抓包
            if (Utils.checkVPN(context) || (Utils.isWifiProxy(context))) {
                // When a VPN or Wi-Fi proxy is detected the request is never sent and only a short
                // toast appears; responseHandler gets neither success nor failure, so a caller
                // waiting on it, for example to hide a progress view, keeps waiting.
                Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
            } else {
                // new Handler() binds to the calling thread's Looper, and MyCallback posts results
                // through it, so the handler runs on the thread that made the call. Calling from a
                // thread without a Looper throws here, and the catch turns that into onFailure(0,
                // ...).
                getRequest.execute(new MyCallback(context, method, new Handler(), responseHandler));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Code 0 marks a local failure that happened before any HTTP exchange, apart from real
            // status codes.
            responseHandler.onFailure(0, String.valueOf(e));
        }
    }

    /**
     * get请求
     *
     * @param context
     * @param method
     * @param body
     * @param responseHandler
     */
    public static void httpGetRequest(Context context, String method, boolean isUseHeader, HashMap<String, Object> body, IResponseHandler responseHandler) {
        // Same flow as the plain GET, but it can attach DID, Authorization and version headers. It
        // also tags the request with the given context itself, so cancelling by that context's
        // tag, for example when a screen closes, stops it.
        try {
            String mRequestUrl = mServerbody + method;
            mUrl = resetUrl(mRequestUrl, body);
            GetRequest getRequest = OkGo.get(mUrl).tag(context);

            if (isUseHeader) {
                HashMap<String, Object> header = new HashMap<>();
                // The header map always has three entries, so the size check below always passes.
                // A value that is null, or that is not a String, is logged and left out rather
                // than sent empty.
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                // The version code is turned into text because only String values get through the
                // header loop.
                header.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (header.size() != 0) {
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(object));
                        } else {
                            LogUtils.e("TPMY_Shipper_TAG", "header中有不支持的类型");
                        }
                    }
                    getRequest.headers(headers);
                }
            }

            if (body != null) {
                if (body.size() != 0) {
                    for (Map.Entry<String, Object> entry : body.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            getRequest.params(entry.getKey(), String.valueOf(object));
                        } else if (object instanceof Integer) {
                            getRequest.params(entry.getKey(), Integer.parseInt(String.valueOf(object)));
                        } else if (object instanceof Float) {
                            getRequest.params(entry.getKey(), Float.parseFloat(String.valueOf(object)));
                        } else if (object instanceof Double) {
                            getRequest.params(entry.getKey(), Double.parseDouble(String.valueOf(object)));
                        } else if (object instanceof Long) {
                            getRequest.params(entry.getKey(), Long.parseLong(String.valueOf(object)));
                        } else if (object instanceof Character) {
                            getRequest.params(entry.getKey(), (Character) object);
                        } else if (object instanceof Boolean) {
                            getRequest.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(object)));
                        } else {
                            LogUtils.e("TPMY_Shipper_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }

            // 检测网络是否存在抓包
            if (Utils.checkVPN(context) || (Utils.isWifiProxy(context))) {
                Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
            } else {
                getRequest.execute(new MyCallback(context, method, new Handler(), responseHandler));
            }
        } catch (Exception e) {
            e.printStackTrace();
            responseHandler.onFailure(0, String.valueOf(e));
        }
    }

    /**
     * post请求
     *
     * @param context
     * @param method
     * @param body
     * @param responseHandler
     */
    public static void httpPostRequest(Context context, String method, HashMap<String, Object> body, IResponseHandler responseHandler) {
        // Signed POST without headers. OkGo sends the body values as form fields rather than query
        // parameters, while scene, timestamp and sign stay in the URL.
        try {
            String mRequestUrl = mServerbody + method;
            // As in the GET methods, the caller's map gains "timestamp" and "scene", so they are
            // posted as form fields as well as being signed.
            mUrl = resetUrl(mRequestUrl, body);
            PostRequest postRequest = OkGo.post(mUrl).tag(context.getApplicationContext());

            if (body != null) {
                if (body.size() != 0) {
                    for (Map.Entry<String, Object> entry : body.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            postRequest.params(entry.getKey(), String.valueOf(object));
                        } else if (object instanceof Integer) {
                            postRequest.params(entry.getKey(), Integer.parseInt(String.valueOf(object)));
                        } else if (object instanceof Float) {
                            postRequest.params(entry.getKey(), Float.parseFloat(String.valueOf(object)));
                        } else if (object instanceof Double) {
                            postRequest.params(entry.getKey(), Double.parseDouble(String.valueOf(object)));
                        } else if (object instanceof Long) {
                            postRequest.params(entry.getKey(), Long.parseLong(String.valueOf(object)));
                        } else if (object instanceof Character) {
                            postRequest.params(entry.getKey(), (Character) object);
                        } else if (object instanceof Boolean) {
                            postRequest.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(object)));
                        } else {
                            LogUtils.e("TPMY_Shipper_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }

            // There is no VPN or proxy check on this path, so the request is always sent.
            postRequest.execute(new MyCallback(context, method, new Handler(), responseHandler));
        } catch (Exception e) {
            e.printStackTrace();
            responseHandler.onFailure(0, String.valueOf(e));
        }
    }

    /**
     * post请求
     *
     * @param context
     * @param method
     * @param body
     * @param responseHandler
     */
    public static void httpPostRequest(Context context, String method, boolean isUseHeader, HashMap<String, Object> body, IResponseHandler responseHandler) {
        // Signed POST with optional standard headers. It is the only map-based method that accepts
        // List values, which it expands into repeated form fields.
        try {
            String mRequestUrl = mServerbody + method;
            mUrl = resetUrl(mRequestUrl, body);
            PostRequest postRequest = OkGo.post(mUrl).tag(context.getApplicationContext());

            if (isUseHeader) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization"));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (header.size() != 0) {
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(object));
                        } else {
                            LogUtils.e("TPMY_Shipper_TAG", "header中有不支持的类型");
                        }
                    }
                    postRequest.headers(headers);
                }
            }

            if (body != null) {
                if (body.size() != 0) {
                    for (Map.Entry<String, Object> entry : body.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            postRequest.params(entry.getKey(), String.valueOf(object));
                        } else if (object instanceof Integer) {
                            postRequest.params(entry.getKey(), Integer.parseInt(String.valueOf(object)));
                        } else if (object instanceof Float) {
                            postRequest.params(entry.getKey(), Float.parseFloat(String.valueOf(object)));
                        } else if (object instanceof Double) {
                            postRequest.params(entry.getKey(), Double.parseDouble(String.valueOf(object)));
                        } else if (object instanceof Long) {
                            postRequest.params(entry.getKey(), Long.parseLong(String.valueOf(object)));
                        } else if (object instanceof Character) {
                            postRequest.params(entry.getKey(), (Character) object);
                        } else if (object instanceof Boolean) {
                            postRequest.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(object)));
                        } else if (object instanceof List){
                            for (Object item : (List<?>) object) {
                                postRequest.params(entry.getKey(), String.valueOf(item), false);
                            }
                        } else {
                            LogUtils.e("TPMY_Shipper_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }

            postRequest.execute(new MyCallback(context, method, new Handler(), responseHandler));
        } catch (Exception e) {
            e.printStackTrace();
            responseHandler.onFailure(0, String.valueOf(e));
        }
    }

    /**
     * post上传字符串请求
     *
     * @param context
     * @param method
     * @param isUseHeader
     * @param body
     * @param responseHandler
     */
    public static void httpPostUpString(Context context, String method, boolean isUseHeader, String body, IResponseHandler responseHandler) {
        // Posts a raw JSON string as the request body with a JSON content type. The string itself
        // is sent unchanged; resetJsonUrl only parses a copy of it to compute the sign.
        try {
            String mRequestUrl = mServerbody + method;
            // A body that is not a JSON object (an array, a bare value or malformed text) makes
            // Gson throw, and an empty string yields a null map whose put throws. Either way
            // nothing is sent and the catch reports onFailure(0, ...).
            mUrl = resetJsonUrl(mRequestUrl, body);
            PostRequest postRequest = OkGo.post(mUrl).upJson(body).tag(context.getApplicationContext());

            if (isUseHeader) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization"));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (header.size() != 0) {
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(object));
                        } else {
                            LogUtils.e("TPMY_Shipper_TAG", "header中有不支持的类型");
                        }
                    }
                    // With a JSON body no form params are added, so scene, timestamp and sign
                    // reach the server only through the URL.
                    postRequest.headers(headers);
                }
            }

            postRequest.execute(new MyCallback(context, method, new Handler(), responseHandler));
        } catch (Exception e) {
            e.printStackTrace();
            responseHandler.onFailure(0, String.valueOf(e));
        }
    }

    /**
     * put上传字符串请求
     *
     * @param context
     * @param method
     * @param isUseHeader
     * @param body
     * @param responseHandler
     */
    public static void httpPutUpString(Context context, String method, boolean isUseHeader, String body, IResponseHandler responseHandler) {
        // PUT counterpart of httpPostUpString: the same JSON signing through resetJsonUrl, the
        // same optional headers and the same delivery through MyCallback.
        try {
            String mRequestUrl = mServerbody + method;
            mUrl = resetJsonUrl(mRequestUrl, body);
            PutRequest putRequest = OkGo.put(mUrl).upJson(body).tag(context.getApplicationContext());

            if (isUseHeader) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization"));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (header.size() != 0) {
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(object));
                        } else {
                            LogUtils.e("TPMY_Shipper_TAG", "header中有不支持的类型");
                        }
                    }
                    putRequest.headers(headers);
                }
            }

            putRequest.execute(new MyCallback(context, method, new Handler(), responseHandler));
        } catch (Exception e) {
            e.printStackTrace();
            responseHandler.onFailure(0, String.valueOf(e));
        }
    }

    /**
     * put请求
     *
     * @param context
     * @param method
     * @param body
     * @param responseHandler
     */
    public static void httpPutRequest(Context context, String method, boolean isUseHeader, HashMap<String, Object> body, IResponseHandler responseHandler) {
        // Signed PUT whose map values go through OkGo params the same way as for POST, with no VPN
        // or proxy check.
        try {
            String mRequestUrl = mServerbody + method;
            mUrl = resetUrl(mRequestUrl, body);
            PutRequest putRequest = OkGo.put(mUrl).tag(context.getApplicationContext());

            if (isUseHeader) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization"));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (header.size() != 0) {
                    // Only debug builds log the header map, which includes the Authorization
                    // value, so release builds keep it out of the log.
                    if (AppConfig.debug) {
                        Log.e("TPMY_Shipper_TAG", "header为：" + header);
                    }
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(object));
                        } else {
                            LogUtils.e("TPMY_Shipper_TAG", "header中有不支持的类型");
                        }
                    }
                    putRequest.headers(headers);
                }
            }

            if (body != null) {
                if (body.size() != 0) {
                    for (Map.Entry<String, Object> entry : body.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            putRequest.params(entry.getKey(), String.valueOf(object));
                        } else if (object instanceof Integer) {
                            putRequest.params(entry.getKey(), Integer.parseInt(String.valueOf(object)));
                        } else if (object instanceof Float) {
                            putRequest.params(entry.getKey(), Float.parseFloat(String.valueOf(object)));
                        } else if (object instanceof Double) {
                            putRequest.params(entry.getKey(), Double.parseDouble(String.valueOf(object)));
                        } else if (object instanceof Long) {
                            putRequest.params(entry.getKey(), Long.parseLong(String.valueOf(object)));
                        } else if (object instanceof Character) {
                            putRequest.params(entry.getKey(), (Character) object);
                        } else if (object instanceof Boolean) {
                            putRequest.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(object)));
                        } else {
                            Log.e("TPMY_Shipper_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }

            putRequest.execute(new MyCallback(context, method, new Handler(), responseHandler));
        } catch (Exception e) {
            e.printStackTrace();
            responseHandler.onFailure(0, String.valueOf(e));
        }
    }

    /**
     * delete请求
     *
     * @param context
     * @param method
     * @param body
     * @param responseHandler
     */
    public static void httpDelRequest(Context context, String method, boolean isUseHeader, HashMap<String, Object> body, IResponseHandler responseHandler) {
        // Signed DELETE. OkGo's DeleteRequest carries a body, so params go into a form body while
        // scene, timestamp and sign stay in the URL.
        try {
            String mRequestUrl = mServerbody + method;
            mUrl = resetUrl(mRequestUrl, body);
            DeleteRequest deleteRequest = OkGo.delete(mUrl).tag(context.getApplicationContext());

            if (isUseHeader) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization"));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (header.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("TPMY_Shipper_TAG", "header为：" + header);
                    }
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(object));
                        } else {
                            Log.e("TPMY_Shipper_TAG", "header中有不支持的类型");
                        }
                    }
                    deleteRequest.headers(headers);
                }
            }

            if (body != null) {
                if (body.size() != 0) {
                    // This body log is not limited to debug builds, so the whole map, including
                    // the added timestamp and scene, is logged on every call that has a body.
                    Log.e("TPMY_Shipper_TAG", "body为：" + body);
                    for (Map.Entry<String, Object> entry : body.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            deleteRequest.params(entry.getKey(), String.valueOf(object));
                        } else if (object instanceof Integer) {
                            deleteRequest.params(entry.getKey(), Integer.parseInt(String.valueOf(object)));
                        } else if (object instanceof Float) {
                            deleteRequest.params(entry.getKey(), Float.parseFloat(String.valueOf(object)));
                        } else if (object instanceof Double) {
                            deleteRequest.params(entry.getKey(), Double.parseDouble(String.valueOf(object)));
                        } else if (object instanceof Long) {
                            deleteRequest.params(entry.getKey(), Long.parseLong(String.valueOf(object)));
                        } else if (object instanceof Character) {
                            deleteRequest.params(entry.getKey(), (Character) object);
                        } else if (object instanceof Boolean) {
                            deleteRequest.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(object)));
                        } else {
                            Log.e("TPMY_Shipper_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }

            deleteRequest.execute(new MyCallback(context, method, new Handler(), responseHandler));
        } catch (Exception e) {
            e.printStackTrace();
            responseHandler.onFailure(0, String.valueOf(e));
        }
    }

    /**
     * 下载请求
     *
     * @param context
     * @param filePath
     * @param fileName
     * @param method
     * @param body
     * @param requestExecute
     */
    public static void httpDownloadRequest(Context context, String filePath, String fileName, String method, HashMap<String, Object> body, OnDownloadRequestExecute requestExecute) {
        // Downloads into filePath/fileName from a signed GET on the base address and forwards
        // start, progress, success and error to requestExecute. An exception during setup is only
        // printed, so requestExecute then gets no callback at all.
        try {
            String mRequestUrl = mServerbody;
            // Logs the unsigned address in every build.
            Log.e("TPMY_Shipper_TAG", "http请求地址：" + mRequestUrl + method);
            mUrl = resetUrl(mRequestUrl + method, body);
            GetRequest getRequest = OkGo.get(mUrl).tag(context.getApplicationContext());

            if (body != null) {
                if (body.size() != 0) {
                    Log.e("TPMY_Shipper_TAG", "body为：" + body);
                    for (Map.Entry<String, Object> entry : body.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            getRequest.params(entry.getKey(), String.valueOf(object));
                        } else if (object instanceof Integer) {
                            getRequest.params(entry.getKey(), Integer.parseInt(String.valueOf(object)));
                        } else if (object instanceof Float) {
                            getRequest.params(entry.getKey(), Float.parseFloat(String.valueOf(object)));
                        } else if (object instanceof Double) {
                            getRequest.params(entry.getKey(), Double.parseDouble(String.valueOf(object)));
                        } else if (object instanceof Long) {
                            getRequest.params(entry.getKey(), Long.parseLong(String.valueOf(object)));
                        } else if (object instanceof Character) {
                            getRequest.params(entry.getKey(), (Character) object);
                        } else if (object instanceof Boolean) {
                            getRequest.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(object)));
                        } else {
                            Log.e("TPMY_Shipper_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }

            // Any file already at the target path is removed first, so after a failed download no
            // earlier copy remains there. delete's result is not checked.
            File file = new File(filePath, fileName);
            if (file.exists()) {
                file.delete();
            }
            // FileCallback writes the reply stream under that directory and name. Every forwarding
            // method checks requestExecute for null, so passing null still performs the download,
            // just without reporting.
            getRequest.execute(new FileCallback(filePath, fileName) {  //文件下载时，需要指定下载的文件目录和文件名
                @Override
                public void onStart(Request<File, ? extends Request> request) {
                    if (requestExecute != null) {
                        requestExecute.onStart();
                    }
                }

                @Override
                public void onSuccess(Response<File> response) {
                    //文件下载成功的回调
                    if (requestExecute != null) {
                        requestExecute.onSuccess(response);
                    }
                }

                @Override
                public void onError(Response<File> response) {
                    // The exception is logged before forwarding, and the response is then passed
                    // on as it is, even when null.
                    if (response != null) {
                        if (response.getException() != null) {
                            Log.e("TPMY_Shipper_TAG", "原因：" + response.getException());
                        }
                    }
                    if (requestExecute != null) {
                        requestExecute.onError(response);
                    }
                }

                @Override
                public void downloadProgress(Progress progress) {
                    //这里回调下载进度(该回调在主线程,可以直接更新ui)
                    if (requestExecute != null) {
                        requestExecute.downloadProgress(progress);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 完整链接下载请求
     *
     * @param context
     * @param filePath
     * @param fileName
     * @param url
     * @param requestExecute
     */
    public static void httpDownloadFileRequest(Context context, String filePath, String fileName, String url, OnDownloadRequestExecute requestExecute) {
        // Downloads from a complete URL exactly as given: no base address, no scene, timestamp or
        // sign, no headers and no network check, and mUrl is left unchanged.
        try {

            GetRequest getRequest = OkGo.get(url).tag(context.getApplicationContext());

            File file = new File(filePath, fileName);
            if (file.exists()) {
                file.delete();
            }
            getRequest.execute(new FileCallback(filePath, fileName) {  //文件下载时，需要指定下载的文件目录和文件名
                @Override
                public void onStart(Request<File, ? extends Request> request) {
                    if (requestExecute != null) {
                        requestExecute.onStart();
                    }
                }

                @Override
                public void onSuccess(Response<File> response) {
                    //文件下载成功的回调
                    if (requestExecute != null) {
                        requestExecute.onSuccess(response);
                    }
                }

                @Override
                public void onError(Response<File> response) {
                    if (response != null) {
                        if (response.getException() != null) {
                            LogUtils.e("TPMY_Shipper_TAG", "原因：" + response.getException());
                        }
                    }
                    if (requestExecute != null) {
                        requestExecute.onError(response);
                    }
                }

                @Override
                public void downloadProgress(Progress progress) {
                    //这里回调下载进度(该回调在主线程,可以直接更新ui)
                    if (requestExecute != null) {
                        requestExecute.downloadProgress(progress);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载请求
     *
     * @param context
     * @param filePath
     * @param fileName
     * @param method
     * @param header
     * @param body
     * @param requestExecute
     */
    public static void httpDownloadRequest(Context context, String filePath, String fileName, String method, HashMap<String, Object> header, HashMap<String, Object> body, OnDownloadRequestExecute requestExecute) {
        // Same as the first download method, except the caller's header map is used instead of the
        // standard DID, Authorization and version headers. A null or empty map sends none, and
        // non-String values are logged and dropped.
        try {
            String mRequestUrl = mServerbody;
            Log.e("TPMY_Shipper_TAG", "http请求地址：" + mRequestUrl + method);
            mUrl = resetUrl(mRequestUrl + method, body);
            GetRequest getRequest = OkGo.get(mUrl).tag(context.getApplicationContext());

            if (header != null) {
                if (header.size() != 0) {
                    // The caller's headers are logged in every build.
                    Log.e("TPMY_Shipper_TAG", "header为：" + header);
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(object));
                        } else {
                            Log.e("TPMY_Shipper_TAG", "header中有不支持的类型");
                        }
                    }
                    getRequest.headers(headers);
                }
            }

            if (body != null) {
                if (body.size() != 0) {
                    Log.e("TPMY_Shipper_TAG", "body为：" + body);
                    for (Map.Entry<String, Object> entry : body.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            getRequest.params(entry.getKey(), String.valueOf(object));
                        } else if (object instanceof Integer) {
                            getRequest.params(entry.getKey(), Integer.parseInt(String.valueOf(object)));
                        } else if (object instanceof Float) {
                            getRequest.params(entry.getKey(), Float.parseFloat(String.valueOf(object)));
                        } else if (object instanceof Double) {
                            getRequest.params(entry.getKey(), Double.parseDouble(String.valueOf(object)));
                        } else if (object instanceof Long) {
                            getRequest.params(entry.getKey(), Long.parseLong(String.valueOf(object)));
                        } else if (object instanceof Character) {
                            getRequest.params(entry.getKey(), (Character) object);
                        } else if (object instanceof Boolean) {
                            getRequest.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(object)));
                        } else {
                            Log.e("TPMY_Shipper_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }

            File file = new File(filePath, fileName);
            if (file.exists()) {
                file.delete();
            }
            getRequest.execute(new FileCallback(filePath, fileName) {  //文件下载时，需要指定下载的文件目录和文件名
                @Override
                public void onStart(Request<File, ? extends Request> request) {
                    if (requestExecute != null) {
                        requestExecute.onStart();
                    }
                }

                @Override
                public void onSuccess(Response<File> response) {
                    //文件下载成功的回调
                    if (requestExecute != null) {
                        requestExecute.onSuccess(response);
                    }
                }

                @Override
                public void onError(Response<File> response) {
                    if (response != null) {
                        if (response.getException() != null) {
                            Log.e("TPMY_Shipper_TAG", "原因：" + response.getException());
                        }
                    }
                    if (requestExecute != null) {
                        requestExecute.onError(response);
                    }
                }

                @Override
                public void downloadProgress(Progress progress) {
                    //这里回调下载进度(该回调在主线程,可以直接更新ui)
                    if (requestExecute != null) {
                        requestExecute.downloadProgress(progress);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Signed POST whose File values are sent as file parts, with the raw text reply passed to
     * OnUploadRequestExecute instead of MyCallback. Logout handling, decryption and handler-type
     * dispatch therefore do not apply, and setup exceptions are only printed.
     */
    public static void httpUploadRequest(Context context, String method, HashMap<String, Object> body, OnUploadRequestExecute requestExecute) {
        try {
            String mRequestUrl = mServerbody;
            mUrl = resetUrl(mRequestUrl + method, body);
            PostRequest postRequest = OkGo.post(mUrl).tag(context.getApplicationContext());

            if (body != null) {
                if (body.size() != 0) {
                    for (Map.Entry<String, Object> entry : body.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            postRequest.params(entry.getKey(), String.valueOf(object));
                        } else if (object instanceof Integer) {
                            postRequest.params(entry.getKey(), Integer.parseInt(String.valueOf(object)));
                        } else if (object instanceof Float) {
                            postRequest.params(entry.getKey(), Float.parseFloat(String.valueOf(object)));
                        } else if (object instanceof Double) {
                            postRequest.params(entry.getKey(), Double.parseDouble(String.valueOf(object)));
                        } else if (object instanceof Long) {
                            postRequest.params(entry.getKey(), Long.parseLong(String.valueOf(object)));
                        } else if (object instanceof Character) {
                            postRequest.params(entry.getKey(), (Character) object);
                        } else if (object instanceof Boolean) {
                            postRequest.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(object)));
                        } else if (object instanceof File) {
                            // A File value is attached as a file part, which makes OkGo send the
                            // whole request as multipart/form-data instead of a URL-encoded form.
                            postRequest.params(entry.getKey(), (File) object);
                        } else {
                            Log.e("TPMY_Shipper_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }

            // StringCallback reads the reply as text. onSuccess hands the response over without
            // looking at it, so any error code inside the body is left for requestExecute to
            // check.
            postRequest.execute(new StringCallback() {
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    if (requestExecute != null) {
                        requestExecute.onStart();
                    }
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (requestExecute != null) {
                        requestExecute.onSuccess(response);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (response != null) {
                        if (response.getException() != null) {
                            Log.e("TPMY_Shipper_TAG", "原因：" + response.getException());
                        }
                    }
                    if (requestExecute != null) {
                        requestExecute.onError(response);
                    }
                }

                @Override
                public void uploadProgress(Progress progress) {
                    // Progress covers the whole request body, form fields and files together.
                    super.uploadProgress(progress);
                    if (requestExecute != null) {
                        requestExecute.uploadProgress(progress);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the previous overload, with the caller's header map copied onto the request; a null
     * or empty map adds no headers.
     */
    public static void httpUploadRequest(Context context, String method, HashMap<String, Object> header, HashMap<String, Object> body, OnUploadRequestExecute requestExecute) {
        try {
            String mRequestUrl = mServerbody;
            mUrl = resetUrl(mRequestUrl + method, body);
            PostRequest postRequest = OkGo.post(mUrl).tag(context.getApplicationContext());

            if (header != null) {
                if (header.size() != 0) {
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(object));
                        } else {
                            Log.e("TPMY_Shipper_TAG", "header中有不支持的类型");
                        }
                    }
                    postRequest.headers(headers);
                }
            }

            if (body != null) {
                if (body.size() != 0) {
                    for (Map.Entry<String, Object> entry : body.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            postRequest.params(entry.getKey(), String.valueOf(object));
                        } else if (object instanceof Integer) {
                            postRequest.params(entry.getKey(), Integer.parseInt(String.valueOf(object)));
                        } else if (object instanceof Float) {
                            postRequest.params(entry.getKey(), Float.parseFloat(String.valueOf(object)));
                        } else if (object instanceof Double) {
                            postRequest.params(entry.getKey(), Double.parseDouble(String.valueOf(object)));
                        } else if (object instanceof Long) {
                            postRequest.params(entry.getKey(), Long.parseLong(String.valueOf(object)));
                        } else if (object instanceof Character) {
                            postRequest.params(entry.getKey(), (Character) object);
                        } else if (object instanceof Boolean) {
                            postRequest.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(object)));
                        } else if (object instanceof File) {
                            postRequest.params(entry.getKey(), (File) object);
                        } else {
                            Log.e("TPMY_Shipper_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }

            postRequest.execute(new StringCallback() {
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    if (requestExecute != null) {
                        requestExecute.onStart();
                    }
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (requestExecute != null) {
                        requestExecute.onSuccess(response);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (response != null) {
                        if (response.getException() != null) {
                            Log.e("TPMY_Shipper_TAG", "原因：" + response.getException());
                        }
                    }
                    if (requestExecute != null) {
                        requestExecute.onError(response);
                    }
                }

                @Override
                public void uploadProgress(Progress progress) {
                    super.uploadProgress(progress);
                    if (requestExecute != null) {
                        requestExecute.uploadProgress(progress);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传文件请求
     *
     * @param context
     * @param method
     * @param body
     * @param fileMap
     * @param requestExecute
     */
    public static void httpUploadRequest(Context context, String method, HashMap<String, Object> body, String fileMap, ArrayList<File> fileList, OnUploadRequestExecute requestExecute) {
        // Same as the body-only upload, plus every file in fileList posted under the single field
        // name fileMap.
        try {
            String mRequestUrl = mServerbody;
            mUrl = resetUrl(mRequestUrl + method, body);
            PostRequest postRequest = OkGo.post(mUrl).tag(context.getApplicationContext());

            if (body != null) {
                if (body.size() != 0) {
                    // The body map is logged in every build.
                    Log.e("TPMY_Shipper_TAG", "body为：" + body);
                    for (Map.Entry<String, Object> entry : body.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            postRequest.params(entry.getKey(), String.valueOf(object));
                        } else if (object instanceof Integer) {
                            postRequest.params(entry.getKey(), Integer.parseInt(String.valueOf(object)));
                        } else if (object instanceof Float) {
                            postRequest.params(entry.getKey(), Float.parseFloat(String.valueOf(object)));
                        } else if (object instanceof Double) {
                            postRequest.params(entry.getKey(), Double.parseDouble(String.valueOf(object)));
                        } else if (object instanceof Long) {
                            postRequest.params(entry.getKey(), Long.parseLong(String.valueOf(object)));
                        } else if (object instanceof Character) {
                            postRequest.params(entry.getKey(), (Character) object);
                        } else if (object instanceof Boolean) {
                            postRequest.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(object)));
                        } else if (object instanceof File) {
                            postRequest.params(entry.getKey(), (File) object);
                        } else {
                            Log.e("TPMY_Shipper_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }

            // addFileParams returns the same request, so files and fields share one multipart
            // body, and each file becomes a separate part under the fileMap key.
            postRequest.addFileParams(fileMap, fileList).execute(new StringCallback() {
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    if (requestExecute != null) {
                        requestExecute.onStart();
                    }
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (requestExecute != null) {
                        requestExecute.onSuccess(response);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (response != null) {
                        if (response.getException() != null) {
                            Log.e("TPMY_Shipper_TAG", "原因：" + response.getException());
                        }
                    }
                    if (requestExecute != null) {
                        requestExecute.onError(response);
                    }
                }

                @Override
                public void uploadProgress(Progress progress) {
                    super.uploadProgress(progress);
                    if (requestExecute != null) {
                        requestExecute.uploadProgress(progress);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传文件请求
     *
     * @param context
     * @param method
     * @param isUseHeader
     * @param body
     * @param fileMap
     * @param responseHandler
     */
    public static void httpUploadRequest(Context context, String method, boolean isUseHeader, HashMap<String, Object> body, String fileMap, ArrayList<File> fileList, IResponseHandler responseHandler) {
        // Multipart upload that goes through MyCallback instead of an upload listener. Replies
        // therefore get logout handling, optional decryption and delivery on the calling thread's
        // Handler, and setup errors reach onFailure(0, ...).
        try {
            String mRequestUrl = mServerbody;
            mUrl = resetUrl(mRequestUrl + method, body);
            PostRequest postRequest = OkGo.post(mUrl).tag(context.getApplicationContext());

            if (isUseHeader) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization"));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (header.size() != 0) {
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(object));
                        } else {
                            Log.e("TPMY_Shipper_TAG", "header中有不支持的类型");
                        }
                    }
                    postRequest.headers(headers);
                }
            }

            if (body != null) {
                if (body.size() != 0) {
                    Log.e("TPMY_Shipper_TAG", "body为：" + body);
                    for (Map.Entry<String, Object> entry : body.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            postRequest.params(entry.getKey(), String.valueOf(object));
                        } else if (object instanceof Integer) {
                            postRequest.params(entry.getKey(), Integer.parseInt(String.valueOf(object)));
                        } else if (object instanceof Float) {
                            postRequest.params(entry.getKey(), Float.parseFloat(String.valueOf(object)));
                        } else if (object instanceof Double) {
                            postRequest.params(entry.getKey(), Double.parseDouble(String.valueOf(object)));
                        } else if (object instanceof Long) {
                            postRequest.params(entry.getKey(), Long.parseLong(String.valueOf(object)));
                        } else if (object instanceof Character) {
                            postRequest.params(entry.getKey(), (Character) object);
                        } else if (object instanceof Boolean) {
                            postRequest.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(object)));
                        } else if (object instanceof File) {
                            postRequest.params(entry.getKey(), (File) object);
                        } else {
                            Log.e("TPMY_Shipper_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }

            // No upload progress is reported here, because MyCallback does not forward it.
            postRequest.addFileParams(fileMap, fileList).execute(new MyCallback(context, method, new Handler(), responseHandler));
        } catch (Exception e) {
            e.printStackTrace();
            responseHandler.onFailure(0, String.valueOf(e));
        }
    }

    /**
     * Builds "url?scene=S&timestamp=T&sign=M": it puts T and a random S into body, copies the map
     * into a TreeMap to sort the keys, serializes that to JSON, appends "_tpmy" and takes the MD5.
     * For example, body {b:"2", a:1} with S "xyz" and T 1000 signs
     * {"a":1,"b":"2","scene":"xyz","timestamp":"1000"}_tpmy. Existing "timestamp" or "scene" keys
     * are overwritten.
     */
    public static String resetUrl(String url, HashMap<String, Object> body) {
        // With a null body the new map exists only inside this method, so the caller still holds
        // null and the signed JSON contains just scene and timestamp.
        if (body == null) body = new HashMap<>();
        String scene = Utils.getStringRandom();
        // Both branches give whole seconds since the Unix epoch. Clock is used only from API 26,
        // where java.time exists, and older devices divide the millisecond clock by 1000.
        long timestamp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Clock.systemUTC().instant().getEpochSecond() : (System.currentTimeMillis() / 1000);
        // The timestamp is stored as a String, so the signed JSON holds "timestamp":"1000" in
        // quotes while the URL carries the bare number 1000.
        body.put("timestamp", String.valueOf(timestamp));
        body.put("scene", scene);
        // TreeMap sorts String keys by natural order, so upper case comes first ("Name" before
        // "age") and the server must sort the same way to rebuild the text. A null key makes this
        // constructor throw.
        TreeMap<String, Object> treeMap2 = new TreeMap<>(body);
        String str = new GsonBuilder().disableHtmlEscaping().create().toJson(treeMap2);

        String content = str + "_tpmy";
        String md5 = null;
        try {
            md5 = Utils.MD5.getMD5(content);
        } catch (NoSuchAlgorithmException e) {
            // The checked exception is rethrown unchecked, so the calling method's catch reports
            // it like any other error.
            throw new RuntimeException(e);
        }
        StringBuilder builder = new StringBuilder();
        // The query string is joined without URL encoding, so scene must consist of URL-safe
        // characters for the URL to stay valid.
        builder.append(url)
                .append("?").append("scene").append("=").append(scene)
                .append("&").append("timestamp").append("=").append(timestamp)
                .append("&").append("sign").append("=").append(md5);
        return builder.toString();
    }

    public static String resetJsonUrl(String url, String jsonData) {
        Gson gson = new Gson();
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap = gson.fromJson(jsonData, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        // The random scene makes the URL and sign differ even for the same body sent twice within
        // one second.
        String scene = Utils.getStringRandom();
        long timestamp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Clock.systemUTC().instant().getEpochSecond() : (System.currentTimeMillis() / 1000);
        bodyMap.put("timestamp", String.valueOf(timestamp));
        bodyMap.put("scene", scene);
        TreeMap<String, Object> treeMap2 = new TreeMap<>(bodyMap);
        String str = gson.toJson(treeMap2);

        String content = str + "_tpmy";
        String md5 = null;
        try {
            md5 = Utils.MD5.getMD5(content);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(url)
                .append("?").append("scene").append("=").append(scene)
                .append("&").append("timestamp").append("=").append(timestamp)
                .append("&").append("sign").append("=").append(md5);
        return builder.toString();
    }

    /**
     * 需要缓存的get请求
     *
     * @param context
     * @param method
     * @param isUseHeader
     * @param body
     * @param cacheKey
     * @param responseHandler
     */
    public static void httpGetCacheRequest(Context context, String method, boolean isUseHeader, HashMap<String, Object> body, String cacheKey, IResponseHandler responseHandler) {
        // GET that delivers a cached reply first and then the network reply, so responseHandler
        // may be called twice, once from onCacheSuccess and once from onSuccess. Header, body and
        // network-check handling match the header-capable GET.
        try {
            String mRequestUrl = mServerbody + method;
            if (AppConfig.debug) {
                Log.e("TPMY_Shipper_TAG", "http请求地址：" + mRequestUrl);
            }
            mUrl = resetUrl(mRequestUrl, body);
            // cacheTime is in milliseconds, so 240000 keeps an entry for 4 minutes. The built URL
            // changes on every call because of scene and timestamp, so the caller's cacheKey is
            // what lets a later call find the entry; two calls sharing a key read and overwrite
            // the same entry.
            GetRequest getRequest = OkGo.get(mUrl).tag(context)
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                    .cacheTime(240000)
                    .cacheKey(cacheKey);

            if (isUseHeader) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (header.size() != 0) {
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(object));
                        } else {
                            if (AppConfig.debug) {
                                Log.e("TPMY_Shipper_TAG", "header中有不支持的类型");
                            }
                        }
                    }
                    getRequest.headers(headers);
                }
            }
            if (body != null) {
                if (body.size() != 0) {
                    for (Map.Entry<String, Object> entry : body.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            getRequest.params(entry.getKey(), String.valueOf(object));
                        } else if (object instanceof Integer) {
                            getRequest.params(entry.getKey(), Integer.parseInt(String.valueOf(object)));
                        } else if (object instanceof Float) {
                            getRequest.params(entry.getKey(), Float.parseFloat(String.valueOf(object)));
                        } else if (object instanceof Double) {
                            getRequest.params(entry.getKey(), Double.parseDouble(String.valueOf(object)));
                        } else if (object instanceof Long) {
                            getRequest.params(entry.getKey(), Long.parseLong(String.valueOf(object)));
                        } else if (object instanceof Character) {
                            getRequest.params(entry.getKey(), (Character) object);
                        } else if (object instanceof Boolean) {
                            getRequest.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(object)));
                        } else {
                            if (AppConfig.debug) {
                                Log.e("TPMY_Shipper_TAG", "body中有不支持的类型");
                            }
                        }
                    }
                }
            }

            // 检测网络是否存在抓包
            if (Utils.checkVPN(context) || (Utils.isWifiProxy(context))) {
                // As in the other GETs, only a toast is shown here. The request is never executed,
                // so not even the cached reply reaches the handler.
                ToastUtils.showShort("网络错误");
            } else {
                getRequest.execute(new MyCallback(context, method, new Handler(), responseHandler));
            }
        } catch (Exception e) {
            e.printStackTrace();
            responseHandler.onFailure(0, String.valueOf(e));
        }
    }

    /**
     * 需要缓存的限时get请求
     *
     * @param context
     * @param method
     * @param isUseHeader
     * @param body
     * @param cacheKey
     * @param responseHandler
     */
    public static void httpGetRequest(Context context, String method, boolean isUseHeader, HashMap<String, Object> body, String cacheKey, String timestamp, IResponseHandler responseHandler) {
        // Cached GET signed with a caller-supplied timestamp through resetTempUrl. Entries live
        // 1440000 ms, that is 24 minutes, under cacheKey, and the handler may be called for both
        // the cached and the network reply.
        try {
            String mRequestUrl = mServerbody + method;
            if (AppConfig.debug) {
                LogUtils.e("TPMY_Shipper_TAG", "http请求地址：" + mRequestUrl);
            }
            // body must not be null here, because resetTempUrl writes into it directly; a null
            // body throws and ends in onFailure(0, ...).
            mUrl = resetTempUrl(mRequestUrl, body, timestamp);
            GetRequest getRequest = OkGo.get(mUrl).tag(context)
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                    .cacheTime(1440000)
                    .cacheKey(cacheKey);

            if (isUseHeader) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (header.size() != 0) {
                    if (AppConfig.debug) {
                        LogUtils.e("TPMY_Shipper_TAG", "header为：" + header.toString());
                    }
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(object));
                        } else {
                            if (AppConfig.debug) {
                                LogUtils.e("TPMY_Shipper_TAG", "header中有不支持的类型");
                            }
                        }
                    }
                    getRequest.headers(headers);
                }
            }
            if (body != null) {
                if (body.size() != 0) {
                    if (AppConfig.debug) {
                        LogUtils.e("TPMY_Shipper_TAG", "body为：" + body.toString());
                    }
                    for (Map.Entry<String, Object> entry : body.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            getRequest.params(entry.getKey(), String.valueOf(object));
                        } else if (object instanceof Integer) {
                            getRequest.params(entry.getKey(), Integer.parseInt(String.valueOf(object)));
                        } else if (object instanceof Float) {
                            getRequest.params(entry.getKey(), Float.parseFloat(String.valueOf(object)));
                        } else if (object instanceof Double) {
                            getRequest.params(entry.getKey(), Double.parseDouble(String.valueOf(object)));
                        } else if (object instanceof Long) {
                            getRequest.params(entry.getKey(), Long.parseLong(String.valueOf(object)));
                        } else if (object instanceof Character) {
                            getRequest.params(entry.getKey(), (Character) object);
                        } else if (object instanceof Boolean) {
                            getRequest.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(object)));
                        } else {
                            if (AppConfig.debug) {
                                LogUtils.e("TPMY_Shipper_TAG", "body中有不支持的类型");
                            }
                        }
                    }
                }
            }

            // 检测网络是否存在抓包
            if (Utils.checkVPN(context) || (Utils.isWifiProxy(context))) {
                Utils.showToast("网络错误");
            } else {
                getRequest.execute(new MyCallback(context, method, new Handler(), responseHandler));
            }
        } catch (Exception e) {
            e.printStackTrace();
            responseHandler.onFailure(0, String.valueOf(e));
        }
    }

    /**
     * post请求
     *
     * @param context
     * @param method
     * @param isUseHeader
     * @param body
     * @param timestamp
     * @param responseHandler
     */
    public static void httpPostRequest(Context context, String method, boolean isUseHeader, HashMap<String, Object> body, String timestamp, IResponseHandler responseHandler) {
        // POST signed with a caller-supplied timestamp. It is the one POST that applies the VPN
        // and proxy check, so it can end with only a toast and no callback.
        try {
            String mRequestUrl = mServerbody + method;
            if (AppConfig.debug) {
                LogUtils.e("TPMY_Shipper_TAG", "http请求地址：" + mRequestUrl);
            }
            mUrl = resetTempUrl(mRequestUrl, body, timestamp);
            PostRequest postRequest = OkGo.post(mUrl).tag(context.getApplicationContext());

            if (isUseHeader) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (header.size() != 0) {
                    if (AppConfig.debug) {
                        LogUtils.e("TPMY_Shipper_TAG", "header为：" + header.toString());
                    }
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(object));
                        } else {
                            LogUtils.e("TPMY_Shipper_TAG", "header中有不支持的类型");
                        }
                    }
                    postRequest.headers(headers);
                }
            }

            if (body != null) {
                if (body.size() != 0) {
                    if (AppConfig.debug) {
                        LogUtils.e("TPMY_Shipper_TAG", "body为：" + body.toString());
                    }
                    for (Map.Entry<String, Object> entry : body.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            postRequest.params(entry.getKey(), String.valueOf(object));
                        } else if (object instanceof Integer) {
                            postRequest.params(entry.getKey(), Integer.parseInt(String.valueOf(object)));
                        } else if (object instanceof Float) {
                            postRequest.params(entry.getKey(), Float.parseFloat(String.valueOf(object)));
                        } else if (object instanceof Double) {
                            postRequest.params(entry.getKey(), Double.parseDouble(String.valueOf(object)));
                        } else if (object instanceof Long) {
                            postRequest.params(entry.getKey(), Long.parseLong(String.valueOf(object)));
                        } else if (object instanceof Character) {
                            postRequest.params(entry.getKey(), (Character) object);
                        } else if (object instanceof Boolean) {
                            postRequest.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(object)));
                        } else {
                            LogUtils.e("TPMY_Shipper_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }

            // 检测网络是否存在抓包
            if (Utils.checkVPN(context) || (Utils.isWifiProxy(context))) {
                Utils.showToast("网络错误");
            } else {
                postRequest.execute(new MyCallback(context, method, new Handler(), responseHandler));
            }
        } catch (Exception e) {
            e.printStackTrace();
            responseHandler.onFailure(0, String.valueOf(e));
        }
    }

    /**
     * Like resetUrl, but the timestamp comes from the caller instead of the clock, and there is no
     * null guard on body. It signs with a default Gson, so HTML characters are escaped in the
     * signed text, unlike in resetUrl.
     */
    public static String resetTempUrl(String url, HashMap<String, Object> body, String timestamp) {
        String scene = Utils.getStringRandom();
        // A null timestamp becomes the text "null", which is then both signed and placed in the
        // URL.
        body.put("timestamp", String.valueOf(timestamp));
        body.put("scene", scene);
        TreeMap<String, Object> treeMap2 = new TreeMap<>(body);
        String str = new Gson().toJson(treeMap2);

        String content = str + "_tpmy";
        String md5 = null;
        try {
            md5 = Utils.MD5.getMD5(content);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(url)
                .append("?").append("scene").append("=").append(scene)
                .append("&").append("timestamp").append("=").append(timestamp)
                .append("&").append("sign").append("=").append(md5);
        return builder.toString();
    }

    /**
     * 上传文件请求
     *
     * @param context
     * @param method
     * @param isUseHeader
     * @param body
     * @param fileMap
     * @param responseHandler
     */
    public static void httpUploadExecuteRequest(Context context, String method, boolean isUseHeader, HashMap<String, Object> body, String fileMap, ArrayList<File> fileList, IResponseHandler responseHandler) {
        // Blocking multipart upload: execute() runs the call on the current thread, and the
        // handler is called directly on that thread rather than through a Handler. On the Android
        // main thread the platform rejects network access, and that exception ends in onFailure(0,
        // ...), so this method belongs on a worker thread.
        try {
            String mRequestUrl = mServerbody;
            if (AppConfig.debug) {
                Log.e("TPMY_Shipper_TAG", "http请求地址：" + mRequestUrl + method);
            }
            mUrl = resetUrl(mRequestUrl + method, body);
            PostRequest postRequest = OkGo.post(mUrl).tag(context.getApplicationContext());

            if (isUseHeader) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (header.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("TPMY_Shipper_TAG", "header为：" + header.toString());
                    }
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(object));
                        } else {
                            Log.e("TPMY_Shipper_TAG", "header中有不支持的类型");
                        }
                    }
                    postRequest.headers(headers);
                }
            }

            if (body != null) {
                if (body.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("TPMY_Shipper_TAG", "body为：" + body.toString());
                    }
                    for (Map.Entry<String, Object> entry : body.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            postRequest.params(entry.getKey(), String.valueOf(object));
                        } else if (object instanceof Integer) {
                            postRequest.params(entry.getKey(), Integer.parseInt(String.valueOf(object)));
                        } else if (object instanceof Float) {
                            postRequest.params(entry.getKey(), Float.parseFloat(String.valueOf(object)));
                        } else if (object instanceof Double) {
                            postRequest.params(entry.getKey(), Double.parseDouble(String.valueOf(object)));
                        } else if (object instanceof Long) {
                            postRequest.params(entry.getKey(), Long.parseLong(String.valueOf(object)));
                        } else if (object instanceof Character) {
                            postRequest.params(entry.getKey(), (Character) object);
                        } else if (object instanceof Boolean) {
                            postRequest.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(object)));
                        } else if (object instanceof File) {
                            postRequest.params(entry.getKey(), (File) object);
                        } else {
                            Log.e("TPMY_Shipper_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }

            postRequest.addFileParams(fileMap, fileList);
            // The synchronous execute returns the raw OkHttp response, so none of MyCallback's
            // logout or error handling applies here.
            okhttp3.Response response = postRequest.execute();
            // isSuccessful is true for HTTP 200 to 299. Any other status closes the response and
            // reports onFailure with that status as both code and message.
            if (response.isSuccessful()) {
                String result = response.body().string();
                // The casts to GsonResponseHandler below mean any other handler type throws
                // ClassCastException, which the catch reports as onFailure(0, ...).
                Gson mGson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                // 解析结果

                if (IApp.mServerbodyFlag == 1 || IApp.mServerbodyFlag == 2 || IApp.mServerbodyFlag == 5) {
                    // With the flag at 1, 2 or 5, a non-empty String "data" is DES3-decoded,
                    // parsed by fastjson and put back, then the whole map is re-serialized and
                    // mapped to the handler's type. A "data" that is not a String fails the cast,
                    // and an empty or missing one maps the raw reply unchanged.
                    JSONObject jsonMap = JSON.parseObject(result);
                    String mDesStr = (String) jsonMap.get("data");
                    String mJsonStr;
                    if (!TextUtils.isEmpty(mDesStr)) {
                        jsonMap.put("data", JSON.parse(DES3.decode(mDesStr)));
                        mGson.toJson(jsonMap);
                        mJsonStr = mGson.toJson(jsonMap);
                        // 解析结果
                        ((GsonResponseHandler) responseHandler).onSuccess(response.code(), mGson.fromJson(mJsonStr, ((GsonResponseHandler) responseHandler).getType()));
                    } else {
                        ((GsonResponseHandler) responseHandler).onSuccess(response.code(), mGson.fromJson(result, ((GsonResponseHandler) responseHandler).getType()));
                    }
                } else {
                    // 解析结果
                    ((GsonResponseHandler) responseHandler).onSuccess(response.code(), mGson.fromJson(result, ((GsonResponseHandler) responseHandler).getType()));
                }
            } else {
                response.close();
                responseHandler.onFailure(response.code(), "fail status=" + response.code());
            }
        } catch (Exception e) {
            e.printStackTrace();
            responseHandler.onFailure(0, String.valueOf(e));
        }
    }

    /**
     * get请求
     *
     * @param context
     * @param method
     * @param isUseHeader
     * @param body
     * @param timestamp
     * @param responseHandler
     */
    public static void httpGetRequest(Context context, String method, boolean isUseHeader, HashMap<String, Object> body, String timestamp, IResponseHandler responseHandler) {
        // Uncached GET signed with a caller-supplied timestamp and tagged with the application
        // context. Like the other GETs, it stops with only a toast when a VPN or proxy is seen.
        try {
            String mRequestUrl = mServerbody + method;
            if (AppConfig.debug) {
                Log.e("TPMY_Shipper_TAG", "http请求地址：" + mRequestUrl);
            }
            mUrl = resetTempUrl(mRequestUrl, body, timestamp);
            GetRequest getRequest = OkGo.get(mUrl).tag(context.getApplicationContext());
            if (isUseHeader) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (header.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("TPMY_Shipper_TAG", "header为：" + header.toString());
                    }
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(object));
                        } else {
                            Log.e("TPMY_Shipper_TAG", "header中有不支持的类型");
                        }
                    }
                    getRequest.headers(headers);
                }
            }

            if (body != null) {
                if (body.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("TPMY_Shipper_TAG", "body为：" + body.toString());
                    }
                    for (Map.Entry<String, Object> entry : body.entrySet()) {
                        Object object = entry.getValue();
                        if (object instanceof String) {
                            getRequest.params(entry.getKey(), String.valueOf(object));
                        } else if (object instanceof Integer) {
                            getRequest.params(entry.getKey(), Integer.parseInt(String.valueOf(object)));
                        } else if (object instanceof Float) {
                            getRequest.params(entry.getKey(), Float.parseFloat(String.valueOf(object)));
                        } else if (object instanceof Double) {
                            getRequest.params(entry.getKey(), Double.parseDouble(String.valueOf(object)));
                        } else if (object instanceof Long) {
                            getRequest.params(entry.getKey(), Long.parseLong(String.valueOf(object)));
                        } else if (object instanceof Character) {
                            getRequest.params(entry.getKey(), (Character) object);
                        } else if (object instanceof Boolean) {
                            getRequest.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(object)));
                        } else {
                            LogUtils.e("TPMY_Shipper_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }
            // 检测网络是否存在抓包
            if (Utils.checkVPN(context) || (Utils.isWifiProxy(context))) {
                Utils.showToast("网络错误");
            } else {
                getRequest.execute(new MyCallback(context, method, new Handler(), responseHandler));
            }
        } catch (Exception e) {
            e.printStackTrace();
            responseHandler.onFailure(0, String.valueOf(e));
        }
    }

    /**
     * Returns e's stack trace as one string: it prints into an in-memory buffer and reads it back
     * line by line. Lines are joined with no separator, so "A\n\tat B" becomes "A\tat B". Both
     * directions use the platform default charset, so the text round-trips.
     */
    public static String getExceptionStr(Exception e) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        e.printStackTrace(new PrintStream(baos));

        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(baos.toByteArray())));
        StringBuilder sbParam = new StringBuilder();
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            sbParam.append(line);
        }
        bufferedReader.close();
        return sbParam.toString();
    }

    /**
     * One instance serves one request but may receive both onCacheSuccess and onSuccess for cached
     * GETs, so the parse fields are left as written by whichever ran last. Results go through
     * mHandler, except in the logout paths, where Utils.memberExit is called directly from OkGo's
     * callback.
     */
    private static class MyCallback extends StringCallback {

        private Context mContext;
        private Handler mHandler;
        private IResponseHandler mResponseHandler;
        private String mMethod;

        /**
         * These hold the last parsed map, the encrypted "data" text, the re-serialized JSON and
         * the raw body for the current request. Both the callbacks and the runnables they post
         * write to them.
         */
        private JSONObject mJsonMap = null;
        private String mJsonStr = "";
        private String mDesStr = "";
        private String response_body = "";

        public MyCallback(Context context, String method, Handler handler, IResponseHandler
                responseHandler) {
            mContext = context;
            mHandler = handler;
            mResponseHandler = responseHandler;
            mMethod = method;
        }

        @Override
        public void onStart(Request<String, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(final com.lzy.okgo.model.Response<String> response) {
            if ((response.isSuccessful())) {
                // The body text is kept in a field so the posted runnables and the failure log
                // read the same string.
                response_body = response.body().toString();
                // Logout codes are checked only when the HTTP status is not 200, and by plain text
                // search. The body must contain "code":4100, 4101 or 4102 written exactly like
                // that, with no space after the colon. A 401 reply {"code":4101,"msg":"x"}
                // triggers it; {"code": 4101} does not.
                if(response.code() != 200){
                    if(response_body.contains("\"code\":4100") || response_body.contains("\"code\":4101") || response_body.contains("\"code\":4102")){
                        // For these four endpoints logout runs only if the stored "islogin" flag
                        // is true, and for every other endpoint it runs unconditionally. In both
                        // cases the method returns, so responseHandler gets no call for this
                        // reply.
                        if(mMethod.equals("ownerUser/info") || mMethod.equals("driverUser/modifyUserJid") || mMethod.equals("subscription/data") || mMethod.equals("carSource/list")){
                            if (SpUtil.getInstance().getBoolean("islogin", false)) {
                                Utils.memberExit(mContext, "1");
                            }
                        }else{
                            Utils.memberExit(mContext, "1");
                        }
                        return;
                    }
                }

                // JSON handlers have the body parsed here and only the delivery posted, while Gson
                // parsing runs inside the posted runnable. A handler of none of the three types
                // gets no call for a successful reply.
                if (mResponseHandler instanceof JsonResponseHandler) {
                    try {
                        final org.json.JSONObject json = new org.json.JSONObject(response_body);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                ((JsonResponseHandler) mResponseHandler).onSuccess(response
                                        .code(), json);
                            }
                        });
                    } catch (JSONException e) {
                        // A body that is not a JSON object, such as an array or an HTML error
                        // page, is reported with the status code and the full body text.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mResponseHandler.onFailure(response.code(), "fail parse " +
                                        "jsonobject, body=" + response_body);
                            }
                        });
                    }
                } else if (mResponseHandler instanceof GsonResponseHandler) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Gson mGson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();

                                // Decryption applies only while IApp.mServerbodyFlag is 1, 2 or 5;
                                // other values map the raw body directly. With decryption on, a
                                // non-empty String "data" is DES3-decoded, parsed by fastjson and
                                // put back before the map is re-serialized with Gson and mapped.
                                if (IApp.mServerbodyFlag == 1 || IApp.mServerbodyFlag == 2 || IApp.mServerbodyFlag == 5) {
                                    mJsonMap = JSON.parseObject(response_body);
                                    // A "data" value that is an object or a number fails this
                                    // cast, and the catch reports it as a parse failure.
                                    mDesStr = (String) mJsonMap.get("data");
                                    if (!TextUtils.isEmpty(mDesStr)) {
                                        Object obj = JSON.parse(DES3.decode(mDesStr));
                                        mJsonMap.put("data", obj);
                                        // The decrypted JSON goes to LogUtils before mapping.
                                        LogUtils.e("jsonData", mGson.toJson(mJsonMap));
                                        mJsonStr = mGson.toJson(mJsonMap);
                                        // 解析结果
                                        ((GsonResponseHandler) mResponseHandler).onSuccess(response.code(), mGson.fromJson(mJsonStr, ((GsonResponseHandler) mResponseHandler).getType()));
                                    } else {
                                        ((GsonResponseHandler) mResponseHandler).onSuccess(response.code(), mGson.fromJson(response_body, ((GsonResponseHandler) mResponseHandler).getType()));
                                    }
                                } else {
                                    ((GsonResponseHandler) mResponseHandler).onSuccess(response.code(), mGson.fromJson(response_body, ((GsonResponseHandler) mResponseHandler).getType()));
                                }
                                LogUtils.e("respone.code", response.code() + "");
                            } catch (Exception e) {
                                // The failure text carries the HTTP status when it is not 200, and
                                // the fixed number 1000 when a 200 reply could not be parsed,
                                // followed by the endpoint name.
                                if(response.code() != 200){
                                    mResponseHandler.onFailure(response.code(), "解析失败（" + response.code() + "）接口名" + mMethod);
                                } else {
                                    mResponseHandler.onFailure(response.code(), "解析失败（1000）接口名" + mMethod);
                                }
                                // The stack trace and the map are written to Logan at level 2. If
                                // parsing failed before mJsonMap was set, Gson writes it as
                                // "null", or as the map left by an earlier cache parse on this
                                // same instance.
                                try {
                                    Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                                    String params = gson.toJson(mJsonMap);
                                    Logan.w("解析失败（1000）" + getExceptionStr(e) + "接口名" + mMethod + "-->" + params, 2);
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    });
                } else if (mResponseHandler instanceof RawResponseHandler) {
                    // Raw handlers receive the body text unparsed, even when "data" is encrypted.
                    mHandler.post(() -> ((RawResponseHandler) mResponseHandler).onSuccess(response.code(), response_body));
                }

            } else {
                // For a reply OkGo does not mark as successful, the handler gets code 0, with the
                // status only inside the message.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mResponseHandler.onFailure(0, "fail status=" + response.code());
                    }
                });
            }
        }

        @Override
        public void onCacheSuccess(Response<String> response) {
            // Mirrors onSuccess for a cached reply, with two differences. The logout exemption
            // list names "driverUser/info" in place of "ownerUser/info", and a parse failure on a
            // 200 reply is not reported to the handler. A broken cache entry is therefore passed
            // over quietly, and the network reply that follows is handled as usual.
            if ((response.isSuccessful())) {
                response_body = response.body().toString();
                if(response.code() != 200){
                    if(response_body.contains("\"code\":4100") || response_body.contains("\"code\":4101") || response_body.contains("\"code\":4102")){
                        if(mMethod.equals("driverUser/info") || mMethod.equals("driverUser/modifyUserJid") || mMethod.equals("subscription/data") || mMethod.equals("carSource/list")){
                            if (SpUtil.getInstance().getBoolean("islogin", false)) {
                                Utils.memberExit(mContext, "1");
                            }
                        }else{
                            Utils.memberExit(mContext, "1");
                        }
                        return;
                    }
                }

                if (mResponseHandler instanceof JsonResponseHandler) {
                    try {
                        final org.json.JSONObject json = new org.json.JSONObject(response_body);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                ((JsonResponseHandler) mResponseHandler).onSuccess(response
                                        .code(), json);
                            }
                        });
                    } catch (JSONException e) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mResponseHandler.onFailure(response.code(), "fail parse " +
                                        "jsonobject, body=" + response_body);
                            }
                        });
                    }
                } else if (mResponseHandler instanceof GsonResponseHandler) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Gson mGson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();

                                if (IApp.mServerbodyFlag == 1 || IApp.mServerbodyFlag == 2 || IApp.mServerbodyFlag == 5) {
                                    mJsonMap = JSON.parseObject(response_body);
                                    mDesStr = (String) mJsonMap.get("data");
                                    if (!TextUtils.isEmpty(mDesStr)) {
                                        Object obj = JSON.parse(DES3.decode(mDesStr));
                                        mJsonMap.put("data", obj);
                                        if (IApp.mServerbodyFlag != 1) {
                                            mGson.toJson(mJsonMap);
                                        }
                                        mJsonStr = mGson.toJson(mJsonMap);
                                        // 解析结果
                                        ((GsonResponseHandler) mResponseHandler).onSuccess(response.code(), mGson.fromJson(mJsonStr, ((GsonResponseHandler) mResponseHandler).getType()));
                                    } else {
                                        ((GsonResponseHandler) mResponseHandler).onSuccess(response.code(), mGson.fromJson(response_body, ((GsonResponseHandler) mResponseHandler).getType()));
                                    }
                                } else {
                                    ((GsonResponseHandler) mResponseHandler).onSuccess(response.code(), mGson.fromJson(response_body, ((GsonResponseHandler) mResponseHandler).getType()));
                                }
                            } catch (Exception e) {
                                // Only parse failures with a status other than 200 reach onFailure
                                // here.
                                if(response.code() != 200){
                                    mResponseHandler.onFailure(response.code(), "解析失败（" + response.code() + "）接口名" + mMethod);
                                }
                                try {
                                    Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                                    gson.toJson(mJsonMap);
                                    getExceptionStr(e);
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    });
                } else if (mResponseHandler instanceof RawResponseHandler) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ((RawResponseHandler) mResponseHandler).onSuccess(response.code(), response_body);
                        }
                    });
                }

            } else {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mResponseHandler.onFailure(0, "fail status=" + response.code());
                    }
                });
            }

        }

        @Override
        public void onError(final com.lzy.okgo.model.Response<String> response) {
            super.onError(response);
            // Status 501 is treated as forced logout: memberExit runs at once and the handler gets
            // no failure call.
            if (response.code() == 501) {
                Utils.memberExit(mContext, "1");
                return;
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (response != null) {
                        response.getException();
                    }
                    // OkGo reports -1 when there was no HTTP reply at all, such as a timeout or no
                    // connection. In that case the centered toast carries the text and the handler
                    // gets an empty message.
                    if (response.code() == -1) {
                        Utils.showCenterToast("网络有问题，请检查后重试");
                        mResponseHandler.onFailure(response.code(), "");
                    } else {
                        mResponseHandler.onFailure(response.code(), "网络异常（" + response.code() + "）");
                    }
                }
            });
        }
    }

    /**
     * 下载请求回调接口
     */
    public interface OnDownloadRequestExecute {
        /**
         * The download methods call these in the order OkGo reports them: onStart, then
         * downloadProgress updates, then onSuccess or onError.
         */
        void onStart();

        /**
         * The response body is the written File at filePath/fileName.
         */
        void onSuccess(Response<File> response);

        /**
         * The response can hold the exception that ended the download; it is passed on exactly as
         * OkGo delivered it.
         */
        void onError(Response<File> response);

        void downloadProgress(Progress progress);
    }

    /**
     * 上传请求回调接口
     */
    public interface OnUploadRequestExecute {
        /**
         * The upload methods call these in order: onStart, uploadProgress updates, then onSuccess
         * with the raw text reply or onError. No upload method checks the reply's content before
         * calling onSuccess.
         */
        void onStart();

        void onSuccess(Response<String> response);

        void onError(Response<String> response);

        /**
         * Progress counts bytes of the whole multipart body, fields and files together.
         */
        void uploadProgress(Progress progress);
    }
}
