/*
 * Song screen: ninni plays and loops the raw sound d.
 */
package com.renrivo.ninniler;

public class d extends ninni {

    @Override
    protected int ses() {
        return R.raw.d;
    }
}
