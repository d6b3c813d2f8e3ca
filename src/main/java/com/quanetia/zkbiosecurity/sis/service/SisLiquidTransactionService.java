/*
 * Declares the liquid transaction service: saving records from a device id and serial text,
 * counting and paging them, and returning JSON views by serials or by device and time range. There
 * are two save paths, one taking ids and one taking a built item.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.vo.SisLiquidTransactionItem;

import java.util.Date;
import java.util.List;

public interface SisLiquidTransactionService  extends BaseService {
    void saveItem(String devId, String sns);

    List getItemData(Class c, BaseItem item, int startIndex, int pageIndex);

    Integer findFluidTransactionCountByDevId(String devId,String sn);

    SisLiquidTransactionItem findMaxItemByDevId(String devId);

    /**
     * Unlike saveItem it returns a boxed Boolean, so callers get an outcome and must allow for
     * null.
     */
    Boolean saveLiquid(String devId, String sn);

    void saveLiquidItem(SisLiquidTransactionItem unique);

    JSONObject getLiquidTransactionBySns(String sns);

    void saveLiquidWaring(SisLiquidTransactionItem unique, String message);

    List getItemAfterTime(Date recentTime, int int1, int int2);

    /**
     * Start and end times are Strings here, while getItemAfterTime takes a Date, so each caller
     * converts to the form its method expects.
     */
    JSONObject getSendLiquidData(String devId, String startTime, String endTime);
}
