// Stand-in for XUpdate (com.xuexiang.xupdate): the type of the app's update HTTP service; the stand-in calls nothing on it.
package com.xuexiang.xupdate.proxy

interface IUpdateHttpService
