package unnamed

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.util.Size
import java.io.File

/**
 * The kind of a picked or uploaded medium. FileType, FileKind, UploadType and MessageType name
 * it too.
 */
enum class MediaType {
    IMAGE,
    VIDEO,
    VOICE,
    FILE,
}

typealias FileType = MediaType
typealias FileKind = MediaType
typealias UploadType = MediaType
typealias MessageType = MediaType

/** Image and video by file extension, as FileTypes tells them. */
object MediaFileUtils {
    @JvmStatic fun isImage(path: String?): Boolean = FileTypes.isImage(path.orEmpty())
    @JvmStatic fun isVideo(path: String?): Boolean = FileTypes.isVideo(path.orEmpty())
}

/** A frame of a video, scaled to fit size. */
object VideoFrames {
    @JvmStatic fun extract(file: File, size: Size): Bitmap? = ThumbnailUtils.createVideoThumbnail(file, size, null)
}
