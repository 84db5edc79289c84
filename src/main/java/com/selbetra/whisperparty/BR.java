/*
 * Declares two fixed integer identifiers: _all is 0 and homepage is 1.
 */
package com.selbetra.whisperparty;

public class BR {
    public static final int _all = 0;
    public static final int homepage = 1;
}
