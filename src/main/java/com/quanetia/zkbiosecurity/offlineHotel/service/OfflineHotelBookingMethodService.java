package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelBookingMethodItem;

import java.util.List;

/**
 * Booking method service. isInit tells whether booking methods still need seeding through
 * initData. isNotExist checks name and code together. getReserveWay returns SelectItem entries for
 * choice lists, not full items.
 */
public interface OfflineHotelBookingMethodService extends BaseService {
    /**
     * 保存目屏预定方式
     * @param item item
     * @return 目屏预定方式
     */
    OfflineHotelBookingMethodItem saveItem(OfflineHotelBookingMethodItem item);

    /**
     * 查询目屏预定方式
     * @param item 目屏预定方式
     * @return 查询目屏预定方式
     */
    List<OfflineHotelBookingMethodItem> getByCondition(OfflineHotelBookingMethodItem item);

    /**
     * 根据id获取目屏预定方式
     * @param id id
     * @return 目屏预定方式
     */
    OfflineHotelBookingMethodItem getItemById(String id);

    /**
     * 是否存在目屏方式
     * @param name 名称
     * @param code 代码
     * @return 是否存在目屏方式
     */
    boolean isNotExist(String name, String code);

    /**
     * 是否需要初始化预定方式
     * @return 是否需要初始化预定方式
     */
    boolean isInit();

    /**
     * 初始化预定方式
     *
     * @param item 预定方式
     */
    void initData(OfflineHotelBookingMethodItem item);

    /**
     * 获取所有预定方式
     * @return 所有预定方式
     */
    List<SelectItem> getReserveWay();
}
