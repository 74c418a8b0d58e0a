package com.im.yxt.ui.screen.web

import android.text.TextUtils
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.repo.auth.IAuthRepository
import unnamed.KeyUtils

class WebViewModel constructor(
    private val authRepo: IAuthRepository
) : BaseViewModel<WebViewContract.Event, WebViewContract.State, WebViewContract.Effect>() {
    override fun handleEvents(event: WebViewContract.Event) {
        when (event) {
            is WebViewContract.Event.UpdateTitle -> {
                setState {
                    copy(
                        title = event.title
                    )
                }
            }
        }
    }

    /**
     * The url starts at KeyUtils.webUrl, and the title stays empty until initData or
     * UpdateTitle sets it.
     */
    override fun setInitialState(): WebViewContract.State {
        return WebViewContract.State(
            url = KeyUtils.webUrl.orEmpty()
        )

    }

    /**
     * This also resets url to KeyUtils.webUrl, so any url held earlier in state is replaced.
     */
    fun initData(_title: String) {
        setState {
            copy(title = _title, url = KeyUtils.webUrl.orEmpty())
        }
    }

    fun jsIntercept(url:String?):Boolean{
        var intercept=false
        if(TextUtils.isEmpty(url)){

        }

        return intercept
    }
}
