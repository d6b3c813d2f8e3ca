/*
 * Issues, checks and ends login tokens. getToken verifies the pin and password through
 * PersPersonService and stores the key, checkToken only tests that the key exists, and logOut
 * deletes it.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.EncrypAESUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.wx.PersApiTokenService;
import com.quanetia.zkbiosecurity.pers.vo.wx.LoginTokenItem;

import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * The tokens of the persons who log in to the mini program with their pin (accountNo) and self
 * service password: Redis holds pers:apiToken:<token> with the pin until the person logs out.
 */
@Service
public class PersApiTokenServiceImpl implements PersApiTokenService {

    private static final String TOKEN_KEY = "pers:apiToken:";

    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public ZKResultMsg getToken(LoginTokenItem loginTokenItem) {
        String pin = loginTokenItem.getAccountNo();
        // A blank pin fails before the password is verified. A null verification result counts as
        // a failure.
        if (StringUtils.isBlank(pin) || !Boolean.TRUE.equals(persPersonService.verifyLoginPwd(pin, loginTokenItem.getPassword()))) {
            return ZKResultMsg.failMsg("pers_h5_loginFail");
        }
        // The token is the AES-encrypted text of the pin, an underscore and a random UUID. Two
        // logins with the same pin therefore get different tokens, and both are valid at once.
        String token = EncrypAESUtil.encrytToString(pin + "_" + UUID.randomUUID());
        stringRedisTemplate.opsForValue().set(TOKEN_KEY + token, pin);
        return new ZKResultMsg(token);
    }

    @Override
    public ZKResultMsg logOut(String token) {
        stringRedisTemplate.delete(TOKEN_KEY + token);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg checkToken(String LoginToken) {
        // A blank token is rejected without a Redis call.
        return StringUtils.isNotBlank(LoginToken) && Boolean.TRUE.equals(stringRedisTemplate.hasKey(TOKEN_KEY + LoginToken))
            ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg("pers_h5_tokenInvalid");
    }
}
