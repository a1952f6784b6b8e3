/*
 * Song screen: ninni plays and loops the raw sound zc.
 */
package com.renrivo.ninniler;

public class zc extends ninni {

    @Override
    protected int ses() {
        return R.raw.zc;
    }
}
