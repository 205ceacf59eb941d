/*
 * Plays several unrelated roles through its one untyped target field, depending on which
 * constructor built it. Target can hold a filtered list of formats, a u8.k_2 whose context yields
 * a new u8.f_2, or a j_2 that encodes UPC-A codes as EAN-13. Each method casts target to the type
 * it expects, so calling it on an instance from another constructor throws ClassCastException.
 */
package app.bridge;

import android.content.Context;
import android.text.TextUtils;

import h2.m0_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

import q2.o0_2;
import q2.z;
import ra.j_2;

public final class UpcAWriter implements a9.q_2, ma.d_2 {

    public Object target;

    @Override
    public final Object a() {
        // Works only on an instance from the u8.k_2 constructor. M1 is called on the context
        // before the new u8.f_2 is built from it.
        Context context = (Context) ((u8.k_2) (a9.q_2) this.target).o.p;
        ac.k_2.M1(context);
        return new u8.f_2(context);
    }

    /**
     * Keeps formats in their list order, each only when its switches are on. q2.r_2 needs
     * options.z and settings.i. o0_2 needs options.A, a non-empty settings.m.o and
     * m0_2.a(context). q2.l_2 needs enabled and options.v. q2.i_2 needs options.B and a non-empty
     * settings.h.a. Every other type is dropped.
     */
    public UpcAWriter(Context context, q2.k_2 settings, List list, i2.b_2 options, boolean enabled) {
        this.target = new ArrayList();
        for (z format : (List<z>) list) {
            if (format instanceof q2.r_2) {
                if (options.z && settings.i) {
                    ((List) this.target).add(format);
                }
            } else if (format instanceof o0_2) {
                if ((options.A && (!TextUtils.isEmpty((String) settings.m.o))) && m0_2.a(context)) {
                    ((List) this.target).add(format);
                }
            } else if (!(format instanceof q2.i_2)) {
                if (format instanceof q2.l_2) {
                    if (!enabled) {
                        continue;
                    }
                    if (options.v) {
                        ((List) this.target).add(format);
                    }
                }
            } else if (options.B) {
                if (!Collections.unmodifiableSet(settings.h.a).isEmpty()) {
                    ((List) this.target).add(format);
                }
            }
        }
    }

    public UpcAWriter(u8.k_2 camera) {
        this.target = camera;
    }

    @Override
    public final oa.b_2 b(String str, ma.a_2 barcodeFormat, EnumMap enumMap) {
        // Other formats are rejected before target is touched. Digits "03600029145" are passed on
        // as "003600029145" with format EAN_13.
        if (barcodeFormat != ma.a_2.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got " + barcodeFormat);
        }
        // UPC-A is EAN-13 with a leading zero.
        return ((j_2) this.target).b("0" + str, ma.a_2.EAN_13, enumMap);
    }

    public UpcAWriter(int i) {
        // Only 5 gives a target that b() can use. 2 leaves target null, 3 stores an empty
        // immutable set, and any other value stores an empty ArrayDeque.
        switch (i) {
            case 2:
                return;
            case 3:
                this.target = Collections.emptySet();
                return;
            case 5:
                this.target = new j_2();
                return;
            default:
                this.target = new ArrayDeque();
                return;
        }
    }
}
