/*
 * Declares storage and queries for room transaction records: device uploads of verify logs and
 * photos arrive as a device SN plus a JSON array, and three record kinds (sign-in, usage and
 * access) each get an authorization-filtered pager and an export fetch.
 */
package com.quanetia.zkbiosecurity.space.service;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.space.vo.SpaceAccessTransactionItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSignInTransactionItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceTransactionItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceUsageTransactionItem;

import java.util.List;

public interface SpaceTransactionService extends BaseService {
    List<SpaceTransactionItem> getByCondition(SpaceTransactionItem item);

    void saveItems(List<SpaceTransactionItem> spaceTransactionItems);

    void handleUploadVerifyLog(String sn, JSONArray spaceTransactionItems);

    void handleUploadVerifyPhoto(String sn, JSONArray spaceTransactionItems);

    /**
     * 授权过滤器查询预订签到记录
     *
     * @param personId    当前操作人
     * @param item        搜索参数
     * @param pageIndex   当前页
     * @param pageSize    当前页显示条数
     * @param reservationNum 预约记录ID
     */
    Pager loadSignInTransactionByAuthFilter(String personId, SpaceSignInTransactionItem item, int pageIndex,
                                            int pageSize, long reservationNum);


    /**
     * Export fetch for sign-in records: returns one page of typed items for the given operator and
     * filter, with dataCls fixed to the item type.
     */
    List<SpaceSignInTransactionItem> getSignInTransactionItemData(String personId, Class<SpaceSignInTransactionItem> dataCls,
                                                                  SpaceSignInTransactionItem parItem, int pageIndex, int pageSize);

    /**
     * 授权过滤器查询预定使用记录
     *
     * @param personId    当前操作人
     * @param item        搜索参数
     * @param pageIndex   当前页
     * @param pageSize    当前页显示条数
     * @param reservationNum 预约记录ID
     */
    Pager loadUsageTransactionByAuthFilter(String personId, SpaceUsageTransactionItem item, int pageIndex,
                                           int pageSize, Long reservationNum);

    /**
     * Usage counterpart of the sign-in export; its pager above takes a boxed Long reservationNum,
     * unlike the primitive long used for sign-in and access, so that argument can be null.
     */
    List<SpaceUsageTransactionItem> getUsageTransactionItemData(String personId, Class<SpaceUsageTransactionItem> dataCls,
                                                                SpaceUsageTransactionItem parItem, int pageIndex, int pageSize);

    /**
     * Access-record pager, matching the sign-in one: same paging arguments and a primitive long
     * reservation record ID.
     */
    Pager loadAccessTransactionByAuthFilter(String personId, SpaceAccessTransactionItem item, int pageIndex,
                                            int pageSize, long reservationNum);

    List<SpaceAccessTransactionItem> getAccessTransactionItemData(String personId, Class<SpaceAccessTransactionItem> dataCls,
                                                                  SpaceAccessTransactionItem parItem, int pageIndex, int pageSize);
}
