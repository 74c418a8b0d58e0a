package com.im.yxt.architecture

import android.net.Uri
import android.webkit.ValueCallback
import unnamed.GetContentContract
import unnamed.LifecycleObserverBase
import unnamed.LifecycleOwnerBase
import unnamed.ResultLauncher
import unnamed.ResultRegistry

class ImageSecletLifecycleObserver(private val registry: ResultRegistry) : LifecycleObserverBase {
    lateinit var  getContent: ResultLauncher<String>
    var uploadMessage: ValueCallback<Uri>? = null

    /**
     * Must run before selectImage or selectVideo, or the lateinit getContent throws.
     */
    fun onCreate(owner: LifecycleOwnerBase) {
        // 选择结果不做处理
        getContent = registry.register("key", owner, GetContentContract()) { }

    }

    fun selectImage() {
        // Both launches go through the same "key" registration, and the result is discarded.
        getContent.launch("image/*")
    }
    fun selectVideo(){
        getContent.launch("video/*")
    }
}
