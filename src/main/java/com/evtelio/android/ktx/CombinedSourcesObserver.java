/*
 * Relays every value emitted by an observed LiveData to LiveDataEx.onCombinedSourceChanged, along
 * with four holders, a result object, a combiner and three source LiveData captured at
 * construction. The observer keeps no state of its own, so all work on the value happens in that
 * static method.
 */
package com.evtelio.android.ktx;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.s_2;
import androidx.lifecycle.Observer;

import lc.r_2;

import mc.u_2;

public final class CombinedSourcesObserver implements Observer {
    public final u_2 firstHolder;
    public final u_2 secondHolder;
    public final u_2 thirdHolder;
    public final u_2 fourthHolder;
    /**
     * Passed through unchanged; this class never reads the result or the combiner.
     */
    public final s_2 result;
    public final r_2 combiner;
    public final LiveData firstSource;
    public final LiveData secondSource;
    public final LiveData thirdSource;

    public CombinedSourcesObserver(u_2 firstHolder, u_2 secondHolder, u_2 thirdHolder, u_2 fourthHolder, s_2 result, r_2 combiner, LiveData firstSource, LiveData secondSource, LiveData thirdSource) {
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.thirdHolder = thirdHolder;
        this.fourthHolder = fourthHolder;
        this.result = result;
        this.combiner = combiner;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
    }

    @Override
    public final void onChanged(Object obj) {
        // Arguments go in constructor order, with the emitted value appended last.
        LiveDataEx.onCombinedSourceChanged(this.firstHolder, this.secondHolder, this.thirdHolder, this.fourthHolder, this.result, this.combiner, this.firstSource, this.secondSource, this.thirdSource, obj);
    }
}
