/*
 * Song screen: ninni plays and loops the raw sound zd.
 */
package com.renrivo.ninniler;

public class zd extends ninni {

    @Override
    protected int ses() {
        return R.raw.zd;
    }
}
