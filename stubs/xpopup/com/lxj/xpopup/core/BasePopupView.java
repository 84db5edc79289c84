/*
 * A stand-in for XPopup's BasePopupView (com.lxj.xpopup), written from the app's calls: a
 * full-screen layer (shaded unless hasShadowBg(false)) holding the popup's content, shown in a
 * Dialog, or over the activity's content in view mode. On its first showing it inflates its
 * layout and calls onCreate(); dismiss() takes it down and calls onDismiss(), and onDestroy()
 * follows when isDestroyOnDismiss(true) or when its activity is destroyed. A tap outside the
 * content (unless dismissOnTouchOutside(false)) or back dismisses it. It does not animate.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.util.KeyboardUtils;

public class BasePopupView extends FrameLayout implements LifecycleOwner {

    public PopupInfo popupInfo = new PopupInfo();
    View popupContentView;
    View popupImplView;
    private Dialog dialog;
    private boolean showing;
    private boolean created;
    private boolean destroyed;
    private LifecycleOwner lifecycleOwner;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            destroy();
        }
    };

    public BasePopupView(Context context) {
        super(context);
    }

    /** Created with its content, resumed while shown, destroyed with the popup. */
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The layout of the popup's content, inflated into the popup itself. */
    protected int getInnerLayoutId() {
        return 0;
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    /** Builds the content; subclasses put their own layout in a positioned container. */
    protected void initPopupContent() {
        if (getInnerLayoutId() != 0) {
            popupContentView = LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), this, false);
            addView(popupContentView);
        }
    }

    /** The layout of a centre, bottom or attach popup, put in its positioned container. */
    protected int getImplLayoutId() {
        return 0;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    /** The impl view when getImplLayoutId() names none. */
    protected View createImplView() {
        return new View(getContext());
    }

    void addImplContent(LayoutParams containerParams) {
        FrameLayout container = new FrameLayout(getContext());
        popupContentView = container;
        addView(container, containerParams);
        popupImplView = getImplLayoutId() != 0
                ? LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false)
                : createImplView();
        container.addView(popupImplView);
    }

    protected boolean defaultShadowBg() {
        return true;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public BasePopupView show() {
        if (showing || destroyed) {
            return this;
        }
        showing = true;
        boolean shadow = popupInfo.hasShadowBg != null ? popupInfo.hasShadowBg : defaultShadowBg();
        setBackgroundColor(shadow ? 0x7F000000 : Color.TRANSPARENT);
        setFocusableInTouchMode(true);
        Activity activity = findActivity(getContext());
        if (lifecycleOwner == null && activity instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) activity;
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
        if (popupInfo.isViewMode && activity != null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            if (dialog == null) {
                dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setCancelable(false);
                dialog.setOnKeyListener((d, keyCode, event) -> onBack(keyCode, event));
            }
            if (getParent() == null) {
                dialog.setContentView(this);
            }
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            dialog.show();
        }
        if (isAttachedToWindow()) {
            afterAttached();
        }
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (showing) {
            afterAttached();
        }
    }

    private void afterAttached() {
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (popupInfo.isRequestFocus) {
            requestFocus();
        }
        if (popupInfo.autoOpenSoftInput) {
            EditText input = findEditText(this);
            if (input != null) {
                KeyboardUtils.showSoftInput(input);
            }
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (created) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    private void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        if (created) {
            onDestroy();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    /**
     * Back always dismisses this popup here, while XPopup lets the Builder's
     * dismissOnBackPressed(false) keep it open on back.
     */
    private boolean onBack(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return onBack(event.getKeyCode(), event) || super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            Rect content = new Rect();
            if (popupContentView != null) {
                popupContentView.getHitRect(content);
            }
            if (!content.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
