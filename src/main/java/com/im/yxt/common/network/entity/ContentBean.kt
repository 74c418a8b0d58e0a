/*
 * Models message attachments as a sealed hierarchy of image and file payloads, and moves them to
 * and from JSON strings through the shared Gson instance. The parse helpers fall back to
 * default-valued objects when Gson throws. The merge helpers copy the old payload and take the new
 * one's URLs, so old local paths and names survive. toContentStr serializes whichever subtype it
 * is given.
 */
package com.im.yxt.common.network.entity

import unnamed.ChatMessageHelper
import unnamed.GsonProvider

sealed class ContentBean {
    data class Image(val originUrl: String? = "",
                     val thumbUrl: String? = "",
                     val imageName: String? = "",
                     val localPath: String? = "",
                     val stability: Int = 0,
                     val progress: Int = 0, val status: Int = 0) :
        ContentBean()

    //原文件对象
    data class File(val fileUrl: String? = "", val coverPath: String? = "",
                    val url: String? = "",
                    val name: String? = "", val localFilePath: String? = "",
                    val size: Long = 0,
                    val stability: Int = 0,
                    val duration: Int = 0,
                    val progress: Int = 0, val status: Int = 0) :
        ContentBean() {

        /**
         * Recomputed from size on every read, since nothing is cached.
         */
        val friendlySize: String
            get() = ChatMessageHelper.formatFileSize(size)

        // fileUrl 为空字符串时使用 url
        val realUrl: String
            get() = if (fileUrl?.isEmpty() == true) ( this.url ?: "") else (this.fileUrl ?: "")
    }

    /**
     * st gives each transfer state an integer code from 0 to 4.
     */
    enum class FileStatus(val st: Int) {
        DEFAULT(0),
        DOWNLOADING(1),
        UPLOADING(2),
        SUCCESS(3),
        FAILED(4)
    }

    companion object {
        const val FILE_DIR_PATH = ""

        //是否还需要传stability
        fun newImageToMergeOldImage(newImage: Image, oldImage: Image): ContentBean {
            // Keeps every old field except the URLs, which come from the new image. Progress and
            // status take the larger value, so a late, smaller update cannot lower them: old
            // progress 60 and new progress 40 give 60.
            return oldImage.copy(originUrl = newImage.originUrl, thumbUrl = newImage.thumbUrl,
                                 progress = if (newImage.progress > oldImage.progress) newImage.progress
                                 else oldImage.progress,
                                 status = if (newImage.status > oldImage.status) newImage.status
                                 else oldImage.status)
        }

        /**
         * Unlike the image merge, progress and status come from the new file even when smaller.
         * Both fileUrl and url are set to the new fileUrl, so realUrl resolves to that value.
         */
        fun newFileToMergeOldFile(newFile: File, oldFile: File): ContentBean {
            return oldFile.copy(fileUrl = newFile.fileUrl,
                                coverPath = newFile.coverPath, url = newFile.fileUrl,
                                progress = newFile.progress, status = newFile.status)
        }

        /**
         * Any exception from Gson, such as one for malformed JSON, is printed and replaced by an
         * all-default Image, so the caller gets an object instead of a throw.
         */
        fun toImageBean(json: String): Image {
            return try {
                GsonProvider.getGson().fromJson(json, Image::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                Image()
            }
        }

        fun Image.toImageContent(): String {
            val content = GsonProvider.getGson().toJson(this)
            return content
        }

        fun toFileBean(json: String): File {
            return try {
                GsonProvider.getGson().fromJson(json, File::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                File()
            }
        }

        fun File.toFileContent(): String {
            val content = GsonProvider.getGson().toJson(this)
            return content
        }

        /**
         * Uses the same fallback as the other parsers, and on failure builds the FriendBean from
         * the string "0".
         */
        fun toFriendBean(json: String): FriendBean {
            return try {
                GsonProvider.getGson().fromJson(json, FriendBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                FriendBean("0")
            }
        }

        fun toFriendContent(friendBean: FriendBean): String {
            val content = GsonProvider.getGson().toJson(friendBean)
            return content
        }

        /**
         * Any subclass other than Image or File serializes to an empty string.
         */
        fun toContentStr(contentBean: ContentBean): String {
            return when (contentBean) {
                is Image -> contentBean.toImageContent()
                is File -> contentBean.toFileContent()
                else -> ""
            }
        }
    }
}
