// Stand-in for the Logan log library: only the members this app calls; plain text log files,
// uploaded with an HTTP POST.
package com.dianping.logan;

/**
 * Where the log files go (path), how many days they are kept and how many MB one day's file may
 * reach. The key and IV are kept but the files are written as plain text.
 */
public class LoganConfig {

    String cachePath;
    String path;
    long day = 7;
    long maxFileMb = 10;
    byte[] encryptKey16;
    byte[] encryptIv16;

    private LoganConfig() {
    }

    public static final class Builder {
        private final LoganConfig config = new LoganConfig();

        public Builder setCachePath(String cachePath) {
            config.cachePath = cachePath;
            return this;
        }

        public Builder setPath(String path) {
            config.path = path;
            return this;
        }

        public Builder setEncryptKey16(byte[] encryptKey16) {
            config.encryptKey16 = encryptKey16;
            return this;
        }

        public Builder setEncryptIV16(byte[] encryptIv16) {
            config.encryptIv16 = encryptIv16;
            return this;
        }

        public Builder setDay(long day) {
            config.day = day;
            return this;
        }

        public Builder setMaxFile(long maxFileMb) {
            config.maxFileMb = maxFileMb;
            return this;
        }

        public LoganConfig build() {
            return config;
        }
    }
}
