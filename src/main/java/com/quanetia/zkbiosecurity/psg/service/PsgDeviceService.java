package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgDSTimeItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceExportItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateOptionItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgQueryDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgSearchAddDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgSearchDeviceItem;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Devices are addressed in different methods by id, by serial number or by ids joined into one
 * string.
 */
public interface PsgDeviceService extends BaseService{
	
	/**
	 * save data
	 * @param model
	 * @return
	 */
	PsgDeviceItem saveItem(PsgDeviceItem model);
	
	/**
	 * Conditional query collection
	 * @param t
	 * @return
	 */
    List<PsgDeviceItem> getByCondition(PsgDeviceItem t);

	/**
     * Return to item
     * @param id
     * @return
     */
	PsgDeviceItem getItemById(String id);
	
	/**
	 * Search equipment
	 * @return
	 */
	List<PsgSearchDeviceItem> searchDeviceList();
	
	/**
	 * Enable the device
	 * @param id
	 */
	void enableDevice(String id);
	
	/**
	 * Disable the device
	 * @param id
	 */
	void disableDevice(String id);
	
	/**
	 * Authorized device
	 * @param userId
	 * @param deviceItem
	 * @return true  false authorization failure
	 */
	boolean authDevice(String userId, PsgSearchAddDeviceItem deviceItem);
	
	/**
	 * Show registration information return to software,possible to return binding information
	 * @param alias
	 * @param sn
	 * @return
	 */
	int modifyDeviceOptions(String alias, String sn);
	
	boolean addDevice(String id);
	
	String getStatus(String sn);
	
	/**
	 * Check whether exact IP address is not repeated
	 * @param ipAddress
	 * @return
	 */
	boolean isExistIpAddress(String ipAddress);

	/**
	 * skip Validation alias
	 * @param alias
	 * @return
	 */
	boolean isExistAlias(String alias);
	
	/**
	 * The ids arrive as one string, not as a list.
	 */
	List<PsgDeviceItem> getItemByIds(String ids);

	/**
	 * Paged export: pageIndex and pageSize bound how many rows are built.
	 */
	List<PsgDeviceExportItem> getExportItemList(PsgDeviceExportItem exportItem, int pageIndex, int pageSize);

	Map<String, String> getAuthAreaByDev(List<PsgDeviceExportItem> exportItemList);
	
	boolean isEnabled(String devId);
	
	/**
	 * Send data to equipment
	 * @param devId
	 * @param type
	 */
	void syncDataToDev(String devId, String[] type);
	
	/**
	 * Clear order in the cache equipment
	 * @param deviceId
	 * @param devCmds
	 */
	void clearCmdCache(String deviceId, String... devCmds);
	/**
	 * Equipment restart
	 * @param devIdList
	 * @param msgType
	 */
	void rebootDevice(List<String> devIdList, boolean msgType);
	
	/**
	 * Returns a map, not a typed item.
	 */
	Map<String, String> uploadTransaction(String devId, String type);
	
	/**
	 * Boxed Long: unboxing it into a long throws if an implementation returns null.
	 */
	Long syncTime(String devId);
	/**
	 * According to id return to the cmd
	 * @param id
	 * @param returnValue
	 * @return
	 */
	Map<String, String> getCmdResultById(Long id, int returnValue);

	void updateDevOptions(Map<String, String> optMap);
	
	ZKResultMsg getDetailDevSn(String devSn);
	
	/**
	 * query device realtime monitoring
	 * @param devSn
	 * @return
	 */
	Map<String, String> getDevEvent(String devSn);
	
	Map<String, String> getVerifyMode(String doorMode);
	
	/**
	 * Despite the method name, the parameter is named devId.
	 */
	PsgDeviceItem getItemByDevSn(String devId);
	
	/**
	 * Modifying the communication key
	 * @param commPwd：new communication key
	 */
	Long updateCommPwd(String iklas, String commPwd);
	

	void updateItemByParam(PsgDeviceItem psgDeviceItem);
	
	/**
	 * Get people information from the equipment
	 * @param devId Gate identify
	 * @param userId PIN
	 * @return
	 */
	Map<String, String> getPersonInfoFromDev(String devId, String userId);
	
	void dealAccountDataFromRedis(List<String> keys);
	
	String getQueryData(String devSn);
	
	/**
	 * Delete query data of the device
	 * @param devSn 
	 */
	void delQueryData(String devSn);
	
	/**
	 * 
	 * @param type
	 * @param devSn
	 * @return
	 */
	Map<String, String> sendCmdAndGetDataCount(Short type, String devSn);
	
	/**
	 * Area ids come back joined in one string.
	 */
	String getAreaIdsByAuthFilter(String authFilter);
	
	String getAreaNamesByAuthFilter(String authAreas);
	
	/**
	 * Takes the device id as well as the IP address.
	 */
	boolean isExistsIp(String ipAddress, String devId);
	
	/*Modify the IP address*/
	Long updateIpAddr(String ipCondition, String devId, String iklas, String commPsw);
	
	/*Modify the critical value of data*/
	Long updateMThreshold(String ibreak, String value);
	
	/**
	 * Query the data usage
	 * @param devId
	 * @return
	 */
	List<List<String>> queryDevUsage(String devId);
	
	Map<String, Long> getDevUserAndTempCounts(String devId);
	ZKResultMsg validPushDevCount(String devId);
	
	/*Access gate reads the information*/
	List<Long> getOptFromDev(String devId, int type);


	
	/*Sign modification the IP address*/
	void updateAdmsDevIpAddr(String ipAddress, String value, String ipCondition, String updateAdmsDevId);
	/*Logo modified the password*/
	void updateAdmsDeviecPwd(String commPsw, String devId);
	
	PsgQueryDeviceItem getQueryItemBySn(String devSn);
	
	void updateGateByQueryItem(PsgQueryDeviceItem queryItem);
	

	/**
	 * id and devId are both strings, so they can be swapped without a compile error. The file is
	 * passed as a File.
	 */
	List<Long> upgradeFirmware(String id , File file, String devId, int flag );

	List<String> getDevicesId();

	List<PsgDeviceItem> getItemsByDevIds(List<String> deviceIds);

	void setRegistrationDevice(String devId, boolean Registration);

	/**
	 * Takes both the serial number and the device id.
	 */
	boolean isRegistrationDevice(String devSn, String devId);

	Pager loadPagerByAuthFilter(String authFilter, PsgDeviceItem item, int pageIndex, int pageSize);

	/**
	 * Serial numbers are grouped in sets under Short keys.
	 */
	Map<Short, Set<String>> getDevSnsByRedis();

	
	/**
	 * Primitive long, so it can never be null.
	 */
	long getPsgSimpleDevNumber();

	void grantAuthority(PsgSearchAddDeviceItem item);

	List<PsgQueryDeviceItem> getQueryItemsByAuth(String authFilter);

	void setDeviceTimeZoneToDev(PsgDeviceItem pdOld, String dssTId);

	int getCountByDSTimeId(String dstId);

	void setOrDelDST(PsgDeviceItem psgItem, PsgDSTimeItem dstItem, String dstId);

	void saveDSTime(PsgDeviceItem psgItem, PsgDSTimeItem oldItem);

	String getFingerFvFaceFunOn(String iclock);

	void updateDeviceOption(String id, PsgGateOptionItem gateItem);
	//lcd
	Map<String, String> setLcdDisplayFiles(String id, Map<String, String> options);

	void clearLCDCountArea(List<String> devIds, boolean msgTip);

	/**
	 * The start and the length are passed as strings.
	 */
	ZKResultMsg clearLCDAreaFile(String areaName, String start, String length);

	List<Long> upgradeLCDFirmware(String devId, String weigen);

	List<PsgDeviceItem> getItemsByPassageId(String pid);

	ZKResultMsg getListItems(String authFilter, PsgDeviceItem item);

	void updateCacheDevInfoBySn(String sn);

	List<PsgDeviceItem> getAllDeviceItems();

	PsgQueryDeviceItem updateCacheDeviceInfo(PsgDeviceItem item);

	/**
	 * Boxed Long, unlike getPsgSimpleDevNumber, which returns a primitive.
	 */
	Long getCmdCount(String sn);
}
