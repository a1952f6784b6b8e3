/*
 * Song screen: ninni plays and loops the raw sound i.
 */
package com.renrivo.ninniler;

public class i extends ninni {

    @Override
    protected int ses() {
        return R.raw.i;
    }
}
