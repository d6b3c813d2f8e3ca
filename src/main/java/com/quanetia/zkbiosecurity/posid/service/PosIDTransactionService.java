/*
 * Declares the main transaction service behind device consumption: saving and querying records,
 * paging by auth filter, device state and error-recovery checks, and consumption from raw
 * parameter maps. It also covers meal ordering and cancelling, supermarket card consumption,
 * face-image upload, offline and face consumption, payment results and data cleaning. Many
 * device-facing methods answer with ZKResultMsg or PosIDFaceConsumeDeviceMessage and identify
 * records by device serial and record or order ids.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAliOfflineFaceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAliPayFaceConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDCurrentState;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceReserveItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDErrorRecoveryItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceMessage;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOfflineFaceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductMealItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionSummaryItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface PosIDTransactionService extends BaseService {

    /**
     * 保存对象
     */
    public PosIDTransactionItem saveItem(PosIDTransactionItem item);

    /**
     * 根据条件获取数据，支持传入多个条件，不分页
     */
    List<PosIDTransactionItem> getByCondition(PosIDTransactionItem searchObj);

    PosIDTransactionItem getItemById(String id);



    /**
     * Takes one error-recovery item and reports the outcome through a ZKResultMsg.
     */
    ZKResultMsg errorRecoveryData(PosIDErrorRecoveryItem item);

    /**
     * Looks up by record id and returns the result as a String.
     */
    String getRecordComplete(String id);

    List<?> getItemData(PosIDTransactionItem item, int i, int pageSize);

    /**
     * Takes a trailing long after the ordering string, which loadListByAuthFilter does not.
     */
    Pager loadPagerByAuthFilter(PosIDTransactionItem transaction, int page, int pageSize, String orderBy, long deptIds);

    List loadListByAuthFilter(PosIDTransactionItem transaction, int page, int pageSize, String orderBy);

    /**
     * Returns a primitive long count.
     */
    long getTransactionsCount();

    /**
     * The list form of buildPersonDept: takes a list of transaction items and returns a list of
     * transaction items.
     */
    List<PosIDTransactionItem> buildPersonDeptList(List<PosIDTransactionItem> transactions);

    PosIDTransactionItem buildPersonDept(PosIDTransactionItem transaction);

    /**
     * Takes a device serial and a Date deadline and returns a PosIDCurrentState.
     */
    PosIDCurrentState getCurrentState(String sn, Date deadline);

    /**
     * consume and saveConsumer both take flat String-to-String parameter maps and return a String.
     */
    String consume(Map<String, String> mapObj);

    String saveConsumer(Map<String, String> allParams);

    /**
     * 获取消费记录列表
     * @param searchObj PosIDTransactionItem数据载体实体
     */
    Pager getApiItemsByPage(PosIDTransactionItem searchObj, int pageNum, int pageSize);

    /**
     * Receives the clean date as a String rather than a Date.
     */
    void executePosIDDataClean(String cleanDate);

    /**
     * 扣款之前获取状态
     */
    PosIDFaceConsumeDeviceMessage deviceErrorRecovery(String devSn, String recordId);

    /**
     * 根据tcn码和当前时间查找设备下消费钱数  稍微复杂
     * @param deviceId tcn码
     * @param deviceModel 设备型号
     * @return 钱数
     */
    Integer getMealSectionMoney(String deviceId, Integer deviceModel, String mealType);

    /**
     * Takes a device reserve item, an order product meal item and a dining hall item and answers
     * with a ZKResultMsg.
     */
    ZKResultMsg orderMealPaymet(PosIDDeviceReserveItem posIDDeviceReserveItem, PosIDOrderProductMealItem posIDOrderProductMealItem, PosIDDiningHallItem tcnDiningHallItem);

    /**
     *
     * 取消订餐
     */
    ZKResultMsg cancelOrderProduct(String mealNo);


    /**
     * 上传人脸消费图片
     */
    void uploadTransFaceImg(String recordId,String photo);

    /**
     * getPosTransaction, getApiPosTransaction and getApiItemsByPage share this signature and all
     * return a Pager.
     */
    Pager getPosTransaction(PosIDTransactionItem searchObj, int pageNum, int pageSize);

    /**
     * 离线抓拍
     *
     * @param tcnDevice 设备item
     * @param pin 人员编码
     */
    PosIDFaceConsumeDeviceMessage offlineface(PosIDDeviceItem tcnDevice, PosIDDiningHallItem dininghall,PosIDOfflineFaceItem offlineFaceItem, PosIDAccountItem account, String pin);

    /**
     * 获取 给报表用的查询
     */
    PosIDTransactionSummaryItem getBySummaryItemCondition(PosIDTransactionSummaryItem consume);

    /*
     *@desc: 超市的刷卡消费
     */
    ZKResultMsg supermarketConsume(PosIDDeviceReserveItem posIDDeviceReserveItem);

    /**
     *检测设备是否能掉线恢复
     */
    ZKResultMsg checkErrorRecovery(String deviceSn);

    /**
     * @Description:  阿里扫脸
     */
    PosIDFaceConsumeDeviceMessage aliFaceConsume(PosIDDeviceItem tcnDevice, PosIDDiningHallItem tcnDiningHallItem, PosIDAliOfflineFaceItem aliOfflineFaceItem, PosIDAccountItem tcnAccountListItem, PosIDAliPayFaceConsumeItem posIdAliPayFaceConsumeItem, String orderNumber);

    /**
     * Takes out_trade_no, bizContent and url, all as Strings, and answers with a ZKResultMsg.
     */
    ZKResultMsg payResult(String out_trade_no, String bizContent, String url);

    /**
     * 获取消费记录列表
     * @param searchObj PosIDTransactionItem 数据载体实体
     */
    Pager getApiPosTransaction(PosIDTransactionItem searchObj, int pageNum, int pageSize);
}
