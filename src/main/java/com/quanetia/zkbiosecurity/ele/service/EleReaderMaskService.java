package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleReaderMaskInfoItem;
import com.quanetia.zkbiosecurity.ele.vo.EleReaderMaskItem;

import java.util.List;

/**
 * 梯控读头屏蔽信息接口
 * 
 * 
 */
public interface EleReaderMaskService {

	/**
	 * 根据服务配置ID删除屏蔽信息
	 * 
	 * @param id
	 */
	void deleteByServiceConfigId(String id);

	/**
	 * 保存实体对象
	 * 
	 * @param item
	 * @return
	 */
	EleReaderMaskItem saveItem(EleReaderMaskItem item);

	/**
	 * 根据条件查询列表
	 * 
	 * @param item
	 * @return
	 */
	List<EleReaderMaskItem> getByCondition(EleReaderMaskItem item);

	/**
	 * The related lookup getItemByElevatorGroupIdAndReaderIdIsNull takes an id and a reader,
	 * whereas this one takes levelId then personId. Both pairs are plain Strings, so the compiler
	 * will not catch swapped or mixed-up arguments. Keep the order as declared.
	 */
	List<EleReaderMaskItem> getItemsByIdAndReaderIdIsNull(String levelId, String personId);

	/**
	 * 保存读头屏蔽信息
	 * 
	 * @param item
	 * @return
	 */
	ZKResultMsg saveReaderMaskInfo(EleReaderMaskInfoItem item);

	/**
	 * 根据电梯读头删除屏蔽信息
	 * 
	 * @param id
	 */
	void deleteByReaderId(String id);

	/**
	 * 根据电梯组ID删除屏蔽信息
	 * 
	 * @param id
	 */
	void deleteByElevatorGroupId(String id);

	/**
	 * 解除指定楼层的读头屏蔽
	 * 
	 * @param readerId
	 * @param floorNo
	 * @return
	 */
	ZKResultMsg clearSpecificMask(String readerId, String floorNo);

	/**
	 * 初始化读头默认屏蔽数据(全局屏蔽)
	 * 
	 * @param id
	 * @param list
	 */
	void initReaderGlobalMask(String id,
			List<EleFloorItem> list);

	/**
	 * 初始化读头指定屏蔽数据
	 * 
	 * @param readerId
	 * @param floorIds
	 * @param items
	 */
	void initReaderSpecificMask(String readerId, String floorIds,
			List<EleFloorItem> items);

	/**
	 * 获取电梯组或者电梯读头下的全局屏蔽
	 * @param id
	 * @param reader
	 * @return
	 */
	List<EleReaderMaskItem> getItemByElevatorGroupIdAndReaderIdIsNull(String id,
			String reader);

	/**
	 * 解除全局屏蔽
	 * 
	 * @param id
	 * @param readerId
	 * @return
	 */
	ZKResultMsg clearGlobalMask(String id, String readerId);
}
