/*
 * Song screen: ninni plays and loops the raw sound ninni31.
 */
package com.renrivo.ninniler;

public class ninni31 extends ninni {

    @Override
    protected int ses() {
        return R.raw.ninni31;
    }
}
