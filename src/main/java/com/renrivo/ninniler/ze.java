/*
 * Song screen: ninni plays and loops the raw sound ze.
 */
package com.renrivo.ninniler;

public class ze extends ninni {

    @Override
    protected int ses() {
        return R.raw.ze;
    }
}
