package com.quanetia.zkbiosecurity.posid.service;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiOrderStoreListItem;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiThresholdValueItem;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiTransactionCardItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAllowanceLogRecordItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDStoreDetailItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionItem;

import java.util.Map;

/**
 * Service behind the external API; it does not extend BaseService. Most calls answer with a
 * ZKResultMsg. thresholdValue and getOrderStoreList return their items directly, and personList
 * returns a Pager. getMeal returns the current meal number, where 0 means no meal is available.
 * recharge needs the registration code and device serial number as well as the pin, amount and
 * payment number. transactionCard takes a full card item, while transactionCardByPin takes only an
 * account id. getFaceContracts takes all pins in one String. cancelOrderByMealType takes the raw
 * fastjson JSONArray. getStoreAndProductByCondition uses Integer paging, so paging values may be
 * null, unlike the int paging elsewhere.
 */
public interface PosIDApiService {

    /**
     * 获取人员信息
     * @param pin
     * @return
     */
    public ZKResultMsg my(String pin);

    /**
     * 获取人员列表
     * @param posIDAccountItem
     * @return
     */
    public Pager personList(PosIDAccountItem posIDAccountItem);

    /**
     * 根据Pin,MealType,Date获取可消费餐次
     * @param pin
     * @return ZKResultMsg 返回当前消费餐次 0->没有餐次 1->... 2->...
     */
    public ZKResultMsg getMeal(String pin, String area,String equipments);

    /**
     * 根据Pin获取人员金额阈值
     * @param pin
     * @return
     */
    public PosIDApiThresholdValueItem thresholdValue(String pin);

    /**
     * 充值
     * @param registrationCode
     * @param deviceSN
     * @param pin
     * @param money
     * @param paywayNo
     * @return
     */
    public ZKResultMsg recharge(String registrationCode,String deviceSN,String pin,Integer money,String paywayNo);

    /**
     * 写卡
     * @param posIdApiTransactionCardItem
     * @return
     */
    public ZKResultMsg transactionCard(PosIDApiTransactionCardItem posIdApiTransactionCardItem);

    /**
     * 写卡2
     * @param accountId
     * @return
     */
    public ZKResultMsg transactionCardByPin(String accountId);

    /**
     * 写卡详情
     * @param paywayNo
     * @return
     */
    public ZKResultMsg transactionCardDetail(String paywayNo);

    /**
     * 获取消费记录
     * @param PosIDTransactionItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public ZKResultMsg transaction(PosIDTransactionItem PosIDTransactionItem, int pageIndex, int pageSize);

    /**
     * 查询消费详情
     * @param orderCode
     * @return
     */
    public ZKResultMsg transactionDetail(String orderCode);

    /**
     * 作废充值记录
     * @param id
     * @return
     */
    public ZKResultMsg rechargeDetail(String id);

    /**
     * 人脸同步
     * @param personParams
     * @return
     */
    public ZKResultMsg thirdFaceContracts(Map<String, Object> personParams);

    /**
     * 获取面板人员人脸左右
     * @param pins
     * @return
     */
    public ZKResultMsg getFaceContracts(String pins, Short userType);

    /**
     * 补贴
     * @param posIDAllowanceLogRecordItem
     * @return
     */
    public ZKResultMsg allowanceLogRecord(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem);

    /**
     * 餐厅信息接口
     * @param qrcode
     * @return
     */
    public ZKResultMsg diningHallApiList(String qrcode);

    /**
     * 根据菜单信息推送在线退款人选
     * @return
     */
    public ZKResultMsg getOrderProductMeal(String orderId, String paywayNo, String date);

    /**
     * 根据菜单信息推送在线退款人选
     * @return
     */
    public ZKResultMsg getOrderProduct(String orderId);

    /**
     * 取消菜单信息
     * @return
     */
    public ZKResultMsg cancelOrderByMealType(JSONArray jsonArray);

    /**
     * 根据二维码查询取菜记录
     * @param posIDStoreDetailItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public ZKResultMsg getStoreAndProductByCondition(PosIDStoreDetailItem posIDStoreDetailItem,Integer pageIndex, Integer pageSize);

    /**
     * 补餐
     * @return
     */
    public PosIDApiOrderStoreListItem getOrderStoreList(String orderId,String productId,String accountKindDiningHallId);

    /**
     * 关联支付宝会员
     * @param id
     * @param aliUserId
     * @return
     */
    public ZKResultMsg setAliUserId(String id, String aliUserId);

    /**
     * 支付宝代扣关联关系
     * @param id
     * @param aliUserId
     * @param signStatus
     * @param remark
     * @return
     */
    public ZKResultMsg setAliSignStatus(String id, String aliUserId, String signStatus, String remark);
}
