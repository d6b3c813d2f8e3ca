/*
 * Declares the level service over the base service, linking levels to gates, devices and persons.
 * It saves and looks up levels, adds and removes gates and persons on a level, and pushes person,
 * card and visitor levels to devices. It also counts these links and pages levels under an auth
 * filter. A separate group takes API item lists and answers with ApiResultMessage instead of
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelGateItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonInfoItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonOptItem;
import com.quanetia.zkbiosecurity.psg.vo.api.vo.PsgApiLevelAddPersonItem;
import com.quanetia.zkbiosecurity.psg.vo.api.vo.PsgApiPersonAddLevelItem;

import java.util.List;
import java.util.Map;

public interface PsgLevelService extends BaseService{
	
	/**
	 * save data
	 * @param model
	 * @return
	 */
	PsgLevelItem saveItem(PsgLevelItem model);
	
	/**
	 * Conditional query collection
	 * @param t
	 * @return
	 */
    List<PsgLevelItem> getByCondition(PsgLevelItem t);

	/**
     * Return to item
     * @param id
     * @return
     */
	PsgLevelItem getItemById(String id);

	PsgLevelItem initData(PsgLevelItem levelItem);
	
	/**
	 * Get group permissions
	 * @return
	 */
	List<SelectItem> getLevelList(String authFilter);
	
	/*
	 * Permissions and delete access gate
	 */
	void deleteGate(String deviceId, List<String> glIds);

	PsgLevelItem getItemByName(String name);
	//according to personId get list
	List<PsgLevelItem> getLevelByPersonId(String bizIds);

	PsgLevelItem getMasterLevel();
	//Add permission for a given personnel
	void addPersonLevel(String userIds, String bizIds);
	//Remove permissions for personnel immediately
	void immeDelPersonLevel(List<String> bizIds, String bizId);

	/**
	 * This overload takes a String-to-Object map and returns a list of person option items, while
	 * the overload below takes a list of ids and returns one PsgPersonInfoItem.
	 */
	List<PsgPersonOptItem> getPersonByIds(Map<String, Object> levelDetailGateInfo);

	void delBatchLevel(List<String> batchBizIds, List<String> batchUserIds);

	PsgPersonInfoItem getPersonByIds(List<String> psgLevelPersonIds);

	Long getLevelPersonCount(String dayIPersonId);

	Long getLevelGateCount(String id);

	void immeDelLevel(String persionId, List<String> sGoIds);

	void immeAddLevelGate(String levelId, List<String> batchUserIds, boolean levelFlag);

	void immeDelLevelGate(String levelId, List<String> ids);

	List<String> searchPersonByDev(String bizIds);
	
	List<String> getPersonIdsByLevelId(String bizIds);

	List<String> getDevIdsByLevelId(String levelId);
	
	Pager loadPagerByAuthFilter(String authFilter, PsgLevelItem item, int pageIndex, int pageSize);
	
	void delPsgLevelGateByLevelId(String bizIds);
	
	void addLevelByParamIds(String bizIds, String id, String levelId);
	
	void handleLevelAddGate(List<String> bizIds, String ids, String ikDeviceMonitorLevelId);
	
	/**
	 * The level ids come as one String but the gate ids and level person ids as lists, so each
	 * argument must be passed in its own form.
	 */
	void handleLevelDelGate(String bizIds, List<String> ids, String id, List<String> levelPersonIds);
	
	void delLevelGateByParams(String levelId, List<String> ids);
	
	void setPersonLevelToDevice(String bizId, PsgPersonInfoItem item, boolean paramFlag);

	void immeDelPersonLevelToDev(List<String> bizIds, String levelId);

	/**
	 * This overload of immeDelPersonLevel takes its input as a String-to-String map instead of an
	 * id list plus a single id.
	 */
	void immeDelPersonLevel(Map<String, String> levelDelPersonMap);

	void setPersonCardLevelToDevice(String bizId, PsgPersonInfoItem psgPerson);

	void setPersonLevelToDev(String ids, String devId);
	
	void setVisitorLevelToDev(List<PsgPersonInfoItem> visitors, List<String> paramLevelIds, List<String> authDevIdList);

	void syncVisitorToDevByLevelIdsAndDevId(List<String> psgLevelIds, String devId);

	void syncVisitorLevelToDev(List<PsgPersonInfoItem> visitors, String levelIds, List<String> devIdList);
	
	ZKResultMsg levelIsDelete(String ids);
	
	String getLevelIdsByDevId(String ids);
	
	Long getLevelGateCountByDevId(String ids);

	List<PsgLevelGateItem> getPsgLevelGateItemByDevIds(List<String> deviceIds);

	/**
	 * Rows come back as Object arrays, and their column order is set by the implementation, not
	 * this signature.
	 */
	List<Object[]> countByDevIds(List<String> deviceIds);
	
	/**
	 * From here on the API methods answer with ApiResultMessage; this one and the delete below
	 * take a level id plus an id type string.
	 */
	ApiResultMessage syncApiPersonLevel(String levelId, String sIdType);
	
	ApiResultMessage deleteApiPersonLevel(String levelId, String sIdType);

	ApiResultMessage syncApiLevel(String level);

	ApiResultMessage addPsgLevelByPerson(List<PsgApiPersonAddLevelItem> items);

	ApiResultMessage addPsgLevelByLevel(List<PsgApiLevelAddPersonItem> items);

	String getAreaNamesBySessionId(String authFilter);
}
