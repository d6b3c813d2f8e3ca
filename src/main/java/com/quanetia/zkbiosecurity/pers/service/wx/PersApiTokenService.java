/*
 * Declares API token issue, log-out and token checking, each answered with a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.pers.service.wx;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.wx.LoginTokenItem;

public interface PersApiTokenService {
    ZKResultMsg getToken(LoginTokenItem loginTokenItem);

    ZKResultMsg logOut(String token);

    ZKResultMsg checkToken(String LoginToken);
}
