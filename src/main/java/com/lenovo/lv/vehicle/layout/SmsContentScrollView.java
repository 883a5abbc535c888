/*
 * Lets a vertically scrolling SMS body sit inside a horizontal Gallery that is its grandparent.
 * The first movement of each gesture locks it to one direction, and its events then go either to
 * the Gallery or to the scroll view. Every event the scroll view intercepts, and every event
 * reaching onTouch, is also forwarded to the Gallery. Per-gesture state lives in the fields and is
 * reset on ACTION_UP or ACTION_CANCEL, so one view tracks only one gesture at a time.
 */
package com.lenovo.lv.vehicle.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.ScrollView;

public class SmsContentScrollView extends ScrollView implements View.OnTouchListener{
    private static int DIRECTION_NONE = -1;
    private static int DIRECTION_SCROLL = 0;
    private static int DIRECTION_GALLERY = 1;
    private float offsetX = 0;
    private float offsetY = 0;
    private float gestureOffsetX = 0;
    private float gestureOffsetY = 0;
    private float lastX = 0;
    private float lastY = 0;
    private float downX = 0;
    private float downY = 0;
    private float downRawX = 0;
    private float downRawY = 0;
    /**
     * Locked for the rest of a gesture once the first moving event picks a direction; it stays
     * DIRECTION_NONE while events report no movement.
     */
    private int gestureMode = DIRECTION_NONE;
    private boolean firstTouch = true;
    /**
     * The first event routed to the gallery in a gesture is passed on without the coordinate shift
     * applied to later ones.
     */
    private boolean firstGalleryMove = true;
    private Gallery gallery = null;
    
    public SmsContentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    /**
     * Looks up the grandparent once and caches it; the view must be attached with a Gallery as its
     * grandparent, otherwise the cast throws.
     */
    private Gallery getGallery(){
        if (gallery == null){
            gallery = (Gallery)getParent().getParent();
        }
        return gallery;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        getGallery().onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    /*
     * 重写此方法,取消子View对onTouch的拦截,直接交由父View的onTouchEvent处理
     * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.d("ontouch", "onTouch");
        getGallery().onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = false;
        try{
            Log.d("ontouch", "onTouchEvent");
            // Runs on the first event after construction or after the previous ACTION_UP or ACTION_CANCEL. It
            // records the down point for tap detection.
            if (firstTouch){
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                lastY = downY;
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                firstTouch = false;
                firstGalleryMove = true;
            }
            
            if (gestureMode == DIRECTION_NONE){
                if (lastX != ev.getX() || lastY != ev.getY()){
                    float offsetX = ev.getX() - lastX;
                    float offsetY= ev.getY() - lastY;
                    offsetX = offsetX<0?-1*offsetX:offsetX;
                    offsetY = offsetY <0?-1*offsetY:offsetY;
                    // Ties go to scrolling: a move from (100,50) to (108,53) gives 8 > 3 and picks
                    // the gallery, while a move to (103,53) gives 3 vs 3 and picks the scroll
                    // view.
                    if (offsetX > offsetY){
                        gestureMode = DIRECTION_GALLERY;
                    }else{
                        gestureMode = DIRECTION_SCROLL;
                    }
                }
            }
                        
            if (gestureMode == DIRECTION_GALLERY){
                if (!firstGalleryMove){
                    float offsetX = ev.getX() - lastX;
                    float deltaRawX = ev.getRawX() - downRawX;
                    offsetX = offsetX - deltaRawX;
                    offsetX = offsetX *-1;
                    float offsetY = ev.getY() - lastY;
                    float detalRawY = ev.getRawY() - downRawY;
                    offsetY = offsetY - detalRawY;
                    offsetY = offsetY *-1;
                    // Shifts the event by its screen-space movement since the previous event minus
                    // its local movement from lastX, so the gallery follows the finger even while
                    // it moves this view. For example, raw x advancing 10 while local x advances 4
                    // gives a shift of +6.
                    ev.offsetLocation(offsetX, offsetY);
                }
                getGallery().onTouchEvent(ev);
                Log.i("TAG", "gallery");
                firstGalleryMove = false;
            }else if (gestureMode == DIRECTION_SCROLL){
                super.onTouchEvent(ev);
                Log.i("TAG", "scroll");
            }
            
            // An ACTION_UP at exactly the down coordinates counts as a tap, which is delivered to
            // both the gallery and the scroll view. Any ACTION_UP or ACTION_CANCEL then resets per-gesture state.
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL){
                if (ev.getAction() == MotionEvent.ACTION_UP && downX == ev.getX() && downY == ev.getY()){
                    getGallery().onSingleTapUp(ev);
                    super.onTouchEvent(ev);
                }
                firstTouch = true;
                gestureMode = DIRECTION_NONE;
                Log.i("TAG", "END");
            }
            lastX = ev.getX();
            lastY = ev.getY();
            // downRawX/downRawY are overwritten on each event, so the gallery shift measures raw
            // movement from the previous event rather than from the down point; lastX/lastY
            // likewise keep the shifted coordinates.
            downRawX = ev.getRawX();
            downRawY = ev.getRawY();
            // Called for every event except in gallery mode; in scroll mode the scroll view sees each
            // event twice.
            result = gestureMode == DIRECTION_GALLERY || super.onTouchEvent(ev);
        }catch(IllegalArgumentException e){
            e.printStackTrace();
        }
        return result;
    }

}
