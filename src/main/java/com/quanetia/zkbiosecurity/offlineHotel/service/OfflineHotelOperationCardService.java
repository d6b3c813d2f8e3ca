package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelCardInfoBean;

import java.util.Map;

/**
 * Card operation service. Cards are keyed either by physical number (phyNo, physicalNo) or by card
 * number (cardNo), and getCardNo maps the first to the second. isPhysNoUsed returns a String
 * rather than a boolean. isReadRecordCard and mapperIssueCardInfo take a JSONObject even though
 * their parameters are named pin and cardNo. addLossCardNo returns a boxed Boolean.
 */
public interface OfflineHotelOperationCardService extends BaseService {

    /**
     * 根据物理卡号查找
     * @param phyNo 物理卡号
     * @return cardNo
     */
    String getCardNo(String phyNo);

    /**
     * 删除卡片信息
     * @param physicalNo 物理卡号
     */
    void delCardInfo(String physicalNo);

    /**
     * 发卡
     * @param cardInfo 卡片信息
     * @return 返回结果
     */
    String sendCard(OfflineHotelCardInfoBean cardInfo);

    /**
     * 获取错误信息
     * @param code 错误代码
     * @param msg  消息
     * @return 错误信息
     */
    String getErrorInfo(String code, String msg);

    /**
     * 传入物理卡号，判断是否为最新卡号信息
     * @param phyNo 物理卡号
     * @return 是否
     */
    boolean isLastCard(String phyNo);

    /**
     * 获取黑名单卡号
     * @param cardNo  卡号
     * @return 黑名单卡号
     */
    boolean getBlackCardByCardNo(String cardNo);

    /**
     * 消卡(返回是否需要分卡)
     *
     * @param physicalNo 物理卡号
     * @param isGuestCard 是否住客卡
     * @return 是否成功
     */
    boolean cancelHotelCardInfo(String physicalNo, boolean isGuestCard);

    /**
     * 是否住客卡
     * @param phyNo 物理卡号
     * @return 住客卡号
     */
    String isPhysNoUsed(String phyNo);

    /**
     * pin码是否已有身份证
     * @param pin : 人员代码
     * @return 存在身份证
     */
    JSONObject isReadRecordCard(JSONObject pin);

    /**
     * 映射入住登记信息
     * @param cardNo 卡媒体号
     * @return 入住登记信息
     */
    Map<String, Object> mapperIssueCardInfo(JSONObject cardNo);

    /**
     * 更新已发卡信息
     * @param phyNo 物理卡号
     * @return 是否已更新
     */
    boolean updateReadCardInfo(String phyNo);

    /**
     * 操作卡片库挂失情况
     * @param cardNo 物理卡媒体号
     */
    Boolean addLossCardNo(String cardNo);

    /**
     * 获取授权信息
     * @return 授权信息
     */
    JSONObject getLicenseInfo();

    /**
     * 发卡设置权限
     * @param cardNo 卡媒体号
     * @return 是否设置权限
     */
    Map<String, String> setCardLevelInfo(String cardNo);

    /**
     * 获取是否有门禁和电梯模块
     * @return 门禁模块和电梯模块
     */
    Map<String, Boolean> getAccAndLevel();
}
