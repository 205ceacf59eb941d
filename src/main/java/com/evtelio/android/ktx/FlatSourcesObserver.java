/*
 * Relays each value emitted by an observed LiveData to one of two LiveDataEx callbacks, chosen by
 * the id. Six holders, a result object, a combiner and five source LiveData are captured at
 * construction and passed through unchanged. Because the fields are plain references, instances
 * built with the same holders share them, so updates made by either callback are visible to the
 * other.
 */
package com.evtelio.android.ktx;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.s_2;
import androidx.lifecycle.Observer;

import lc.t_2;

import mc.u_2;

public final class FlatSourcesObserver implements Observer {
    // Selects which LiveDataEx callback the observed value is forwarded to.
    public final int id;

    /**
     * Final references: the holder objects themselves may still be changed by the LiveDataEx
     * callbacks.
     */
    public final u_2 firstHolder;
    public final u_2 secondHolder;
    public final u_2 thirdHolder;
    public final u_2 fourthHolder;
    public final u_2 fifthHolder;
    public final u_2 sixthHolder;
    public final s_2 result;
    public final t_2 combiner;
    public final LiveData firstSource;
    public final LiveData secondSource;
    public final LiveData thirdSource;
    public final LiveData fourthSource;
    public final LiveData fifthSource;

    /**
     * The id comes last in the parameter list but first among the fields, and it is not forwarded
     * to LiveDataEx.
     */
    public FlatSourcesObserver(u_2 firstHolder, u_2 secondHolder, u_2 thirdHolder, u_2 fourthHolder, u_2 fifthHolder, u_2 sixthHolder, s_2 result, t_2 combiner, LiveData firstSource, LiveData secondSource, LiveData thirdSource, LiveData fourthSource, LiveData fifthSource, int i) {
        this.id = i;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.thirdHolder = thirdHolder;
        this.fourthHolder = fourthHolder;
        this.fifthHolder = fifthHolder;
        this.sixthHolder = sixthHolder;
        this.result = result;
        this.combiner = combiner;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
        this.fifthSource = fifthSource;
    }

    @Override
    public final void onChanged(Object obj) {
        // Id 0 goes to onFlatSourceChanged and any other id to onFlatOtherSourceChanged. Both
        // receive identical arguments in constructor order with the value last, so only the called
        // method differs.
        switch (this.id) {
            case 0:
                LiveDataEx.onFlatSourceChanged(this.firstHolder, this.secondHolder, this.thirdHolder, this.fourthHolder, this.fifthHolder, this.sixthHolder, this.result, this.combiner, this.firstSource, this.secondSource, this.thirdSource, this.fourthSource, this.fifthSource, obj);
                return;
            default:
                LiveDataEx.onFlatOtherSourceChanged(this.firstHolder, this.secondHolder, this.thirdHolder, this.fourthHolder, this.fifthHolder, this.sixthHolder, this.result, this.combiner, this.firstSource, this.secondSource, this.thirdSource, this.fourthSource, this.fifthSource, obj);
                return;
        }
    }
}
