/*
 * Base activity that passes activity results and permission results on to an optional
 * chromeClient, which is set from outside. In onCreate it builds the image observer and registers
 * its launcher while the activity is still before STARTED. It drops chromeClient when the activity
 * is destroyed.
 */
package com.im.yxt.architecture.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.im.yxt.architecture.ImageSecletLifecycleObserver
import com.im.yxt.architecture.SelectedImgChromeClientV2

open class BaseActivity :AppCompatActivity() {
    var chromeClient: SelectedImgChromeClientV2? = null

    var imageobserver: ImageSecletLifecycleObserver? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        chromeClient?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration needs the activity before STARTED, so it can't move to onResume.
        imageobserver = ImageSecletLifecycleObserver(activityResultRegistry)
        imageobserver?.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 销毁时释放 chromeClient
        chromeClient = null
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        chromeClient?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

    }
}
