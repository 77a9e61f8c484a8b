/*
 * A floating action button the user can drag, which slides to the left or right screen edge when
 * released. The screen size and the status and navigation bar heights are read once at
 * construction and bound every move. onTouchEvent moves the view by each raw-coordinate delta and,
 * after a drag, animates it to the side given by which half of the screen the finger was in. A
 * gesture that moved is consumed here, so it performs no click.
 */
package com.pelnelix.electriccloud.weights;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelnelix.electriccloud.tools.ScreenUtil;

public class DragFloatActionButton extends FloatingActionButton {
    private int screenWidth, screenHeight;
    private int lastX, lastY;
    private boolean isDrag;             // 是否拖拽的标志
    private int screenWidthHalf;        // 屏幕宽度的一半，用于判断拖拽后向哪一侧停靠
    private int statusHeight;           // 得到状态栏高度
    private int virtualHeight;          // 虚拟导航栏高度

    public DragFloatActionButton(Context context) {
        super(context);
        init();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        screenWidth = ScreenUtil.getScreenWidth();
        screenWidthHalf = screenWidth / 2;
        screenHeight = ScreenUtil.getScreenHeight();
        statusHeight = ScreenUtil.getStatusBarByReflex(getContext());
        virtualHeight = ScreenUtil.getVirtualBarHeigh(getContext());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;     // 每次按下的时候设为false
                // Keeps parents from intercepting the rest of this gesture, so that move events
                // keep reaching the button.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = rawX;
                lastY = rawY;
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = rawX - lastX;
                int dy = rawY - lastY;
                // 移动距离过小时不视为拖拽
                int distance = (int) Math.sqrt(dx * dx + dy * dy);
                // lastX and lastY are not updated on a skipped move, so small steps add up until
                // the total reaches 3 pixels.
                if (distance < 3) {
                    break;
                }
                isDrag = true;      // 移动过就是拖拽，直到下一次按下
                float x = getX() + dx;
                float y = getY() + dy;

                // 检测是否到达边缘 左上右下
                x = x < 0 ? 0 : x > screenWidth - getWidth() ? screenWidth - getWidth() : x;
                // The top limit is the status bar height plus one button height, not the status
                // bar alone; the bottom limit subtracts both the navigation bar and the button
                // height.
                if (y < getHeight() + statusHeight) {
                    y = getHeight() + statusHeight;
                }
                y = y > screenHeight - virtualHeight - getHeight() ? screenHeight - virtualHeight - getHeight() : y;
                setX(x);
                setY(y);
                lastX = rawX;
                lastY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                // 按下后移动过才是拖拽，与按住的时长无关
                if (isDrag) {
                    // The superclass saw the DOWN and set the pressed state but will not see this
                    // UP, so the pressed state is cleared here.
                    setPressed(false);
                    if (rawX >= screenWidthHalf) {
                        animate().setInterpolator(
                                new DecelerateInterpolator())
                                .setDuration(500)
                                .xBy(screenWidth - getWidth() - getX())
                                .start();
                    } else {
                        ObjectAnimator oa = ObjectAnimator.ofFloat(this, "x", getX(), 0);
                        oa.setInterpolator(new DecelerateInterpolator());
                        oa.setDuration(500);
                        oa.start();
                    }
                }
                break;
        }
        // While isDrag is true, super.onTouchEvent is short-circuited, so the superclass never
        // receives the rest of a dragged gesture and fires no click.
        if (isDrag || super.onTouchEvent(event)) {
            return true;
        }
        return false;
    }
}
