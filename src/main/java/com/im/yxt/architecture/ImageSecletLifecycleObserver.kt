package com.im.yxt.architecture

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import androidx.activity.result.ActivityResultRegistry as ResultRegistry
import androidx.activity.result.contract.ActivityResultContracts.GetContent as GetContentContract
import androidx.lifecycle.LifecycleObserver as LifecycleObserverBase
import androidx.lifecycle.LifecycleOwner as LifecycleOwnerBase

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
