/*
 * Song screen: ninni plays and loops the raw sound za.
 */
package com.renrivo.ninniler;

public class za extends ninni {

    @Override
    protected int ses() {
        return R.raw.za;
    }
}
