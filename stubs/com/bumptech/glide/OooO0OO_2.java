// Stand-in for Glide's entry point under a hidden name: hands on to com.bumptech.glide.Glide, its RequestManager and RequestBuilder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;

public final class OooO0OO_2 {
    private OooO0OO_2() {
    }

    public static Requests OooOooO(Context context) {
        return new Requests(Glide.with(context));
    }

    /** A RequestManager under the names its callers use. */
    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public Request OooOOOo(Integer resourceId) {
            return new Request(manager.load(resourceId));
        }
    }

    /** A RequestBuilder under the names its callers use. */
    public static final class Request {
        private RequestBuilder<Drawable> builder;

        Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public Request o00000Oo(Transformation<Bitmap> transformation) {
            builder = builder.transform(transformation);
            return this;
        }

        public void o0000oo0(ImageView view) {
            builder.into(view);
        }
    }
}
