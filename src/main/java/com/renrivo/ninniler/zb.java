/*
 * Song screen: ninni plays and loops the raw sound zb.
 */
package com.renrivo.ninniler;

public class zb extends ninni {

    @Override
    protected int ses() {
        return R.raw.zb;
    }
}
