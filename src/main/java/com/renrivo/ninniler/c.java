/*
 * Song screen: ninni plays and loops the raw sound c.
 */
package com.renrivo.ninniler;

public class c extends ninni {

    @Override
    protected int ses() {
        return R.raw.c;
    }
}
