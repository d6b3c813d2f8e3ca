/*
 * Issues and revokes mini-app API tokens: getToken rejects a blank login code, asks
 * PersApiTokenService for a token and localizes the returned message through I18nUtil, while
 * logOut hands a non-empty token to the same service to end it. Mappings come from
 * PersApiTokenRemote.
 */
package com.quanetia.zkbiosecurity.pers.wx.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.remote.PersApiTokenRemote;
import com.quanetia.zkbiosecurity.pers.service.PersAppBioService;
import com.quanetia.zkbiosecurity.pers.service.wx.PersApiTokenService;
import com.quanetia.zkbiosecurity.pers.vo.wx.LoginTokenItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class PersApiTokenController extends BaseController implements PersApiTokenRemote {

    @Autowired
    private PersApiTokenService persApiTokenService;

    @Autowired
    private PersAppBioService persAppBioService;

    @Override
    public ZKResultMsg logOut(String token) {
        // isEmpty rejects only null and zero-length tokens; a whitespace-only token still reaches
        // the service.
        if (StringUtils.isEmpty(token)) {
            return ZKResultMsg.failMsg();
        }
        try {
            persApiTokenService.logOut(token);
        } catch (ZKBusinessException e) {
            e.printStackTrace();
        }
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg getToken(@RequestBody LoginTokenItem loginTokenItem) {
        // isBlank also treats a whitespace-only code as missing.
        if (StringUtils.isBlank(loginTokenItem.getCode())) {
            return ZKResultMsg.failMsg();
        }
        ZKResultMsg resultMsg = persApiTokenService.getToken(loginTokenItem);
        return I18nUtil.i18nMsg(resultMsg);
    }
}
