/*
 * Song screen: ninni plays and loops the raw sound u.
 */
package com.renrivo.ninniler;

public class u extends ninni {

    @Override
    protected int ses() {
        return R.raw.u;
    }
}
