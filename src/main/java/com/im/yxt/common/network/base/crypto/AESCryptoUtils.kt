/*
 * Encrypts outgoing request text and decrypts incoming response text with AES, using a separate
 * fixed key for each direction. Each call builds a new Cipher and key from the key string's UTF-8
 * bytes, so calls share no state, and ciphertext travels as single-line Base64 text.
 */
package com.im.yxt.common.network.base.crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AESCryptoUtils {
    // 请求加密使用这个
    private const val REQUEST_KEY = "REQUEST_KEY_PLACEHOLDER_32_BYTES"
    // 返回解密使用这个
    private const val RESPONSE_KEY = "RESPONSE_KEY_PLACEHOLDER_32BYTES"
    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"
    private const val ALGORITHM = "AES"

    fun encryptRequest(plainText: String): String {
        return encrypt(plainText, REQUEST_KEY)
    }

    fun decryptResponse(cipherText: String): String {
        return decrypt(cipherText, RESPONSE_KEY)
    }

    private fun encrypt(plainText: String, keyString: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // cipher.init throws InvalidKeyException unless the key string encodes to 16, 24 or 32
        // UTF-8 bytes.
        val keySpec = SecretKeySpec(keyString.toByteArray(charset = Charsets.UTF_8), ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)
        val encryptedBytes = cipher.doFinal(plainText.toByteArray(charset = Charsets.UTF_8))
        // Base64 后去掉所有空格
        val base64Str = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
        return base64Str.replace(" ", "")
    }

    private fun decrypt(cipherText: String, keyString: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        val keySpec = SecretKeySpec(keyString.toByteArray(charset = Charsets.UTF_8), ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        val decodedBytes = Base64.decode(cipherText, Base64.NO_WRAP)
        // Malformed Base64 fails at decode, and text not encrypted with this key usually fails
        // here on padding, so callers must catch both.
        val decryptedBytes = cipher.doFinal(decodedBytes)
        return String(decryptedBytes, charset = Charsets.UTF_8)
    }
}
