/*
 * Supplies request managers to Glide's RequestManagerRetriever. Its build method takes the Glide
 * instance, lifecycle, tree node and context, and wraps exactly those four in an
 * ImageRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.dravovel.mobileirdc.app.base.ImageRequestManager;

/**
 * Factory handed to RequestManagerRetriever. Every manager it creates is an ImageRequestManager.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    GeneratedRequestManagerFactory() {
    }

    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // Each call builds a new manager. The retriever, not this factory, decides when build runs
        // and how long the result is reused.
        return new ImageRequestManager(glide, lifecycle, treeNode, context);
    }
}
