/*
 * Encrypts strings with DES and Base64-encodes the result, and can reverse that. The key comes
 * from getKey, built from the UTF-8 bytes of a string. DESAndBase64Encrypt takes the key as an
 * argument. DESAndBase64 and DESAndBase64Decrypt both use ApiEncryptUtil.DES_ENCRYPT_KEY_PASSWORD.
 * Errors are handled in three ways: the encrypt entry point throws, DESAndBase64 returns an empty
 * string, and the decrypt entry point returns null.
 */
package com.selbetra.whisperparty.base.util

import android.util.Base64
import java.nio.charset.Charset
import java.security.Key
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

object DESUtil {

    private const val DES = "DES"
    private const val ENCODE = "UTF-8"

    /**
     * 加密byte
     * @param byteD 加密数据
     * @param strKey 加密密钥
     * @return byte
     */
    private fun encryptByteDES(byteD: ByteArray, strKey: String): ByteArray {
        return doEncrypt(byteD, getKey(strKey), DES)
    }

    /**
     * 解密byte
     * @param byteD 解密数据
     * @param strKey 解密密钥
     * @return byte
     */
    private fun decryptByteDES(byteD: ByteArray, strKey: String): ByteArray {
        return doDecrypt(byteD, getKey(strKey), DES)
    }

    /**
     * 生成密钥
     * @param strKey 密钥字符串
     * @return SecretKey
     */
    @Throws(Exception::class)
    fun getKey(strKey: String): SecretKey {
        // DESKeySpec uses only the first 8 bytes of the key string. A string shorter than 8 bytes
        // throws InvalidKeyException.
        val desKeySpec = DESKeySpec(strKey.toByteArray(charset("UTF-8")))
        val keyFactory = SecretKeyFactory.getInstance(DES)
        return keyFactory.generateSecret(desKeySpec)
    }

    /**
     * 加密后再Base64加密
     */
    @Throws(Exception::class)
    fun DESAndBase64Encrypt(dataToEncrypt: String, secretKey: String): String {
        val descodeByteArr = dataToEncrypt.toByteArray(Charset.forName(ENCODE))
        val encyptedByteArray = DESUtil.encryptByteDES(descodeByteArr, secretKey)
        // Base64.DEFAULT breaks the output into lines and adds a trailing newline, so replaceBlank
        // strips them to give a single-line string.
        val data: String = Base64.encode(encyptedByteArray, Base64.DEFAULT).toString(Charset.defaultCharset())
        return replaceBlank(data)
    }

    /**
     * Base64解密后DES解密
     */
    fun DESAndBase64Decrypt(dataBase64: String?): String? {
        if (dataBase64 == null) return null
        // Any failure returns null, such as malformed Base64 (IllegalArgumentException) or a
        // padding error from a wrong key.
        return try {
            val encryptedData = Base64.decode(dataBase64, Base64.DEFAULT)
            val decryptData = DESUtil.decryptByteDES(encryptedData, ApiEncryptUtil.DES_ENCRYPT_KEY_PASSWORD)
            String(decryptData, Charset.defaultCharset())
        } catch (e: Exception) {
            null
        }
    }

    /**
     * des加密 base64 密钥
     */
    fun DESAndBase64(psw: String): String {
        // If encryption throws, the stack trace is printed and the empty initial value is
        // returned.
        var pwd = ""
        try {
            pwd = DESAndBase64Encrypt(psw, ApiEncryptUtil.DES_ENCRYPT_KEY_PASSWORD)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return pwd
    }

    /**
     * 把传入的字符串中的空格 \n \t 等替换掉
     * @param str 字符串
     * @return 返回所有回车换行符替换后的结果
     */
    fun replaceBlank(str: String?): String {
        var dest: String = ""
        if (str != null) {
            // The \s* branch matches every run of whitespace, and the tab, \r and \n alternatives
            // are already covered by it. As a result all whitespace is removed, including spaces
            // inside the text.
            val p = Pattern.compile("\\s*|	|\r|\n")
            val m = p.matcher(str)
            dest = m.replaceAll("")
        }
        return dest
    }


    /**
     * 加密byte
     * @param data 加密数据
     * @param key 加密密钥
     * @param type 加密类型
     * @return byte
     */
    @Throws(Exception::class)
    private fun doEncrypt(data: ByteArray, key: Key, type: String): ByteArray {
        // Only the algorithm name is given, so the provider's default mode and padding apply.
        // Encryption and decryption both rely on that same default to stay compatible.
        val cipher = Cipher.getInstance(type)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return cipher.doFinal(data)
    }

    /**
     * 解密byte
     * @param data 解密数据
     * @param key 解密密钥
     * @param type 加密类型
     * @return byte
     */
    @Throws(Exception::class)
    private fun doDecrypt(data: ByteArray, key: Key, type: String): ByteArray {
        val cipher = Cipher.getInstance(type)
        cipher.init(Cipher.DECRYPT_MODE, key)
        return cipher.doFinal(data)
    }
}
