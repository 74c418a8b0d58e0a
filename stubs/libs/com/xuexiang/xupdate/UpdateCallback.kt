// Stand-in for XUpdate (com.xuexiang.xupdate): the callback set in the global settings, for the app to extend.
package com.xuexiang.xupdate

open class UpdateCallback
