/*
 * Binds a verification code to a session id, either through an OutputStream in the deprecated form
 * or through a system type string.
 */
package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.io.OutputStream;

public interface AuthVerifyCodeService {

    @Deprecated
    ZKResultMsg bindVerifyCodeWhithSessionId(String sessionId, OutputStream outputStream);

    ZKResultMsg bindVerifyCodeWhithSessionId(String sessionId, String sysType);
}
