package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelGateItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelSelectGateItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgQueryGateItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Gates are looked up by gate id, device id, area filter or name.
 */
public interface PsgGateService extends BaseService {
	
	 /**
	  * 
	  * @param authFilter
	  * @param item
	  * @param pageIndex
	  * @param pageSize
	  * @return
	  */
	 Pager loadPagerByAuthFilter(String authFilter, PsgGateItem item, int pageIndex, int pageSize);
	 /**
		 * save data
		 * @param model
		 * @param useAllReader
		 * @return
		 */
	 PsgGateItem saveItem(PsgGateItem model, String useAllReader);
		
	/**
	 * Conditional query collection
	 * @param t
	 * @return
	 */
	List<PsgGateItem> getByCondition(PsgGateItem t);

	/**
	 * Return to item
	 * @param id
	 * @return
	 */
	PsgGateItem getItemById(String id);
	
	List<PsgLevelGateItem> getExportItemList(PsgLevelGateItem gateItem, int i, int j);

	/**
	 * Takes an array of gate ids plus one extra string and returns a map.
	 */
	Map<String, String> getGateIds(String[] gateIdArr, String string);

	ZKResultMsg getGateStatus(String id, String sn);

	String getGateBindChannelIds(PsgQueryGateItem item);

	/**
	 * Checks by name only, while getItemByName returns the item.
	 */
	boolean isExist(String name);

	boolean checkPwd(String superCard);

	Map<String, Object> getPsgDeviceOpt(String doorMode);

	List<SelectItem> getVerifyMode(String deviceSn);

	/**
	 * Paged gate selection for levels, filtered by an auth string.
	 */
	Pager getPagerFilterAuth(String authFilter, PsgLevelSelectGateItem item,
			int pageIndex, int pageSize);

	/**
	 * Maps a list of gate ids to a list of device ids.
	 */
	List<String> getDevIdsByGateIds(List<String> bizIds);
	
	/**
	 * Obtain permission access gate table
	 * @param authFilter
	 * @param item
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	Pager psgLevelGateList(String authFilter, PsgLevelGateItem item, int pageIndex, int pageSize);

	/**
	 * Obtain the gate list
	 * @return
	 */
	List<PsgGateItem> getItemsByDevIds(List<String> deviceIds);

	/**
	 * The "First" variants sit beside getItemsByDevIds and take the same list of device ids.
	 */
	List<PsgGateItem> getFirstItemsByDevIds(List<String> deviceIds);

	/**
	 * Takes an auth filter string, not a list of area ids.
	 */
	List<PsgGateItem> getFirstItemsByAreaIds(String authFilter);

	/**
	 * Accepts any Collection, so a Set or a List can both be passed.
	 */
	List<PsgGateItem> getItemsByIds(Collection<String> bizIds);

	PsgGateItem getItemByDevId(String deviceId);
	
	/**
	 * One device id can yield several gate ids.
	 */
	List<String> getGateIdsByDevId(String devId);

	/**
	 * Takes an auth filter string, not a list of device ids, and returns one string.
	 */
	String getGateIdsByDevIds(String authFilter);

	PsgGateItem getItemByName(String name);
}
