/*
 * A Glide target that loads a Bitmap and shows it as the background of a View, wrapped in a
 * nine-patch drawable built from a shared chunk. Loaded drawables can be kept in an optional
 * LruCache keyed by bitmap, and entries are dropped when the load is cleared. The Glide request is
 * stored in the view's tag, not in the target. An attach-state listener clears the request when
 * the view leaves the window and restarts it on return. The listener is added when a load starts
 * and removed on any clear that pauseMyRequest did not cause.
 */
package com.selbetra.whisperparty.room.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.LruCache;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selbetra.whisperparty.room.utils.ninepatch.Div;
import com.selbetra.whisperparty.room.utils.ninepatch.ImageLoadingResult;
import com.selbetra.whisperparty.room.utils.ninepatch.NinePatchChunk;

public class BubbleNinePatchTarget extends SimpleTarget<Bitmap> {

    /**
     * Static, so the chunk is built once on the first ready bitmap and then shared by every
     * instance.
     */
    public static NinePatchChunk sNinePatchChunk;
    /**
     * Glide's own tag id, so the request is stored on the view where another target for the same
     * view can find it.
     */
    private static final int VIEW_TAG_ID = com.bumptech.glide.R.id.glide_custom_view_target_tag;
    private final View view;
    private final LruCache<Bitmap, NinePatchDrawable> ninePatchDrawableCache;
    private View.OnAttachStateChangeListener attachStateListener;
    private boolean isClearedByUs;
    private boolean isAttachStateListenerAdded;
    @Nullable
    private Bitmap currentResource;


    /**
     * Without a cache, a new nine-patch drawable is built on every onResourceReady.
     */
    public BubbleNinePatchTarget(@NonNull View view) {
        this.view = view;
        ninePatchDrawableCache = null;

        attachStateListener =
                new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(@NonNull View v) {
                        resumeMyRequest();
                    }

                    @Override
                    public void onViewDetachedFromWindow(@NonNull View v) {
                        pauseMyRequest();
                    }
                };

    }


    public BubbleNinePatchTarget(@NonNull View view, @Nullable final LruCache<Bitmap, NinePatchDrawable> ninePatchDrawableCache) {
        this.view = view;
        this.ninePatchDrawableCache = ninePatchDrawableCache;
        attachStateListener =
                new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(@NonNull View v) {
                        resumeMyRequest();
                    }

                    @Override
                    public void onViewDetachedFromWindow(@NonNull View v) {
                        pauseMyRequest();
                    }
                };

    }


    @Override
    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        NinePatchDrawable drawable = null;
        if (ninePatchDrawableCache != null) {
            // The cache key is the bitmap instance, so only a repeat delivery of the same Bitmap
            // object gets a hit.
            drawable = ninePatchDrawableCache.get(resource);
        }

        if (drawable == null) {
            if (sNinePatchChunk == null) {
                sNinePatchChunk = NinePatchChunk.createEmptyChunk();
                // Gives each side 10dp of padding, plus one stretchable column and one stretchable
                // row.
                sNinePatchChunk.padding.set(SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
                sNinePatchChunk.xDivs.add(new Div(71, 72));
                sNinePatchChunk.yDivs.add(new Div(30, 31));
                sNinePatchChunk.colors = new int[]{0x00000001, 0x00000001, 0x00000001, 0x00000001, 0x403C5893, 0x00000001, 0x00000001, 0x00000001, 0x00000001};
            }
            // The same bitmap is combined with the shared chunk, so the padding and stretch
            // regions are identical for every bubble.
            drawable = new ImageLoadingResult(resource, sNinePatchChunk).getNinePatchDrawable(view.getResources(), null);
            if (ninePatchDrawableCache != null) {
                ninePatchDrawableCache.put(resource, drawable);
            }
        }
        currentResource = resource;
        // The bitmap is set as the background, not as image content, so the view's own content is
        // drawn on top and stretches the bubble.
        view.setBackground(drawable);

    }


    private Object getTag() {
        return view.getTag(VIEW_TAG_ID);
    }


    private void setTag(@Nullable Object tag) {
        view.setTag(VIEW_TAG_ID, tag);
    }

    @Override
    public void setRequest(@Nullable Request request) {
        setTag(request);
    }

    @Nullable
    @Override
    public Request getRequest() {
        // The tag may have been set by another target on the same view, since the id is shared.
        Object tag = getTag();
        Request request = null;
        if (tag != null) {
            if (tag instanceof Request) {
                request = (Request) tag;
            } else {
                // Anything other than a Request stored under this id is rejected here, so no other
                // code may reuse the id.
                throw new IllegalArgumentException(
                        "You must not pass non-R.id ids to setTag(id)");
            }
        }
        return request;
    }


    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        view.setBackground(errorDrawable);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        maybeAddAttachStateListener();
        super.onLoadStarted(placeholder);
    }


    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
        view.setBackground(placeholder);
        // Removes the drawable for the bitmap being cleared, so the cache does not keep a drawable
        // whose load has ended.
        if (ninePatchDrawableCache != null && currentResource != null) {
            ninePatchDrawableCache.remove(currentResource);
        }
        currentResource = null;

        // Keep the attach listener when the clear came from pauseMyRequest().
        if (!isClearedByUs) {
            maybeRemoveAttachStateListener();
        }
    }

    /**
     * The flag keeps repeated loads on the same target from registering the listener more than
     * once.
     */
    private void maybeAddAttachStateListener() {
        if (attachStateListener == null || isAttachStateListenerAdded) {
            return;
        }

        view.addOnAttachStateChangeListener(attachStateListener);
        isAttachStateListenerAdded = true;
    }

    private void maybeRemoveAttachStateListener() {
        if (attachStateListener == null || !isAttachStateListenerAdded) {
            return;
        }

        view.removeOnAttachStateChangeListener(attachStateListener);
        isAttachStateListenerAdded = false;
    }

    final void resumeMyRequest() {
        Request request = getRequest();
        // Only a cleared request is restarted, for example one paused on detach, so a running
        // request is not begun twice.
        if (request != null && request.isCleared()) {
            request.begin();
        }
    }

    final void pauseMyRequest() {
        Request request = getRequest();
        if (request != null) {
            // The flag is true only for the duration of clear(), so it affects just the
            // onLoadCleared call made inside that clear.
            isClearedByUs = true;
            request.clear();
            isClearedByUs = false;
        }
    }
}
