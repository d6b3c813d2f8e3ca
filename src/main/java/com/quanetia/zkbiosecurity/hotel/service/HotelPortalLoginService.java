package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelTinyUrlItem;

import java.util.Map;

/**
 * 登陆服务
 */
public interface HotelPortalLoginService {
    /**
     * 发送验证码
     * @param name
     * @param identifyCards
     * @param phone
     * @param type
     * @return
     */
    ZKResultMsg sendVerifyCode(String name, String identifyCards, String phone, String type);

    /**
     * 获取token令牌
     * @param info
     * @return
     */
    ZKResultMsg verifyCodeLogin(HotelTinyUrlItem info);

    /**
     * 获取登陆页面参数
     * @param item
     * @return
     */
    Map<String, Object> getHotelLoginInfo(HotelTinyUrlItem item);

    /**
     * 验证传递参数信息
     * @param code
     * @return
     */
    ZKResultMsg validInitLogin(String code);
}
