/*
 * Relays each value emitted by an observed LiveData to LiveDataEx.onPairedSourceChanged, along
 * with three holders, a result object, a combiner and two source LiveData fixed at construction.
 * Nothing is stored between calls except those references.
 */
package com.evtelio.android.ktx;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.s_2;
import androidx.lifecycle.Observer;

import lc.q_2;

import mc.u_2;

public final class PairedSourcesObserver implements Observer {
    public final u_2 firstHolder;
    public final u_2 secondHolder;
    public final u_2 thirdHolder;
    public final s_2 result;
    public final q_2 combiner;
    public final LiveData firstSource;
    public final LiveData secondSource;

    public PairedSourcesObserver(u_2 firstHolder, u_2 secondHolder, u_2 thirdHolder, s_2 result, q_2 combiner, LiveData firstSource, LiveData secondSource) {
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.thirdHolder = thirdHolder;
        this.result = result;
        this.combiner = combiner;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    @Override
    public final void onChanged(Object obj) {
        // Arguments follow constructor order with the emitted value last; a null value is passed
        // on as is.
        LiveDataEx.onPairedSourceChanged(this.firstHolder, this.secondHolder, this.thirdHolder, this.result, this.combiner, this.firstSource, this.secondSource, obj);
    }
}
