package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentTinyUrlItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * Short links tied to a person and a room. Links can be removed by person, by a list of room ids,
 * or by one person and room pair. They can be fetched by link text or by that pair. verifyTinyUrl
 * takes an ishort flag alongside the url, and obtainTinyUrl takes no input.
 */
public interface ApartmentTinyUrlService extends BaseService {

	/**
	 * 
	 * @Description 保存短链接
	 * @param item
	 */
	void saveItem(ApartmentTinyUrlItem item);

	/**
	 * 
	 * @Description 通过短链接获取对应的实体
	 * @param url
	 * @return
	 */
	ApartmentTinyUrlItem getItemByTinyUrl(String url);

	/**
	 * 
	 * @Description 获取所有的短链接
	 * @param item
	 * @return
	 */
	List<ApartmentTinyUrlItem> getByCondition(ApartmentTinyUrlItem item);

	/**
	 * 
	 * @Description 验证短链接的合法性
	 * @param url
	 * @param ishort
	 * @return
	 */
	ZKResultMsg verifyTinyUrl(String url, boolean ishort);

	/**
	 * 
	 * @Description 通过人员ID删除短链接
	 * @param id
	 */
	void delTinyUrlByPersonId(String id);

	/**
	 * 
	 * @Description 根据公寓号删除短链接
	 * @param roomIds
	 */
	void delTinyUrlByRoomIds(List<String> roomIds);

	/**
	 * 
	 * @Description 通过人员ID和房间id删除短链接
	 * @param personId
	 * @param roomId
	 */
	void delTinyUrlByPersonIdAndRoomId(String personId, String roomId);

	/**
	 * 
	 * @Description zigbee获取短链接
	 * @return
	 */
	String obtainTinyUrl();

	/**
	 * 
	 * @Description 根据personId和roomId获取短链接实体
	 * @param personId
	 * @param roomId
	 * @return
	 */
	ApartmentTinyUrlItem getItemByPersonIdAndRoomId(String personId,String roomId);

}
