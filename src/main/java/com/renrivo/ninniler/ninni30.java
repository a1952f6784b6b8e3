/*
 * Song screen: ninni plays and loops the raw sound ninni30.
 */
package com.renrivo.ninniler;

public class ninni30 extends ninni {

    @Override
    protected int ses() {
        return R.raw.ninni30;
    }
}
