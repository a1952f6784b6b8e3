/*
 * Song screen: ninni plays and loops the raw sound ninni32.
 */
package com.renrivo.ninniler;

public class ninni32 extends ninni {

    @Override
    protected int ses() {
        return R.raw.ninni32;
    }
}
