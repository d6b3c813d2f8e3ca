package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccGetIspIntegrationMapPosItem;

import java.util.List;
import java.util.Map;

/**
 * Map position points, looked up by id, by id list or by person pin.
 */
public interface Acc4IspIntegrationMapPosService {

	/**
	 * Deletes positions of the listed entities, limited to the one given map id.
	 */
	public void delMapPosByEntityId(List<String> entityIdList, String mapId);
	
	/**
	 * Returns the entity id linked to one position id.
	 */
	public String getEntityIdById(String posId);
	
	/**
	 * @Title: findByIdList
	 * @Description: 通过ID列表查询所有摄像机标定点
	 * @param idList:ID列表
	 * @return
	 */
	public List<AccGetIspIntegrationMapPosItem> findByIdList(List<String> idList);
	
	/**
	 * 根据标定ID获取标定item
	 * @param id
	 * @return
	 */
	AccGetIspIntegrationMapPosItem getItemById(String id);
	
	/**
	 * 根据人员pin码获取最后通行地址信息
	 * @State InAndOut 是进入还是出; outSide 是室内还是室外 
	 * @param pin
	 * @return
	 */
	public Map<String, Object> getByPersonLastAddrPin(String pin);
}
