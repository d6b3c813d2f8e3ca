package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleReaderItem;

import java.util.List;

/**
 * saveReader takes the device and floor ids apart from the item, while saveExtReaderItem takes a
 * server id. The two save paths have different signatures and cannot be swapped for each other.
 */
public interface EleReaderService extends BaseService {
	/**
	 * 保存数据
	 *
	 * @param readerItem
	 * @return
	 */
	public EleReaderItem saveItem(EleReaderItem readerItem);

	public List<EleReaderItem> getByCondition(EleReaderItem eleReaderItem);

	public EleReaderItem getItemById(String id);

	/**
	 * 判断读头是否重复
	 *
	 * @param excludeId
	 * @return
	 */
	public boolean isExist(String excludeId);

	/**
	 * 保存数据
	 *
	 * @param item
	 * @param deviceId
	 * @param floorId
	 * @return
	 */
	public EleReaderItem saveReader(EleReaderItem item, String deviceId,
			String floorId);

	public void handlerTransfer(List<EleReaderItem> itemList);

	public Pager loadPagerByAuthFilter(String userId, EleReaderItem eleReaderItem,
			int offset, int limit);

	/**
	 * 读卡器信息修改
	 *
	 * @param item
	 * @param serverId
	 * @return
	 */
	public EleReaderItem saveExtReaderItem(EleReaderItem item, String serverId);

	/**
	 * 检查ip是否存在
	 * 
	 * @param ip
	 * @return boolean
	 */
	boolean isExistIp(String ip);

	/**
	 * 获取韦根格式列表
	 * 
	 * @return List
	 */
	public List<SelectItem> getWiegandFmtList();

	/**
	 * Takes a device id and returns every matching reader as a list.
	 */
	List<EleReaderItem> getItemsByDevId(String id);
}
