package com.im.yxt.architecture.mvi

/**
 * 视图事件
 * ViewEvent	用户交互事件
 */
interface ViewEvent
