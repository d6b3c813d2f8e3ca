/*
 * Turns the mini program's login requests into LoginTokenItem requests for PersApiTokenService,
 * which issues and checks the tokens, and builds the JSON text of template messages. wxLogin
 * resolves the phone number to a person's pin before asking for a token. The message builder with
 * a mini program page reuses the plain builder and then adds the page block.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.wx.MiniAppLoginService;
import com.quanetia.zkbiosecurity.pers.service.wx.PersApiTokenService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.AppUserLoginItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.LoginItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.LoginTokenItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The mini program's login: a person logs in with his mobile phone (or pin) and self-service
 * password and gets a token of PersApiTokenService. WeChat's own sign-in is not reached from here.
 */
@Service
public class MiniAppLoginServiceImpl implements MiniAppLoginService {

    @Autowired
    private PersApiTokenService persApiTokenService;
    @Autowired
    private PersPersonService persPersonService;

    @Override
    public ZKResultMsg getToken(LoginItem loginItem) {
        // Copies code, account number, password, login type and phone unchanged into the token
        // request.
        return persApiTokenService.getToken(new LoginTokenItem().setCode(loginItem.getCode()).setAccountNo(loginItem.getAccountNo())
            .setPassword(loginItem.getPassword()).setLoginType(loginItem.getLoginType()).setPhone(loginItem.getPhone()));
    }

    @Override
    public ZKResultMsg checkToken(String loginToken) {
        return persApiTokenService.checkToken(loginToken);
    }

    @Override
    public ZKResultMsg wxLogin(AppUserLoginItem userLoginItem) {
        // A known mobile number logs in as its person's pin; a number with no person is passed
        // through as the account number itself. Login type and phone are not set on this request.
        PersPersonItem person = persPersonService.getItemByMobile(userLoginItem.getPhoneNumber());
        String pin = person != null ? person.getPin() : userLoginItem.getPhoneNumber();
        return persApiTokenService.getToken(new LoginTokenItem().setCode(userLoginItem.getCode()).setAccountNo(pin)
            .setPassword(userLoginItem.getPassword()));
    }

    /**
     * @return the template message to the person, pointing at the url or the mini program page
     */
    @Override
    public String mpGetMessage(String openid, String templateId, String url, String miniprogramAppId, String miniprogramPagepath) {
        JSONObject miniprogram = new JSONObject();
        miniprogram.put("appid", miniprogramAppId);
        miniprogram.put("pagepath", miniprogramPagepath);
        // Builds the plain message with an empty data object from "{}", then attaches the mini
        // program block, giving touser, template_id, url, data {} and miniprogram with appid and
        // pagepath.
        JSONObject message = JSONObject.parseObject(mpGetMessage(openid, templateId, url, "{}"));
        message.put("miniprogram", miniprogram);
        return message.toJSONString();
    }

    /**
     * @param json the message's data (first, keyword1, keyword2, remark ...)
     */
    @Override
    public String mpGetMessage(String openid, String templateId, String url, String json) {
        JSONObject message = new JSONObject();
        message.put("touser", openid);
        message.put("template_id", templateId);
        message.put("url", url);
        // The data text is parsed into a nested object, so it is embedded as JSON rather than as a
        // quoted string.
        message.put("data", JSONObject.parseObject(json));
        return message.toJSONString();
    }
}
