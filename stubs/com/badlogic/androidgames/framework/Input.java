// Replacement of the game framework, written from its callers: touches and keys of the game's view.
package com.badlogic.androidgames.framework;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Input implements View.OnTouchListener, View.OnKeyListener {

    public static class TouchEvent {
        public static final int TOUCH_DOWN = 0;
        public static final int TOUCH_UP = 1;
        public static final int TOUCH_DRAGGED = 2;

        public int type, x, y;
    }

    List<TouchEvent> TouchEvents = new ArrayList<>();
    List<KeyEvent> KeyEvents = new ArrayList<>();

    Input(View AView) {
        AView.setOnTouchListener(this);
        AView.setOnKeyListener(this);
        AView.setFocusableInTouchMode(true);
        AView.requestFocus();
    }

    @Override
    public synchronized boolean onTouch(View v, MotionEvent event) {
        TouchEvent Touch = new TouchEvent();
        int Action = event.getActionMasked();
        // Only the first pointer is tracked, and ACTION_CANCEL or pointer up/down count as
        // TOUCH_DRAGGED, whereas the framework's multi-touch handler reports each pointer and
        // treats cancel as TOUCH_UP.
        Touch.type = Action == MotionEvent.ACTION_DOWN ? TouchEvent.TOUCH_DOWN
                : Action == MotionEvent.ACTION_UP ? TouchEvent.TOUCH_UP : TouchEvent.TOUCH_DRAGGED;
        Touch.x = (int) (event.getX() * 720 / v.getWidth());
        Touch.y = (int) (event.getY() * 1280 / v.getHeight());
        TouchEvents.add(Touch);
        return true;
    }

    @Override
    public synchronized boolean onKey(View v, int keyCode, KeyEvent event) {
        KeyEvents.add(event);
        return false;
    }

    public synchronized List<TouchEvent> getTouchEvents() {
        List<TouchEvent> Result = TouchEvents;
        TouchEvents = new ArrayList<>();
        return Result;
    }

    public synchronized List<KeyEvent> getKeyEvents() {
        List<KeyEvent> Result = KeyEvents;
        KeyEvents = new ArrayList<>();
        return Result;
    }
}
