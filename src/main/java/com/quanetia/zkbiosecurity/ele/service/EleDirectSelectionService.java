/*
 * Declares the service for direct-selection floor records that link persons to elevator devices.
 * It pages them under an authorisation filter, saves them and deletes them by floor, person id or
 * PIN, and looks them up by PIN, person or device. It also sends levels to a device by serial
 * number and exports and imports person records.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDirectSelectionByPersonItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDirectSelectionItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonDirectSelectionExportItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonItem;

import java.util.List;
import java.util.Map;

public interface EleDirectSelectionService extends BaseService {

    /**
     * Pages person-based rows filtered by authFilter, while loadDirectSelectionByAuthFilter pages
     * the direct-selection records themselves.
     */
    Pager loadPagerByAuthFilter(String authFilter, EleDirectSelectionByPersonItem directSelectionItem, int pageIndex, int pageSize);

    List<EleDeviceItem> getDirectSelectionDevice(String pin, String authFilter);

    EleDirectSelectionItem saveItem(EleDirectSelectionItem eleDirectSelectionItem);

    Pager loadDirectSelectionByAuthFilter(String authFilter, EleDirectSelectionItem directSelectionItem, int pageIndex, int pageSize);

    /**
     * Deletes one floor's entries for several persons at once, keyed by floor number and PINs, not
     * by ids.
     */
    void delPersonDirectSelection(String floorNumber, List<String> pinList);

    List<EleDirectSelectionItem> getByCondition(EleDirectSelectionItem eleDirectSelectionItem);

    EleDirectSelectionItem getItemById(String id);

    void saveDirectSelectionParamSet(ElePersonItem item);

    /**
     * Removes records by person ids; deleteDirectSelectionByPins removes them by PIN and returns a
     * Boolean.
     */
    void deleteDirectSelectionByPersonIds(List<String> longList);

    public List<EleDeviceItem> getPersonDirectSelectionDevice(String authFilter);

    /**
     * 根据PIN获取适用于当前PIN的楼层
     *
     * @param pin
     * @return
     */
    List<EleDirectSelectionItem> getItemsByPin(String pin);

    /**
     * 根据人员ID获取直达楼层记录
     *
     * @param pin
     * @return
     */
    List<EleDirectSelectionItem> getItemsByPersonId(String pin);

    /**
     * 根据PIN集合获取相应的记录
     *
     * @param stringList
     * @return
     */
    List<EleDirectSelectionItem> getItemsByPinList(List<String> stringList);

    /**
     * 根据人员ID集合，获取所有记录
     *
     * @param longList
     * @return
     */
    List<EleDirectSelectionItem> getItemsByPersonIdList(List<String> longList);

    /**
     * 根据设备ID和人员ID集合，获取直达楼层的记录
     *
     * @param deviceId
     * @param personIds
     * @return
     */
    List<EleDirectSelectionItem> getItemsByDeviceIdAndPersonIdList(String deviceId, List<String> personIds);

    /**
     * 根据设备ID，设置当前设备的权限等级为初始化
     *
     * @param deviceId
     */
    void setPersonDirectSelectionLevelByDeviceId(String deviceId);

    public void saveDirectSelection(List<EleDirectSelectionItem> directSelections);
    
    /**
     * 根据人员PIN集合删除直达楼层
     * @param pinList
     * @return
     */
    public Boolean deleteDirectSelectionByPins(List<String> pinList);

	/**
	 * Keyed by device serial number, not by the ids used in the other lookups.
	 */
	List<EleDirectSelectionItem> getCacheDirectSelectionItems(String sn);
	
	 /**
	  * Values are typed Object, so callers must cast what they read from the returned map.
	  */
	 public Map<String, Object> getDirectSelectionMap(String sn, Long keyLock);

	List<String> getPersonIdsByDevIdAndPersonIds(String id, List<String> recordIds);

	/**
	 * The two overloads send levels to the device with serialNumber: one takes a single options
	 * key, the other a list of device ids.
	 */
	void setLevelToDev(String serialNumber, String Optionskey);
	void setLevelToDev(String serialNumber, List<String> deviceIds);
	
	/**
	 * The export reads pages of ElePersonDirectSelectionExportItem, and
	 * importPersonDirectSelection takes a list of the same type along with an updateExisting flag.
	 */
	public List<ElePersonDirectSelectionExportItem> getExportPersonDirectSelection(ElePersonDirectSelectionExportItem eleDevice, int pageIndex, int pageSize);
	    /**
		 * 导入数据
		 */
	public ZKResultMsg importPersonDirectSelection(List<ElePersonDirectSelectionExportItem> exportItemList, boolean updateExisting);
}
