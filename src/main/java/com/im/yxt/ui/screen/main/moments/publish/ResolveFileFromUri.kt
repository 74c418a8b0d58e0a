/*
 * Suspends while loadUriOnIo turns the given Uri into a File, using the application instance as
 * its context.
 */
package com.im.yxt.ui.screen.main.moments.publish

import android.net.Uri

import com.im.yxt.YYDSApplication

import java.io.File

import unnamed.loadUriOnIo

private class ResolveFileFromUri(private val uri: Uri) {
    suspend operator fun invoke(): File = loadUriOnIo(YYDSApplication.instance, uri)
}
