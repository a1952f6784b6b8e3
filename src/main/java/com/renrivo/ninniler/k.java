/*
 * Song screen: ninni plays and loops the raw sound k.
 */
package com.renrivo.ninniler;

public class k extends ninni {

    @Override
    protected int ses() {
        return R.raw.k;
    }
}
