package com.brilevik.shipper.utils.livedatabus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息总线：one LiveData per key, tied to the observer's lifecycle.
 * <p>
 * with(key).observe is not sticky: an observer gets only values set after it subscribed.
 * withSticky(key) is the same channel, but observing through it also gets the value already
 * set. A value set through either reaches every observer of the key.
 */
public class LiveDatabus {

    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    private LiveDatabus() {
    }

    private static class SingletonHolder {
        private static final LiveDatabus INSTANCE = new LiveDatabus();
    }

    public static LiveDatabus getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        return (MutableLiveData<T>) channel(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    public synchronized MutableLiveData<Object> withSticky(String key) {
        return new StickyLiveData<>(channel(key));
    }

    private BusLiveData<Object> channel(String key) {
        BusLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        return liveData;
    }

    /**
     * Counts the values set so an observer can skip the one present when it subscribed.
     */
    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version = 0;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
            final int subscribedAt = version;
            super.observe(owner, new Observer<T>() {
                private int lastVersion = subscribedAt;

                @Override
                public void onChanged(T t) {
                    if (version > lastVersion) {
                        lastVersion = version;
                        observer.onChanged(t);
                    }
                }
            });
        }

        void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, observer);
        }
    }

    /**
     * View of a channel whose observe also delivers the current value.
     */
    private static class StickyLiveData<T> extends MutableLiveData<T> {
        private final BusLiveData<T> channel;

        StickyLiveData(BusLiveData<T> channel) {
            this.channel = channel;
        }

        @Override
        public void setValue(T value) {
            channel.setValue(value);
        }

        @Override
        public void postValue(T value) {
            channel.postValue(value);
        }

        @Override
        public T getValue() {
            return channel.getValue();
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            channel.observeSticky(owner, observer);
        }
    }
}
