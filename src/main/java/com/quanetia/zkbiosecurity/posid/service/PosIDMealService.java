/*
 * Declares a BaseService contract around PosIDMealItem. It offers single-item lookups by several
 * different keys, a save with a boolean flag, a SelectItem list for choosers, and a time-segment
 * check that reports through ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMealItem;

import java.util.List;

public interface PosIDMealService extends BaseService {


    PosIDMealItem saveItem(PosIDMealItem mealItem, boolean isSaveTrans);

    List<PosIDMealItem> getByCondition(PosIDMealItem mealItem);

    PosIDMealItem getItemById(String id);

    PosIDMealItem getItemByName(String name);

    PosIDMealItem initData(PosIDMealItem item);

    List<SelectItem> getMealNameList();

    /**
     * The final modifiers on mealId and endTime do not bind implementations or callers, because
     * final on a parameter is not part of a Java method signature.
     */
    ZKResultMsg checkTimeseg(final String mealId, String startTime, final String endTime, boolean isHasId);

    void handlerTransfer(List<PosIDMealItem> posIDMealItems);

    /**
     * The date is passed as a String, so its expected format is set by the implementation, not by
     * this signature.
     */
    PosIDMealItem getItemByPosTimeBetween(String date);
    
    PosIDMealItem getItemByCode(String code);

}
