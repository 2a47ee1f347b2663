// Stand-in for Glide's entry point under a hidden name: hands on to com.bumptech.glide.Glide, its RequestManager and RequestBuilder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

public final class b {
    private b() {
    }

    public static Requests d(Context context) {
        return new Requests(Glide.with(context));
    }

    public static Requests D(Context context) {
        return new Requests(Glide.with(context));
    }

    /** A RequestManager under the names its callers use. */
    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public Request<Drawable> a(Integer resourceId) {
            return new Request<>(manager.load(resourceId));
        }

        public Request<Drawable> n(Integer resourceId) {
            return new Request<>(manager.load(resourceId));
        }

        public Request<Drawable> load(String string) {
            return new Request<>(manager.load(string));
        }
    }

    /** A RequestBuilder under the names its callers use. */
    public static final class Request<T> {
        private RequestBuilder<T> builder;

        Request(RequestBuilder<T> builder) {
            this.builder = builder;
        }

        public Request<T> a(Priority priority) {
            builder = builder.priority(priority);
            return this;
        }

        public Request<T> a(int width, int height) {
            builder = builder.override(width, height);
            return this;
        }

        public <Y extends Target<T>> Y a(Y target) {
            return builder.into(target);
        }

        public void a(ImageView view) {
            builder.into(view);
        }

        public void i1(ImageView view) {
            builder.into(view);
        }
    }
}
