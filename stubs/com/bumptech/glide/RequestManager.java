// Stand-in for Glide's RequestManager (the real library is not served here): starts a request builder.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder asBitmap() {
        return new RequestBuilder(context);
    }

    /** A GIF is shown as its first frame. */
    public RequestBuilder asGif() {
        return new RequestBuilder(context);
    }

    public RequestBuilder load(String model) {
        return new RequestBuilder(context).load(model);
    }
}
