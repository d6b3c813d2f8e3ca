/*
 * Service extending BaseService that adds one query returning BaRegulationLinkageOutItem records
 * matching an example item.
 */
package com.quanetia.zkbiosecurity.ba.service;

import com.quanetia.zkbiosecurity.ba.vo.BaRegulationLinkageOutItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

public interface BaRegulationLinkageOutService extends BaseService {
    List<BaRegulationLinkageOutItem> getByCondition(BaRegulationLinkageOutItem baRegulationLinkageOutItem);
}
