package com.brilevik.shipper.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Gives the body parsed by Gson into T and ignores progress updates. T is read from the generic
 * superclass, so the handler must be created as an anonymous subclass with a concrete type, for
 * example {@code new GsonResponseHandler<UserInfoBean>() {...}}.
 */
public abstract class GsonResponseHandler<T> implements IResponseHandler {

    private final Type mType;

    public GsonResponseHandler() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public final Type getType() {
        return mType;
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes) {
    }

    public abstract void onSuccess(int statusCode, T response);
}
