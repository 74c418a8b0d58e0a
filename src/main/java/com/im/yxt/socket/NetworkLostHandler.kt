/*
 * Network-loss callback that only writes a log line and changes no state.
 */
package com.im.yxt.socket

import unnamed.Logger2

public object NetworkLostHandler : Function0<Unit> {
  public override operator fun invoke() {
    Logger2.info("[TcpService] Network lost")
  }
}
