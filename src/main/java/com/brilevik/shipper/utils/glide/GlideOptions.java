package com.brilevik.shipper.utils.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * This app's request options type, kept as the default options of GlideRequests.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
