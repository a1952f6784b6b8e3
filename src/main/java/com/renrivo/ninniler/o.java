/*
 * Song screen: ninni plays and loops the raw sound o.
 */
package com.renrivo.ninniler;

public class o extends ninni {

    @Override
    protected int ses() {
        return R.raw.o;
    }
}
