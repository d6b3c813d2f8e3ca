package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.api.vo.AppPersonItem;

/**
 * persLoginOut and getUserInfoDetail identify the user only by token. savePersonPic expects the
 * picture as a Base64 string. sendEmailForResetPassword takes the language so the mail can be
 * localised.
 */
public interface PersAppBioService {


    /**
     * 保存人员注册信息
     * @param
     * @return
     */
    ZKResultMsg savePersonRegister(AppPersonItem personItem);

    /**
     * 生物特征mobileopen保存人员图像
     * @param personId 人员编号
     * @param picBase64 图像base64编码
     * @return
     */
    ZKResultMsg savePersonPic(String personId, String picBase64);

    /**
     * 用户注销
     * @param token token
     */
    void persLoginOut(String token);

    /**
     * 获取用户信息
     * @param token token
     * @return
     */
    AppPersonItem getUserInfoDetail(String token);

    /**
     * 修改用户信息
     * @param personItem
     * @return
     */
    ZKResultMsg changeUserInfo(AppPersonItem personItem);


    /**
     * 获取人员系统参数
     * @return
     */
    ZKResultMsg getPersParams();

    /**
     * 人员注册忘记密码
     * @return
     */
    ZKResultMsg sendEmailForResetPassword(String password, String email, String language);
}
