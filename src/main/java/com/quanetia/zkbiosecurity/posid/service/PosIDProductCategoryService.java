/*
 * Declares a BaseService contract for product categories. It has a save, lookups by condition, id,
 * code or name, and a SelectItem list for choosers.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDProductCategoryItem;

import java.util.List;

public interface PosIDProductCategoryService extends BaseService {

    PosIDProductCategoryItem saveItem(PosIDProductCategoryItem item);

    List<PosIDProductCategoryItem> getByCondition(PosIDProductCategoryItem productCategoryItem);

    PosIDProductCategoryItem getItemById(String class6Id);

    PosIDProductCategoryItem getItemByCode(String code);

    List<SelectItem> getProductCategoryList();

    PosIDProductCategoryItem getItemByName(String name);
}
