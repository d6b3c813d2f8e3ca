/*
 * Declares a username check and mailing of a two-factor code by username.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface SystemLoginService {
    boolean send2FACodeUserCheck(String username);
    ZKResultMsg send2FACodeToMail(String username);
}
