/*
 * Declares the BaseService contract for ParkShopItem values: saving, filtering, bulk transfer,
 * SelectItem options and a check by parking area.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkShopItem;

import java.util.List;

public interface ParkShopService extends BaseService {

    public ParkShopItem saveItem(ParkShopItem item);

    List<ParkShopItem> getByCondition(ParkShopItem item);

    public ParkShopItem getItemById(String id);

    boolean isNotExist(String parkingAreaId);

    List<SelectItem> getAllShop();

    /**
     * Returns a list, unlike getItemById, so one id can yield several shops.
     */
    List<ParkShopItem> getShopById(String dnId);

    void handlerTransfer(List<ParkShopItem> items);


}
