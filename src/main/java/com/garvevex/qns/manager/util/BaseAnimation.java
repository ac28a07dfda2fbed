/*
 * Contract for building an Animator that runs on a given view.
 */
package com.garvevex.qns.manager.util;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator getAnimators(View view);
}
