/*
 * Song screen: ninni plays and loops the raw sound m.
 */
package com.renrivo.ninniler;

public class m extends ninni {

    @Override
    protected int ses() {
        return R.raw.m;
    }
}
