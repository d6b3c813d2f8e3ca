package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.EleDeviceSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceExportItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceParamItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExtBoardSelectDevItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageSelectDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleQueryDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleSearchAddDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleSearchDeviceItem;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Commands sent to devices come back as Long or List<Long> values, for example changeDevIp,
 * syncTime, rebootDevice and upgradeFirmware. getCmdResultById takes a Long of the same type
 * together with a pageOffset. Serial numbers arrive in mixed shapes: a single sn, a List<String>
 * (rebootDevice) or one String holding several (getOptFromDev, syncTime, getQueryData). Check each
 * signature before passing a list.
 */
public interface EleDeviceService extends BaseService {

    /**
     * 保存数据
     *
     * @param item
     * @return
     */
    public EleDeviceItem saveItem(EleDeviceItem item);

    /**
     * 根据条件获取数据
     *
     * @param item
     * @return
     */
    public List<EleDeviceItem> getByCondition(EleDeviceItem item);

    /**
     * 获取简单数据
     *
     * @param tempItem
     * @param pageOffset
     * @param pageSize
     * @return
     */
    public Pager getSimpleItemsByPage(BaseItem tempItem, int pageOffset, int pageSize);

    /**
     * 根据ID获取实体
     *
     * @param id
     * @return
     */
    public EleDeviceItem getItemById(String id);

    /**
     * 设置设备状态为启用
     *
     * @param serialNumber
     */
    public void setDevEnbale(String serialNumber);

    /**
     * 设置设备状态为禁用
     *
     * @param serialNumber
     */
    public void setDevDisable(String serialNumber);

    /**
     * 获取所有IP对应的SN
     *
     * @return String
     * @method Method getAllIPSn
     */
    public String getAllIPSn();
    
    /**
     * 判断485地址是否重复
     * @param serialNumber
     * @param id
     * @param comAddress
     * @return
     */
    public boolean isComAddressExist(String serialNumber, String id, String comAddress);

    /**
     * 发命令
     *
     * @param cmdType
     * @param serialNumber
     */
    Set<String> syncAllDataByDevType(String cmdType, String serialNumber);


    /**
     * 根据实体ID集合获取实体集合
     *
     * @param id
     * @return List<EleDeviceItem>
     */
    public List<EleDeviceItem> getItemListByIds(String id);

    /**
     * 根据SN获取设备状态
     */
    public short getDevConnectState(String sn);

    /**
     * 同步数据到设备
     *
     * @param sn
     * @param uids
     */
    void syncDataToDev(String sn, String[] uids);

    /**
     * 更改设备IP地址
     *
     * @param sn
     * @param oldip
     * @param newip
     * @param serialids
     */
    Long changeDevIp(String sn, String oldip, String newip, String serialids);

    /**
     * 根据SN修改密码
     *
     * @param sn
     * @param password
     */
    Long changeDevPwd(String sn, String password);
    /**
     * Compares a password against the device with this serial number and reports the result only
     * as a boolean. Unlike changeDevPwd, it returns no command id.
     */
    boolean checkPwd(String sn, String password);

    /**
     * 更新485地址
     * @param serialNumber
     * @param newComAddress
     */
    Long updateRs485Addr(String serialNumber, String newComAddress);

    /**
     * 更新报警阈值
     * @param sn
     * @param newMinAlarmRecord
     */
    Long changeDevMThreshold(String sn, String newMinAlarmRecord);

    /**
     * 搜索设备列表信息
     */
    List<EleSearchDeviceItem> searchDeviceList();

    /**
     * 获取当前用户的区域ID
     */
    String getAreaIdsByAuthFilter(String sessionId);

    /**
     * 根据sessionId获取其userid
     */
    String getUserIdBySessionId(String sessionId);

    /**
     * 获取指定设备的信息
     *
     * @param paramItem
     * @return
     */
    public ZKResultMsg getDevInfo(EleDeviceParamItem paramItem);

    /**
     * 添加推送设备
     *
     * @param item
     */
    void addPullDevice(EleDeviceItem item);

    /**
     * 根据启用状态获取集合
     *
     * @param enabled
     * @return
     */
    List<EleDeviceItem> filterDevsByEnabled(boolean enabled);


    //获取状态，成功或失败
    String getStatus(String string);

    /**
     * 根据ID获取相关结果
     *
     * @param id
     * @param pageOffset
     * @return
     */
    Map<String, String> getCmdResultById(Long id, int pageOffset);

    /**
     * 根据SN去获取设备缓存信息
     */
    EleQueryDeviceItem getQueryItemBySn(String string);

    /**
     * 更新辅助输入缓存
     */
    void updateAuxInCache(EleQueryDeviceItem item);

    /**
     * 更新读卡器缓存
     */
    void updateReaderCache(EleQueryDeviceItem item);

    /**
     * 更新楼层缓存
     */
    void updateFloorCache(EleQueryDeviceItem item);

    /**
     * 更新扩展板缓存
     */
    void updateExtBoardCache(EleQueryDeviceItem item);

    /**
     * 获取返回事件结果
     */
    Map<String, String> getDevEvent(String sn);

    /**
     * 根据参数，获取返回的结果集
     *
     * @param param
     * @return
     */
    Map<String, String> getVerifyMode(String param);

    /**
     * 获取干净的导出数据
     *
     * @param item
     * @param pageOffset
     * @param pageSize
     * @return
     */
    List<EleDeviceExportItem> getExportItemList(EleDeviceExportItem item, int pageOffset, int pageSize);

    /**
     * 获取区域授权数据集合
     */
    Map<String, String> getAuthAreaByDev(List<EleDeviceExportItem> deviceList);

    /**
     * 重启设备
     *
     * @param serialnumbers
     * @return
     */
    List<Long> rebootDevice(List<String> serialnumbers, boolean real);

    /**
     * 同步服务器时间点
     *
     * @param serialnumberStr
     * @return
     */
    Long syncTime(String serialnumberStr);

    /**
     * 获取梯控上存储的数据
     *
     * @param serialnumbers
     * @param reallyTime
     * @return
     */
    List<Long> getOptFromDev(String serialnumbers, boolean reallyTime);

    /**
     * 清除缓存数据
     *
     * @param mSnCache
     */
    void clearCmdCache(String mSnCache);

    /**
     * 根据权限获取动态参数的设备
     *
     * @param authFilter
     * @return
     */
    List<EleQueryDeviceItem> getQueryItemsByAuth(String authFilter);

    /**
     * 根据人员pin和设备SN，获取该人员在梯控中权限
     *
     * @param sn
     * @param pin
     * @return Map<String, String>
     * @method Method getPersonInfoFromDev
     */
    public Map<String, String> getPersonInfoFromDev(String sn, String pin);

    /**
     * 获取对应的梯控上的人员权限
     *
     * @param serialnumberStr
     * @return
     */
    String getQueryData(String serialnumberStr);

    /**
     * 清除redis缓存中的人员名单
     *
     * @param serialnumberStr
     * @return
     */
    void delQueryData(String serialnumberStr);

    /**
     * 发送命令，并获取返回的数据量，即返回数量
     *
     * @param cmdType
     * @param sn
     */
    public Map<String, String> sendCmdAndGetDataCount(Short cmdType, String sn);

    /**
     * 上传日志文件
     *
     * @param sn
     * @param cmd
     * @return Map<Status, Value> Map<Status,Value>
     * @method Method upLoadEleLogs
     */
    public Map<String, String> uploadEleLogs(String sn, String cmd);
    

    /**
     * 获取推送设备中符合的记录
     *
     * @param triggerMode
     * @param areaFilter
     * @return
     * @method Method getDevIdByAuthAndTrigger
     */
    public List<EleDeviceItem> getDevIdByAuthAndTrigger(List<Integer> triggerMode, List<String> areaFilter);

    /**
     * 同步设备实体中的IP地址到ADMS
     *
     * @param sn
     * @param oldIP
     * @param newIp
     * @param netMask
     */
    void updateIpAddrToAdms(String sn, String oldIP, String newIp, String netMask);

    /**
     * 同步设备实体中的密码到ADMS
     *
     * @param sn
     * @param comKey
     */
    void updateCommPwdToAdms(String sn, String comKey);

    /**
     * 同步设备实体信息
     *
     * @param eleDeviceItem
     */
    void updateItemByParam(EleDeviceItem eleDeviceItem);

    /**
     * 判断视频流是否存在
     *
     * @return
     */
    boolean isExistVid();

    /**
     * 获取分页数据
     *
     * @param authFilter
     * @param eleDeviceItem
     * @param firstNumber
     * @param pageSize
     * @return
     * @method Method loadPagerByAuthFilter
     */
    public Pager loadPagerByAuthFilter(String authFilter, EleDeviceItem eleDeviceItem, int firstNumber, int pageSize);

    /**
     * 修改设备参数
     *
     * @param paramMap 参数形参
     */
    void updateDevOptions(Map<String, String> paramMap);

    /**
     * 获取梯控设备，以及其所在的设备类型
     *
     * @return
     */
    Map<Short, Set<String>> getDevSnsByRedis();

    /**
     * 根据权限获取所有的梯控设备
     *
     * @param authFilter
     */
    List<EleDeviceItem> getItemsByAuthFilter(String authFilter);

    /**
     * 根据设备SN，以及新的IP地址，改变设备
     *
     * @param sn
     * @param oldip
     * @param newip
     * @param netMask
     * @return
     */
    public void updateAdmsDevIpAddr(String sn, String oldip, String newip, String  netMask);

    /**
     * 根据梯控SN，所在数据库设备的FW、VF相关参数
     *
     * @param serialNumber
     * @return
     */
    int modifyDeviceOptions(String serialNumber, String productStyle);

    /**
     * 判断当前设备中是否存在此IP地址
     * @param ipAddress
     * @return
     */
    public boolean isExistIpAddress(String ipAddress);

    /**
     * 获取设备数量，包含启用与禁用的
     *
     * @return
     */
    int getEleDeviceCount();

    /**
     * 同步数据远程操作接口
     *
     * @param transferItemBodys
     */
    void handlerTransfer(List<EleDeviceItem> transferItemBodys);

    /**
     * 升级服务
     *
     * @param sn
     * @param upFile
     * @param moduleType
     * @param planTime
     * @return
     */
    public List<Long> upgradeFirmware(String sn, File upFile, String moduleType, int planTime);

    /**
     * 获取SN获取item实体
     *
     * @param sn
     * @return
     */
    public EleDeviceItem getItemBySn(String sn);

    /**
     * 根据设备型号和485地址获取设备
     *
     * @param csDeviceMode
     * @param csDoorId
     * @return
     */
    public EleDeviceItem getItemByDeviceModeAndComAddress(Short csDeviceMode, Short csDoorId);

    /**
     * 告诉其他模块同步设备的数据
     *
     * @param snList
     * @method Method informOtherModuleSyncData
     */
    void informOtherModuleSyncData(List<String> snList);

    /**
     * 根据楼层ID获取梯控设备
     *
     * @param floorIds
     * @return
     * @method Method getDevItemByFloorIds
     */
    public List<EleDeviceItem> getDevItemByFloorIds(List<String> floorIds);

    /**
     * 设置推送设备
     *
     * @param serialNumber
     * @return
     */
    public boolean setPushDevice(String serialNumber);

    /**
     * Returns nothing, so a caller that needs to confirm success must query afterwards.
     * authDevice, by contrast, returns a boolean.
     */
    public void grantAuthority(EleSearchAddDeviceItem eleSearchAddDeviceItem);

    /**
     * Takes the serial number separately from the EleSearchAddDeviceItem and reports the outcome
     * as a boolean.
     */
    boolean authDevice(String serialnumber, EleSearchAddDeviceItem item);

    /**
     * 判断设备名是否已经存在
     * @param alias
     * @return
     */
    public boolean isExistAlias(String alias);

    /**
     * 根据设备ID/SN获取设备状态
     * @param serialNumber
     * @return
     */
    public List<List<String>> queryDevInfo(String serialNumber);

    /**
     * 获取设备上的人员和模板数量
     * @param serialNumberStr
     * @return
     */
    Map<String, Long> getDevUserAndTempCounts(String serialNumberStr);

    /**
     * 根据SN获取梯控App相关设备
     * @param serialNumberStr
     * @return
     */
    List<EleDeviceItem> getItemsByDevSns(List<String> serialNumberStr);
    
    /**
     * 根据区域ID获取区域下已添加LNP扩展板的主控列表
     * @param parentId
     * @param extBoardSelectDevItem
     * @param page
     * @param pageRow
     * @return
     */
	Pager getDeviceSelectItem(String parentId, EleExtBoardSelectDevItem extBoardSelectDevItem, int page, int pageRow);

	/**
	 * 获取支持取消紧急常开的设备树
	 * @param type
	 * @return
	 */
	public TreeItem getCancelEmergencySupportDeviceTree(String type);

	/**
	 * 修改设备参数
	 * @param map
	 * @return
	 */
	ZKResultMsg updateDevExtendParam(Map<String, String> map);

    /**
     * 修改设备IP地址
     * @param serialNumber
     * @param oldip
     * @param newip
     * @param netMask
     * @return
     */
    Long updateIpAddrEx(String serialNumber, String oldip, String newip, String netMask);

    /**
     * 更新设备缓存通过SN去获取设备缓存信息
     * @param serialNumber
     */
    void updateCacheDevInfoBySn(String serialNumber);

    /**
     * 判断biopro服务器中梯控推送模块推送梯控的数量是否超过了限制的数量
     *
     * @return
     */
    ZKResultMsg validPushDevCount(String areaFilter);

    /**
     * 获取所有的梯控设备的实体
     *
     * @return
     */
    List<EleDeviceItem> getAllDeviceItems();

    /**
     * 更新设备缓存中指定item信息
     * @param deviceItem
     * @return
     */
    EleQueryDeviceItem updateCacheDeviceInfo(EleDeviceItem deviceItem);

    /**
     * 添加离线梯控设备
     */
    void addOfflineDevice(EleDeviceItem device);

    /**
     * 获取离线梯控设备的数量
     */
    long getOfflineDeviceCount();

    /**
     * 获取设备树节点下的多选设备
     * @param elevatorSelectItem
     * @param pageSize
     * @param pageRow
     * @return
     */
    public Pager getGlobalLinkageSelectDevices(EleGlobalLinkageSelectDeviceItem elevatorSelectItem, int pageSize, int pageRow);

    /**
     * 升级rtwe中的梯控的businessid
     */
    void upgradeEleDeviceBusinessId();

    /**
     * 获取内存中命令队列的数量
     * @param serialNumberStr
     * @return
     */
    Long getCmdCount(String serialNumberStr);

    /**
     * 更新adms设备选项
     *
     * @param deviceItem
     */
    void updateAdmsDevOption(EleDeviceItem deviceItem);

    /** the number of devices that use the daylight saving time */
    int getCountByDSTimeId(String dsTimeId);

    /** whether the device (by id) talks MQTT */
    boolean isMqttDev(String devId);

    /** whether the device (by serial number) talks MQTT */
    boolean isMqttDevBySn(String devSn);

    /** the address and port that the devices fetch a firmware upgrade from (serverIp, port) */
    Map<String, String> getUpgradeFirmwareServerIpAndPort();

    /** the devices that an extension device may be added to, by the user's areas */
    Pager getDeviceSelectItem(String sessionId, EleDeviceSelectItem condition, int page, int pageRow);
}
