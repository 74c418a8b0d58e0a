package com.im.yxt.ui.screen.main.mine.modifypwd
