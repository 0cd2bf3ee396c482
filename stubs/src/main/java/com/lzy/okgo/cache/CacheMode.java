// Stand-in for the OkGo HTTP library: only the members this app calls, done on okhttp3.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Always asks the network; nothing is cached. */
    NO_CACHE,
    /** Delivers a usable cached response first (onCacheSuccess), then asks the network. */
    FIRST_CACHE_THEN_REQUEST
}
