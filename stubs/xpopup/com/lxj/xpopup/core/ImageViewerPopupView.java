/*
 * A stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup), written from the app's calls: the
 * pictures paged full screen on the given background colour, starting at the given one, each page
 * the image loader's view over a progress bar; a long press goes to the long-press listener. It
 * does not animate from the source view.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    private final List<Object> urls;
    private final int startPosition;
    private final int bgColor;
    private final XPopupImageLoader imageLoader;
    private final OnSrcViewUpdateListener srcViewUpdateListener;
    private final OnImageViewerLongPressListener longPressListener;

    public ImageViewerPopupView(Context context, List<?> urls, int position, int bgColor,
                                XPopupImageLoader imageLoader, OnSrcViewUpdateListener srcViewUpdateListener,
                                OnImageViewerLongPressListener longPressListener) {
        super(context);
        this.urls = new ArrayList<>(urls);
        this.startPosition = position;
        this.bgColor = bgColor;
        this.imageLoader = imageLoader;
        this.srcViewUpdateListener = srcViewUpdateListener;
        this.longPressListener = longPressListener;
    }

    @Override
    protected boolean defaultShadowBg() {
        return false;
    }

    @Override
    protected void initPopupContent() {
        ViewPager pager = new ViewPager(getContext());
        pager.setBackgroundColor(bgColor);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(container.getContext());
                ProgressBar progressBar = new ProgressBar(container.getContext());
                if (imageLoader != null) {
                    View image = imageLoader.loadImage(position, urls.get(position), ImageViewerPopupView.this,
                            new PhotoView(container.getContext()), progressBar);
                    if (longPressListener != null) {
                        image.setOnLongClickListener(v -> {
                            longPressListener.onLongPressed(ImageViewerPopupView.this, position);
                            return true;
                        });
                    }
                    page.addView(image, new FrameLayout.LayoutParams(-1, -1));
                }
                page.addView(progressBar, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
                container.addView(page, new ViewGroup.LayoutParams(-1, -1));
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
                }
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(startPosition, urls.size() - 1)), false);
        popupContentView = pager;
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
