/*
 * Regulation rule service extending BaseService: queries BaRegulationRuleItem by example or by
 * regulation id, and saves an item, returning a BaRegulationRuleItem.
 */
package com.quanetia.zkbiosecurity.ba.service;

import com.quanetia.zkbiosecurity.ba.vo.BaRegulationRuleItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

public interface BaRegulationRuleService extends BaseService {
    List<BaRegulationRuleItem> getByCondition(BaRegulationRuleItem baRegulationRuleItem);

    BaRegulationRuleItem saveItem(BaRegulationRuleItem baRegulationRuleItem);

    List<BaRegulationRuleItem> getByRegulationId(String regulationId);
}
