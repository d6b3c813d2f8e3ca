/*
 * Declares the contract for parent-device work, with most calls keyed by a domain code or a parent
 * device id String. It covers persistence lookups, login and VCM info building, personnel and
 * vehicle lists, algorithm, subscription and time settings, cloud login, camera and edge device
 * search, and settings such as email. It extends BaseService. Most actions that change something
 * return a ZKResultMsg, while queries return an item, a List or a Pager. Search calls sit beside
 * methods that write search results to a cache and read them back, keyed by a session id, parent
 * device id or group id.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.EmailConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCameraSearchReqItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsClientParentDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCloudUserItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsParentDeicePersonalListItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsParentDevicePersonItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsParentDeviceRecordItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsPersonnelListItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsRepeatVisitorItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsThirdAlgorithmConfigurationItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVcmInfoItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehicleGroupItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehiclePlateItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehicleRepositoryItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiParentDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.pers.IvsPersonnalListItem;
import com.quanetia.zkbiosecurity.ivs.vo.pers.IvsPersonnalListSelectItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Title: IvsEdgeDeviceService
 * Description: device
 */
public interface IvsEdgeDeviceService extends BaseService {

	/**
	 * Function: saveItem
	 * Description: add or update device info
	 * @param deviceItem DeviceItem
	 * @return DeviceItem
	 */
	public IvsEdgeDeviceItem saveItem(IvsEdgeDeviceItem deviceItem);

	/**
	 * Function: getByCondition
	 * Description: For the bound query of list
	 * @param deviceItem DeviceItem
	 * @return List<DeviceItem>
	 */
	List<IvsEdgeDeviceItem> getByCondition(IvsEdgeDeviceItem deviceItem);
	
	/**
	 * Unlike getByCondition it takes no filter item, so callers cannot narrow the list through
	 * this call.
	 */
	public List<IvsEdgeDeviceItem> getLocalParentDevList();
	
	/**
	 * Function: getItemById
	 * Description: For the bound query of devId
	 * @param id String
	 * @return DeviceItem
	 */
	public IvsEdgeDeviceItem getItemById(String id);

	/**
	 * Function: login
	 * Description: get login token from the server and set the config
	 * @param edgeDeviceItem the parentdev item
	 * @param newItem
	 * @return msg
	 */
	ZKResultMsg login(IvsEdgeDeviceItem edgeDeviceItem, Boolean newItem);	
	
	/**
	 * Function: logout
	 * @param personnelItem
	 * @return
	 */
	public ZKResultMsg logout(IvsEdgeDeviceItem personnelItem);
	
	/**
	 * Function: buildVcmInfo
	 * Description: build message to login to parentdev device 
	 * @param domainCode the domainCode code
	 * @return vcm 
	 */
	@Deprecated
	public IvsVcmInfoItem buildVcmInfo(String domainCode);

	/**
	 * Function: buildVcmInfoByParentDev
	 * Description: build message to login to parentdev device 
	 * @param devItem the parentdev item
	 * @return vcm 
	 */
	@Deprecated
	public IvsVcmInfoItem buildVcmInfoByParentDev(IvsEdgeDeviceItem devItem);

	/**
	 * 根据领域主机id获取需要的vcmInfo
	 * @param parentDeviceId 领域主机id
	 * @return 领域主机vcmInfo
	 */
	IvsVcmInfoItem buildVcmInfoByParentId(String parentDeviceId);

	/**
	 * Function: getItemByDomainCode
	 * Description: get item from DB by domainCode
	 * @param domainCode
	 * @return devItem
	 */
	public IvsEdgeDeviceItem getItemByDomainCode(String domainCode);

	/**
	 * Function: getItemByCode
	 * Description: get item from DB by Code
	 * @param code
	 * @return devItem
	 */
	public IvsEdgeDeviceItem getItemByCode(String code);
	
	/**
	 * Batch form of getItemByDomainCode: it takes a collection of codes and returns a list instead
	 * of a single item.
	 */
	public List<IvsEdgeDeviceItem> getItemsByDomainCodeList(Collection<String> domainCodeList);

    /**
     * The domain codes arrive as one String, not as a collection as in getItemsByDomainCodeList,
     * and the outcome is only a boolean, with no message detail.
     */
    public boolean deleteByDomainCodes(String domaindevs);

    /**
     * Keyed by parent device id rather than domain code, and it also reports only a boolean.
     */
    public boolean deleteByParentDeviceId(String parentDeviceId);
	/**
	 * Pages a personnel list for one domain code, filtered by the given list item. The pageIndex
	 * and pageSize values pass straight through to the Pager.
	 */
	public Pager getPersonnelListPagerById(String domainCode, IvsParentDeicePersonalListItem po, int pageIndex, int pageSize);

	/**
	 * Returns a plain List filtered by the given person item, with no paging parameters, unlike
	 * getPersonnelListPagerById.
	 */
	public List<IvsParentDevicePersonItem> getParDevFaceLibraryPerson(IvsParentDevicePersonItem filterItem);
		
	/**
	 * Function: sendPersonToDev
	 * Description: Load person to the cache and device
	 * @param personId the person id
	 * @param domainCode the parentdev name
	 * @param personnelListId
	 * @return msg
	 */
	ZKResultMsg sendPersonToDev(String personId, String domainCode, String personnelListId);
	/**
	 * Takes the same three arguments as sendPersonToDev, plus an originPhoto String.
	 */
	ZKResultMsg sendPersonToDevByOriginPhoto(String personId, String domainCode, String personnelListId, String originPhoto);

	/**
	 * devOnline is a primitive boolean, so a caller must always supply a value and cannot pass
	 * null.
	 */
	public Pager getPersonnelList(IvsPersonnalListSelectItem po, int pageIndex, int pageSize, boolean devOnline);

	public List<IvsPersonnalListItem> getPersonnelListById(String id);
	/**
	 * isCreate is primitive, so every call states which case it is; the id and name strings are
	 * passed as given.
	 */
	public ZKResultMsg addPersonnelList(String id, String name, boolean isCreate);
	public ZKResultMsg delPersonnelList(String id, String ids);
	public ZKResultMsg delPerson(String code, String listNo, String ids);
	/**
	 * Two overloads share this name: this one takes an id as well as ids, and the next one takes
	 * only ids.
	 */
	public ZKResultMsg delPersonToAllDev(String id, String ids);
	public ZKResultMsg delPersonToAllDev(String ids);
	/**
	 * Both ip and port are Strings, so a caller converting a numeric port must format it first.
	 */
	public IvsEdgeDeviceItem getItemByIpAndPort(String ip, String port);
	/**
	 * The parameter is named devIds even though the method name refers to a domain code, and the
	 * result is a single String.
	 */
	public String getCachePhotoByDomainCode(String devIds);
	
	/**
	 * Returns String-to-String pairs for one personnel list id, so numeric counts come back as
	 * text.
	 */
	Map<String, String> getPersonnelListPersonCount(String personnelListId);
	public ZKResultMsg syncTime(String domainCode);
	
	/**
	 * Takes a whole edge device item, whereas syncTime above needs only a domain code.
	 */
	public ZKResultMsg setTime(IvsEdgeDeviceItem edgeitem);
	/**set subscription to know how algorithm happened.*/
	public ZKResultMsg subscription(String domainCode, Boolean needSubscribe);

	public ZKResultMsg initCuConfig(String parentDeviceId);

	/**
	 * Judge whether or not represent logged in
	 * @param domainCode
	 * @return true if logged in, 
	 */
	public boolean isLogin(String domainCode);
	
	/**
	 * Returns nothing, so the caller gets no sign of whether the cached item changed.
	 */
	public void updateCacheItem(IvsEdgeDeviceItem tmpCacheItem);


	public List<IvsEdgeDeviceItem> getDevListWithStatus();
	/**
	 * Combines a parentDeviceFilter String with a filter item. The no-argument
	 * getDevListWithStatus above takes neither.
	 */
	public List<IvsEdgeDeviceItem> getDevListWithStatusByAuthFilter(String parentDeviceFilter, IvsEdgeDeviceItem filterItem);
	public IvsEdgeDeviceItem getItemByAcc(String address);
	
	/**
	 * Both algorithm queries return a fastjson JSONArray built from a VCM info item. The second
	 * one adds a type String.
	 */
	public JSONArray getAlgorithm(IvsVcmInfoItem vcm);
	public JSONArray getAlgorithmByType(IvsVcmInfoItem vcm, String type);
	public ZKResultMsg subscribeByStatus(IvsEdgeDeviceItem p);

	/**
	 * The first Nvr800 select query is keyed by parent device id, and the next two are keyed by
	 * deviceId.
	 */
	public List<SelectItem> getVidExtDeviceSelectDataNvr800(String parentDeviceId);
	public List<SelectItem> getChannelCodeSelectDataNvr800(String deviceId);
	public List<SelectItem> getPersonnalListSelectDataNvr800(String deviceId);
	public Pager getRecordItemsByPage(IvsParentDeviceRecordItem filterItem, int pageIndex, int pageSize);
	/**
	 * Takes an edge device item and returns one, so callers should use the returned reference.
	 */
	IvsEdgeDeviceItem initData(IvsEdgeDeviceItem edgeCacheItem);

	ZKResultMsg pullCloudDevice();
	/**
	 * Takes no argument, unlike buildVcmInfoByParentId, which needs a parent device id.
	 */
	IvsVcmInfoItem buildCloudVcmInfo();
	
	public Boolean isCloudLogin();
	public ZKResultMsg cloudLogin(IvsCloudUserItem cloudUser);
	public ZKResultMsg clearLoginInfo();

	public List<SelectItem> getSdcSelectData(String parentDeviceId);

	public ZKResultMsg updateCloudDev();
	/**
	 * Returns a boxed Integer, which the type allows to be null, so callers that unbox it must
	 * allow for that.
	 */
	public Integer getParentDeviceNum(String pvgc);

	public ZKResultMsg getCuServerStatus();
	
	/**
	 * Receives both the existing item and the new domain code as separate arguments.
	 */
	public ZKResultMsg updateDomainCode(IvsEdgeDeviceItem parentDeviceItem, String domainCode);
	public ZKResultMsg sendAllPersonnellistToDev(String id);

	/**
	 * @param deviceId
	 * @return
	 */
	public List<SelectItem> getAlgorithmSelectDataIvs1800(String deviceId);


	public TreeItem getGroupTree(String containGroupIds);
	public Pager getDevPersonnelItemsByPage(IvsPersonnelListItem filterItem, int pageIndex, int pageSize);
	/**
	 * Deletion here is keyed by code, a list name and ids rather than by a list id as in
	 * delPersonnelList.
	 */
	public ZKResultMsg delPersonnelListByNameAndType(String code, String name, String ids);


	public ZKResultMsg getParentDeviceVersion(String parentDeviceId);


    ZKResultMsg addParentDevice(IvsApiParentDeviceItem item);
    ZKResultMsg editParentDevice(IvsApiParentDeviceItem item);


	public ZKResultMsg getRepeatVisitor(String parentDeviceId);
	public TreeItem getTree(String containGroupIds, String containType);
	public ZKResultMsg saveRepeatVisitor(IvsRepeatVisitorItem item);


	public Pager getVehicleRepositories(String parentDeviceId);
	public Pager getVehicleInfoList(String repository, IvsVehiclePlateItem q, int start, int limit);
	/**
	 * isBasic is a primitive boolean passed with a key, a domain code and a resource String.
	 */
	public IvsVehicleRepositoryItem getSimpleVehicleInfo(String key, String domainCode, String resource, boolean isBasic);
	ZKResultMsg addVehicleList(IvsVehicleGroupItem vehicle);
	ZKResultMsg addVehicleInfo(IvsVehicleRepositoryItem vehicle);
	ZKResultMsg updateVehicleList(IvsVehicleGroupItem vehicle);
	ZKResultMsg updateVehicleInfo(IvsVehicleRepositoryItem vehicle);
	/**
	 * Both vehicle deletions take two Strings: a device plus either a group or a plate.
	 */
	ZKResultMsg delVehicleList(String dev, String group);
	ZKResultMsg delVehicleInfo(String dev, String plate);
	List<SelectItem> getVehicleRepositoriesSelectData(String parentDeviceId);


	Pager getThirdAlgorithm(String domainCode, int pageIndex, int pageSize);
	/**
	 * rawStatus is passed as a String together with the domain code and algorithm name.
	 */
	IvsThirdAlgorithmConfigurationItem getThirdAlgorithmConfiguration(String domainCode, String algorithmName, String rawStatus);
	ZKResultMsg setThirdAlgorithmConfiguration(String domainCode);

	public TreeItem getParentDeviceTree(String containGroupIds);
	
	public ZKResultMsg cameraAutoSearch(IvsCameraSearchReqItem searchParam);

	/**
	 * Cached camera search results are read back by session id and parent device id.
	 */
	Pager getSearchCameras(String sessionId, String parentDeviceId);
	
	/**
	 * Takes the edge device item as well as its parentDeviceId String, along with the cameras to
	 * add.
	 */
	public ZKResultMsg addAllCameras(IvsEdgeDeviceItem edgeDeviceItem, List<IvsDeviceItem> items, String parentDeviceId);
	
	void saveSearchCameraToCache(JSONObject json);
	void initDataToRedis();
	ZKResultMsg getVehicleData(String sessionId, String parentDeviceId);
	ZKResultMsg getVehicleDataById(String vehiclrId, String parentDeviceId);
	
	/**
	 * Camera add results are read by session id alone.
	 */
	Pager getCameraAddResult(String sessionId);
	
	public ZKResultMsg getDeviceAbility(String domainCode, String type);

	public List<SelectItem> getParentSelectItem();
	
	public ZKResultMsg cloudServerRole(String id);
	public String getParentDeviceType(String id);

	public IvsCloudUserItem getCloudUserInfo();

    ZKResultMsg getTargetAnalysis(String parentDeviceId);
    ZKResultMsg setTargetAnalysis(String parentDeviceId, Boolean enable);

	List<IvsEdgeDeviceItem> getAllEdgeDevices();
	ZKResultMsg ivsEdgeDeviceSearch(Map<String, String> params);
	ZKResultMsg existDeviceSearch();
	/**
	 * Edge device search has its own cache-writing and read-back calls, with results read by
	 * groupId through getSearchEdgeDevices and getEdgeDeviceAddResult.
	 */
	void saveEdgeDeviceSearchToCache(JSONObject jsonObject);
	Pager getSearchEdgeDevices(String groupId);
	ZKResultMsg addAllEdgeDevices(List<IvsClientParentDeviceItem> devices);
	Pager getEdgeDeviceAddResult();
	
	EmailConfigItem getEmailConfig(String parentDeviceId);
	ZKResultMsg setEmailConfig(EmailConfigItem item);

	/**
	 * Deprecated, with no replacement declared here.
	 */
	@Deprecated
	String isEnablePictureBlur(String type);

	/**
	 * Deprecated three-argument form; the overload below additionally takes a domainCode.
	 */
	@Deprecated
	String convertToEncrypt(String str, String elementId, String username);

	String convertToEncrypt(String str, String elementId, String username, String domainCode);

	/**
	 * The flag travels as a String beside the domain code, not as a boolean.
	 */
	ZKResultMsg reboot(String domaincode, String flag);

	/**
	 * No arguments and no return value, so callers get no count or status back.
	 */
	public void clearDevices();

	ZKResultMsg getEventRecordId(String sessionId);

    boolean isIvsSupportThirdBrand();

}
