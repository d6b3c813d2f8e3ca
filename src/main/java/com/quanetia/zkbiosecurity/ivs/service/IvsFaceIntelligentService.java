/*
 * Declares a device tree lookup and reading or setting a face-intelligent switch per device code.
 * Flags such as isNeedCamera and enabled are passed as Strings rather than booleans.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGetDeviceTreeItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiParentDeviceItem;

import java.util.List;

/**
 * Title: IvsFaceIntelligentService 
 * Description : Intelligent Search Face
 * 
 */
public interface IvsFaceIntelligentService { 

	List<IvsGetDeviceTreeItem> getDeviceTree(String strId, IvsApiParentDeviceItem item, String using);

	public ZKResultMsg getFaceIntelligent(String isNeedCamera, String strId, String deviceCode);

	public ZKResultMsg setFaceIntelligent(String enabled, String deviceCode);

}
