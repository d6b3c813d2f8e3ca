package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.event.center.service.EventRecordService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ImgEncodeUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsDeviceDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdgeDeviceDao;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsConstants;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGroupDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGroup;
import com.quanetia.zkbiosecurity.ivs.service.IvsPersonnelListService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAddParentDeviceResultItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonnalListService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdge2ListDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdge2PersonDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdge2List;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdge2Person;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdgeDevice;
import com.quanetia.zkbiosecurity.ivs.service.IvsClientParentDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAddDeviceResultItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsParentDeviceSearchItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsSearchCameraItem;
import com.quanetia.zkbiosecurity.ivs.vo.EmailConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCameraSearchReqItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsClientParentDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCloudUserItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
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
import com.quanetia.zkbiosecurity.security.SecurityService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsEdgeDeviceService. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsEdgeDeviceServiceImpl implements IvsEdgeDeviceService {

    @Autowired
    private IvsClientParentDeviceService ivsClientParentDeviceService;

    /** the last network search's servers as the CU server pushed them (null while it runs), and its cameras */
    private volatile List<IvsParentDeviceSearchItem> searchedServers = new ArrayList<>();
    private volatile List<IvsSearchCameraItem> searchedCameras = new ArrayList<>();
    private volatile List<IvsAddDeviceResultItem> addedCameras = new ArrayList<>();
    private volatile List<IvsAddParentDeviceResultItem> addedServers = new ArrayList<>();

    /** The video servers by id, as their items in JSON. */
    private static final String EDGE_DEVICES = "ivs:edgeDevice";

    @Autowired
    private IvsEdgeDeviceDao ivsEdgeDeviceDao;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private IvsDeviceDao ivsDeviceDao;

    @Autowired
    private IvsChannelDao ivsChannelDao;

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Autowired
    private EventRecordService eventRecordService;

    @Autowired
    private IvsEdge2ListDao ivsEdge2ListDao;

    @Autowired
    private IvsEdge2PersonDao ivsEdge2PersonDao;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private SecurityService securityService;

    @Autowired
    private IvsPersonnelListService ivsPersonnelListService;

    @Autowired
    private PersPersonnalListService persPersonnalListService;

    @Autowired
    private IvsGroupDao ivsGroupDao;

    /** the ids of the personnel lists made libraries of the video server, "-1" where there is none */
    private String listIdsOf(String parentDeviceId) {
        List<String> ids = ivsEdge2ListDao.findByParentDeviceId(StringUtils.defaultString(parentDeviceId)).stream().map(IvsEdge2List::getPersonnelListId)
            .collect(Collectors.toList());
        return ids.isEmpty() ? "-1" : String.join(",", ids);
    }

    /** the rows of a video server's answer (its list, or the first list in it) as select items; a failure raised with its message */
    private static List<SelectItem> selectItemsOf(ZKResultMsg answer, String textKey, String valueKey) {
        if (!answer.isSuccess()) {
            throw new ZKBusinessException(answer.getMsg());
        }
        Object content = JSON.toJSON(answer.getData());
        JSONArray rows = content instanceof JSONArray ? (JSONArray)content : content instanceof JSONObject
            ? ((JSONObject)content).values().stream().filter(JSONArray.class::isInstance).map(JSONArray.class::cast).findFirst().orElseGet(JSONArray::new) : new JSONArray();
        return rows.toJavaList(JSONObject.class).stream().map(row -> new SelectItem(row.getString(textKey), row.getString(valueKey))).collect(Collectors.toList());
    }

    @Override
    public IvsEdgeDeviceItem saveItem(IvsEdgeDeviceItem deviceItem) {
        IvsEdgeDevice model = StringUtils.isBlank(deviceItem.getId()) ? new IvsEdgeDevice() : ivsEdgeDeviceDao.findById(deviceItem.getId()).orElseGet(IvsEdgeDevice::new);
        ModelUtil.copyPropertiesIgnoreNull(deviceItem, model);
        ivsEdgeDeviceDao.save(model);
        deviceItem.setId(model.getId());
        return deviceItem;
    }

    @Override
    public List<IvsEdgeDeviceItem> getByCondition(IvsEdgeDeviceItem deviceItem) {
        return ivsEdgeDeviceDao.getItemsBySql(IvsEdgeDeviceItem.class, SQLUtil.getSqlByItem(deviceItem));
    }

    @Override
    public List<IvsEdgeDeviceItem> getLocalParentDevList() {
        // the video servers saved here, the cloud server (type 4) aside
        IvsEdgeDeviceItem condition = new IvsEdgeDeviceItem();
        condition.setNotInType("4");
        return getByCondition(condition);
    }

    @Override
    public IvsEdgeDeviceItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : ivsEdgeDeviceDao.findById(id).map(m -> ModelUtil.copyProperties(m, new IvsEdgeDeviceItem())).orElse(null);
    }

    @Override
    public ZKResultMsg login(IvsEdgeDeviceItem edgeDeviceItem, Boolean newItem) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.login");
    }

    @Override
    public ZKResultMsg logout(IvsEdgeDeviceItem personnelItem) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.logout");
    }

    @Override
    public IvsVcmInfoItem buildVcmInfo(String domainCode) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.buildVcmInfo");
    }

    @Override
    public IvsVcmInfoItem buildVcmInfoByParentDev(IvsEdgeDeviceItem devItem) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.buildVcmInfoByParentDev");
    }

    @Override
    public IvsVcmInfoItem buildVcmInfoByParentId(String parentDeviceId) {
        // the CU server's login to the video server; without it, the server's address and no session
        IvsEdgeDevice server = ivsEdgeDeviceDao.findById(parentDeviceId).orElse(null);
        ZKResultMsg login = server == null ? ZKResultMsg.failMsg() : ivsCuServerClient.login(server);
        if (login.isSuccess()) {
            return (IvsVcmInfoItem)((JSONObject)login.getData()).get("vcmInfo");
        }
        IvsVcmInfoItem vcmInfo = new IvsVcmInfoItem();
        vcmInfo.setParentDeviceId(parentDeviceId);
        return vcmInfo;
    }

    @Override
    public IvsEdgeDeviceItem getItemByDomainCode(String domainCode) {
        IvsEdgeDevice server = ivsEdgeDeviceDao.findFirstByDomainCode(domainCode);
        return server == null ? null : ModelUtil.copyProperties(server, new IvsEdgeDeviceItem());
    }

    @Override
    public IvsEdgeDeviceItem getItemByCode(String code) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.getItemByCode");
    }

    @Override
    public List<IvsEdgeDeviceItem> getItemsByDomainCodeList(Collection<String> domainCodeList) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.getItemsByDomainCodeList");
    }

    @Override
    public boolean deleteByDomainCodes(String domaindevs) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.deleteByDomainCodes");
    }

    @Override
    public boolean deleteByParentDeviceId(String parentDeviceId) {
        ivsChannelDao.deleteAll(ivsChannelDao.findByParentDeviceId(parentDeviceId));
        ivsDeviceDao.deleteAll(ivsDeviceDao.findByVidParentDeviceId(parentDeviceId));
        ivsEdgeDeviceDao.findById(parentDeviceId).ifPresent(ivsEdgeDeviceDao::delete);
        stringRedisTemplate.opsForHash().delete(EDGE_DEVICES, parentDeviceId);
        return true;
    }

    @Override
    public Pager getPersonnelListPagerById(String domainCode, IvsParentDeicePersonalListItem po, int pageIndex, int pageSize) {
        // the controller hands the video server's id: its libraries (the personnel lists made on it)
        po.setInId(listIdsOf(domainCode));
        return ivsEdge2ListDao.getItemsBySql(po.getClass(), SQLUtil.getSqlByItem(po), pageIndex, pageSize);
    }

    @Override
    public List<IvsParentDevicePersonItem> getParDevFaceLibraryPerson(IvsParentDevicePersonItem filterItem) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.getParDevFaceLibraryPerson");
    }

    @Override
    public ZKResultMsg sendPersonToDev(String parentDeviceId, String personnelListId, String personIds) {
        // each person added to the library on the video server and kept with how it went (1 added,
        // 0 failed, with the reason)
        StringBuilder failed = new StringBuilder();
        for (String id : StrUtil.strToList(personIds)) {
            PersPersonItem person = persPersonService.getItemById(id);
            if (person == null) {
                continue;
            }
            String photo = person.getPhotoPath() == null ? null : FileUtil.getLocalFullPath(person.getPhotoPath());
            JSONObject people = new JSONObject().fluentPut("repositoryId", personnelListId).fluentPut("personId", id).fluentPut("pin", person.getPin())
                .fluentPut("name", person.getName()).fluentPut("lastName", person.getLastName()).fluentPut("gender", person.getGender());
            try {
                people.put("imageBase64", photo != null && new File(photo).isFile() ? Base64.getEncoder().encodeToString(Files.readAllBytes(new File(photo).toPath())) : null);
            } catch (IOException e) {
                people.put("imageBase64", null);
            }
            ZKResultMsg answer = ivsCuServerClient.postToServer(parentDeviceId, IvsCuConstans.ADD_PEOPLE_PATH, people);
            IvsEdge2Person link = ivsEdge2PersonDao.findByParentDeviceId(parentDeviceId).stream()
                .filter(p -> personnelListId.equals(p.getPersonnelListId()) && id.equals(p.getPersonId())).findFirst().orElseGet(IvsEdge2Person::new);
            ivsEdge2PersonDao.save(link.setParentDeviceId(parentDeviceId).setPersonnelListId(personnelListId).setPersonId(id)
                .setStatus(answer.isSuccess() ? "1" : "0").setDescription(answer.isSuccess() ? null : answer.getMsg()));
            if (!answer.isSuccess()) {
                failed.append(failed.length() == 0 ? "" : ",").append(person.getPin()).append(' ').append(answer.getMsg());
            }
        }
        ZKResultMsg result = ZKResultMsg.successMsg();
        result.setData(failed.toString());
        return result;
    }

    @Override
    public ZKResultMsg sendPersonToDevByOriginPhoto(String personId, String domainCode, String personnelListId, String originPhoto) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.sendPersonToDevByOriginPhoto");
    }

    @Override
    public Pager getPersonnelList(IvsPersonnalListSelectItem po, int pageIndex, int pageSize, boolean devOnline) {
        // the personnel lists of the platform that the video server holds (devOnline) or does not hold yet
        String onServer = listIdsOf(po.getParentDeviceId());
        if (devOnline) {
            po.setInId(onServer);
        } else {
            po.setNotInId(onServer);
        }
        return ivsEdge2ListDao.getItemsBySql(po.getClass(), SQLUtil.getSqlByItem(po), pageIndex, pageSize);
    }

    @Override
    public List<IvsPersonnalListItem> getPersonnelListById(String id) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.getPersonnelListById");
    }

    @Override
    public ZKResultMsg addPersonnelList(String id, String name, boolean isCreate) {
        // the personnel lists (name: their ids) made libraries of the video server (id), as the libraries screen makes them
        return ivsPersonnelListService.syncPersonnelLists(id, name);
    }

    @Override
    public ZKResultMsg delPersonnelList(String id, String ids) {
        // the libraries (ids) taken off the video server (id), on it and here, with their people there
        for (String personnelListId : StrUtil.strToList(ids)) {
            IvsEdge2List link = ivsEdge2ListDao.findByParentDeviceIdAndPersonnelListId(id, personnelListId);
            if (link == null) {
                continue;
            }
            ZKResultMsg answer = ivsCuServerClient.postToServer(id, IvsCuConstans.DELETE_FACEREPOSITORY_PATH, new JSONObject().fluentPut("repositoryId", personnelListId));
            if (!answer.isSuccess()) {
                return answer;
            }
            ivsEdge2PersonDao.deleteAll(ivsEdge2PersonDao.findByParentDeviceId(id).stream().filter(p -> personnelListId.equals(p.getPersonnelListId())).collect(Collectors.toList()));
            ivsEdge2ListDao.delete(link);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg delPerson(String parentDeviceId, String personnelListId, String ids) {
        // the people (ids of their rows) taken out of the library on the video server
        for (IvsEdge2Person link : ivsEdge2PersonDao.findAllById(StrUtil.strToList(ids))) {
            ZKResultMsg answer = ivsCuServerClient.postToServer(parentDeviceId, IvsCuConstans.DELETE_PEOPLE_PATH,
                new JSONObject().fluentPut("repositoryId", personnelListId).fluentPut("personId", link.getPersonId()));
            if (!answer.isSuccess()) {
                return answer;
            }
            ivsEdge2PersonDao.delete(link);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg delPersonToAllDev(String id, String ids) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.delPersonToAllDev");
    }

    @Override
    public ZKResultMsg delPersonToAllDev(String ids) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.delPersonToAllDev");
    }

    @Override
    public IvsEdgeDeviceItem getItemByIpAndPort(String ip, String port) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.getItemByIpAndPort");
    }

    @Override
    public String getCachePhotoByDomainCode(String devIds) {
        // the platform keeps no photo cache of the video servers' libraries
        return "";
    }

    @Override
    public Map<String, String> getPersonnelListPersonCount(String personnelListId) {
        // the callers give the video server: the number of its people in each of its libraries
        return ivsEdge2PersonDao.findByParentDeviceId(personnelListId).stream()
            .collect(Collectors.groupingBy(IvsEdge2Person::getPersonnelListId, Collectors.collectingAndThen(Collectors.counting(), String::valueOf)));
    }

    @Override
    public ZKResultMsg syncTime(String domainCode) {
        // the servers checked (their ids, as the screen gives them) set to the platform's time; the first that fails answers
        JSONObject time = new JSONObject().fluentPut("time", DateUtil.dateToString(new Date(), "yyyyMMddHHmmss")).fluentPut("timezone", TimeZone.getDefault().getID());
        return toEachServer(domainCode, IvsCuConstans.SET_DATE_PATH, time);
    }

    /** The same request to each server (their ids, as the screen gives them) through the CU server; the first that fails answers. */
    private ZKResultMsg toEachServer(String ids, String path, JSONObject request) {
        for (String id : StrUtil.strToList(ids)) {
            ZKResultMsg answer = ivsCuServerClient.postToServer(id, path, request);
            if (!answer.isSuccess()) {
                return answer;
            }
        }
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg setTime(IvsEdgeDeviceItem edgeitem) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.setTime");
    }

    @Override
    public ZKResultMsg subscription(String domainCode, Boolean needSubscribe) {
        // the checked video servers (their ids) subscribed to their alarms on the CU server, or taken off, under their domain codes
        for (IvsEdgeDevice server : ivsEdgeDeviceDao.findAllById(StrUtil.strToList(domainCode))) {
            JSONObject request = new JSONObject().fluentPut("domainCode", server.getDomainCode()).fluentPut("deviceVersion", server.getVersion())
                .fluentPut("subscribeId", server.getId());
            ZKResultMsg answer = ivsCuServerClient.postToServer(server.getId(), needSubscribe ? IvsCuConstans.SUB_PATH : IvsCuConstans.DELETE_SUB_PATH, request);
            if (!answer.isSuccess()) {
                return answer;
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg initCuConfig(String parentDeviceId) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.initCuConfig");
    }

    @Override
    public boolean isLogin(String domainCode) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.isLogin");
    }

    @Override
    public void updateCacheItem(IvsEdgeDeviceItem tmpCacheItem) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.updateCacheItem");
    }

    @Override
    public List<IvsEdgeDeviceItem> getDevListWithStatus() {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.getDevListWithStatus");
    }

    @Override
    public List<IvsEdgeDeviceItem> getDevListWithStatusByAuthFilter(String parentDeviceFilter, IvsEdgeDeviceItem filterItem) {
        // the saved video servers of the filter, with the status of their last login through the CU server
        return getByCondition(filterItem);
    }

    @Override
    public IvsEdgeDeviceItem getItemByAcc(String address) {
        // the controller hands the video server's id
        return getItemById(address);
    }

    @Override
    public JSONArray getAlgorithm(IvsVcmInfoItem vcm) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.getAlgorithm");
    }

    @Override
    public JSONArray getAlgorithmByType(IvsVcmInfoItem vcm, String type) {
        // the algorithms of the type that the video server loads, none where it does not answer
        ZKResultMsg answer = ivsCuServerClient.post(IvsCuConstans.LOAD_ALGORITHM_PATH, vcm, new JSONObject().fluentPut("type", type));
        JSONObject content = answer.isSuccess() ? (JSONObject)JSON.toJSON(answer.getData()) : null;
        return content == null || content.getJSONArray("algorithms") == null ? new JSONArray() : content.getJSONArray("algorithms");
    }

    @Override
    public ZKResultMsg subscribeByStatus(IvsEdgeDeviceItem p) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.subscribeByStatus");
    }

    @Override
    public List<SelectItem> getVidExtDeviceSelectDataNvr800(String parentDeviceId) {
        // the controller hands the session: the saved NVR800 servers
        return ivsEdgeDeviceDao.findAll().stream().filter(server -> IvsConstants.NVR_DEVE_TYPE.equals(server.getType()))
            .map(server -> new SelectItem(server.getName(), server.getId())).collect(Collectors.toList());
    }

    @Override
    public List<SelectItem> getChannelCodeSelectDataNvr800(String deviceId) {
        // the cameras of the NVR800 (its id) by their codes
        return ivsChannelDao.findByParentDeviceId(deviceId).stream().map(channel -> new SelectItem(channel.getName(), channel.getCode())).collect(Collectors.toList());
    }

    @Override
    public List<SelectItem> getPersonnalListSelectDataNvr800(String deviceId) {
        // the libraries of the NVR800 (its id): the personnel lists made on it
        List<String> ids = ivsEdge2ListDao.findByParentDeviceId(deviceId).stream().map(IvsEdge2List::getPersonnelListId).collect(Collectors.toList());
        return ids.isEmpty() ? new ArrayList<>() : persPersonnalListService.findByIdList(ids).stream().map(list -> new SelectItem(list.getName(), list.getId())).collect(Collectors.toList());
    }

    @Override
    public Pager getRecordItemsByPage(IvsParentDeviceRecordItem filterItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.getRecordItemsByPage");
    }

    @Override
    public IvsEdgeDeviceItem initData(IvsEdgeDeviceItem edgeCacheItem) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.initData");
    }

    @Override
    public ZKResultMsg pullCloudDevice() {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.pullCloudDevice");
    }

    @Override
    public IvsVcmInfoItem buildCloudVcmInfo() {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.buildCloudVcmInfo");
    }

    @Override
    public Boolean isCloudLogin() {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.isCloudLogin");
    }

    @Override
    public ZKResultMsg cloudLogin(IvsCloudUserItem cloudUser) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.cloudLogin");
    }

    @Override
    public ZKResultMsg clearLoginInfo() {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.clearLoginInfo");
    }

    @Override
    public List<SelectItem> getSdcSelectData(String parentDeviceId) {
        // the SDC cameras of the video server as it answers them through the CU server
        return selectItemsOf(ivsCuServerClient.postToServer(parentDeviceId, IvsCuConstans.GET_SDC_PATH, new JSONObject()), "name", "code");
    }

    @Override
    public ZKResultMsg updateCloudDev() {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.updateCloudDev");
    }

    @Override
    public Integer getParentDeviceNum(String pvgc) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.getParentDeviceNum");
    }

    @Override
    public ZKResultMsg getCuServerStatus() {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.getCuServerStatus");
    }

    @Override
    public ZKResultMsg updateDomainCode(IvsEdgeDeviceItem parentDeviceItem, String domainCode) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.updateDomainCode");
    }

    @Override
    public ZKResultMsg sendAllPersonnellistToDev(String id) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.sendAllPersonnellistToDev");
    }

    @Override
    public List<SelectItem> getAlgorithmSelectDataIvs1800(String deviceId) {
        // the algorithms that the IVS1800 (its id) loads, as it answers them through the CU server
        return selectItemsOf(ivsCuServerClient.postToServer(deviceId, IvsCuConstans.LOAD_ALGORITHM_PATH, new JSONObject()), "name", "id");
    }

    @Override
    public TreeItem getGroupTree(String containGroupIds) {
        // the camera groups
        List<TreeItem> groups = new ArrayList<>();
        for (IvsGroup group : ivsGroupDao.findAll()) {
            TreeItem item = new TreeItem(group.getId(), group.getName());
            item.setParent(new TreeItem("0"));
            groups.add(item);
        }
        return new TreeItem("0", groups);
    }

    @Override
    public Pager getDevPersonnelItemsByPage(IvsPersonnelListItem filterItem, int pageIndex, int pageSize) {
        // the libraries of the video server (filterItem's parentDeviceId), each with the number of its people there
        filterItem.setInId(listIdsOf(filterItem.getParentDeviceId()));
        Pager pager = ivsEdge2ListDao.getItemsBySql(filterItem.getClass(), SQLUtil.getSqlByItem(filterItem), pageIndex, pageSize);
        Map<String, String> counts = getPersonnelListPersonCount(filterItem.getParentDeviceId());
        ((List<IvsPersonnelListItem>)pager.getData()).forEach(list -> list.setPersonCount(counts.getOrDefault(list.getId(), "0")));
        return pager;
    }

    @Override
    public ZKResultMsg delPersonnelListByNameAndType(String code, String name, String ids) {
        // as the controller hands them (the video server, the library's name and type): that library taken off the server
        List<String> onServer = ivsEdge2ListDao.findByParentDeviceId(code).stream().map(IvsEdge2List::getPersonnelListId).collect(Collectors.toList());
        String listIds = onServer.isEmpty() ? "" : persPersonnalListService.findByIdList(onServer).stream()
            .filter(list -> name.equals(list.getName()) && ids.equals(list.getType())).map(PersPersonnalListItem::getId).collect(Collectors.joining(","));
        return delPersonnelList(code, listIds);
    }

    @Override
    public ZKResultMsg getParentDeviceVersion(String parentDeviceId) {
        return ivsCuServerClient.postToServer(parentDeviceId, IvsCuConstans.VERSION_INFO_PATH, new JSONObject());
    }

    @Override
    public ZKResultMsg addParentDevice(IvsApiParentDeviceItem item) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.addParentDevice");
    }

    @Override
    public ZKResultMsg editParentDevice(IvsApiParentDeviceItem item) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.editParentDevice");
    }

    @Override
    public ZKResultMsg getRepeatVisitor(String parentDeviceId) {
        // the frequency analysis settings as the video server answers them
        ZKResultMsg answer = ivsCuServerClient.postToServer(parentDeviceId, IvsCuConstans.GET_REPEAT_VISTOR_PATH, new JSONObject());
        if (answer.isSuccess()) {
            JSONObject content = (JSONObject)JSON.toJSON(answer.getData());
            answer.setData((content == null ? new JSONObject() : content).toJavaObject(IvsRepeatVisitorItem.class).setParentDeviceId(parentDeviceId));
        }
        return answer;
    }

    @Override
    public TreeItem getTree(String containGroupIds, String containType) {
        // the controller hands the video server's id: the saved servers (that one where given), each with its cameras
        List<TreeItem> items = new ArrayList<>();
        for (IvsEdgeDevice server : StringUtils.isBlank(containGroupIds) ? ivsEdgeDeviceDao.findAll() : ivsEdgeDeviceDao.findAllById(List.of(containGroupIds))) {
            List<TreeItem> cameras = ivsChannelDao.findByParentDeviceId(server.getId()).stream().map(channel -> new TreeItem(channel.getId(), channel.getName()))
                .collect(Collectors.toList());
            TreeItem item = new TreeItem(server.getId(), cameras);
            item.setText(server.getName());
            items.add(item);
        }
        return new TreeItem("0", items);
    }

    @Override
    public ZKResultMsg saveRepeatVisitor(IvsRepeatVisitorItem item) {
        // the settings written on the video server; the alarm outputs given as a list of their codes
        if (item.getAlarmOut() == null && item.getAlarmOuts() != null) {
            item.setAlarmOut(new JSONArray(new ArrayList<>(StrUtil.strToList(item.getAlarmOuts()))));
        }
        return ivsCuServerClient.postToServer(item.getParentDeviceId(), IvsCuConstans.SET_REPEAT_VISTOR_PATH, item);
    }

    @Override
    public Pager getVehicleRepositories(String parentDeviceId) {
        // the vehicle lists of the video server, each with the id server_list that the screen's routes split
        ZKResultMsg answer = ivsCuServerClient.postToServer(parentDeviceId, IvsCuConstans.VEHICLE_LIST_SEARCH, new JSONObject());
        if (!answer.isSuccess()) {
            throw new ZKBusinessException(answer.getMsg());
        }
        JSONObject content = (JSONObject)JSON.toJSON(answer.getData());
        JSONArray lists = content == null || content.getJSONArray("vehicleRepositories") == null ? new JSONArray() : content.getJSONArray("vehicleRepositories");
        List<IvsVehicleGroupItem> items = lists.toJavaList(JSONObject.class).stream().map(l -> new IvsVehicleGroupItem().setId(parentDeviceId + "_" + l.getString("groupId"))
            .setGroupid(l.getString("groupId")).setName(l.getString("name")).setGroupname(l.getString("name")).setOwner(l.getString("owner")).setStatus(l.getBoolean("status")))
            .collect(Collectors.toList());
        Pager pager = new Pager(0, Math.max(1, items.size()));
        pager.setTotal(items.size());
        pager.setData(items);
        return pager;
    }

    @Override
    public Pager getVehicleInfoList(String repository, IvsVehiclePlateItem q, int start, int limit) {
        // the vehicles of a list (q's repositoryId) on the video server (its id given), a page as the server answers it;
        // each with the id server_list_plate that the screen's routes split
        JSONObject request = new JSONObject().fluentPut("pageCondition", new JSONObject().fluentPut("page", start + 1).fluentPut("limit", limit))
            .fluentPut("plate", new JSONObject().fluentPut("repositoryId", q.getRepositoryId()).fluentPut("lpn", q.getLpn()).fluentPut("plateId", q.getPlateId()));
        ZKResultMsg answer = ivsCuServerClient.postToServer(repository, IvsCuConstans.SEARCH_VEHICLE_INFO, request);
        if (!answer.isSuccess()) {
            throw new ZKBusinessException(answer.getMsg());
        }
        JSONObject content = (JSONObject)JSON.toJSON(answer.getData());
        JSONArray plates = content == null || content.getJSONArray("plateList") == null ? new JSONArray() : content.getJSONArray("plateList");
        // the pictures that a server answers are its files, not the item's picture bytes
        List<IvsVehicleRepositoryItem> items = plates.toJavaList(JSONObject.class).stream().map(plate -> plate.fluentRemove("pictures").toJavaObject(IvsVehicleRepositoryItem.class)
            .setId(repository + "_" + q.getRepositoryId() + "_" + plate.getString("plateId"))).collect(Collectors.toList());
        Pager pager = new Pager(start, limit);
        pager.setTotal(NumberUtils.toInt(content == null ? null : content.getString("number"), items.size()));
        pager.setData(items);
        return pager;
    }

    @Override
    public IvsVehicleRepositoryItem getSimpleVehicleInfo(String key, String domainCode, String resource, boolean isBasic) {
        // the vehicle (the parts of its id: server, list, plate) as the video server answers it
        IvsVehiclePlateItem condition = new IvsVehiclePlateItem();
        condition.setRepositoryId(domainCode);
        condition.setPlateId(resource);
        List<IvsVehicleRepositoryItem> plates = getVehicleInfoList(key, condition, 0, 1000).getData();
        return plates.stream().filter(plate -> resource.equals(plate.getPlateId())).findFirst().orElseGet(() -> new IvsVehicleRepositoryItem().setId(key + "_" + domainCode + "_" + resource));
    }

    @Override
    public ZKResultMsg addVehicleList(IvsVehicleGroupItem vehicle) {
        // a vehicle list made on the video server (the id is the server's)
        return ivsCuServerClient.postToServer(vehicle.getId().split("_")[0], IvsCuConstans.ADD_VEHICLE_LIST, new JSONObject().fluentPut("name", vehicle.getName()));
    }

    @Override
    public ZKResultMsg addVehicleInfo(IvsVehicleRepositoryItem vehicle) {
        // a vehicle added to a list (id server_list) on the video server
        String[] ids = vehicle.getId().split("_");
        return ivsCuServerClient.postToServer(ids[0], IvsCuConstans.ADD_VEHICLE_INFO, new JSONObject().fluentPut("repositoryId", ids[1]).fluentPut("plateList", List.of(plateOf(vehicle))));
    }

    /** the vehicle's own fields as the video server keeps them (its pictures are not sent: their form is described nowhere) */
    private JSONObject plateOf(IvsVehicleRepositoryItem vehicle) {
        return new JSONObject().fluentPut("lpn", vehicle.getLpn()).fluentPut("description", vehicle.getDescription()).fluentPut("ownerId", vehicle.getOwnerId())
            .fluentPut("ownerName", vehicle.getOwnerName()).fluentPut("plateColor", vehicle.getPlateColor()).fluentPut("plateUse", vehicle.getPlateUse())
            .fluentPut("vehicleColor", vehicle.getVehicleColor()).fluentPut("carType", vehicle.getCarType()).fluentPut("vehicleBrand", vehicle.getVehicleBrand())
            .fluentPut("vehicleSub", vehicle.getVehicleSub()).fluentPut("vehicleYear", vehicle.getVehicleYear());
    }

    @Override
    public ZKResultMsg updateVehicleList(IvsVehicleGroupItem vehicle) {
        // the list (id server_list) renamed on the video server
        String[] ids = vehicle.getId().split("_");
        return ivsCuServerClient.postToServer(ids[0], IvsCuConstans.UPDATE_VEHICLE_LIST, new JSONObject().fluentPut("groupId", ids[1]).fluentPut("name", vehicle.getName()));
    }

    @Override
    public ZKResultMsg updateVehicleInfo(IvsVehicleRepositoryItem vehicle) {
        // the vehicle (id server_list_plate) written anew on the video server
        String[] ids = vehicle.getId().split("_");
        return ivsCuServerClient.postToServer(ids[0], IvsCuConstans.UPDATE_VEHICLE_INFO,
            new JSONObject().fluentPut("repositoryId", ids[1]).fluentPut("plateId", ids[2]).fluentPut("plate", plateOf(vehicle)));
    }

    @Override
    public ZKResultMsg delVehicleList(String dev, String group) {
        return ivsCuServerClient.postToServer(dev, IvsCuConstans.DEL_VEHICLE_LIST, new JSONObject().fluentPut("groupList", List.of(new JSONObject().fluentPut("groupId", group))));
    }

    @Override
    public ZKResultMsg delVehicleInfo(String dev, String plate) {
        // the vehicle taken off the video server by its plate id (a delete type is described nowhere, so none is sent)
        return ivsCuServerClient.postToServer(dev, IvsCuConstans.DEL_VEHICLE_INFO, new JSONObject().fluentPut("plateLists", List.of(plate)));
    }

    @Override
    public List<SelectItem> getVehicleRepositoriesSelectData(String parentDeviceId) {
        // the vehicle lists of the video server by their ids on it
        return ((List<IvsVehicleGroupItem>)getVehicleRepositories(parentDeviceId).getData()).stream()
            .map(list -> new SelectItem(list.getName(), list.getGroupid())).collect(Collectors.toList());
    }

    @Override
    public Pager getThirdAlgorithm(String domainCode, int pageIndex, int pageSize) {
        // the third-party algorithms that the video server (its id given) holds, by name and group
        ZKResultMsg answer = ivsCuServerClient.postToServer(domainCode, IvsCuConstans.THIRD_ALGORITHM, new JSONObject());
        if (!answer.isSuccess()) {
            throw new ZKBusinessException(answer.getMsg());
        }
        JSONObject content = (JSONObject)JSON.toJSON(answer.getData());
        JSONArray apps = content == null || content.getJSONArray("appList") == null ? new JSONArray() : content.getJSONArray("appList");
        List<IvsThirdAlgorithmConfigurationItem> items = apps.toJavaList(IvsThirdAlgorithmConfigurationItem.class);
        items.forEach(app -> {
            app.setId(app.getAppName());
            app.setParentDeviceId(domainCode);
        });
        Pager pager = new Pager(pageIndex, pageSize);
        pager.setTotal(items.size());
        pager.setData(items.subList(Math.min(items.size(), pageIndex * pageSize), Math.min(items.size(), (pageIndex + 1) * pageSize)));
        return pager;
    }

    @Override
    public IvsThirdAlgorithmConfigurationItem getThirdAlgorithmConfiguration(String domainCode, String algorithmName, String rawStatus) {
        // the parameters of the algorithm (its name and group) as the video server (its id) answers them
        ZKResultMsg answer = ivsCuServerClient.postToServer(domainCode, IvsCuConstans.GET_THIRD_ALGORITHM_PARAM, new JSONObject().fluentPut("appName", algorithmName).fluentPut("groupName", rawStatus));
        if (!answer.isSuccess()) {
            throw new ZKBusinessException(answer.getMsg());
        }
        JSONObject content = (JSONObject)JSON.toJSON(answer.getData());
        IvsThirdAlgorithmConfigurationItem item = new IvsThirdAlgorithmConfigurationItem();
        item.setId(algorithmName);
        item.setAppName(algorithmName);
        item.setGroupName(rawStatus);
        item.setParentDeviceId(domainCode);
        item.setAppParamList(content == null || content.getJSONArray("appParamInfoList") == null ? new JSONArray() : content.getJSONArray("appParamInfoList"));
        return item;
    }

    @Override
    public ZKResultMsg setThirdAlgorithmConfiguration(String domainCode) {
        // the algorithm with its parameters' values (the edit view's JSON) written on its video server
        IvsThirdAlgorithmConfigurationItem item = JSON.parseObject(domainCode, IvsThirdAlgorithmConfigurationItem.class);
        return ivsCuServerClient.postToServer(item.getParentDeviceId(), IvsCuConstans.UPDATE_THIRD_ALGORITHM_PARAM,
            new JSONObject().fluentPut("appName", item.getAppName()).fluentPut("groupName", item.getGroupName()).fluentPut("appParamList", item.getAppParamList()));
    }

    @Override
    public TreeItem getParentDeviceTree(String containGroupIds) {
        List<TreeItem> servers = new ArrayList<>();
        for (IvsEdgeDevice server : ivsEdgeDeviceDao.findAll()) {
            TreeItem item = new TreeItem(server.getId(), server.getName());
            item.setParent(new TreeItem("0"));
            servers.add(item);
        }
        return new TreeItem("0", servers);
    }

    @Override
    public ZKResultMsg cameraAutoSearch(IvsCameraSearchReqItem searchParam) {
        // the server searches its network (the IP ranges given) for cameras, which the CU server pushes as it finds them
        searchedCameras = new ArrayList<>();
        JSONObject request = (JSONObject)JSON.toJSON(searchParam);
        request.putIfAbsent("domainCode", ivsEdgeDeviceDao.findById(searchParam.getParentDeviceId()).map(IvsEdgeDevice::getDomainCode).orElse(null));
        return ivsCuServerClient.postToServer(searchParam.getParentDeviceId(), IvsCuConstans.CAMERAS_SEARCH, request);
    }

    @Override
    public Pager getSearchCameras(String sessionId, String parentDeviceId) {
        return wholePage(searchedCameras);
    }

    /** all the rows given as one page */
    private static Pager wholePage(List<?> rows) {
        Pager pager = new Pager(0, rows.size());
        pager.setData(rows);
        pager.setTotal(rows.size());
        return pager;
    }

    @Override
    public ZKResultMsg addAllCameras(IvsEdgeDeviceItem edgeDeviceItem, List<IvsDeviceItem> items, String parentDeviceId) {
        // each camera found added to the server through the CU server, how each went kept for the result grid
        List<IvsAddDeviceResultItem> results = new ArrayList<>();
        for (IvsDeviceItem camera : items) {
            JSONObject request = new JSONObject().fluentPut("name", StringUtils.defaultIfBlank(camera.getName(), camera.getIp())).fluentPut("ip", camera.getIp())
                .fluentPut("port", camera.getPort()).fluentPut("protocol", camera.getProtocolType()).fluentPut("protocolType", camera.getProtocolType())
                .fluentPut("loginType", camera.getLoginType()).fluentPut("deviceUser", camera.getUserName()).fluentPut("vendorType", camera.getVendorType())
                .fluentPut("rtspPort", camera.getRtspPort());
            ZKResultMsg answer = ivsCuServerClient.postToServer(edgeDeviceItem.getId(), IvsCuConstans.ADD_CAMERAS_V1_PATH, request);
            results.add(new IvsAddDeviceResultItem().setId(camera.getIp()).setName(request.getString("name")).setResult(answer.isSuccess() ? "ok" : answer.getMsg()));
        }
        addedCameras = results;
        return new ZKResultMsg();
    }

    @Override
    public synchronized void saveSearchCameraToCache(JSONObject json) {
        // the cameras of a push, their IP as their id, added to those found before
        List<IvsSearchCameraItem> found = new ArrayList<>(searchedCameras);
        for (Object row : json.getJSONObject("data").getJSONArray("cameras")) {
            JSONObject camera = (JSONObject)row;
            found.add(new IvsSearchCameraItem().setId(camera.getString("ip")).setIp(camera.getString("ip")).setPort(camera.getInteger("port"))
                .setVendor(camera.getString("vendor")).setDevModelType(camera.getString("deviceType")).setProtocolType(camera.getString("protocol")));
        }
        searchedCameras = found;
    }

    @Override
    public void initDataToRedis() {
        for (IvsEdgeDevice device : ivsEdgeDeviceDao.findAll()) {
            stringRedisTemplate.opsForHash().put(EDGE_DEVICES, device.getId(), JSONObject.toJSONString(ModelUtil.copyProperties(device, new IvsEdgeDeviceItem())));
        }
    }

    @Override
    public ZKResultMsg getVehicleData(String sessionId, String parentDeviceId) {
        // as the controller hands them (the video server, the vehicle brand): the brand's data as the server answers it
        return ivsCuServerClient.postToServer(sessionId, IvsCuConstans.GET_VEHICLE_DATA, new JSONObject().fluentPut("vehicleBrandId", parentDeviceId));
    }

    @Override
    public ZKResultMsg getVehicleDataById(String vehiclrId, String parentDeviceId) {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.getVehicleDataById");
    }

    @Override
    public Pager getCameraAddResult(String sessionId) {
        return wholePage(addedCameras);
    }

    @Override
    public ZKResultMsg getDeviceAbility(String domainCode, String type) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public List<SelectItem> getParentSelectItem() {
        return ivsEdgeDeviceDao.findAll().stream().map(server -> new SelectItem(server.getName(), server.getId())).collect(Collectors.toList());
    }

    @Override
    public ZKResultMsg cloudServerRole(String id) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public String getParentDeviceType(String id) {
        return ivsEdgeDeviceDao.findById(id).map(IvsEdgeDevice::getType).orElse(null);
    }

    @Override
    public IvsCloudUserItem getCloudUserInfo() {
        // the cloud server that the platform signed in to is kept as a video server of type 4 (CLOUD)
        IvsEdgeDeviceItem condition = new IvsEdgeDeviceItem();
        condition.setType("4");
        return getByCondition(condition).stream().findFirst().map(cloud -> {
            IvsCloudUserItem user = new IvsCloudUserItem();
            user.setIp(cloud.getIp());
            user.setPort(cloud.getPort());
            user.setType(cloud.getType());
            user.setUserName(cloud.getUserName());
            user.setStatus(cloud.getStatus());
            return user;
        }).orElse(null);
    }

    @Override
    public ZKResultMsg getTargetAnalysis(String parentDeviceId) {
        // whether the video server's target analysis (the CU server's aiSwitch) is on
        ZKResultMsg answer = ivsCuServerClient.postToServer(parentDeviceId, IvsCuConstans.TARGET_ANALYSIS_GET, new JSONObject());
        if (answer.isSuccess()) {
            JSONObject content = (JSONObject)JSON.toJSON(answer.getData());
            answer.setData(content != null && Boolean.TRUE.equals(content.getBoolean("aiSwitch")));
        }
        return answer;
    }

    @Override
    public ZKResultMsg setTargetAnalysis(String parentDeviceId, Boolean enable) {
        return ivsCuServerClient.postToServer(parentDeviceId, IvsCuConstans.TARGET_ANALYSIS_SET, new JSONObject().fluentPut("aiSwitch", enable));
    }

    @Override
    public List<IvsEdgeDeviceItem> getAllEdgeDevices() {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.getAllEdgeDevices");
    }

    @Override
    public ZKResultMsg ivsEdgeDeviceSearch(Map<String, String> params) {
        // the CU server searches the network for servers of the kinds given (searchType) and pushes what it found
        JSONObject request = new JSONObject(new HashMap<>(params));
        request.remove("ivsParentDeviceSearch");
        request.put("searchType", StrUtil.strToList(params.get("searchType")).stream().map(Integer::valueOf).collect(Collectors.toList()));
        searchedServers = null;
        ZKResultMsg answer = ivsCuServerClient.post(IvsCuConstans.SEARCH_MASTER_DEVICE, null, request);
        if (!answer.isSuccess()) {
            searchedServers = new ArrayList<>();
        }
        return answer;
    }

    @Override
    public ZKResultMsg existDeviceSearch() {
        // whether a search is still running (its result not pushed yet)
        return new ZKResultMsg(searchedServers == null);
    }

    @Override
    public void saveEdgeDeviceSearchToCache(JSONObject jsonObject) {
        searchedServers = jsonObject.getJSONObject("data").getJSONArray("parentDevices").toJavaList(IvsParentDeviceSearchItem.class);
    }

    @Override
    public Pager getSearchEdgeDevices(String groupId) {
        return wholePage(Optional.ofNullable(searchedServers).orElseGet(ArrayList::new));
    }

    @Override
    public ZKResultMsg addAllEdgeDevices(List<IvsClientParentDeviceItem> devices) {
        // each server found saved as the server form saves one, how each went kept for the result grid; the first that fails answers
        List<IvsAddParentDeviceResultItem> results = new ArrayList<>();
        addedServers = results;
        for (IvsClientParentDeviceItem device : devices) {
            ZKResultMsg answer = ivsClientParentDeviceService.saveItem(device);
            results.add(new IvsAddParentDeviceResultItem().setId(device.getIp()).setName(device.getName()).setUserName(device.getUserName())
                .setIp(device.getIp()).setPort(device.getPort()).setType(device.getType()).setResult(answer.isSuccess() ? "ok" : answer.getMsg()));
            if (!answer.isSuccess()) {
                return answer;
            }
        }
        return new ZKResultMsg();
    }

    @Override
    public Pager getEdgeDeviceAddResult() {
        return wholePage(addedServers);
    }

    @Override
    public EmailConfigItem getEmailConfig(String parentDeviceId) {
        // the mail settings as the video server answers them, its receivers also as one text separated by commas
        ZKResultMsg answer = ivsCuServerClient.postToServer(parentDeviceId, IvsCuConstans.EMAIL_CONFIG_GET, new JSONObject());
        if (!answer.isSuccess()) {
            throw new ZKBusinessException(answer.getMsg());
        }
        JSONObject content = (JSONObject)JSON.toJSON(answer.getData());
        EmailConfigItem item = (content == null ? new JSONObject() : content).toJavaObject(EmailConfigItem.class);
        item.setParentDeviceId(parentDeviceId);
        item.setRecvArrayStr(item.getRecvArray() == null ? null : String.join(",", item.getRecvArray()));
        return item;
    }

    @Override
    public ZKResultMsg setEmailConfig(EmailConfigItem item) {
        // written on the video server; the receivers given as one text separated by commas
        if (item.getRecvArray() == null && item.getRecvArrayStr() != null) {
            item.setRecvArray(StrUtil.strToList(item.getRecvArrayStr()));
        }
        return ivsCuServerClient.postToServer(item.getParentDeviceId(), IvsCuConstans.EMAIL_CONFIG_SET, item);
    }

    @Override
    public String isEnablePictureBlur(String type) {
        // a picture (base64) blurred for a user who holds the capture photo's encryption permission (not the superuser), as the searches' grids do
        return StringUtils.isNotBlank(type) && securityService.checkPermissionExceptSupperUser(WebContextUtil.getCurrentSessionId(), "ivs:capturePhoto:encryptProp")
            ? ImgEncodeUtil.base64BoxBlurFilter(type) : type;
    }

    @Override
    public String convertToEncrypt(String str, String elementId, String username) {
        // as the other form: the platform's grids mask none of their encrypted fields
        return str;
    }

    @Override
    public String convertToEncrypt(String sessionId, String value, String permission, String encryptModeParam) {
        // the value as the platform's grids show their encrypted fields (GridUtil masks none of them)
        return value;
    }

    @Override
    public ZKResultMsg reboot(String domaincode, String flag) {
        // each server checked rebooted with the password given
        return toEachServer(domaincode, IvsCuConstans.DEVICE_REBOOT, new JSONObject().fluentPut("devicePassword", flag));
    }

    @Override
    public void clearDevices() {
        throw new UnsupportedOperationException("IvsEdgeDeviceService.clearDevices");
    }

    @Override
    public ZKResultMsg getEventRecordId(String sessionId) {
        // the controller hands the alarm's business id: the event centre's record of it, if any
        return new ZKResultMsg(eventRecordService.getItemIdByBusinessId(sessionId));
    }

    @Override
    public boolean isIvsSupportThirdBrand() {
        return true;
    }

    @Override
    public boolean deleteByIds(String ids) {
        ivsEdgeDeviceDao.deleteAll(ivsEdgeDeviceDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsEdgeDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
