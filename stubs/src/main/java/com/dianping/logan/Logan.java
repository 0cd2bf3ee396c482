// Stand-in for the Logan log library: only the members this app calls; plain text log files,
// uploaded with an HTTP POST.
package com.dianping.logan;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes one file per day, named yyyy-MM-dd, in the configured path: one line per entry,
 * "time<TAB>type<TAB>thread<TAB>message". Writing and sending run in order on one background
 * thread, so a send includes everything logged before it.
 */
public class Logan {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static volatile LoganConfig sConfig;

    private Logan() {
    }

    public static void init(final LoganConfig config) {
        sConfig = config;
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                deleteOldFiles(config);
            }
        });
    }

    /**
     * Adds one entry of the given type to today's file. Nothing is written before init.
     */
    public static void w(final String log, final int type) {
        final LoganConfig config = sConfig;
        if (config == null || config.path == null || log == null) {
            return;
        }
        final long time = System.currentTimeMillis();
        final String thread = Thread.currentThread().getName();
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                File dir = new File(config.path);
                if (!dir.exists() && !dir.mkdirs()) {
                    return;
                }
                File file = new File(dir, dayName(time));
                if (file.length() >= config.maxFileMb * 1024 * 1024) {
                    return;
                }
                String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(time))
                        + "\t" + type + "\t" + thread + "\t" + log.replace("\n", "\\n") + "\n";
                try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
                    writer.write(line);
                } catch (IOException ignored) {
                    // a log line that cannot be written is dropped
                }
            }
        });
    }

    /**
     * Sends the file of the given day (yyyy-MM-dd) as the body of a POST to url; the other values
     * go in headers. The callback gets the HTTP status and reply, or -1 when there was nothing to
     * send or the server could not be reached.
     */
    public static void s(final String url, final String date, final String appId, final String unionId,
                         final String deviceId, final String buildVersion, final String appVersion,
                         final SendLogCallback callback) {
        final LoganConfig config = sConfig;
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                int code = -1;
                byte[] reply = null;
                File file = config == null || config.path == null ? null : new File(config.path, date);
                if (file != null && file.isFile()) {
                    HttpURLConnection connection = null;
                    try {
                        connection = (HttpURLConnection) new URL(url).openConnection();
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setConnectTimeout(15000);
                        connection.setReadTimeout(15000);
                        connection.setRequestProperty("Content-Type", "binary/octet-stream");
                        connection.setRequestProperty("fileDate", date);
                        connection.setRequestProperty("appId", appId);
                        connection.setRequestProperty("unionId", unionId);
                        connection.setRequestProperty("deviceId", deviceId);
                        connection.setRequestProperty("buildVersion", buildVersion);
                        connection.setRequestProperty("appVersion", appVersion);
                        connection.setRequestProperty("platform", "1");
                        connection.setFixedLengthStreamingMode(file.length());
                        try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                            copy(in, out);
                        }
                        code = connection.getResponseCode();
                        InputStream body = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                        if (body != null) {
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            try (InputStream in = body) {
                                copy(in, bytes);
                            }
                            reply = bytes.toByteArray();
                        }
                    } catch (IOException | RuntimeException e) {
                        code = -1;
                        reply = null;
                    } finally {
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }
                if (callback != null) {
                    callback.onLogSendCompleted(code, reply);
                }
            }
        });
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }

    private static String dayName(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
    }

    /**
     * Removes the day files older than config.day days.
     */
    private static void deleteOldFiles(LoganConfig config) {
        if (config.path == null) {
            return;
        }
        File[] files = new File(config.path).listFiles();
        if (files == null) {
            return;
        }
        long keepFrom = System.currentTimeMillis() - config.day * 24L * 60 * 60 * 1000;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (File file : files) {
            try {
                Date day = format.parse(file.getName());
                // a day file covers until the end of its day
                if (day != null && day.getTime() + 24L * 60 * 60 * 1000 <= keepFrom) {
                    file.delete();
                }
            } catch (ParseException ignored) {
                // not a day file: left alone
            }
        }
    }
}
