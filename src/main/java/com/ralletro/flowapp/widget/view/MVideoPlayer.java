/*
 * Extends the JZVideoPlayerStandard video player to expose its current playback state and report
 * state changes to one optional PlayerCallBack. The preparing, prepared, playing and error hooks
 * each call super first, so currentState already holds the new state when it is passed on.
 * setContext swaps the player's mContext field through reflection.
 */
package com.ralletro.flowapp.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

import com.ralletro.flowapp.utils.ReflectUtils;

import java.lang.reflect.Field;

public class MVideoPlayer extends JZVideoPlayerStandard {
    public MVideoPlayer(Context context) {
        super(context);
    }

    public MVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    public void setContext(Context context){
        try {
            // Lookup starts at the runtime class; any failure is only printed, and the old context
            // stays in place.
            Field field = ReflectUtils.findField(getClass(),"mContext");
            field.setAccessible(true);
            field.set(this, context);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public int getCurrentState(){
        return currentState;
    }

    /**
     * 设置状态回调
     */
    public interface  PlayerCallBack{
        /**
         * Receives the player's currentState value right after the superclass has handled the
         * change.
         */
        void onStateChanged(int state);
    }

    /**
     * When null, state changes are not reported; setCallback replaces any earlier callback.
     */
    private PlayerCallBack callback;

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (callback != null){
            callback.onStateChanged(currentState);
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        if (callback != null){
            callback.onStateChanged(currentState);
        }
    }

    @Override
    public void onStatePrepared() {
        super.onStatePrepared();
        if (callback != null){
            callback.onStateChanged(currentState);
        }
    }

    @Override
    public void onError(int what, int extra) {
        // Reports whatever state super.onError left in currentState; the what and extra codes are
        // not passed on.
        super.onError(what, extra);
        if (callback != null){
            callback.onStateChanged(currentState);
        }
    }

    public void setCallback(PlayerCallBack callback) {
        this.callback = callback;
    }
}
