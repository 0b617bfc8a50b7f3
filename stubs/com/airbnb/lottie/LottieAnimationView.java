/*
 * Stand-in for Lottie's LottieAnimationView. Lottie is a renderer and is not rebuilt: this
 * ImageView keeps the animation resource, repeat count, speed, playing state and the colour set
 * per key path, and draws nothing from the animation.
 */
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LottieAnimationView extends ImageView {
    private final Map<List<String>, Integer> keyPathColors = new HashMap<>();
    private int animationRes;
    private int repeatCount;
    private float speed = 1f;
    private boolean animating;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(int rawRes) {
        animationRes = rawRes;
    }

    public int getAnimationRes() {
        return animationRes;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void playAnimation() {
        animating = true;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setKeyPathColor(int color, String... keyPath) {
        keyPathColors.put(Arrays.asList(keyPath), color);
    }

    public Integer getKeyPathColor(String... keyPath) {
        return keyPathColors.get(Arrays.asList(keyPath));
    }
}
