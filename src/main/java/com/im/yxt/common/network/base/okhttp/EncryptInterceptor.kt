/*
 * Encrypts the text bodies of POST, PUT and DELETE requests under app-api/ and marks them with the
 * X-Api-Encrypt header, then tries to decrypt every response body that is not blank. Any
 * X-Api-Encrypt header set by the caller is removed first, so for matching routes the flag shows
 * what happened here, and for other routes the header is absent. A failure in either direction is
 * logged, and the text passes through unchanged instead of failing the call.
 */
package com.im.yxt.common.network.base.okhttp

import android.util.Log
import com.im.yxt.common.network.base.crypto.AESCryptoUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class EncryptInterceptor : Interceptor {

    companion object {
        private const val TAG = "EncryptInterceptor"
        private const val APP_API_PREFIX = "app-api/"
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
        private const val HEADER_API_ENCRYPT = "X-Api-Encrypt"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val path = request.url.encodedPath
        val method = request.method.uppercase()

        // encodedPath always begins with a slash, so stripping it lets /app-api/user match while
        // /v1/app-api/user does not; the method is uppercased before the comparison.
        val shouldEncrypt = path.removePrefix("/").startsWith(APP_API_PREFIX) &&
                listOf("POST", "PUT", "DELETE").contains(method)
        
        request.header(HEADER_API_ENCRYPT)
        var isEncrypted = false

        val newRequestBuilder = request.newBuilder()
            .removeHeader(HEADER_API_ENCRYPT)

        if (shouldEncrypt) {
            val body = request.body
            if (body != null) {
                val buffer = Buffer()
                // The whole body is written into memory and read back as UTF-8 text before it is
                // encrypted.
                body.writeTo(buffer)
                val bodyStr = buffer.readUtf8()
                
                if (!bodyStr.isNullOrBlank()) {
                    try {
                        val encryptedStr = AESCryptoUtils.encryptRequest(bodyStr)
                        val newBody = encryptedStr.toRequestBody(JSON_MEDIA_TYPE)
                        // The replacement body is always labelled as JSON, whatever the original
                        // content type was, because the ciphertext is Base64 text.
                        newRequestBuilder.method(request.method, newBody)
                        isEncrypted = true
                    } catch (e: Exception) {
                        Log.e(TAG, "Request encryption failed: ${e.message}", e)
                    }
                }
            }
            // The flag is set on every matching route: it is true only after encryption succeeds,
            // and false for a null body, a blank body or an encryption error.
            newRequestBuilder.addHeader(HEADER_API_ENCRYPT, isEncrypted.toString())
        }

        val response = chain.proceed(newRequestBuilder.build())
        
        // 如果没有响应体则直接返回
        val originalBodyStr = response.body?.string() ?: return response
        
        var decryptedStr = originalBodyStr
        try {
            // 尝试使用 AESCryptoUtils 进行响应体解密
            if (!decryptedStr.isNullOrBlank()) {
                decryptedStr = AESCryptoUtils.decryptResponse(originalBodyStr)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Response decryption failed: ${e.message}", e)
        }

        return response.newBuilder()
            .body(decryptedStr.toResponseBody(JSON_MEDIA_TYPE))
            .build()
    }
}
