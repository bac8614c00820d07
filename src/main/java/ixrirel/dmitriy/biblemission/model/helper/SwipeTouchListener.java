/*
 * Turns a finished touch gesture into a swipe direction and reports horizontal swipes to the
 * activity given at construction, which must implement SwipeListener. onTouch records the start
 * point on ACTION_DOWN. On ACTION_UP it compares the travel with a pixel threshold derived from 80
 * dp and then calls a direction handler.
 */
package ixrirel.dmitriy.biblemission.model.helper;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener {

    private final static String LOG_TAG = "SwipeTouchListener";

    /**
     * Static, so all instances share one threshold, and each new listener overwrites it with the
     * value for its own activity's density.
     */
    private static int MIN_DISTANCE;
    private SwipeListener swipeListener;
    private float downX, downY;

    public SwipeTouchListener(Activity activity) {
        // A null activity also fails this check, so it gets the same exception before getResources
        // is reached.
        if (!(activity instanceof SwipeListener)){
            throw  new NullPointerException("Переданная активити должна реализовать интерфейс SwipeListener");
        } else {
            swipeListener = (SwipeListener) activity;
        }
        //устанавливаем минимальные значения прокрутки в пикселях
        int dp = 80;
        float scale = activity.getResources().getDisplayMetrics().densityDpi;
        // Multiplies dp by densityDpi over the 160 dpi baseline and rounds half up by adding 0.5
        // before truncating; e.g. 213 dpi gives 106.5, stored as 107.
        double min = scale * dp / DisplayMetrics.DENSITY_DEFAULT;
        MIN_DISTANCE = (int) (min + 0.5);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            //ACTION_DOWN это когда пользователь начинает прокрутку – запоминаем координаты старта
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                // Returning true keeps this view receiving the gesture's later events, including
                // the ACTION_UP handled below.
                return true;
            }
            //коорданаты прокрутки  = стартовые коорданиаты - конечные координаты
            case MotionEvent.ACTION_UP: {
                float upX = event.getX();
                float upY = event.getY();
                // A positive value means the finger moved left: down at 600 and up at 300 gives
                // 300, a right-to-left swipe when the threshold is 240.
                float deltaX = downX - upX;
                float deltaY = downY - upY;
                //коорданаты прокрутки больше минимального значения прокрутки?
                //горизонтальная прокрутка
                if (Math.abs(deltaX) > MIN_DISTANCE) {
                    if (deltaX < 0) {
                        this.onLeftToRightSwipe();
                        return  true;
                    }
                    if (deltaX > 0) {
                        onRightToLeftSwipe();
                        return  true;
                    }
                }

                //вертикальная прокрутка
                if (Math.abs(deltaY) > MIN_DISTANCE) {
                    if (deltaY < 0) {
                        this.onTopToBottomSwipe();
                        return  true;
                    }
                    if (deltaY > 0) {
                        this.onBottomToTopSwipe();
                        return  true;
                    }
                }
                return false;
            }
        }
        return false;
    }


    private void onLeftToRightSwipe() {
        Log.i(LOG_TAG, "Слева направо!");
        swipeListener.swipeToRight();
    }

    private void onRightToLeftSwipe() {
        Log.i(LOG_TAG, "Справа налево!");
        swipeListener.swipeToLeft();
    }

    /**
     * Vertical swipes are only logged, and the listener is not told about them.
     */
    private void onTopToBottomSwipe() {
        Log.i(LOG_TAG, "Сверху вниз!");
    }

    private void onBottomToTopSwipe() {
        Log.i(LOG_TAG, "Снизу вверх!");
    }
}
