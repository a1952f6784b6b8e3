/*
 * Song screen: ninni plays and loops the raw sound p.
 */
package com.renrivo.ninniler;

public class p extends ninni {

    @Override
    protected int ses() {
        return R.raw.p;
    }
}
