/*
 * Declares the access-control device operations on AccDeviceItem: saving and looking devices up by
 * id, serial, IP, door, reader or auth filter, validation and licence counts, and a long set of
 * methods that change device settings or read them back. Device identity arrives in several forms,
 * from a single id or serial to several ids in one String such as devIds, so each parameter's name
 * shows which form is expected. Many methods return a boxed Long, a List<Long> or a map keyed by
 * Long, and getCmdResultById takes such a Long plus an int index and returns a string map.
 * Query-style reads return rows as List<List<String>>.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4PersDeviceSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4SetFaceVerifyServer;
import com.quanetia.zkbiosecurity.acc.vo.Acc4UpdateMThreshold;
import com.quanetia.zkbiosecurity.acc.vo.Acc4UploadAdFileItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuthorizeChildDevItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDSTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceDSTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceDateTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceEventItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceExportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceParamItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceUploadTransactionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceVideoIntercomItem;
import com.quanetia.zkbiosecurity.acc.vo.AccFirstAuthSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccHepParamItem;
import com.quanetia.zkbiosecurity.acc.vo.AccInterlockSelectDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccModifyParamItem;
import com.quanetia.zkbiosecurity.acc.vo.AccQueryDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSearchAddDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSearchDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectAuthDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSetLoginPasswordItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface AccDeviceService extends BaseService {

    /**
     * saveItem, getByCondition and getItemById form the same basic item round trip as the other
     * services here, with getByCondition taking an AccDeviceItem as its condition.
     */
    AccDeviceItem saveItem(AccDeviceItem item);
    List<AccDeviceItem> getByCondition(AccDeviceItem item);
    AccDeviceItem getItemById(String id);

    public List<String> getDevIdByAuthAndTrigger(List<Integer> authAndTriggerList);
    public List<AccDeviceItem> getDevByLevel(String levelId);

    List<AccSearchDeviceItem> searchDeviceList();

    int modifyDeviceOptions(String options);
    /**
     * machineSn and the AccSearchAddDeviceItem are passed together here, while grantAuthority
     * takes only the item.
     */
    boolean authDevice(String machineSn,AccSearchAddDeviceItem accSearchAddDevice);
    boolean setPushDevice(String machineSn);

    AccDeviceItem getItemByDevSn(String deviceSn);
    Map<String,String> getDevEvent(String devSn);
    Map<String,String> getVerifyMode(String devSn);
    String getStatus(String devSn);

    /**
     * setDevEnable and setDevDisable take a device id and return nothing; isEnabled takes the same
     * kind of id and returns a boolean.
     */
    void setDevEnable(String devId);
    void setDevDisable(String devId);
    /**
     * Takes every id in one String, not a collection, so the separator is fixed by the
     * implementation; getItemByIdsAndMoveUpParentDev and clearCmdCacheByIds take ids the same way.
     */
    List<AccDeviceItem> getItemByIds(String ids);

    public boolean isEnabled(String devId);
    /**
     * Takes a primitive short machine type with the serial, while getByMachineType and
     * getByMachineTypeAndAuth take a boxed Short.
     */
    public boolean isNewAccessControlDevice(short machineType, String machineSn);
    String getFingerFvFaceFunOn(String devSn);

    String checkCombOpenDoor( String enrollNo);
	public List<AccDeviceItem> getDevAsWGReaderByDevId(String devNo);

	public boolean isOneWay(String id);
	/**
	 * Returns a primitive long, unlike the boxed Long of syncTime or updateIpAddr, so its result
	 * can never be null; isSync is a plain boolean every caller must supply.
	 */
	public long issueVerifyParamToDev(String name, String value, String id,boolean isSync);


	/**
	 * optBox is a String array and deleteData a boxed Boolean, so null is a legal third argument
	 * at the type level.
	 */
	ZKResultMsg syncDataToDev(AccDeviceItem dev, String[] optBox, Boolean deleteData);

    Map<String,Integer> getBeforeLicensedCount();

    List<String> getByMachineType(Short machineType);
    /**
     * Unlike getBeforeLicensedCount, which takes nothing, this count takes licenseNum, offsite and
     * a short licensedPowerDeviceNum; both return integer counts keyed by string.
     */
    Map<String,Integer> getAfterLicensedCount(int licenseNum, int offsite, short licensedPowerDeviceNum);

    /**
     * 创建BId
     * @return
     */
    Long createBId();


    /**
     * 处理设备上传上来的CMD，然后响应给设备
     * @return
     */
    Map<String,String> uploadTransaction(String devId, String records);

    Long getIdentityCardInfo(String machineSN);
    Long syncTime(String machineSN);

    /** Validate the Ip is Exist. */
    boolean isExistsIp(String deviceSN, String deviceIP);
    /**
     * Same parameters and result type as isExistsIp above; at this level the two differ only in
     * name.
     */
    boolean isExistsSecondIp(String deviceSN, String deviceIP);

    /** Update the Device Ip Address. */
    Long updateIpAddr(String dn, String ip, String mask, String gateWay);
    /**
     * Takes the same serial, ip, mask and gateway as updateIpAddr plus dns, and also returns a
     * boxed Long.
     */
    Long updateIpAddrEx(String machineSN, String ip, String netMask, String gateWay, String dns);
	void setRegistrationDevice(String ip, boolean isDefault);

    /**
     * Returns rows as lists of strings; queryDevRule, queryDevInfo, queryDateTime,
     * queryDeviceInfo, queryFirmwareInfo and queryTransactionSet share this shape.
     */
    List<List<String>> queryDevUsage(String number);
    Map<String, Long> getDevUserAndTempCounts(String devId);
    AccDeviceItem getItemByIp(String deviceIP);

    List<AccDeviceExportItem> getExportItemList(AccDeviceExportItem item, int pageIndex, int pageSize);

    Map<String,String> getAuthAreaByDev(List<AccDeviceExportItem> resultList);
    
    Long updateMThreshold(String devId, String mThreshold);
    Long updateCommPwd(String deviceSN, String oldPwd);
    
    /** Device Number/Name is already in use. */
    boolean isExistAlias(String alias);
    /** Device ip/Port is already in use. */
    boolean isExistIpAddress(String ip);

    /**
     * Returns one List<Long> for the whole serial list; retainInfo is a primitive boolean, so
     * every caller must choose it explicitly.
     */
    List<Long> rebootDevice(List<String> deviceSnList, boolean retainInfo);

    /**
     * oldPwd is varargs, so clearCmdCache(key) compiles and the implementation then receives an
     * empty array rather than null, while clearCmdCache(key, a, b) passes a two-element array.
     */
    void clearCmdCache(String devKey, String... oldPwd);

    List<AccDeviceItem> getItemByIdsAndMoveUpParentDev(String ids);

    void setDeviceTimeZoneToDev(AccDeviceItem accDeviceItems, String verifyKey);

    /**
     * saveDSTime, setOrDelDST and setOrDelDLSTMode all take the whole AccDeviceItem rather than an
     * id, and the last two add further String arguments.
     */
    void saveDSTime(AccDeviceItem accDeviceItem, AccDSTimeItem accDSTimeItem);
    /** Update rs485 Address Status. */
	Long updateRs485Addr(String devSN, String type);

    Long switchNetWorkTest(String number,String type, String dhcpUrl,String ip,String dns);

    void setOrDelDST(AccDeviceItem accDeviceItem, AccDSTimeItem accDSTimeItem,String type);
    /**
     * ret is a boxed Long, the same type returned by syncTime, updateIpAddr and similar methods,
     * so their results fit here directly; index is a primitive int.
     */
    Map<String,String> getCmdResultById(Long ret, int index);
    /** Update Cloud Server Mode. */
    Long updateNetConnectMode(String devSn, String newConnMode, String ip, String port);

	boolean grantAuthority(AccSearchAddDeviceItem item);
    /**
     * tmZoneId is a single id; getItemsByDSTimeId below takes a list of such ids and returns the
     * devices instead of a count.
     */
    int getCountByDSTimeId(String tmZoneId);

	String getDeviceAuthorize(String devId);
	Long queryAuthorizeListFromDev(String number);
    void updateItemByParam(AccDeviceItem accDeviceItem);

    /**
     * Get devices by machine type and auth filter
     * @param authFilter
     * @param machineType
     * @return
     */
    List<AccDeviceItem> getByMachineTypeAndAuth(String authFilter, Short machineType);
	public boolean isRegistrationDevice(String deviceId, String field);
    
    Long configParentDevice(String serialParentNumber, String serialNumber, String parent);

    /**
     * Returns nothing, while updateDevExtendParam takes the same Map<String,String> and returns a
     * ZKResultMsg.
     */
    public void updateDevOptions(Map<String, String> argP);

    Pager loadPagerByAuthFilter(String authFilter, AccDeviceItem accDeviceItem, int pageIndex, int pageSize);

    /**
     * @Description : 添加PUSH设备时验证设备数量
     */
    ZKResultMsg validPushDevCount(String type, String deviceName);

    /**
     * @Description : 添加子设备时验证设备数量
     */
     ZKResultMsg validChildDevCount(int curCount,int evolveCount);

     Map<String, String> getPersonInfoFromDev(String sn, String username);

     String getAreaIdsByAuthFilter(String authFilter);

     void dealAccountDataFromRedis(List<String> devSnList);

     /**
      * This overload takes a device id; the one below takes a key and an int timeout, and
      * delQueryData takes a device id like this one.
      */
     String getQueryData(String devId);

     String getQueryData(String key, int timeout);

     void delQueryData(String devId);

	Map<String, String> searchWifiListFromDev(String deviceSN);
	ZKResultMsg getWifiList(String devId);

    List<AccAuthorizeChildDevItem> getAuthorizeChildDevList(AccAuthorizeChildDevItem accAuthorizeChildDevModel);
    ZKResultMsg authorizeChildDevice(String idStr, String inOrOut);
    ZKResultMsg checkServerConnection(String number, String ip, String serverIpAddress);
    void changeParentDevice(String number);

    void updateParentDevice(String childSn, String parentSn);

    public String openWgFmtTestForDevice(String devId, boolean flag);
    public String getAllWgFmtTestFilterId();

    void getChildDevStatus(String devSn);

    Pager getSelectDeviceItemByPage(Acc4PersDeviceSelectItem item, int pageIndex, int pageSize);
	public ZKResultMsg getDevInfo(AccDeviceParamItem accDeviceParamItem);
    /**
     * add the PULL Mode device at record/synchronize data.
     * 
     */
    void addPullDevice(AccDeviceItem accDevice, String macAddr, AccSearchAddDeviceItem machineInfo);
    Pager getItemByAuthFilter(String authFilter, AccSelectDeviceItem selectItem, int pageIndex, int pageSize);

    public List<AccDeviceItem> getChildDevList(String id);

	AccQueryDeviceItem getQueryItemBySn(String sn);

    List<AccQueryDeviceItem> getQueryItemsByAuth(String authFilter);

    /**
     * Sends the firmware file to the devices, which fetch it from the server at serverIp:port.
     */
    List<Long> upgradeFirmware(String devIds, File file, String serverIp, int port, String checkcode);

    /**
     * The full form takes the device number, an int split and an immediate flag; the
     * single-argument overload below takes only the number, and both return a List<Long>.
     */
    List<Long> getOptFromDev(String number, int split, boolean immediate);

    List<Long> getOptFromDev(String number);

    long getDevicesCount();

    /**
     * Paging arguments come limit first and start index second, the reverse of getExportItemList's
     * pageIndex then pageSize.
     */
    List<String> getUploadCloudDevices(int limit, int startIndex);

    void updateAdmsDeviecPwd(String deviceSNStr, String updateDevCommPwd);

    void updateAdmsDevIpAddr(String deviceSNStr, String devIpStr, String netMask, String gateway);

    AccDeviceItem saveAccDevice(AccDeviceItem accDeviceItem);

    List<List<String>> queryDevRule(String sn);

    ZKResultMsg clearAdministrator(String ip);
	
	Map<Long, String> setDevIOState(String devId, String devIOState);

    List<String> getDevIdsByCommType(List<Short> commIds);

    void handlerTransfer(List<AccDeviceItem> accDeviceItemList);
    public Boolean validDevRegDeviceType(String devType);

	Long remoteRegistration(String devId, int templateType, int templateNo, String pin, Short readerNo);

    ZKResultMsg getRemoteTemplate(String sn, String no, long edPin);

    String getDevSnByReaderId(String doorId);

    void updateAdmsComAddress(String deviceSNStr, String value);

    ZKResultMsg getReadIDCardInfo(Long resultId, String userPin);

    /**
     * The last push time is read as a boxed Long, the lookup below filters by a java.util.Date,
     * and setLastPushTime takes no argument, so the value it records is chosen inside the
     * implementation.
     */
    Long getLastPushTime();

    List<String> getUploadCloudDevicesByLastPushTime(Date startTime);

    void setLastPushTime();

    List<AccDeviceItem> getItemsByDevSnIn(List<String> devSnList);

    Pager getDeviceSelectItem(String authFilter, AccDeviceSelectItem selectItem, int pageIndex,
			int pageSize);
    Long getAllPersonFromDev(AccDeviceItem accDeviceItem);

    Long getAllPersonExtInfoFromDev(AccDeviceItem accDeviceItem);

    Long getAllPersonCardFromDev(AccDeviceItem accDeviceItem);

    List<List<String>> queryDevInfo(String number);

    ZKResultMsg updateDevExtendParam(Map<String, String> argP);
    
    void updateDevIpAddrForOtherModule(String devSn, String ip);
    
    List<AccDeviceItem> getItemBySns(String entry);

    List<AccDeviceItem> getItemsByDSTimeId(List<String> tmZoneIds);
    Map<String,AccDeviceItem> getItemsMapByDevIds(List<String> devIds);

	AccDeviceItem getParentDeviceByDevSn(String doorSN);

	List<AccDeviceItem> getDevItemByDoorIds(List<String> doorIds);
	
	AccDeviceItem getDevItemByDoorId(String doorId);

	/**
	 * Returns List<?>, so callers cannot add elements other than null and must cast each element
	 * themselves.
	 */
	List<?> getItemsByCondition(BaseItem item);

    List<AccDeviceItem> getAllDeviceItems();

    List<AccDeviceItem> getDevItemByReaderIds(List<String> readerIds);
    public void informOtherModuleSyncData(List<String> deviceIds);
	public boolean checkPermissionByMenuCode(String menuCode);
	public boolean checkPermission(String userId, String menuCode);

    void updateDoorByQueryItem(AccQueryDeviceItem accQueryDeviceItem);

    void updateAuxInByQueryItem(AccQueryDeviceItem accQueryDeviceItem);

    void updateAuxOutByQueryItem(AccQueryDeviceItem accQueryDeviceItem);

    void updateDevInfoWithDoorAndAuxBySn(String doorId);
    
    /**
     * update redis cache with the newest query result
     * @param item
     * @return
     */
    public AccQueryDeviceItem updateCacheDeviceInfo(AccDeviceItem item);

    String getMultiBioVersion(String[] supportTypeCodeStr, Short sn);

    public boolean getNtpStatusById(String devId);

    /**
     * disabled is a boxed Short rather than a boolean, so it can carry more than two values and
     * null type-checks.
     */
    void setNtpServer(String serialNum, Short disabled, String ipAdress);

	void replaceDevInfo(String oldSn, String entry);

    boolean validSn(String sn);
    
    Pager loadInterlockSelectDeviceByAuthFilter(String authFilter, AccInterlockSelectDeviceItem selectItem, int pageIndex, int pageSize);
    Pager getRemoteRegistDev(String optionName, String sessionId, String deviceAlias, int pageNo, int pageSize);
    /**
     * Results are keyed by Short; getTemplateVersion below instead takes a single Short bioType
     * with a pin and a string map of app parameters.
     */
    Map<Short, String> getBioTemplateVersionBySn(String sn);

    String getTemplateVersion(String sn, Map<String, String> appParams, String pin, Short bioType);

    Long getCmdCount(String sn);
    
    /**
     * Each Short key maps to a Set, so a given serial appears at most once under any one key.
     */
    Map<Short, Set<String>> getDevSnsByRedis();

    void updateAdmsDevOption(AccDeviceItem accDeviceItem);

    List<SelectItem> getSupportWiegandFmtDevices();

    List<AccDeviceEventItem> getDevEventBySn(String deviceId);

    void clearCmdCacheByIds(String deviceIds);
    
    ZKResultMsg validIvsUerInfo(String sn, String userId, String userName);

    /**
     * Get current device is the best jpeg/face device
     * @param sn
     * @return
     */
    boolean isBestDevBySn( String sn);

    /**
     * set device as the best jpeg/face device
     * @param sn
     */
    boolean setBestDevice(String sn);

	/**
	 * Takes a list of child serials but returns a single String.
	 */
	public String getParentSnByChildSns(List<String> childSnList);

    /**
     * Get names by multi fileType.
     * @param fileTypes
     * @return
     */
    List<SelectItem> getNamesByfileTypes(List<String> fileTypes);

    /**
     * @Description Upload AD resource file by AD file item.
     */
    public boolean uploadAdResourceFile(Acc4UploadAdFileItem item);


    /**
     * 根据控制器id获取联动外接ipc
     * @param devId
     * @return
     */
    List<SelectItem> getDevLinkIPC(String devId);

    /**
     * 根据控制器id获取设备ntp设置
     * @param devId
     * @return
     */
    public String getDevNtpById(String devId);
    /**
     * 更新主机信息
     * @param accQueryDeviceItem
     */
    void updateExtDeviceCache(AccQueryDeviceItem accQueryDeviceItem);

    void setFaceVerifyServer(Acc4SetFaceVerifyServer param);

    /**
     * aesDecrypt and aesEncrypt take the option name along with the value, while aesDecryptCommPwd
     * takes the value alone.
     */
    String aesDecrypt(String optionName, String value);

    String aesDecryptCommPwd(String commPwd);

    String aesEncrypt(String optionName, String value);

    /**
     * Takes the parent serial separately from the AccSearchAddDeviceItem;
     * getAuthorizeMqttChildDevList pages by the same parent serial plus a Long cmdId.
     */
    ZKResultMsg authorizeMqttChildDevice(String parentSn, AccSearchAddDeviceItem item);

    /**
     * devSns carries all serials in one String, while validPushDevCount checks by a type and a
     * device name.
     */
    ZKResultMsg batchValidPushDevCount(String devSns);

    boolean checkIsSupportAdvancdacc();

    boolean existAccAdvanced();

    Pager getAuthorizeMqttChildDevList(String parentSn, Long cmdId, int pageNo, int pageSize);

    String getCmdRemarkById(Long cmdId);

    String getCommTypeView(Short commType, boolean isSupportHttpsForNetty);

    ZKResultMsg getDateTimeByCmd(String devIds);

    String getDevIdsByMachineType(short machineType);

    Map<String,Object> getDevUserCountAndBioVersion(AccDeviceItem dev);

    List<String> getDeviceIdByAuth(String sessionId);

    ZKResultMsg getDeviceInfo(String devIds);

    ZKResultMsg getFirmwareInfo(String devIds);

    Map<Long,AccDeviceItem> getLogFile(String devIds);

    Short getMqttModelVal();

    ZKResultMsg getOptionsFromDev(String devIds, List<String> optionNames);

    ZKResultMsg getTransactionSet(String devIds);

    Map<String,String> getUpgradeFirmwareServerIpAndPort();

    String getVideoIntercomDevice(String sn);

    Integer getWgPortCount(String deviceId);

    boolean hasAperioLicense();

    boolean isCheckDisableByDevIds(String devIds);

    /**
     * Four checks share this name pattern: by AccDeviceItem, by a String named id, by devId and by
     * devSn; the String overload and isMqttDevById have the same parameter type, so only the
     * method name tells them apart.
     */
    boolean isMqttDev(AccDeviceItem dev);

    boolean isMqttDev(String id);

    boolean isMqttDevById(String devId);

    boolean isMqttDevBySn(String devSn);

    /**
     * Returns a boxed Boolean, so unboxing it in a condition throws NullPointerException if the
     * implementation returns null.
     */
    Boolean isShowSetHepParam();

    boolean isSupportDelayDev(String devId);

    boolean isSupportLockdownBySuperUser(String deviceSn);

    List<List<String>> queryDateTime(String ids);

    List<List<String>> queryDeviceInfo(String ids);

    List<List<String>> queryFirmwareInfo(String ids);

    /**
     * Unlike the other query* methods this returns rows as string-to-string maps rather than
     * string lists, and it also takes an optionList.
     */
    List<Map<String,String>> queryOptions(String ids, List<String> optionList);

    List<List<String>> queryTransactionSet(String ids);

    /**
     * resetDeviceResource, getLogFile and setEchoParam return device items keyed by Long, and
     * setModifyParam returns strings keyed by Long.
     */
    Map<Long,AccDeviceItem> resetDeviceResource(String devIds);

    Pager selectAuthDeviceList(AccSelectAuthDeviceItem condition, int pageNo, int pageSize);

    ZKResultMsg setDateTime(String id, AccDeviceDateTimeItem item);

    Map<Long,AccDeviceItem> setEchoParam(String devIds, String vfInfoStyle, String param2, String param3);

    ZKResultMsg setLoginPassword(String devIds, AccSetLoginPasswordItem accSetLoginPasswordItem);

    Map<Long,String> setModifyParam(String devIds, AccModifyParamItem item);

    void setMultiServerFilter(AccFirstAuthSelectDoorItem condition);

    /**
     * setOptionsToDev takes a Map<String,String> and getOptionsFromDev a List<String>; both take
     * several ids in one String and return ZKResultMsg.
     */
    ZKResultMsg setOptionsToDev(String devIds, Map<String,String> optionsMap);

    void setOrDelDLSTMode(AccDeviceItem dev, AccDeviceDSTimeItem item, String oldDstimeMode, String opType);

    void setVideoIntercomDataFromDev(AccDeviceItem accDeviceItem, AccDeviceVideoIntercomItem accDeviceVideoIntercomItem);

    void setVideoIntercomPhoneGatewayFromDev(String devId, String gatewayAddress, String gatewayUser, String gatewayKey, String gatewayTransferProtocol);

    Long updateDevHepParam(AccHepParamItem accHepParamItem);

    /**
     * Takes the readers as a list and the firmware as a File, and returns readers keyed by Long,
     * whereas the device upgradeFirmware takes ids as a String, adds a checkcode and returns a
     * List<Long>.
     */
    Map<Long,AccReaderItem> upgradeFirmware4Reader(List<AccReaderItem> readerList, File filePath, String serverip, int port);

    ZKResultMsg useVideoIntercomDefaultAccount(String devIds);

    ZKResultMsg getAdResourceFile();

    ZKResultMsg isSupportReplaceDevice(String devIds);

    /**
     * All three arguments are Strings, including isSupportNVR, so that flag's format is set by the
     * implementation.
     */
    ZKResultMsg validAddPushDev(String sn, String machineType, String isSupportNVR);
}
