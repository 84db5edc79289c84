/*
 * Router type and value pair; type 0 is H5RouterHandler's go-home code.
 */
package com.selbetra.whisperparty.base.web

class JSBean {
    var routerType: Int = 0
    var routerVal: String = ""
}
