/*
 * Declares saving, lookup, and tree or select-list views of ParkDiscountStrategyItem records, plus
 * conversion of strategies into a String or a JSONArray.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkDiscountStrategyItem;

import java.util.List;

public interface ParkDiscountStrategyService extends BaseService {

    ParkDiscountStrategyItem saveItem(ParkDiscountStrategyItem item);

    List<ParkDiscountStrategyItem> getByCondition(ParkDiscountStrategyItem item);

    ParkDiscountStrategyItem getItemById(String id);

    boolean isNotExist(String code);

    TreeItem tree();

    List<SelectItem> getByShopId(String shopId);

    List<ParkDiscountStrategyItem> getByIds(List<String> list);

    /**
     * Converts one item to a String, while buildDiscountStrategy turns a whole list into a single
     * JSONArray.
     */
    String convertDiscountStrategy(ParkDiscountStrategyItem item);

    JSONArray buildDiscountStrategy(List<ParkDiscountStrategyItem> items);

    void handlerTransfer(List<ParkDiscountStrategyItem> data);
}
