/*
 * An OkHttp interceptor for image requests. It may rewrite a request to POST, then passes it on.
 * It saves any X-Code response header into CoilImageManger.headers under the URL of the request
 * that was sent.
 */
package com.im.yxt.coil

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class KCoilInterceptor : Interceptor {

    private fun skgRequest(builder: Request.Builder, request: Request): Request.Builder {
        val map: HashMap<String, String> = HashMap()
        map["tenant-id"] = "1"
        map["terminal"] = "31"
        map["Authorization"] = "Bearer "
        // A request without a body gets an empty JSON object as its POST body.
        val body = request.body ?: "{}".toRequestBody()
        builder.method("POST", body)
        return builder
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var builder = request.newBuilder()
        var request2 = request

        // 处理POST请求
        if (request.url.queryParameter(CoilImageManger.GOIL_POST) == "POST") {
            builder = skgRequest(builder, request)
            request2 = builder.build()
        }

        // 发送请求并获取响应
        val response = chain.proceed(request2)

        // 更新verify_code
        var xCode = response.header(CoilImageManger.verifyCodeHdeadKek)

        if (xCode == null)
            xCode = response.header(CoilImageManger.verifyCodeHdeadKekUP)

        // The key is the sent URL, including its GLIDE_METHOD parameter; a later code for the same
        // URL overwrites the earlier one.
        xCode?.let { CoilImageManger.headers[request2.url.toString()] = it }

        return response
    }
}
