/*
 * Small working replacement for com.chauthai.swipereveallayout (not served): the last child, the
 * main view, lies over the first one; a horizontal drag slides the main view to the left to
 * reveal the first child (laid out at the end) and back. A drag past half the way opens it.
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Open or closed is decided only by how far the drag went. The library's layout, built on
 * ViewDragHelper, also settles on a fast fling.
 */
public class SwipeRevealLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean opened;
    /** Told of each open or close that a drag makes (see ViewBinderHelper). */
    OnStateChange onStateChange;

    interface OnStateChange {
        void onStateChange(boolean opened);
    }

    /**
     * Only the inflation constructor exists here; the library class can also be built in code from
     * a Context alone.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animation) {
        settle(true, animation);
    }

    public void close(boolean animation) {
        settle(false, animation);
    }

    private View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    private float revealWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    private void settle(boolean open, boolean animation) {
        opened = open;
        float target = open ? -revealWidth() : 0;
        if (animation) mainView().animate().translationX(target).start();
        else mainView().setTranslationX(target);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 0) mainView().setTranslationX(opened ? -revealWidth() : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            startTranslation = mainView().getTranslationX();
            return false;
        }
        float dx = Math.abs(event.getX() - downX);
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && dx > touchSlop && dx > Math.abs(event.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float translation = Math.max(-revealWidth(), Math.min(0, startTranslation + event.getX() - downX));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = mainView().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                mainView().setTranslationX(translation);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean open = translation < -revealWidth() / 2;
                settle(open, true);
                if (onStateChange != null) onStateChange.onStateChange(open);
                return true;
        }
        return false;
    }
}
