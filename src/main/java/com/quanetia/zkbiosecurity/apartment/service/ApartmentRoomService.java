package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentApiResult;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentLockSelectRoomItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentRoomItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentSelectRoomItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

/**
 * Room storage and lookups. saveRoom returns the saved item, while saveItem wraps its outcome in a
 * ZKResultMsg. Paged lookups take startIndex and rows. getItemData returns a bare List, and the
 * others return a Pager. isNotExistRoom takes no argument, so it answers for rooms as a whole, not
 * for one id. validRooms receives every room id in one String and answers with a list of String
 * maps. changeRoomStatusDirty takes the status as a String, and getDeviceCount returns a long.
 */
public interface ApartmentRoomService extends BaseService {

	/**
	 * 
	 * @Description 保存房间信息
	 * @param roomItem
	 * @return
	 */
	ApartmentRoomItem saveRoom(ApartmentRoomItem roomItem);

	/**
	 * 
	 * @Description 房间异步保存
	 * @param roomItem
	 * @return
	 */
	ZKResultMsg saveItem(ApartmentRoomItem roomItem);

	/**
	 * 
	 * @Description 获取符合条件的房间
	 * @param roomItem
	 * @return
	 */
	List<ApartmentRoomItem> getByCondition(ApartmentRoomItem roomItem);

	/**
	 * 
	 * @Description 根据房间的锁的mac地址获取房间
	 * @param roomLockMac
	 * @return
	 */
	ApartmentRoomItem getItemByLockMac(String roomLockMac);

	/**
	 * 
	 * @Description 获取某一个房间
	 * @param id
	 * @return
	 */
	ApartmentRoomItem getItemById(String id);

	/**
	 * 
	 * @Description 获取符合条件的房间的分页信息
	 * @param roomItem
	 * @param startIndex
	 * @param rows
	 * @return
	 */
	List<ApartmentRoomItem> getItemData(ApartmentRoomItem roomItem, int startIndex, int rows);

	/**
	 * 
	 * @Description 判断房间是否存在
	 * @return
	 */
	boolean isNotExistRoom();

	/**
	 * 
	 * @Description 异步分页获取房间
	 * @param item
	 * @param startIndex
	 * @param rows
	 * @return
	 */
	Pager getSelectRoomList(ApartmentSelectRoomItem item, int startIndex, int rows);

	/**
	 * 
	 * @Description 获取符合条件的可用房间信息,在去除已绑定房间的基础上，网关用于获取房间锁mac
	 * @param item
	 * @param startIndex
	 * @param rows
	 * @return
	 */
	Pager getLockSelectRoomList(ApartmentLockSelectRoomItem item, int startIndex, int rows);

	/**
	 * 
	 * @Description 根据房间ID获取房间信息
	 * @param roomId
	 * @return
	 */
	ApartmentSelectRoomItem getSelectRoomItem(String roomId);

	/**
	 * 
	 * @Description 获取符合条件的房间列表
	 * @param selectRoomItem
	 * @param startIndex
	 * @param rows
	 * @return
	 */
	Pager getAreaRoomList(ApartmentSelectRoomItem selectRoomItem, int startIndex, int rows);

	/**
	 * 
	 * @Description 根据roomId获取其area
	 * @param roomId
	 * @return
	 */
	String getRoomAreaByRoomId(String roomId);

	/**
	 * 
	 * @Description 根据锁ID判断是否存在可用房间绑定关系
	 * @param lockId
	 * @return
	 */
	ApartmentApiResult checkApartmentLock(String lockId);

	/**
	 * 
	 * @Description 检测有多少门锁被占用
	 * @return
	 */
	long getDeviceCount();

	/**
	 * 
	 * @Description 改变房间状态，当租客退房的时候
	 * @param roomId
	 * @param status
	 */
	void changeRoomStatusDirty(String roomId, String status);

	/**
	 * portal
	 * 
	 * @Description 分页获取房间
	 * @param baseItem
	 * @param startIndex
	 * @param rows
	 * @return
	 */
	Pager getRoom(BaseItem baseItem, int startIndex, int rows);

	/**
	 * 
	 * @Description 根据roomId来获取房间名字
	 * @param roomId
	 * @return
	 */
	String getRoomNameById(String roomId);

	/**
	 * 
	 * @Description 校验所有的房间的合法性，判断房间是否绑定了锁
	 * @param roomIds
	 * @return
	 */
	List<Map<String,String>> validRooms(String roomIds);
	
}
