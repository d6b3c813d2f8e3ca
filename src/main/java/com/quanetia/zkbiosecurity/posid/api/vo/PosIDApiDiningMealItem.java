/*
 * Groups one dining hall item with its list of meal items; unlike the payment items, its setters
 * return void, so calls cannot be chained.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallItem;

import java.io.Serializable;
import java.util.List;

/**
 * @abstract 餐别信息
 */
public class PosIDApiDiningMealItem implements Serializable {

    /**
     * @abstract 封装餐厅信息
     */
    private PosIDDiningHallItem posIDDiningHallItem;

    /**
     * @abstract 封装餐别信息
     */
    private List<PosIDApiGetMealItem> list;

    public PosIDDiningHallItem getPosIDDiningHallItem() {
        return posIDDiningHallItem;
    }

    public List<PosIDApiGetMealItem> getList() {
        return list;
    }

    public void setPosIDDiningHallItem(PosIDDiningHallItem posIDDiningHallItem) {
        this.posIDDiningHallItem = posIDDiningHallItem;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through getList.
     */
    public void setList(List<PosIDApiGetMealItem> list) {
        this.list = list;
    }
}
