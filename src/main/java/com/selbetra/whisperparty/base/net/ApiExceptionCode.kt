/*
 * Named integer codes that server responses are compared against; BaseRepository treats CODE_0 as
 * success and reacts to CODE_10001 by logging the user out.
 */
package com.selbetra.whisperparty.base.net

object ApiExceptionCode {
    const val CODE_0 = 0
    const val CODE_10001 = 10001
    const val CODE_10006 = 10006
    const val CODE_10007 = 10007
    const val CODE_120016 = 120016
    const val CODE_120017 = 120017
    const val CODE_120018 = 120018
    const val CODE_19004 = 19004
    const val CODE_38002 = 38002
    const val CODE_33003 = 33003
    const val CODE_35006 = 35006
    const val CODE_CUSTOM_20001 = -20001
    const val CODE_CUSTOM_20002 = -20002
}
