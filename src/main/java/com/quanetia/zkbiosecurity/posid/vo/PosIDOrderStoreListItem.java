/*
 * Pairs one dining hall with its meal entries; each PosIDOrderStoreMealsItem carries its own
 * product list, giving a hall, meals, products tree.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 餐厅及其餐次列表对象
 */
public class PosIDOrderStoreListItem implements Serializable {

    // 餐厅
    private PosIDDiningHallItem posIDDiningHallItem;

    // 餐次与产品的列表
    private List<PosIDOrderStoreMealsItem> mealList;

    public PosIDDiningHallItem getPosIDDiningHallItem() {
        return posIDDiningHallItem;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show in this object.
     */
    public List<PosIDOrderStoreMealsItem> getMealList() {
        return mealList;
    }

    public void setPosIDDiningHallItem(PosIDDiningHallItem posIDDiningHallItem) {
        this.posIDDiningHallItem = posIDDiningHallItem;
    }

    public void setMealList(List<PosIDOrderStoreMealsItem> mealList) {
        this.mealList = mealList;
    }
}
