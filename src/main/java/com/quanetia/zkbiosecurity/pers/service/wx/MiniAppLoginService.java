package com.quanetia.zkbiosecurity.pers.service.wx;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.wx.AppUserLoginItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.LoginItem;

/**
 * @Description  小程序登陆相关接口
 */
public interface MiniAppLoginService {
    ZKResultMsg getToken(LoginItem loginItem);

    /**
     * Takes only the bare token string, while getToken takes a whole LoginItem.
     */
    ZKResultMsg checkToken(String loginToken);

    /**
     * Same signature as UserService.wxLogin but a separate contract, so changing one interface
     * leaves the other as it is.
     */
    ZKResultMsg wxLogin(AppUserLoginItem userLoginItem);

    /**
     * 微信模板消息(不带数据)
     * @param openid
     * @param templateId
     * @param url 如果是小程序则url替换成appid+pagepath
     * @param miniprogramAppId
     * @param miniprogramPagepath
     * @return
     */
    String mpGetMessage(String openid, String templateId, String url, String miniprogramAppId,
                        String miniprogramPagepath);

    /**
     * 微信模板消息（带数据，例如：first、keyword1、keyword2、remark....）
     * @param openid
     * @param templateId
     * @param url 如果是小程序则url替换成appid+pagepath
     * @param json
     * @return
     */
    String mpGetMessage(String openid, String templateId, String url, String json);
}
