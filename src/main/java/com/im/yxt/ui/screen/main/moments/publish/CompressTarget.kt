/*
 * Images go through the view model's compressImageHalf; any other media type returns the given
 * file as is.
 */
package com.im.yxt.ui.screen.main.moments.publish

import java.io.File

import unnamed.MediaType

private class CompressTarget(
    private val realType: MediaType,
    private val vm: PublishViewModel,
    private val file: File,
) {
    operator fun invoke(): File = if (realType == MediaType.IMAGE) vm.compressImageHalf(file) else file
}
