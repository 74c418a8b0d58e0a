/*
 * Reads credentials from DataCenter.loginInfo on each access, falling back to an empty token, and
 * to user id 0 when there is no login or the id isn't numeric.
 */
package com.im.yxt.socket

import com.im.yxt.datacenter.DataCenter
import unnamed.CredentialsProvider

public class DataCenterCredentialsProvider : CredentialsProvider
{


  public override val token: String
    get() = DataCenter.loginInfo?.accessToken  ?: ""


  public override val userId: Long
    get() = DataCenter.loginInfo?.userId?.toLongOrNull() ?: 0L


}
