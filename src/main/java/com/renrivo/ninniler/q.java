/*
 * Song screen: ninni plays and loops the raw sound q.
 */
package com.renrivo.ninniler;

public class q extends ninni {

    @Override
    protected int ses() {
        return R.raw.q;
    }
}
