/*
 * Song screen: ninni plays and loops the raw sound v.
 */
package com.renrivo.ninniler;

public class v extends ninni {

    @Override
    protected int ses() {
        return R.raw.v;
    }
}
