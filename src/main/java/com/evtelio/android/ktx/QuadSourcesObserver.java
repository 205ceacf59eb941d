/*
 * Relays each value emitted by an observed LiveData to one of two LiveDataEx callbacks, chosen by
 * the id. Five holders, a result object, a combiner and four source LiveData are captured at
 * construction and forwarded unchanged, so instances built with the same holders share them.
 */
package com.evtelio.android.ktx;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.s_2;
import androidx.lifecycle.Observer;

import mc.u_2;

public final class QuadSourcesObserver implements Observer {
    // Selects which LiveDataEx callback the observed value is forwarded to.
    public final int id;

    public final u_2 firstHolder;
    public final u_2 secondHolder;
    public final u_2 thirdHolder;
    public final u_2 fourthHolder;
    public final u_2 fifthHolder;
    public final s_2 result;
    /**
     * Two different classes named s_2 are used here: the imported androidx.lifecycle one types
     * result, so the combiner's class must be written out in full as lc.s_2.
     */
    public final lc.s_2 combiner;
    public final LiveData firstSource;
    public final LiveData secondSource;
    public final LiveData thirdSource;
    public final LiveData fourthSource;

    /**
     * The id parameter comes last and is kept only for the switch; it is not forwarded.
     */
    public QuadSourcesObserver(u_2 firstHolder, u_2 secondHolder, u_2 thirdHolder, u_2 fourthHolder, u_2 fifthHolder, s_2 result, lc.s_2 combiner, LiveData firstSource, LiveData secondSource, LiveData thirdSource, LiveData fourthSource, int i) {
        this.id = i;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.thirdHolder = thirdHolder;
        this.fourthHolder = fourthHolder;
        this.fifthHolder = fifthHolder;
        this.result = result;
        this.combiner = combiner;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
    }

    @Override
    public final void onChanged(Object obj) {
        // Id 0 goes to onQuadSourceChanged and any other id, such as 1, goes to
        // onQuadOtherSourceChanged. Both get the same arguments in constructor order, with the
        // value last.
        switch (this.id) {
            case 0:
                LiveDataEx.onQuadSourceChanged(this.firstHolder, this.secondHolder, this.thirdHolder, this.fourthHolder, this.fifthHolder, this.result, this.combiner, this.firstSource, this.secondSource, this.thirdSource, this.fourthSource, obj);
                return;
            default:
                LiveDataEx.onQuadOtherSourceChanged(this.firstHolder, this.secondHolder, this.thirdHolder, this.fourthHolder, this.fifthHolder, this.result, this.combiner, this.firstSource, this.secondSource, this.thirdSource, this.fourthSource, obj);
                return;
        }
    }
}
