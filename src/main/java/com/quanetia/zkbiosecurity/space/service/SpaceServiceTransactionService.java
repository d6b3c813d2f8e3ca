/*
 * Declares paging, authorization-filtered search, saving and generic export of service transaction
 * records tied to meeting reservations; saving takes the same deal item the app service uses for
 * reservation services.
 */
package com.quanetia.zkbiosecurity.space.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppReservationDealItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceServiceTransactionItem;

import java.util.List;

public interface SpaceServiceTransactionService {
    Pager getItemsByPage(BaseItem item, int pageIndex, int pageSize);

    /**
     * Overload adds reservationNum, documented on the filtered query as the reservation record ID,
     * to narrow the page to one reservation.
     */
    Pager getItemsByPage(BaseItem item, int pageIndex, int pageSize, long reservationNum);
    /**
     * 授权过滤器查询服务交易记录
     *
     * @param personId    当前操作人
     * @param item        搜索参数
     * @param pageIndex   当前页
     * @param pageSize    当前页显示条数
     * @param reservationNum 预约记录ID
     */
    Pager loadServiceTransactionByAuthFilter(String personId, SpaceServiceTransactionItem item, int pageIndex, int pageSize, long reservationNum);

    /**
     * 保存会议预约服务交易记录
     *
     * @param item
     */
    void saveServiceTransaction(SpaceAppReservationDealItem item);


    <T> List<T> getExportItemData(Class<T> dataCls, BaseItem item, int pageIndex, int pageSize);
}
