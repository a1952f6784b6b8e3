/*
 * Song screen: ninni plays and loops the raw sound j.
 */
package com.renrivo.ninniler;

public class j extends ninni {

    @Override
    protected int ses() {
        return R.raw.j;
    }
}
