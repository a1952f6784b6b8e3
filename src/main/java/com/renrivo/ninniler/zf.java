/*
 * Song screen: ninni plays and loops the raw sound zf.
 */
package com.renrivo.ninniler;

public class zf extends ninni {

    @Override
    protected int ses() {
        return R.raw.zf;
    }
}
