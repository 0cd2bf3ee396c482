/*
 * Lazily created singleton holding a fixed pool of three threads; tasks beyond three wait in the
 * executor's queue. getInstance is synchronized, so concurrent first calls still create only one
 * pool.
 */
package com.brilevik.shipper.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池（图片压缩、上传等）
 */
public class ThreadPool {

    private static ThreadPool instance;

    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    private ThreadPool() {
    }

    public static synchronized ThreadPool getInstance() {
        if (instance == null) {
            instance = new ThreadPool();
        }
        return instance;
    }

    public void addTask(Runnable runnable) {
        executor.execute(runnable);
    }
}
