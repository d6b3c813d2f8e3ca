/*
 * Declares the patrol punch-record contract. handleData takes a raw access-control record;
 * isTimeInShift and getPlanKeyList check an event time against plan shifts; and
 * setPatrolPointStatusInRedis records a patrol point's result in Redis from a shift item and a
 * handle item and returns a String. The remaining methods save, look up, export, import and clear
 * records.
 */
package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGetAccTransactionItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolShiftItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolTransactionHandleItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolTransactionItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * isTimeInShift returns the matching shift item, not a boolean, so one call checks the time and
 * also gives the PatrolShiftItem that setPatrolPointStatusInRedis takes as input.
 */
public interface PatrolTransactionService extends BaseService {

    /**
     * 保存流水对象
     *
     * @param paramItem
     * @return
     */
    PatrolTransactionItem saveItem(PatrolTransactionItem paramItem);

    /**
     * 根据条件查询
     *
     * @param item
     * @return
     */
    public List<PatrolTransactionItem> getByCondition(final PatrolTransactionItem item);


    /**
     * 根据id 查询
     */
    PatrolTransactionItem getItemById(String id);

    /**
     * 判断事件时间是否在班次时间段之中，如果在的话，那么可以判定这个刷卡流水是真实有效的，设置其校验结果为true
     * 同时可以返回对应的班次项
     */
    PatrolShiftItem isTimeInShift(final String planId, final Date createTime);


    /**
     * 接口获取到的数据判定为true之后，需要返回对应的plankey和shift时间段
     */
    public Map<String, List<String>> getPlanKeyList(final Date createTime);

    /**
     * 给定查询类及对应的条件查询,并给对应的导出添加数据
     */
    public <T> List<T> getItemData(final Class<T> cla, final BaseItem item, final int firstResult, final int pageSize);

    /**
     * 数据入库之后，根据班次时间来控制对应的巡更点状态：是否失败或者成功
     * 需要根据不同的条件来判定相关的参数的值
     */
    String setPatrolPointStatusInRedis(final PatrolShiftItem shiftItem, final PatrolTransactionHandleItem transactionHandleItem);

    /**
     * 巡更原始数据处理
     */
    void handleData(final PatrolGetAccTransactionItem item);


    //导出导入处理
    void handlerTransfer(final List<PatrolTransactionItem> items);
    //巡更数据清除
    public void executePatrolDataClean(final String operatorId);
}
