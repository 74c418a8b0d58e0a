package com.im.yxt.architecture.mvi

/**
 * 副作用
 * ViewSideEffect	一次性副作用
 */
interface ViewSideEffect
