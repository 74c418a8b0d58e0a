package com.im.yxt.architecture.mvi

/**
 * 视图状态
 * ViewState	页面状态数据
 */
interface ViewState
