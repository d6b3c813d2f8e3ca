/*
 * Declares a BaseService contract for outer transactions. It has save, lookup, paged and list
 * queries on PosIDOuterTransactionItem, a count, and several consume calls. Two consume calls take
 * String-to-String maps, one of them with a postype. The outerAliFaceConsume and outsidersConsume
 * calls answer with PosIDFaceConsumeDeviceMessage.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAliPayFaceConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceMessage;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOuterTransactionItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOutsidersConsumeItem;

import java.util.List;
import java.util.Map;

public interface PosIDOuterTransactionService extends BaseService {


    PosIDOuterTransactionItem saveItem(PosIDOuterTransactionItem posIDOuterTransactionItem);

    Pager loadPagerByAuthFilter(PosIDOuterTransactionItem posIDOuterTransactionItem, int page, int limit, String sort);

    List<PosIDOuterTransactionItem> getByCondition(PosIDOuterTransactionItem posIDOuterTransactionItem);


    /**
     * The raw List return carries no element type, so callers must cast what they read.
     */
    List loadListByAuthFilter(PosIDOuterTransactionItem topQuery, int page, int limit, String sort);

    /**
     * Returns a primitive long, so the count can never be null.
     */
    long getOuterTransactionsCount();

    PosIDOuterTransactionItem getItemById(String detailId);

    String getRecordComplete(String detailId);

    /**
     * The wildcard list leaves the element type open, as in getItemData of the meal-consume
     * service.
     */
    List<?> getItemData(PosIDOuterTransactionItem topSumSearch, int page, int limit);

    void consume(Map<String, String> map);

    void saveConsumer(Map<String, String> map, String postype);

    /**
     * The caller passes in the device and dining-hall items already resolved, together with a
     * translate string.
     */
    PosIDFaceConsumeDeviceMessage outerAliFaceConsume(PosIDAliPayFaceConsumeItem entity, PosIDDeviceItem posIDDeviceItem, PosIDDiningHallItem posIDDiningHallItem, String translate);

    /**
     * orderDate and deviceSn arrive as plain strings, so parsing them is left to the
     * implementation.
     */
    PosIDFaceConsumeDeviceMessage outsidersConsume(PosIDOutsidersConsumeItem consumeItem, String orderDate, String deviceSn);
}
