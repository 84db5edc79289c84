/*
 * Holds the Qiniu access key, secret key and bucket name used for upload tokens.
 */
package com.selbetra.whisperparty.base.file

const val accessKey = "YOUR_QINIU_ACCESS_KEY"

const val secretKey = "YOUR_QINIU_SECRET_KEY"

const val BUCKEY = "qiqi-live"
