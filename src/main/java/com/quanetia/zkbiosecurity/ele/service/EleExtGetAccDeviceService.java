package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.ele.vo.EleExtGetAccDeviceEleToOtherItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExtGetAccReaderItem;

import java.util.List;

/**
 * 
 * 为电梯获取门禁设备数据接口
 *
 */
public interface EleExtGetAccDeviceService {
	/**
	 * 分页获取门禁设备信息
	 */
	public Pager getAccDeviceForEleExt(String openLiftIds,EleExtGetAccDeviceEleToOtherItem rqAccDeviceEleToOtherItem,int pageNo,int pageSize);
	/**
	 * 获取门禁设备列表
	 * @param openLiftIds
	 * @param rqAccDeviceEleToOtherItem
	 */
	public List<EleExtGetAccDeviceEleToOtherItem> getAccDeviceList(String openLiftIds,EleExtGetAccDeviceEleToOtherItem rqAccDeviceEleToOtherItem);
	
	/**
	 * 通过accDeviceId获取门禁设备对象
	 * @param accDeviceId
	 */
	public EleExtGetAccDeviceEleToOtherItem getAccDevById(String accDeviceId);
	
	/**
	 * 通过accReaderId 获取accReader对象
	 * @param acReaderId
	 */
	public EleExtGetAccReaderItem getAccReaderById(String acReaderId);
}
