package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiQRCodeKeyItem;

import java.util.Map;

/**
 * Visitor parameters kept as String name/value pairs.
 */
public interface VisParamsService {

    /**
     * Saves every entry of the map. Keys are parameter names.
     */
    void saveItem(Map<String, String> map);

    /**
     * Both getters return String maps, so callers must parse numbers and flags themselves.
     */
    Map<String, String> getVisParams();

    Map<String, String> getHighDevParams();

    /**
     * The return is a boxed Boolean, so unboxing a null result into a boolean would throw a
     * NullPointerException.
     */
    Boolean isShowOpenExit();

    /**
     * 根据参数key获取value
     * @param paramName 参数key
     * @return 参数值
     */
    String getVisParamByName(String paramName);

    /**
     * 根据参数key设置value
     * @param paramName 参数key
     * @param value 参数值
     */
    void saveValueByName(String paramName, String value);

    /**
     * 判断是否需要弹出悬浮框(是否开启视频设备采集登记/是否注册板块)
     * @param clientIp
     */
    ZKResultMsg isOpenFloatBox(String clientIp);

    /**
     * 设置邮件接收人,如果还没生成邮件参数就生成，已经生成就更新
     * @param userId
     */
    void setMailReceiver(String userId);

    /**
     * 删除邮件接收人
     */
    void delMailReceiver();

    /**
     * 汽车授权板块是否显示
     * @return
     */
    Boolean isShowCarAuthorization();

    /**
     * 修改访客其中一个通道的状态
     * @param readId
     */
    void disableDeviceById(String readId);

    /**
     * 获取二维码通信密钥
     * @return VisApiQRCodeKeyItem
     */
    VisApiQRCodeKeyItem getSystemQRCodeKeyParam();

    /**
     * @Description: 发送邮件
     */
    void sendMail();

    /**
     * Both take a user name and return a String. One is for the full name, the other for the last
     * name.
     */
    String getEncryptName(String userName);

    String getEncryptLastName(String userName);


    /**
     * 获取系统配置(agreement 隐私声明)
     * @return
     */
    String getPrivacyContent();

    /**
     * 是否有HEP模块
     * @return
     */
    Boolean existHepModule();

    /** whether the registration QR code's page is still in its time */
    boolean getQRCodeTime();

    void setQRCodeTime(String h5WebExpire);

    ZKResultMsg saveAutoAuditFromIns(String enableAudit);
}
