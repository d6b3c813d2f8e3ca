/*
 * Declares floor lookups by id or by a condition item of the same type, plus operateFloor, which
 * takes three strings and reports its outcome as a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorExtEleToOtherItem;

import java.util.List;

/**
 * 梯控楼层数据对外接口
 */
public interface EleFloor2OtherService {

	public EleFloorExtEleToOtherItem getFloorItemById(String floorId);

	public List<EleFloorExtEleToOtherItem> getFloorItemsByCondition(EleFloorExtEleToOtherItem condition);

	public ZKResultMsg operateFloor(String barcono, String machinetype, String callKind);
}
