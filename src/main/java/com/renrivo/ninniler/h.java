/*
 * Song screen: ninni plays and loops the raw sound h.
 */
package com.renrivo.ninniler;

public class h extends ninni {

    @Override
    protected int ses() {
        return R.raw.h;
    }
}
