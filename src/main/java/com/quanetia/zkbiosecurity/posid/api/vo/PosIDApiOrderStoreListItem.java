/*
 * Serializable grouping of one dining hall with its meal list. Each PosIDApiOrderStoreMealsItem
 * holds a product list, so together these classes form a hall, meal and product tree.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallItem;

import java.io.Serializable;
import java.util.List;

public class PosIDApiOrderStoreListItem implements Serializable {

    private PosIDDiningHallItem posIDDiningHallItem;

    /**
     * Null until setMealList is called; the setter stores the reference exactly as given.
     */
    private List<PosIDApiOrderStoreMealsItem> mealList;

    public PosIDDiningHallItem getPosIDDiningHallItem() {
        return posIDDiningHallItem;
    }

    public List<PosIDApiOrderStoreMealsItem> getMealList() {
        return mealList;
    }

    public void setPosIDDiningHallItem(PosIDDiningHallItem posIDDiningHallItem) {
        this.posIDDiningHallItem = posIDDiningHallItem;
    }

    public void setMealList(List<PosIDApiOrderStoreMealsItem> mealList) {
        this.mealList = mealList;
    }
}
