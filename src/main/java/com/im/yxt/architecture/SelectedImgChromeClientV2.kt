/*
 * Serves WebView file-input requests by letting the user choose camera, gallery or video and
 * passing the chosen URIs back to the page's callback. onShowFileChooser or openFileChooser stores
 * the callback and accept type, then selectImage shows a dialog. Each choice checks runtime
 * permissions, then either starts a chooser on the activity or hands picking to imageobserver.
 * Permission and activity results are delivered to the host activity, so it must forward
 * onRequestPermissionsResult and onActivityResult here to resume the flow. imagePaths and
 * cameraUri are set when the camera is launched and read when its result returns.
 */
package com.im.yxt.architecture

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat.checkSelfPermission
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.content.FileProvider.getUriForFile
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.im.yxt.R
import com.im.yxt.YYDSApplication
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The permission and camera steps return early when activity is null, and every call on
 * imageobserver is skipped when it is null.
 */
open class SelectedImgChromeClientV2(var imageobserver: ImageSecletLifecycleObserver?,val activity:Activity?) :
    WebChromeClient() {

    /**
     * Single-URI callback set by the openFileChooser overloads; while it is set, further
     * openFileChooser calls are ignored.
     */
    var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Multi-URI callback set by onShowFileChooser and answered by the result or cancel handlers.
     */
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    companion object {
        /**
         * FILE_CHOOSER_RESULT_CODE and REQ_CAMERA tag activities started for a result; the
         * permission codes select the branch taken in onRequestPermissionsResult.
         */
        private const val FILE_CHOOSER_RESULT_CODE = 10000
        private const val REQ_CAMERA = 10002
        private const val CAMERA_PERMISSIONS_REQUEST_CODE = 10004
        private const val STORAGE_PERMISSIONS_REQUEST_CODE = 10005
        private const val REQUEST_PERMISSIONS_REQUEST_CODE = 10007
    }
    /**
     * Absolute path of the file the camera was asked to write, set by openCamera and read by
     * afterOpenCamera once the capture returns.
     */
    private var imagePaths: String? = null
    /**
     * Output URI handed to the camera, returned to the page when a capture result carries no
     * Intent.
     */
    private var cameraUri: Uri? = null
    private var acceptType: String? = "image/*"

    @JvmOverloads
    fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String? = "") {
        // A request already pending blocks a new one, so the first callback is the one kept.
        if (uploadMessage != null) {
            return
        }
        uploadMessage = uploadMsg
        this.acceptType = acceptType
        // The observer gets the same callback so that pickers it runs can answer it.
        imageobserver?.uploadMessage = uploadMsg
        selectImage()
    }

    /**
     * The capture hint is dropped and only the callback and type are used.
     */
    final override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
        openFileChooser(uploadMsg, acceptType)
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        // Unlike openFileChooser, a new request here replaces any stored callback.
        uploadMessageAboveL = filePathCallback
        acceptType =
            if (fileChooserParams.acceptTypes == null || fileChooserParams.acceptTypes.size == 0) "" else fileChooserParams.acceptTypes[0]
        selectImage()
        return true
    }

    override fun getDefaultVideoPoster(): Bitmap? {
        var bmp: Bitmap?
        bmp = if (super.getDefaultVideoPoster() == null) {
            val cx = YYDSApplication.instance
            val drawable = getDrawable(cx, R.drawable.replugin_web_view_bg_framework)
            val canvas = Canvas()
            bmp = Bitmap.createBitmap(
                drawable!!.getIntrinsicWidth(), drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            canvas.setBitmap(bmp)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            bmp
        } else {
            super.getDefaultVideoPoster()
        }
        return bmp
    }

    /**
     * 加入图库
     */
    private fun addImageGallery(file: File) {
        // From API 33 no row is inserted; below that, the captured file's path is recorded in the
        // images collection as a JPEG.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            activity?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }
    }


    open fun lauchImage() {}

    private fun afterOpenCamera() {
        // Needs openCamera to have set imagePaths; a null path makes the File constructor throw,
        // which the try block in onActivityResult catches.
        addImageGallery(File(imagePaths))
    }

    private fun autoObtainCameraPermission() {
        if (activity == null) return
        // checkExternalStorage returns true when a storage permission is missing. The camera
        // therefore opens at once only when CAMERA and every storage permission from
        // getNeedPermissions are granted; otherwise all of them are requested together.
        if (checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && !checkExternalStorage()) {
            openCamera()
        } else { //申请相机权限
            // The rationale check only adds a toast; the request is made either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, Manifest.permission.CAMERA)) {
                Toaster.show("您已经拒绝过一次")
            }
            // The pending callback waits for the permission result. A denial answers it with null.
            ActivityCompat.requestPermissions(this.activity, getNeedPermissions(), CAMERA_PERMISSIONS_REQUEST_CODE)
        }
    }

    private fun autoObtainStoragePermission() {
        if (activity == null) return

        // From API 33 image access uses READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
             Manifest.permission.READ_MEDIA_IMAGES
        }else {
             Manifest.permission.READ_EXTERNAL_STORAGE
        }

        if (checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this.activity,
                arrayOf(permission),
                STORAGE_PERMISSIONS_REQUEST_CODE
            )
            // As with the camera path, the callback waits for the permission result. A grant
            // opens the chooser.
        } else {
            openImageChooserActivity()
        }

    }

    /**
     * 检查存储卡权限
     */
    private fun checkExternalStorage(): Boolean {
        if (activity == null) return false
        val status: Boolean
        status = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
        } else {
            checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED

        }

        return status
    }

    private fun checkPermissions(): Boolean {
        return if (activity == null) false else checkSelfPermission(activity,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Reached only from the camera branch of onActivityResult, where data is null, so in practice
     * it answers with cameraUri alone. It does not clear uploadMessageAboveL.
     */
    private fun chooseAbove(resultCode: Int, data: Intent?) {
        if (uploadMessageAboveL != null) {
            if (RESULT_OK == resultCode) {
                updatePhotos()
                if (data != null) {
                    val dataR = data.data
                    if (dataR != null) {
                        val results = arrayOf(dataR)
                        uploadMessageAboveL?.onReceiveValue(results)
                    } else {
                        uploadMessageAboveL?.onReceiveValue(null)
                    }
                } else {
                    // With a null cameraUri nothing is sent here; the delayed cancelCallback in
                    // onActivityResult answers null instead.
                    if (cameraUri != null && uploadMessageAboveL != null) {
                        val results = arrayOf(cameraUri!!)
                        uploadMessageAboveL!!.onReceiveValue(results)
                    }
                }
            } else {
                uploadMessageAboveL!!.onReceiveValue(null)
            }
        }
    }

    /**
     * Same decision for the single-URI callback, except that a null cameraUri is passed on as is.
     */
    private fun chooseBelow(resultCode: Int, data: Intent?) {
        if (uploadMessage != null) {
            if (RESULT_OK == resultCode) {
                updatePhotos()
                if (data != null) { // 结果返回选择的图片
                    val dataR = data.data
                    if (dataR != null) { // 选择的文件
                        uploadMessage!!.onReceiveValue(dataR)
                    } else {
                        uploadMessage!!.onReceiveValue(null)
                    }
                } else { // 拍摄的照片
                    uploadMessage!!.onReceiveValue(cameraUri)
                }
            } else {
                uploadMessage!!.onReceiveValue(null)
            }
        }
    }

    /**
     * 动态权限申请
     */
    private fun getNeedPermissions(): Array<String> {
        // CAMERA goes first because onRequestPermissionsResult judges this request by
        // grantResults[0] alone.
        val permissionList = ArrayList<String>()
        permissionList.add(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        }else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        return permissionList.toTypedArray()
    }

    // For Android >= 5.0
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        // onActivityResult always passes FILE_CHOOSER_RESULT_CODE, so in practice this guard stops
        // work only when the callback is already gone.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return
        }
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                // Multiple selection arrives as clipData; two picked images give a two-element
                // array.
                if (clipData != null) {
                    results = Array(clipData.itemCount) { Uri.EMPTY }
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        results[i] = item.uri
                    }
                }
                // A non-null data URI replaces any clip list with a one-element array.
                if (dataString != null) results = arrayOf(Uri.parse(dataString))
            }
        }
        // The callback is answered once, with null on cancel or an empty result, and then cleared.
        if (uploadMessageAboveL != null) {
            if (uploadMessageAboveL != null) uploadMessageAboveL!!.onReceiveValue(results)
            uploadMessageAboveL = null
        }
    }

    //调用相机
    private fun openCamera() {
        if (this.activity == null) return
        val imageCapture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val dcim: File
        // The photo goes under Download on mounted external storage, otherwise under the data
        // directory; mkdirs creates the folder when it is missing.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            dcim = File(
                Environment.getExternalStorageDirectory(),
                "/Download/"
            )
        } else {
            dcim = Environment.getDataDirectory()
        }
        if (!dcim.exists() || !dcim.isDirectory) {
            dcim.mkdirs()
        }
        // The name is IMG_ plus the current time to the second in yyyyMMdd_HHmmss form, then .jpg.
        val fileStr = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(
            Date(System.currentTimeMillis())
        ) + ".jpg"
        val file = File(dcim, fileStr)
        imagePaths = file.absolutePath

        // On API 34 and above, and below API 30, the URI comes from FileProvider with the
        // authority package name plus a fixed suffix, which the manifest must declare. On API 30
        // to 33 a MediaStore row is inserted and its URI is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            cameraUri = getUriForFile(
                this.activity,
                this.activity.packageName + ".imagepick.fileProvier",
                file
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // 高版本
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            cameraUri = this.activity.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        } else{

            cameraUri = getUriForFile(
                this.activity,
                this.activity.packageName + ".imagepick.fileProvier",
                file
            )
        }

        // 添加这一句表示对目标应用临时授权该Uri所代表的文件
        imageCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        imageCapture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
        // Gallery pick apps are listed with the capture Intent added as an extra entry. Both
        // report under REQ_CAMERA, so onActivityResult tells them apart by whether data is null.
        val i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val chooserIntent = Intent.createChooser(i, "Image Chooser")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(imageCapture))
        this.activity.startActivityForResult(chooserIntent, REQ_CAMERA)
    }

    private fun openImageChooserActivity() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (TextUtils.equals("image/*",acceptType)){
                imageobserver?.selectImage()
            }
            else if (TextUtils.equals("video/*",acceptType)){
                imageobserver?.selectVideo()
            }
            else
                imageobserver?.selectImage()
        } else {
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            var chooserIntent: Intent? = null
            if (TextUtils.isEmpty(acceptType)) {
                i.type = "image/*"
                chooserIntent = Intent.createChooser(i, "Image Chooser")
            } else {
                i.type = acceptType
                chooserIntent = Intent.createChooser(i, "Image Chooser")
            }
            if (activity != null) {
                activity.startActivityForResult(chooserIntent, FILE_CHOOSER_RESULT_CODE)
            }
        }
    }

    private fun requestPermissions() {
        if (activity == null) return
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(
                this.activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_PERMISSIONS_REQUEST_CODE)
        }
    }

    private fun selectImage() {
        if (!checkSDcard()) {
            return
        }

        // The video case offers one entry leading to the storage permission and the picker. The
        // other case offers camera at index 0 and gallery at index 1.
        if (TextUtils.equals("video/*", acceptType)) {
            val choiceItems = arrayOf<CharSequence>(
                "视频"
            )
            AlertDialog.Builder(this.activity)
                .setItems(choiceItems) { dialog, which ->
                    when (which) {
                        0 //视频
                        -> autoObtainStoragePermission()
                    }
                }
                .setOnCancelListener {
                    // Dismissing the dialog without a choice answers the page with null so its
                    // file input is not left waiting.
                    cancelCallback()
                }
                .show()
        } else {
            val choiceItems = arrayOf<CharSequence>("相机", "图库")
            AlertDialog.Builder(this.activity)
                .setItems(choiceItems) { dialog, which ->
                    when (which) {
                        0 //相机
                        -> autoObtainCameraPermission()
                        1 //图片
                        -> autoObtainStoragePermission()
                    }
                }
                .setOnCancelListener {
                    cancelCallback()
                }
                .show()
        }
    }

    /**
     * Must receive the host activity's onActivityResult arguments unchanged. It routes the result
     * through three branches, then calls cancelCallback after 500 ms on the lifecycle scope.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (uploadMessage == null && uploadMessageAboveL == null) return
        // A null Intent with any code other than FILE_CHOOSER_RESULT_CODE is treated as a camera
        // capture. Only REQ_CAMERA with RESULT_OK acts; other cases are left to the delayed
        // cleanup.
        if (requestCode != FILE_CHOOSER_RESULT_CODE && data == null) {
            if (requestCode == REQ_CAMERA && resultCode == RESULT_OK) {
                try {
                    afterOpenCamera()
                    if (uploadMessageAboveL != null) {
                        chooseAbove(resultCode, data)
                    } else if (uploadMessage != null) {
                        chooseBelow(resultCode, data)
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }

            }
        } else if (uploadMessageAboveL != null) {
            try {
                // A gallery pick from the camera chooser arrives as REQ_CAMERA with data. The code
                // is therefore forced to FILE_CHOOSER_RESULT_CODE so it passes the guard in
                // onActivityResultAboveL.
                onActivityResultAboveL(FILE_CHOOSER_RESULT_CODE, resultCode, data)
            }catch (e: Exception){
                e.printStackTrace()
            }
        } else if (uploadMessage != null) {
            chooseBelow(resultCode, data)
            uploadMessage = null
        }
        (activity as FragmentActivity).lifecycleScope.launch {
            // Callbacks already cleared above are skipped by cancelCallback; any still set are
            // answered with null.
            delay(500)
            withContext(Dispatchers.Main){
                cancelCallback()
                uploadMessage = null
                uploadMessageAboveL = null
            }
        }
    }

    /**
     * Answers whichever callbacks are still set with null, then clears the fields.
     */
    fun cancelCallback() {
        // Exceptions from either callback are swallowed so that the fields below are still
        // cleared.
        try {
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL!!.onReceiveValue(null)
            }
            if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(null)
            }
        }catch (e:Exception){

        }
        uploadMessage = null
        uploadMessageAboveL = null
    }

    private fun updatePhotos() { // 该广播即使多发（即选取照片成功时也发送）也没有关系，只是唤醒系统刷新媒体文件
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = cameraUri
        activity?.sendBroadcast(intent)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // Only grantResults[0], the CAMERA entry, is checked. External storage must also still
            // be mounted before the camera opens.
            CAMERA_PERMISSIONS_REQUEST_CODE -> if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toaster.show("请允许打开相机！！")
                cancelCallback()
            } else { //开启摄像机
                if (checkSDcard()) {
                    openCamera()
                } else {
                    Toaster.show("设备没有SD卡！")
                    cancelCallback()
                }
            }
            // A storage grant opens the picker; a denial or an empty result answers null.
            STORAGE_PERMISSIONS_REQUEST_CODE -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImageChooserActivity()
            } else {
                Toaster.show("请允许访问存储卡！")
                cancelCallback()
            }
            REQUEST_PERMISSIONS_REQUEST_CODE -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                Toaster.show("请允许访问存储卡！")
            }
            else -> {
            }
        }
    }

    /**
     * Returns true only when external storage is mounted and shows a toast otherwise. Both
     * selectImage and the camera permission result depend on it.
     */
    fun checkSDcard(): Boolean {
        val flag = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        if (!flag) {
            Toaster.show("请插入手机存储卡再使用本功能！")
        }
        return flag
    }
}
