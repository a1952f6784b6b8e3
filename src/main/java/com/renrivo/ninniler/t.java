/*
 * Song screen: ninni plays and loops the raw sound t.
 */
package com.renrivo.ninniler;

public class t extends ninni {

    @Override
    protected int ses() {
        return R.raw.t;
    }
}
