/*
 * Song screen: ninni plays and loops the raw sound f.
 */
package com.renrivo.ninniler;

public class f extends ninni {

    @Override
    protected int ses() {
        return R.raw.f;
    }
}
