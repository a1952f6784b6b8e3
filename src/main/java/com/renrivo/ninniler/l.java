/*
 * Song screen: ninni plays and loops the raw sound l.
 */
package com.renrivo.ninniler;

public class l extends ninni {

    @Override
    protected int ses() {
        return R.raw.l;
    }
}
