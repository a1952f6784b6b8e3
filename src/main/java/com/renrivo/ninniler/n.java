/*
 * Song screen: ninni plays and loops the raw sound n.
 */
package com.renrivo.ninniler;

public class n extends ninni {

    @Override
    protected int ses() {
        return R.raw.n;
    }
}
