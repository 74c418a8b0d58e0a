/*
 * Registers a GetContent launcher under the fixed key "key" and launches it with an image or video
 * MIME type. onCreate must run before selectImage or selectVideo, or the lateinit launcher throws.
 * The picked result is discarded.
 */
package com.im.yxt.architecture

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ImageSecletLifecycleObserver(private val registry: ActivityResultRegistry) : LifecycleObserver {
    lateinit var  getContent: ActivityResultLauncher<String>
    var uploadMessage: ValueCallback<Uri>? = null

    /**
     * This has no lifecycle annotation, so the caller has to invoke it, and before the owner
     * reaches STARTED.
     */
    fun onCreate(owner: LifecycleOwner) {
        // 选择结果不做处理
        getContent = registry.register("key", owner, GetContent()) { }

    }

    fun selectImage() {
        getContent.launch("image/*")
    }
    fun selectVideo(){
        getContent.launch("video/*")
    }
}
