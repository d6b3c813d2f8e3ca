/*
 * Declares tip strategy operations: saving, a name existence check, lookup by id or by condition,
 * and management of the tip pictures linked to a strategy. addTipPic and getTipPicIdsByStgId pass
 * ids as single strings, and delTipPicByStgId reports its outcome as a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisTipPicItem;
import com.quanetia.zkbiosecurity.sis.vo.SisTipStrategyItem;

import java.util.List;

public interface SisTipStrategyService extends BaseService {
	
	SisTipStrategyItem saveItem(SisTipStrategyItem modItem);
	
	boolean isExistName(String sisStgName);
	
	SisTipStrategyItem findById(String id);
	
	List<SisTipStrategyItem> getByCondition(SisTipStrategyItem sisTipStgItem);
	
	String addTipPic(String ids, String id);
	
	List<SisTipPicItem> getTipPicByStgId(String strategyId);
	
	String getTipPicIdsByStgId(String ids);
	
	ZKResultMsg delTipPicByStgId(String ids, String strategyId);
}
