/*
 * Song screen: ninni plays and loops the raw sound a.
 */
package com.renrivo.ninniler;

public class a extends ninni {

    @Override
    protected int ses() {
        return R.raw.a;
    }
}
