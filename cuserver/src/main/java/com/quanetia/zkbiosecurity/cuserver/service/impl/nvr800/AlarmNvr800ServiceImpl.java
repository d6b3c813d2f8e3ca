/*
 * Answers alarm queries, subscription requests and alarm cancellation for one kind of network
 * video recorder. It turns platform requests into device calls and device results into pages of
 * AlarmSearchRespond. search picks a face-search, snapshot-object or behaviour-record query from
 * the request type and the first alarm type; each query converts the compact yyyyMMddHHmmss
 * request times into the device's formats and maps every returned record into a response bean with
 * a fresh UUID. searchHistory is a second entry point with 0-based pages that builds its results
 * inline. Face repository lists and person records are cached per device address in two static
 * Guava caches, and behaviour record types travel as a bitmask built by getRecordType and decoded
 * by getAlarmCode.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmDealRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.SnapObjectRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.FaceImageSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.FaceSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.PicturePlaybackRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.DetectObjectBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.GeneralBusinessBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.HisBehaviorBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.HisFaceBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.HisVehicleBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.SituationAnalysisBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.ThirdAlgorithmBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.AlarmSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.People;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.PeopleSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.FaceSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.PicturePlaybackRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.SnapObjectRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.websocket.SubscriptionRequest;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmCodeTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.AlarmService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.service.v2.nvr800.impl.FaceRepositoryNvr800V2ServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.EventNameHelper;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.ReflectionUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Registered under the bean name "SubscriptionNvr800Service" and implements AlarmService for the
 * NVR800 server type. Direct device requests rely on checkRespond and getJSONHeaders, and the
 * injected picture-search and face-repository services perform the device queries that the private
 * helpers combine.
 */
@Service(value = "SubscriptionNvr800Service")
public class AlarmNvr800ServiceImpl extends AbstractNvr800Service implements AlarmService<IServerType.NVR800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(AlarmNvr800ServiceImpl.class);
    /**
     * Holds subscription entries keyed by domain code together with their VCM info and thread
     * records; only subscribe and delSubscribe use it here.
     */
    @Autowired
    private SubscriptionHelp subscriptionHelp;
    /**
     * Supplies face search, snapshot-object search, face image lookup, picture playback and
     * playback info for the alarm helpers below.
     */
    @Autowired
    private PictureSearchNVR800ServiceImpl pictureSearchNVR800Service;
    /**
     * Loads the device's whole face repository (group) list from an empty FaceRepositoryRequest;
     * group ids, names and types from it drive group filtering and labelling.
     */
    @Autowired
    private FaceRepositoryServiceNvr800Impl faceRepositoryServiceNvr800;

    /**
     * Looks up person records by a list of ids: one id at a time in getPeopleInfo, and a batch of
     * cache misses in getFaceHistoryAlarm.
     */
    @Autowired
    private FaceRepositoryNvr800V2ServiceImpl faceRepositoryNvr800V2Service;

    @Autowired
    private BehaviorAnalysisNvr800ServiceImpl behaviorAnalysisNvr800Service;

    /**
     * Maps "<vcm ip>:<first alarm type>" to that device's repositories keyed by group id, so
     * repeated face-history pages share one repository load. It holds at most 1000 keys, each
     * dropped five minutes after it is written, and it is static, so every instance shares it; a
     * group added on the device can go unseen for up to five minutes.
     */
    private static final Cache<String, Map<String, FaceRepository>> GROUP_CACHE = CacheBuilder.newBuilder()
            .maximumSize(1000)
            .expireAfterWrite(5, TimeUnit.MINUTES)
            .build();

    /**
     * Caches person records for five minutes after writing, up to 5000 entries, under the device
     * address plus the device person id; only getFaceHistoryAlarm reads or fills it.
     */
    private static final Cache<String, People> PEOPLE_CACHE = CacheBuilder.newBuilder()
            .maximumSize(5000)
            .expireAfterWrite(5, TimeUnit.MINUTES)
            .build();
    /**
     * The compact time form callers send. Only getFaceHistoryAlarm uses these two constants; the
     * other helpers build the same patterns inline.
     */
    private static final DateTimeFormatter INPUT_FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final DateTimeFormatter OUTPUT_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Keeps one polling thread per domain code. The first subscription for a domain stores its VCM
     * info, starts an EventGetThread for the domain and device address, and records that thread
     * with updateThread. A later subscription for the same domain only calls add again with the
     * new VCM info and starts no thread. Either way the result is true.
     */
    @Override
    public boolean subscribe(ParamBean<SubscriptionRequest> obj) {
        if(subscriptionHelp.get(obj.getRequestBody().getDomainCode()) == null){
            subscriptionHelp.add(obj.getRequestBody().getDomainCode(),obj.getVcmInfo(),null);
            EventGetThread eventGetThread = new EventGetThread(obj.getRequestBody().getDomainCode(),obj.getVcmInfo().getVcmIp());
            // The thread is started before it is recorded, so it is already running by the time
            // removeThread can see it.
            eventGetThread.start();
            SubscriptionHelp.updateThread(obj.getRequestBody().getDomainCode(), eventGetThread);
        }else {
            subscriptionHelp.add(obj.getRequestBody().getDomainCode(),obj.getVcmInfo(),null);
        }
        return true;
    }

    /**
     * Removes the domain's subscription entry first and then its thread record; the shown code
     * returns true without checking whether the domain was subscribed.
     */
    @Override
    public boolean delSubscribe(ParamBean<SubscriptionRequest> obj) {
        subscriptionHelp.remove(obj.getRequestBody().getDomainCode());
        SubscriptionHelp.removeThread(obj.getRequestBody().getDomainCode());
        return true;
    }

    /**
     * Registration by URL isn't done for this device type; the method returns false without any
     * device call.
     */
    @Override
    public boolean register(VcmReqBaseInfo vcmReqBaseInfo, String url) {
        return false;
    }

    @Override
    public String getRegisterUrlList(ParamBean<EmptyRequest> obj) {
        return null;
    }

    /**
     * Reports success without contacting the device; alarmCancel is the method that actually sends
     * a cancel command.
     */
    @Override
    public boolean confirm(ParamBean<AlarmDealRequest> obj) {
        return true;
    }

    @Override
    public boolean cancel(ParamBean<AlarmDealRequest> obj) {
        return true;

    }

    /**
     * Validates the request, turns the 1-based page into an offset and then dispatches on the
     * request type and on the first alarm type only. Later entries in alarmTypeList matter only in
     * the behaviour query, where the whole list goes into the record-type bitmask. Type "0" covers
     * the face codes, "1" the vehicle codes, and "2" to "5" the behaviour records; any other
     * combination returns an empty PageRespond.
     */
    @Override
    public PageRespond<AlarmSearchRespond> search(ParamBean<AlarmSearchRequest> obj) {
        AlarmSearchRequest request = obj.getRequestBody();
        // A null or empty alarm type list fails with "param_error" before any device call, because
        // every branch below reads element 0.
        if(CollectionUtils.isEmpty(request.getAlarmTypeList())){
            throw new InvokeException("500", "param_error");
        }
        // Only the first alarm type is checked against NVR_NOT_SUPPORT_ALARM; unsupported codes
        // later in the list pass through.
        VcmReqBaseInfo vcmReqBaseInfo = obj.getVcmInfo();

        // 不查询设备不支持的告警类型
        if(Nvr800Utils.NVR_NOT_SUPPORT_ALARM.contains(request.getAlarmTypeList().get(0))){
            throw new InvokeException("500", "cu_device_not_support");
        }
        // Pages count from 1 and offsets from 0: page 3 with pageSize 20 gives fromIndex 40 and
        // toIndex 60. The device-paged helpers receive fromIndex and the page size; toIndex is
        // used only by getOtherHistoryAlarm, which slices a full result list locally.
        int fromIndex = request.getPage() == 1 ? 0 :(request.getPage()-1)*request.getPageSize();
        int toIndex = request.getPage() * request.getPageSize();

        if("0".equals(request.getType())){
            if("ALARM_PERSON".equals(request.getAlarmTypeList().get(0))){
                // ALARM_PERSON asks the snapshot-object search for object type 1. ALARM_FACE_MASK
                // and REPEAT_VISITOR go to the face search filtered by event type, and every other
                // type "0" code goes to the face search filtered by group.
                return getSnapObjectAlarm(request, vcmReqBaseInfo, fromIndex,1);

            }else if("ALARM_FACE_MASK".equals(request.getAlarmTypeList().get(0)) || "REPEAT_VISITOR".equals(request.getAlarmTypeList().get(0))){
                return getFaceMaskAlarm(request, vcmReqBaseInfo, fromIndex);
            } else {
                return getFaceHistoryAlarm(request, vcmReqBaseInfo, fromIndex);
            }
        }else if("2".equals(request.getType()) || "3".equals(request.getType())
                || "4".equals(request.getType()) || "5".equals(request.getType())){
            // Types "2" to "5" share one behaviour-record query; the type value itself is not
            // sent, only the alarm type list.
            return getOtherHistoryAlarm(request, vcmReqBaseInfo,fromIndex,toIndex);
        }else if("1".equals(request.getType())){
            // Vehicle and non-vehicle detection use snapshot-object types 2 and 7, while illegal
            // parking is read from behaviour records. A type "1" request with any other first code
            // falls through to the empty page.
            if("ALARM_VEHICLE_DETECTION".equals(request.getAlarmTypeList().get(0))){
                return getSnapObjectAlarm(request, vcmReqBaseInfo, fromIndex,2);
            }else if("ALARM_NON_VEHICLE_DETECTION".equals(request.getAlarmTypeList().get(0))){
                return getSnapObjectAlarm(request, vcmReqBaseInfo, fromIndex,7);
            }else if("ALARM_VE_ILLEGAL_PARKING".equals(request.getAlarmTypeList().get(0))){
                return getOtherHistoryAlarm(request, vcmReqBaseInfo,fromIndex,toIndex);
            }
        }
        return new PageRespond<>();
    }

    /**
     * Runs one device face search filtered by event type rather than by group and maps each hit
     * into an alarm. The repository list is loaded fresh, and only when there are hits.
     * getPeopleInfo is called once per face, so a page of N faces costs up to N person lookups.
     * The alarm code type is fixed to ALARM_FACE and the match flag is left unset.
     */
    private PageRespond<AlarmSearchRespond> getFaceMaskAlarm(AlarmSearchRequest request, VcmReqBaseInfo vcmReqBaseInfo, int fromIndex) {
        PageRespond<AlarmSearchRespond> respond = new PageRespond<>();
        List<AlarmSearchRespond> searchRespondList = new ArrayList<>();
        Map<String, FaceRepository> groupMap = new HashMap<>();
        FaceSearchRequest faceSearchRequest = new FaceSearchRequest();
        // The device returns at most pageSize hits starting at fromIndex, and the total comes from
        // the device's own count.
        faceSearchRequest.setSearchCount(request.getPageSize());
        faceSearchRequest.setChannelCodes(request.getChannelCodeList());

        // Request times must match yyyyMMddHHmmss exactly, or LocalDateTime.parse throws
        // DateTimeParseException, which is not caught here and reaches the caller.
        faceSearchRequest.setStartTime(
                LocalDateTime.parse(request.getStartTime(), DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        );
        faceSearchRequest.setEndTime(
                LocalDateTime.parse(request.getEndTime(), DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        );
        faceSearchRequest.setStartIndex(fromIndex);
        faceSearchRequest.setSortType("1");
        faceSearchRequest.setWithBackGroud(0);
        List<Integer> eventType = new ArrayList<>();
        // REPEAT_VISITOR sends event types 1 and 2, and ALARM_FACE_MASK sends 4. search routes
        // only these two codes here, so the list is never empty on that path.
        if("REPEAT_VISITOR".equals(request.getAlarmTypeList().get(0))) {
            eventType.add(1);
            eventType.add(2);
        }else if("ALARM_FACE_MASK".equals(request.getAlarmTypeList().get(0))) {
            eventType.add(4);
        }
        faceSearchRequest.setEventType(eventType);

        ParamBean<FaceSearchRequest> paramBean = new ParamBean<>();
        paramBean.setRequestBody(faceSearchRequest);
        paramBean.setVcmInfo(vcmReqBaseInfo);
        FaceSearchRespond faceSearchRespond = pictureSearchNVR800Service.faceSearch(paramBean);
        respond.setTotal(faceSearchRespond.getTotalCount());
        if (!CollectionUtils.isEmpty(faceSearchRespond.getFaceInfos())) {
            // groupMap maps group id to repository, with a later duplicate id overwriting an
            // earlier one. A person whose group is missing falls back to an empty FaceRepository,
            // which leaves group name and type unset.
            FaceRepositorySearchRespond faceRepositorySearchRespond = faceRepositoryServiceNvr800.searchAll(vcmReqBaseInfo, new FaceRepositoryRequest());

            for (FaceRepository repository : faceRepositorySearchRespond.getRepositories()) {
                groupMap.put(repository.getGroupId(), repository);
            }
            for (FaceSearchRespond.FaceInfo faceInfo : faceSearchRespond.getFaceInfos()) {
                AlarmSearchRespond searchRespond = new AlarmSearchRespond();
                HisFaceBean faceBean = new HisFaceBean();
                faceBean.setHair(String.valueOf(faceInfo.getHair()));
                faceBean.setAge(faceInfo.getAge());
                faceBean.setMouthMask(Nvr800Utils.getMouthMaskType(faceInfo.getMouthMask()));
                faceBean.setHat(String.valueOf(faceInfo.getHat()));
                faceBean.setGlassType(String.valueOf(faceInfo.getGlassType()));
                faceBean.setGenderCode(String.valueOf(faceInfo.getGender()));
                faceBean.setMouthMask(Nvr800Utils.getMouthMaskType(faceInfo.getMouthMask()));
                faceBean.setSimilarityDegree(faceInfo.getSimilarity());
                faceBean.setLeftTopX(faceInfo.getLeftTopX());
                faceBean.setLeftTopY(faceInfo.getLeftTopY());
                faceBean.setRightBtmX(faceInfo.getRightBtmX());
                faceBean.setRightBtmY(faceInfo.getRightBtmY());

                List<DetectObjectBean> faceDetectObject = new ArrayList<>();
                // The detect object is built from the face bean after the bounding box has been
                // copied into it, so the reflected object sees those coordinates.
                DetectObjectBean detectObject = ReflectionUtils.getDetectObject(faceBean);
                faceDetectObject.add(detectObject);

                faceBean.setDetectObject(faceDetectObject);
                faceBean.setAppearCount(faceInfo.getAppearCount());
                // A blank or "-1" person id, or a failed lookup, yields an empty People: target
                // name and group image id stay unset, while target id still carries the face's raw
                // person id.
                People people = getPeopleInfo(vcmReqBaseInfo, faceInfo.getPersonId());

                faceBean.setTargetName(people.getName());
                faceBean.setTargetId(faceInfo.getPersonId());
                FaceRepository faceRepository = groupMap.getOrDefault(people.getGroupId(), new FaceRepository());
                faceBean.setGroupName(faceRepository.getName());
                faceBean.setGroupType(faceRepository.getType());
                faceBean.setGroupImageId(people.getDevicePeopleId());


                // The device end time, in "yyyy-MM-dd HH:mm:ss" form, is converted back to the
                // compact form the caller sent.
                searchRespond.setTime(formatFaceDateTime(faceInfo.getEndTime()));
                searchRespond.setChannelCode(faceInfo.getChannelCode());
                searchRespond.setCode(request.getAlarmTypeList().get(0));
                searchRespond.setFaceBean(faceBean);
                // The same device file id serves as both snapshot and panorama picture.
                searchRespond.setSnapshotFileId(faceInfo.getFileId());
                searchRespond.setPanoramaFileId(faceInfo.getFileId());
                searchRespond.setType(EventTypeEnum.ALARM);
                searchRespond.setName(EventNameHelper.getEventName(searchRespond.getCode()));
                // Each alarm gets a fresh random UUID as both id and message id, so the same
                // record gets different ids in two queries.
                searchRespond.setId(UUID.randomUUID().toString());
                searchRespond.setMsgId(searchRespond.getId());
                searchRespond.setAlarmInName(faceInfo.getChannelCode());
                searchRespond.setAlarmLevel(AlarmLevelEnum.IMPORTANT);
                searchRespond.setDomainCode(request.getDomainCode());
                searchRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_FACE.toString());

                searchRespondList.add(searchRespond);
            }
        }
        respond.setData(searchRespondList);
        // The second call overwrites the first, so the response carries the requested page size
        // rather than the hit count.
        respond.setPageSize(searchRespondList.size());
        respond.setPageSize(request.getPageSize());
        respond.setPage(request.getPage());

        return respond;
    }

    /**
     * Reformats "yyyy-MM-dd HH:mm:ss" into "yyyyMMddHHmmss" by parsing to a TemporalAccessor and
     * formatting it again. Any other shape throws DateTimeParseException, and a null string makes
     * parse throw as well.
     */
    private String formatFaceDateTime(String datetimeStr) {
        // 原始格式（按需调整）
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // 目标格式
        DateTimeFormatter dtf2 = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        // 转换
        return dtf2.format(dtf.parse(datetimeStr));
    }

    /**
     * Looks up one person by id and returns the first record the device sends back; blank ids and
     * "-1" skip the device call. Any exception is logged and swallowed, and when nothing is found
     * a new empty People is returned, so a lookup failure never fails the alarm page.
     */
    private People getPeopleInfo(VcmReqBaseInfo vcmInfo, String personId) {
        if(StringUtils.isBlank(personId) || "-1".equals(personId)) {
            return new People();
        }
        FaceRequest request = new FaceRequest();
        request.getPersonIdList().add(personId);
        try {
            PeopleSearchRespond respond = faceRepositoryNvr800V2Service.searchPeople(vcmInfo, request);
            if(!CollectionUtils.isEmpty(respond.getPeopleList())) {
                return respond.getPeopleList().get(0);
            }
        } catch (Exception e) {
            LOGGER.error("NVR 800 get history alarm person detail error", e);
        }
        return new People();
    }

    /**
     * Queries snapshot objects of one numeric type for the page, then maps each result by the type
     * the device reports back. Type 1 becomes a face alarm and types 2 and 7 become vehicle
     * alarms; any other type keeps only the common fields. Picture ids are the device image id
     * with "#PERSON" or "#VEHICLEDETECTION" appended, and unlike the face helpers no event name is
     * set.
     */
    private PageRespond<AlarmSearchRespond> getSnapObjectAlarm(AlarmSearchRequest request, VcmReqBaseInfo vcmReqBaseInfo, int fromIndex, int type) {
        PageRespond<AlarmSearchRespond> respond = new PageRespond<>();
        List<AlarmSearchRespond> searchRespondList = new ArrayList<>();
        SnapObjectRequest snapObjectRequest = new SnapObjectRequest();
        snapObjectRequest.setStartTime(
                LocalDateTime.parse(request.getStartTime(), DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        );
        snapObjectRequest.setEndTime(
                LocalDateTime.parse(request.getEndTime(), DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        );
        // The device does the paging from startIndex and count; total, page and page size are
        // copied before the loop, so they are set even when nothing comes back.
        snapObjectRequest.setStartIndex(fromIndex);
        snapObjectRequest.setCount(request.getPageSize());

        List<Integer> typeList = new ArrayList<>();
        typeList.add(type);
        snapObjectRequest.setTypes(typeList);
        PageRespond<SnapObjectRespond> snapObjectRespondPageRespond = pictureSearchNVR800Service.getSnapObject(vcmReqBaseInfo, snapObjectRequest);

        List<SnapObjectRespond> snapObjectRespondList = snapObjectRespondPageRespond.getData();
        respond.setTotal(snapObjectRespondPageRespond.getTotal());
        respond.setPage(request.getPage());
        respond.setPageSize(request.getPageSize());
        if (!CollectionUtils.isEmpty(snapObjectRespondList)) {
            for(SnapObjectRespond snapObjectRespond : snapObjectRespondList) {
                AlarmSearchRespond searchRespond = new AlarmSearchRespond();
                searchRespond.setDomainCode(request.getDomainCode());
                searchRespond.setChannelCode(snapObjectRespond.getChannelCode());
                // The object's start time is used here, where the face helpers use the end time.
                searchRespond.setTime(formatFaceDateTime(snapObjectRespond.getStartTime()));
                searchRespond.setId(UUID.randomUUID().toString());
                searchRespond.setCode(request.getAlarmTypeList().get(0));
                searchRespond.setDomainCode(request.getDomainCode());
                searchRespond.setAlarmLevel(AlarmLevelEnum.IMPORTANT);
                searchRespond.setType(EventTypeEnum.ALARM);
                searchRespond.setMsgId(searchRespond.getId());
                searchRespond.setAlarmInName(searchRespond.getChannelCode());

                // Type 1 objects get only a bounding box and its detect object; face attributes
                // such as age or mask are filled only by the face-search helpers.
                if(snapObjectRespond.getType() == 1) {
                    HisFaceBean faceBean = new HisFaceBean();
                    faceBean.setLeftTopX(snapObjectRespond.getLeftTopX());
                    faceBean.setLeftTopY(snapObjectRespond.getLeftTopY());
                    faceBean.setRightBtmY(snapObjectRespond.getRightBtmY());
                    faceBean.setRightBtmX(snapObjectRespond.getRightBtmX());
                    List<DetectObjectBean> faceDetectObject = new ArrayList<>();
                    DetectObjectBean detectObject = ReflectionUtils.getDetectObject(faceBean);
                    faceDetectObject.add(detectObject);
                    faceBean.setDetectObject(faceDetectObject);
                    searchRespond.setPanoramaFileId(snapObjectRespond.getImageId()+"#PERSON");
                    searchRespond.setSnapshotFileId(snapObjectRespond.getImageId()+"#PERSON");
                    searchRespond.setFaceBean(faceBean);
                    searchRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_FACE.toString());
                }else if(snapObjectRespond.getType() == 2 || snapObjectRespond.getType() == 7) {
                    HisVehicleBean vehicleBean = new HisVehicleBean();
                    // Alarm match 2 is set for both vehicle object types 2 and 7.
                    vehicleBean.setAlarmMatch(2);
                    vehicleBean.setLeftTopY(snapObjectRespond.getLeftTopY());
                    vehicleBean.setLeftTopX(snapObjectRespond.getLeftTopX());
                    vehicleBean.setRightBtmX(snapObjectRespond.getRightBtmX());
                    vehicleBean.setRightBtmY(snapObjectRespond.getRightBtmY());
                    List<DetectObjectBean> vehicleDetectObject = new ArrayList<>();
                    DetectObjectBean detectObject = ReflectionUtils.getDetectObject(vehicleBean);
                    vehicleDetectObject.add(detectObject);
                    vehicleBean.setDetectObject(vehicleDetectObject);
                    vehicleBean.setPlateNo(snapObjectRespond.getPlateNo());
                    vehicleBean.setVehicleClass(snapObjectRespond.getCarBrand());
                    vehicleBean.setVehicleBrand(snapObjectRespond.getCarSubBrand());
                    vehicleBean.setVehicleColor(snapObjectRespond.getCarColor());

                    searchRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_VEHICLE.toString());
                    searchRespond.setType(EventTypeEnum.ALARM);
                    searchRespond.setVehicleBean(vehicleBean);
                    searchRespond.setSnapshotFileId(snapObjectRespond.getImageId()+"#VEHICLEDETECTION");
                    searchRespond.setPanoramaFileId(snapObjectRespond.getImageId()+"#VEHICLEDETECTION");
                }
                searchRespondList.add(searchRespond);
            }
        }
        respond.setData(searchRespondList);
        return respond;
    }

    /**
     * Fetches every matching behaviour record for the time range in one device call and slices
     * [fromIndex, toIndex) locally, so total is the full record count. With 45 records and page 3
     * of 20, fromIndex 40 and toIndex 60 clamp to 45 and five alarms are built. Each alarm's code
     * is the first requested type rather than one decoded from the record, and the bean attached
     * depends on the code type that DeviceUtil derives from that code.
     */
    private PageRespond<AlarmSearchRespond> getOtherHistoryAlarm(AlarmSearchRequest request, VcmReqBaseInfo vcmReqBaseInfo, int fromIndex, int toIndex) {
        PageRespond<AlarmSearchRespond> respond = new PageRespond<>();
        List<AlarmSearchRespond> searchRespondList = new ArrayList<>();
        JSONArray alarmArray = getBehaviorAlarm(request,vcmReqBaseInfo);
        if(!CollectionUtils.isEmpty(alarmArray)) {
            respond.setTotal(alarmArray.size());
            // When the page starts past the end, the array is swapped for an empty one, so the
            // clamp below drops toIndex to 0 and the loop does nothing; a start exactly at the end
            // is handled by the clamp alone. The total set above stays unchanged.
            if (alarmArray.size() < fromIndex) {
                alarmArray = new JSONArray();
            }
            if (toIndex > alarmArray.size()) {
                toIndex = alarmArray.size();
            }

            for (int i = fromIndex; i <toIndex; i++) {
                AlarmSearchRespond searchRespond = new AlarmSearchRespond();
                JSONObject alarmObject = alarmArray.getJSONObject(i);
                searchRespond.setChannelCode(alarmObject.getString("channel"));
                // pic_info is the device's picture key. It serves as both snapshot and panorama id
                // and, for third-party algorithm alarms, as the key for the playback-info lookup
                // below.
                searchRespond.setSnapshotFileId(alarmObject.getString("pic_info"));
                searchRespond.setPanoramaFileId(alarmObject.getString("pic_info"));
                // Behaviour record times use slashes and are converted to the compact form by
                // formatBehaviorDateTime.
                searchRespond.setTime(formatBehaviorDateTime(alarmObject.getString("time")));
                searchRespond.setCode(request.getAlarmTypeList().get(0));
                searchRespond.setType(EventTypeEnum.ALARM);
                searchRespond.setName(EventNameHelper.getEventName(searchRespond.getCode()));
                // The raw record_type value is kept in errorCode; searchHistory instead decodes
                // the same field into codes with getAlarmCode.
                searchRespond.setErrorCode(alarmObject.getString("record_type"));
                searchRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(searchRespond.getCode()));
                searchRespond.setId(UUID.randomUUID().toString());
                searchRespond.setAlarmInName(searchRespond.getChannelCode());
                searchRespond.setDomainCode(request.getDomainCode());
                // Behaviour alarms are reported as EMERGENCY, while the face and snapshot helpers
                // use IMPORTANT.
                searchRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);

               // Only the third-party algorithm bean gets content; the behaviour, vehicle,
               // situation and general beans are attached empty.
               if(AlarmCodeTypeEnum.ALARM_BEHAVIOR.toString().equals(searchRespond.getAlarmCodeType())) {
                    HisBehaviorBean behaviorBean = new HisBehaviorBean();
                    searchRespond.setBehaviorBean(behaviorBean);
                }else if(AlarmCodeTypeEnum.ALARM_VEHICLE.toString().equals(searchRespond.getAlarmCodeType())) {
                    HisVehicleBean vehicleBean = new HisVehicleBean();
                    searchRespond.setVehicleBean(vehicleBean);
                }else if(AlarmCodeTypeEnum.ALARM_SITUATION_ANALYSIS.toString().equals(searchRespond.getAlarmCodeType())) {
                    SituationAnalysisBean analysisBean = new SituationAnalysisBean();
                    searchRespond.setSituationAnalysisBean(analysisBean);
                }else if(AlarmCodeTypeEnum.ALARM_THIRD_ALGORITHM.toString().equals(searchRespond.getAlarmCodeType())) {
                    ThirdAlgorithmBean thirdAlgorithmBean = new ThirdAlgorithmBean();
                    ParamBean<PicturePlaybackRequest> requestParamBean = new ParamBean<>();
                    PicturePlaybackRequest picture = new PicturePlaybackRequest();
                    picture.setPicInfoKey(searchRespond.getSnapshotFileId());
                    requestParamBean.setVcmInfo(vcmReqBaseInfo);
                    requestParamBean.setRequestBody(picture);
                    // This extra device call runs once per third-party alarm inside the loop, and
                    // nothing here catches its failure, so one failing call aborts the whole page.
                    JSONObject jsonObject = pictureSearchNVR800Service.picturePlaybackInfo(requestParamBean);
                    thirdAlgorithmBean.setThirdAlgorithmName(jsonObject.getString("thirdAlgorithmName"));
                    searchRespond.setThirdAlgorithmBean(thirdAlgorithmBean);
                }else {
                    GeneralBusinessBean generalBusinessBean = new GeneralBusinessBean();
                    searchRespond.setGeneralBusinessBean(generalBusinessBean);
                }

                searchRespondList.add(searchRespond);
            }
        }

        respond.setData(searchRespondList);
        respond.setPageSize(searchRespondList.size());
        respond.setPageSize(request.getPageSize());
        respond.setPage(request.getPage());

        return respond;
    }

    /**
     * Same conversion as formatFaceDateTime, but from the "yyyy/MM/dd HH:mm:ss" form that
     * behaviour records carry.
     */
    private String formatBehaviorDateTime(String datetimeStr) {
        // 原始格式（按需调整）
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
        // 目标格式
        DateTimeFormatter dtf2 = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        // 转换
        return dtf2.format(dtf.parse(datetimeStr));
    }

    /**
     * Face-history query without caches: it reloads the repository list on every call and looks
     * people up one by one. ALARM_FACE_RECOGNITION searches every group except those named "陌生人"
     * or, ignoring case, "Stranger"; ALARM_FACE_DETECTION searches only those groups; any other
     * code sends no group filter.
     */
    private PageRespond<AlarmSearchRespond> getFaceHistoryAlarm2(AlarmSearchRequest request, VcmReqBaseInfo vcmReqBaseInfo, int fromIndex) {
        PageRespond<AlarmSearchRespond> respond = new PageRespond<>();
        List<AlarmSearchRespond> searchRespondList = new ArrayList<>();
        Map<String, FaceRepository> groupMap = new HashMap<>();
        FaceSearchRequest faceSearchRequest = new FaceSearchRequest();
        faceSearchRequest.setSearchCount(request.getPageSize());
        faceSearchRequest.setChannelCodes(request.getChannelCodeList());

        faceSearchRequest.setStartTime(
                LocalDateTime.parse(request.getStartTime(), DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        );
        faceSearchRequest.setEndTime(
                LocalDateTime.parse(request.getEndTime(), DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        );
        faceSearchRequest.setStartIndex(fromIndex);
        faceSearchRequest.setSortType("1");
        if("ALARM_FACE_RECOGNITION".equals(request.getAlarmTypeList().get(0))) {
            FaceRepositorySearchRespond faceRepositorySearchRespond = faceRepositoryServiceNvr800.searchAll(vcmReqBaseInfo, new FaceRepositoryRequest());
            JSONArray groupIdArray = new JSONArray();
            for(FaceRepository repository : faceRepositorySearchRespond.getRepositories()){
                groupMap.put(repository.getGroupId(),repository);
                if(!"陌生人".equals(repository.getName()) && !"Stranger".equalsIgnoreCase(repository.getName())){
                    // Group ids must parse as integers, or Integer.valueOf throws
                    // NumberFormatException out of this method.
                    groupIdArray.add(Integer.valueOf(repository.getGroupId()));
                }
            }
            faceSearchRequest.setGroupIds(groupIdArray);
        }else if("ALARM_FACE_DETECTION".equals(request.getAlarmTypeList().get(0))){
            FaceRepositorySearchRespond faceRepositorySearchRespond = faceRepositoryServiceNvr800.searchAll(vcmReqBaseInfo, new FaceRepositoryRequest());

            JSONArray groupIdArray = new JSONArray();
            for(FaceRepository repository : faceRepositorySearchRespond.getRepositories()){
                groupMap.put(repository.getGroupId(),repository);
                if("陌生人".equals(repository.getName()) || "Stranger".equalsIgnoreCase(repository.getName())){
                    groupIdArray.add(Integer.valueOf(repository.getGroupId()));
                }
            }
            faceSearchRequest.setGroupIds(groupIdArray);
        }
        faceSearchRequest.setWithBackGroud(0);

        ParamBean<FaceSearchRequest> paramBean = new ParamBean<>();
        paramBean.setRequestBody(faceSearchRequest);
        paramBean.setVcmInfo(vcmReqBaseInfo);
        FaceSearchRespond faceSearchRespond = pictureSearchNVR800Service.faceSearch(paramBean);
        respond.setTotal(faceSearchRespond.getTotalCount());
        if (!CollectionUtils.isEmpty(faceSearchRespond.getFaceInfos())) {
            for (FaceSearchRespond.FaceInfo faceInfo : faceSearchRespond.getFaceInfos()) {
                AlarmSearchRespond searchRespond = new AlarmSearchRespond();
                HisFaceBean faceBean = new HisFaceBean();
                faceBean.setHair(String.valueOf(faceInfo.getHair()));
                faceBean.setAge(faceInfo.getAge());
                faceBean.setMouthMask(Nvr800Utils.getMouthMaskType(faceInfo.getMouthMask()));
                faceBean.setHat(String.valueOf(faceInfo.getHat()));
                faceBean.setGlassType(String.valueOf(faceInfo.getGlassType()));
                faceBean.setGenderCode(String.valueOf(faceInfo.getGender()));
                faceBean.setMouthMask(Nvr800Utils.getMouthMaskType(faceInfo.getMouthMask()));
                faceBean.setSimilarityDegree(faceInfo.getSimilarity());
                faceBean.setLeftTopX(faceInfo.getLeftTopX());
                faceBean.setLeftTopY(faceInfo.getLeftTopY());
                faceBean.setRightBtmX(faceInfo.getRightBtmX());
                faceBean.setRightBtmY(faceInfo.getRightBtmY());

                List<DetectObjectBean> faceDetectObject = new ArrayList<>();
                DetectObjectBean detectObject = ReflectionUtils.getDetectObject(faceBean);
                faceDetectObject.add(detectObject);

                faceBean.setDetectObject(faceDetectObject);
                People people = getPeopleInfo(vcmReqBaseInfo, faceInfo.getPersonId());

                faceBean.setTargetName(people.getName());
                faceBean.setTargetId(faceInfo.getPersonId());
                FaceRepository faceRepository = groupMap.getOrDefault(people.getGroupId(), new FaceRepository());
                faceBean.setGroupName(faceRepository.getName());
                faceBean.setGroupType(faceRepository.getType());
                faceBean.setGroupImageId(people.getDevicePeopleId());
                // Recognition hits get alarm match 1 and all others 2; the code type comes from
                // DeviceUtil instead of being fixed as in getFaceMaskAlarm.
                if ("ALARM_FACE_RECOGNITION".equals(request.getAlarmTypeList().get(0))) {
                    faceBean.setAlarmMatch(1);
                } else {
                    faceBean.setAlarmMatch(2);
                }

                searchRespond.setTime(formatFaceDateTime(faceInfo.getEndTime()));
                searchRespond.setChannelCode(faceInfo.getChannelCode());
                searchRespond.setCode(request.getAlarmTypeList().get(0));
                searchRespond.setFaceBean(faceBean);
                searchRespond.setSnapshotFileId(faceInfo.getFileId());
                searchRespond.setPanoramaFileId(faceInfo.getFileId());
                searchRespond.setType(EventTypeEnum.ALARM);
                searchRespond.setName(EventNameHelper.getEventName(searchRespond.getCode()));
                searchRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(searchRespond.getCode()));
                searchRespond.setId(UUID.randomUUID().toString());
                searchRespond.setMsgId(searchRespond.getId());
                searchRespond.setAlarmInName(faceInfo.getChannelCode());
                searchRespond.setAlarmLevel(AlarmLevelEnum.IMPORTANT);
                searchRespond.setDomainCode(request.getDomainCode());

                searchRespondList.add(searchRespond);
            }
        }
        respond.setData(searchRespondList);
        respond.setPageSize(searchRespondList.size());
        respond.setPageSize(request.getPageSize());
        respond.setPage(request.getPage());

        return respond;
    }

    /**
     * Serves every type "0" code except ALARM_PERSON, ALARM_FACE_MASK and REPEAT_VISITOR. It reads
     * the repository map from GROUP_CACHE, filters groups by the stranger names and runs one face
     * search. People are resolved through PEOPLE_CACHE plus one batched lookup for misses, and the
     * hits are then mapped in parallel. Apart from a failed batch person lookup, which is only
     * logged, any exception, including a loader failure or a bad time string, is logged and
     * rethrown as InvokeException.
     */
    private PageRespond<AlarmSearchRespond> getFaceHistoryAlarm(AlarmSearchRequest request,
                                                                VcmReqBaseInfo vcmReqBaseInfo,
                                                                int fromIndex) {
        try {
            PageRespond<AlarmSearchRespond> respond = new PageRespond<>();
            List<AlarmSearchRespond> searchRespondList = new ArrayList<>();

            // 构建查询请求
            FaceSearchRequest faceSearchRequest = new FaceSearchRequest();
            faceSearchRequest.setSearchCount(request.getPageSize());
            faceSearchRequest.setChannelCodes(request.getChannelCodeList());
            faceSearchRequest.setStartTime(LocalDateTime.parse(request.getStartTime(), INPUT_FORMAT).format(OUTPUT_FORMAT));
            faceSearchRequest.setEndTime(LocalDateTime.parse(request.getEndTime(), INPUT_FORMAT).format(OUTPUT_FORMAT));
            faceSearchRequest.setStartIndex(fromIndex);
            faceSearchRequest.setSortType("1");
            faceSearchRequest.setWithBackGroud(0);

            // 按设备与告警类型缓存人脸库，未命中时加载
            String cacheKey = vcmReqBaseInfo.getVcmIp() + ":" + request.getAlarmTypeList().get(0);
            // The loader runs only on a cache miss and keeps the first repository when group ids
            // repeat. Because the key includes the alarm type, each type of one device loads and
            // expires separately. Guava wraps a loader failure in an execution exception, which
            // the outer catch turns into InvokeException.
            Map<String, FaceRepository> groupMap = GROUP_CACHE.get(cacheKey, () -> {
                FaceRepositorySearchRespond faceRepositorySearchRespond =
                        faceRepositoryServiceNvr800.searchAll(vcmReqBaseInfo, new FaceRepositoryRequest());
                return faceRepositorySearchRespond.getRepositories().stream()
                        .collect(Collectors.toMap(FaceRepository::getGroupId, repository -> repository, (r1, r2) -> r1));
            });

            // With repositories {1: "Staff", 2: "Stranger"}, recognition sends [1] and any other
            // code, such as ALARM_FACE_DETECTION, sends [2]. If no group qualifies, an empty id
            // array is sent.
            JSONArray groupIdArray = new JSONArray();
            boolean isFaceRecognition = "ALARM_FACE_RECOGNITION".equals(request.getAlarmTypeList().get(0));
            groupMap.forEach((id, repository) -> {
                boolean isStranger = "陌生人".equals(repository.getName()) ||
                        "Stranger".equalsIgnoreCase(repository.getName());
                if ((isFaceRecognition && !isStranger) || (!isFaceRecognition && isStranger)) {
                    // A non-numeric group id throws NumberFormatException here, which ends the
                    // query through the outer catch.
                    groupIdArray.add(Integer.valueOf(id));
                }
            });
            faceSearchRequest.setGroupIds(groupIdArray);

            // 执行查询
            ParamBean<FaceSearchRequest> paramBean = new ParamBean<>();
            paramBean.setRequestBody(faceSearchRequest);
            paramBean.setVcmInfo(vcmReqBaseInfo);
            // The total is the device's count, not the number of hits mapped on this page.
            FaceSearchRespond faceSearchRespond = pictureSearchNVR800Service.faceSearch(paramBean);

            // 设置总数
            respond.setTotal(faceSearchRespond.getTotalCount());

            // 处理查询结果
            if (!CollectionUtils.isEmpty(faceSearchRespond.getFaceInfos())) {
                // 批量预加载人员信息
                List<String> personIds = faceSearchRespond.getFaceInfos().stream()
                        .map(FaceSearchRespond.FaceInfo::getPersonId)
                        .filter(id -> StringUtils.isNotBlank(id) && !"-1".equals(id))
                        .collect(Collectors.toList());

                // Filled completely before the parallel mapping below starts reading it from
                // worker threads.
                Map<String, People> peopleMap = new ConcurrentHashMap<>();
                List<String> missedIds = new ArrayList<>();

                for(String id : personIds) {
                    // Cache lookups use "<vcm ip>:<face person id>", the device's own face id.
                    // Fetched people are cached and put into peopleMap under that same id
                    // (getDevicePeopleId()), which the mapping below reads by the face's person id.
                    String personCacheKey = vcmReqBaseInfo.getVcmIp() + ":" + id;
                    // Cache hits go straight into peopleMap and only misses are asked of the
                    // device: with 20 faces of which 15 are cached, one request asks for the other
                    // 5.
                    People cached = PEOPLE_CACHE.getIfPresent(personCacheKey);
                    if(cached != null) {
                        peopleMap.put(id, cached);
                    } else {
                        missedIds.add(id);
                    }
                }

                if(!missedIds.isEmpty()) {
                    FaceRequest peopleRequest = new FaceRequest();
                    // All misses go in one batch request. If it fails, the failure is only logged,
                    // and those faces get an empty People instead of failing the page.
                    peopleRequest.setPersonIdList(missedIds);
                    try {
                        PeopleSearchRespond peopleRespond = faceRepositoryNvr800V2Service
                                .searchPeople(vcmReqBaseInfo, peopleRequest);

                        if(!CollectionUtils.isEmpty(peopleRespond.getPeopleList())) {
                            peopleRespond.getPeopleList().forEach(people -> {
                                // Returned people are keyed by their device person id, so a face
                                // whose person id matches no returned device id ends up with an
                                // empty People.
                                PEOPLE_CACHE.put(vcmReqBaseInfo.getVcmIp() + ":" + people.getDevicePeopleId(), people);
                                peopleMap.put(people.getDevicePeopleId(), people);
                            });
                        }
                    } catch (Exception e) {
                        LOGGER.error("批量获取人员信息失败", e);
                    }
                }

                // 并行处理所有人脸信息
                searchRespondList = faceSearchRespond.getFaceInfos().parallelStream()
                        .map(faceInfo -> {
                            // parallelStream followed by toList keeps the device's hit order in
                            // the result even though items are built on several threads; the
                            // lambda only reads the shared maps and request fields.
                            AlarmSearchRespond searchRespond = new AlarmSearchRespond();
                            HisFaceBean faceBean = new HisFaceBean();

                            // 设置基本人脸属性
                            faceBean.setHair(String.valueOf(faceInfo.getHair()));
                            faceBean.setAge(faceInfo.getAge());
                            faceBean.setMouthMask(Nvr800Utils.getMouthMaskType(faceInfo.getMouthMask()));
                            faceBean.setHat(String.valueOf(faceInfo.getHat()));
                            faceBean.setGlassType(String.valueOf(faceInfo.getGlassType()));
                            faceBean.setGenderCode(String.valueOf(faceInfo.getGender()));
                            faceBean.setSimilarityDegree(faceInfo.getSimilarity());

                            // 设置坐标信息
                            faceBean.setLeftTopX(faceInfo.getLeftTopX());
                            faceBean.setLeftTopY(faceInfo.getLeftTopY());
                            faceBean.setRightBtmX(faceInfo.getRightBtmX());
                            faceBean.setRightBtmY(faceInfo.getRightBtmY());

                            // singletonList gives an immutable one-element detect list, whereas
                            // the other helpers use a mutable ArrayList.
                            faceBean.setDetectObject(Collections.singletonList(
                                    ReflectionUtils.getDetectObject(faceBean)
                            ));

                            // 设置人员信息
                            People people = peopleMap.getOrDefault(faceInfo.getPersonId(), new People());
                            // Both lookups fall back to empty objects, so missing person or group
                            // data leaves those fields null instead of failing.
                            FaceRepository faceRepository = groupMap.getOrDefault(
                                    people.getGroupId(), new FaceRepository());

                            faceBean.setTargetName(people.getName());
                            // Target id here is the person record's id, so it stays unset for
                            // unknown people, whereas the other face helpers copy the face's own
                            // person id.
                            faceBean.setTargetId(people.getId());
                            faceBean.setGroupName(faceRepository.getName());
                            faceBean.setGroupType(faceRepository.getType());
                            faceBean.setGroupImageId(people.getDevicePeopleId());


                            faceBean.setAlarmMatch(isFaceRecognition ? 1 : 2);
                            // One UUID is shared by id and message id.
                            String id = UUID.randomUUID().toString();
                            // 设置告警信息
                            searchRespond.setTime(formatFaceDateTime(faceInfo.getEndTime()));
                            searchRespond.setChannelCode(faceInfo.getChannelCode());
                            searchRespond.setCode(request.getAlarmTypeList().get(0));
                            searchRespond.setFaceBean(faceBean);
                            searchRespond.setSnapshotFileId(faceInfo.getFileId());
                            searchRespond.setPanoramaFileId(faceInfo.getFileId());
                            searchRespond.setType(EventTypeEnum.ALARM);
                            searchRespond.setName(EventNameHelper.getEventName(searchRespond.getCode()));
                            searchRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(searchRespond.getCode()));
                            searchRespond.setId(id);
                            searchRespond.setMsgId(id);
                            searchRespond.setAlarmInName(faceInfo.getChannelCode());
                            searchRespond.setAlarmLevel(AlarmLevelEnum.IMPORTANT);
                            searchRespond.setDomainCode(request.getDomainCode());

                            return searchRespond;
                        })
                        .collect(Collectors.toList());
            }

            // 设置分页信息
            respond.setData(searchRespondList);
            // Here the page size reported is the number of alarms actually returned, not the
            // requested size the other helpers report.
            respond.setPageSize(searchRespondList.size());
            respond.setPage(request.getPage());

            return respond;

        } catch (Exception e) {
            LOGGER.error("获取人脸历史告警失败", e);
            // Any failure, checked or not, becomes InvokeException "500" carrying the original
            // message, which may be null.
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * History query with 0-based pages. Type "0" searches every non-stranger face group, loading
     * repositories without the cache, and returns raw device values (mask code, end time) with the
     * code fixed to ALARM_FACE_RECOGNITION. Type "2" reads behaviour records and decodes each
     * record's bitmask into a comma-separated code list. When needImage is set, each alarm also
     * gets its picture through one extra device call per item. Any other type returns an empty
     * page with no total.
     */
    @Override
    public PageRespond<AlarmSearchRespond> searchHistory(ParamBean<AlarmSearchRequest> obj) {
        AlarmSearchRequest request = obj.getRequestBody();
        VcmReqBaseInfo vcmReqBaseInfo = obj.getVcmInfo();
        PageRespond<AlarmSearchRespond> respond = new PageRespond<>();
        List<AlarmSearchRespond> searchRespondList = new ArrayList<>();

        // searchHistory() uses 0-based pages. fromIndex is one past the page start and toIndex is
        // the exclusive end. Example: page 2 with pageSize 20 gives fromIndex 41 and toIndex 60.
        // Both the behaviour branch and the face branch step back to 40.
        int fromIndex = request.getPage() == 0 ? 0 : request.getPage()*request.getPageSize()+1;
        int toIndex = (request.getPage()+1) * request.getPageSize();

        if("0".equals(request.getType())){
            FaceSearchRequest faceSearchRequest = new FaceSearchRequest();
            faceSearchRequest.setSearchCount(request.getPageSize());
            faceSearchRequest.setChannelCodes(request.getChannelCodeList());

            faceSearchRequest.setStartTime(
                    LocalDateTime.parse(request.getStartTime(), DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            );
            faceSearchRequest.setEndTime(
                    LocalDateTime.parse(request.getEndTime(), DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            );

            // Repositories are reloaded on every call and matched against the same stranger names
            // used in the other face queries; no sort type or background flag is sent here.
            FaceRepositorySearchRespond faceRepositorySearchRespond = faceRepositoryServiceNvr800.searchAll(obj.getVcmInfo(), new FaceRepositoryRequest());
            JSONArray groupIdArray = new JSONArray();
            for(FaceRepository repository : faceRepositorySearchRespond.getRepositories()){
                if(!"陌生人".equals(repository.getName()) && !"Stranger".equalsIgnoreCase(repository.getName())){
                    groupIdArray.add(Integer.valueOf(repository.getGroupId()));
                }
            }
            faceSearchRequest.setGroupIds(groupIdArray);
            faceSearchRequest.setStartIndex(fromIndex <= 0 ? 0 : fromIndex - 1);
            ParamBean<FaceSearchRequest> paramBean = new ParamBean<>();
            paramBean.setRequestBody(faceSearchRequest);
            paramBean.setVcmInfo(vcmReqBaseInfo);
            FaceSearchRespond faceSearchRespond = pictureSearchNVR800Service.faceSearch(paramBean);
            respond.setTotal(faceSearchRespond.getTotalCount());
            if (!CollectionUtils.isEmpty(faceSearchRespond.getFaceInfos())) {
                for (FaceSearchRespond.FaceInfo faceInfo : faceSearchRespond.getFaceInfos()) {
                    AlarmSearchRespond searchRespond = new AlarmSearchRespond();
                    HisFaceBean faceBean = new HisFaceBean();
                    faceBean.setHair(String.valueOf(faceInfo.getHair()));
                    faceBean.setAge(faceInfo.getAge());
                    // Attribute codes, mask included, are passed as raw numeric strings rather
                    // than through getMouthMaskType.
                    faceBean.setMouthMask(String.valueOf(faceInfo.getMouthMask()));
                    faceBean.setHat(String.valueOf(faceInfo.getHat()));
                    faceBean.setGlassType(String.valueOf(faceInfo.getGlassType()));
                    faceBean.setGenderCode(String.valueOf(faceInfo.getGender()));
                    faceBean.setMouthMask(String.valueOf(faceInfo.getMouthMask()));
                    if (request.isNeedImage()) {
                        // A failed image fetch yields an empty string instead of failing the page.
                        faceBean.setSnapshot(getFaceImage(vcmReqBaseInfo,faceInfo.getFileId()));
                    }
                    // The end time is passed through in the device's own "yyyy-MM-dd HH:mm:ss"
                    // form, not converted to the compact form.
                    searchRespond.setTime(faceInfo.getEndTime());
                    searchRespond.setChannelCode(faceInfo.getChannelCode());
                    searchRespond.setCode("ALARM_FACE_RECOGNITION");
                    searchRespond.setFaceBean(faceBean);
                    searchRespond.setSnapshotFileId(faceInfo.getFileId());
                    searchRespond.setType(EventTypeEnum.ALARM);
                    searchRespond.setName(EventNameHelper.getEventName(searchRespond.getCode()));

                    searchRespondList.add(searchRespond);
                }
            }
        }else if("2".equals(request.getType())){
            JSONArray alarmArray = getBehaviorAlarm(request,vcmReqBaseInfo);
            if(!CollectionUtils.isEmpty(alarmArray)) {
                respond.setTotal(alarmArray.size());
                // With 30 records, page 1 of 20 gives fromIndex 21 and toIndex 40, which clamps to
                // 30; begin is 20, so ten alarms are built. With only 20 records the same page
                // hits 20 < 21, the array is emptied, the clamp gives 0 and nothing is built.
                if (alarmArray.size() < fromIndex) {
                    alarmArray = new JSONArray();
                }
                if (toIndex > alarmArray.size()) {
                    toIndex = alarmArray.size();
                }
                int begin = fromIndex<=0?0:fromIndex-1;
                for (int i = begin; i <toIndex; i++) {
                    AlarmSearchRespond searchRespond = new AlarmSearchRespond();
                    JSONObject alarmObject = alarmArray.getJSONObject(i);
                    searchRespond.setChannelCode(alarmObject.getString("channel"));

                    HisBehaviorBean behaviorBean = new HisBehaviorBean();
                    if (request.isNeedImage()) {
                        // Fetched only when needImage is set; on failure the snapshot is an empty
                        // string.
                        behaviorBean.setSnapshot(getBehaviorImage(vcmReqBaseInfo,alarmObject.getString("pic_info")));
                    }
                    searchRespond.setSnapshotFileId(alarmObject.getString("pic_info"));
                    searchRespond.setTime(alarmObject.getString("time"));
                    // Code and display name come from the decoded bitmask and may each list
                    // several comma-separated entries, while errorCode keeps the raw value.
                    Map<String, String> recordType = getAlarmCode(alarmObject.getInteger("record_type"));
                    searchRespond.setCode(recordType.get("recordType"));
                    searchRespond.setBehaviorBean(behaviorBean);
                    searchRespond.setType(EventTypeEnum.ALARM);
                    searchRespond.setName(recordType.get("typeName"));
                    searchRespond.setErrorCode(alarmObject.getString("record_type"));
                    searchRespondList.add(searchRespond);
                }
            }
        }
        respond.setData(searchRespondList);
        respond.setPageSize(searchRespondList.size());
        respond.setPageSize(request.getPageSize());
        respond.setPage(request.getPage());

        return respond;
    }

    /**
     * Asks the device for one file id and returns the first face image. Any exception, including
     * an empty result list, is logged with the device address and turns into an empty string.
     */
    private String getFaceImage(VcmReqBaseInfo vcmReqBaseInfo, String fileId) {
        ParamBean<FaceImageSearchRequest> obj = new ParamBean<>();
        FaceImageSearchRequest request = new FaceImageSearchRequest();
        List<String> fileIdList = new ArrayList<>();

        fileIdList.add(fileId);
        request.setFileIds(fileIdList);
        obj.setRequestBody(request);
        obj.setVcmInfo(vcmReqBaseInfo);
        try {
            FaceSearchRespond respond = pictureSearchNVR800Service.faceImageSearch(obj);
            return respond.getFaceInfos().get(0).getFaceImage();
        }catch (Exception e) {
            LOGGER.error("get face image error,IP:"+vcmReqBaseInfo.getVcmIp(),e);
            return "";
        }
    }

    /**
     * Fetches a picture by its pic_info key. Errors are logged, and a missing or empty image comes
     * back as "".
     */
    private String getBehaviorImage(VcmReqBaseInfo vcmReqBaseInfo, String fileId) {
        ParamBean<PicturePlaybackRequest> requestParamBean = new ParamBean<>();
        PicturePlaybackRequest request = new PicturePlaybackRequest();
        request.setPicInfoKey(fileId);
        requestParamBean.setVcmInfo(vcmReqBaseInfo);
        requestParamBean.setRequestBody(request);
        String image = "";
        try {
            PicturePlaybackRespond respond = pictureSearchNVR800Service.picturePlayback(requestParamBean);
            image = respond.getPicture().getImage();
        }catch (Exception e) {
            LOGGER.error("get behavior image error,IP:"+vcmReqBaseInfo.getVcmIp(),e);
        }
        return StringUtils.isNotEmpty(image)?image:"";
    }

    /**
     * Builds the device's picture-playback query from the request: the channel list as given,
     * start and end split into MM/dd/yyyy dates and HH:mm:ss times, the alarm types folded into
     * the record_type bitmask, and pic_sort 0. The whole "all_pic_info" array is returned without
     * paging, so callers slice it themselves. SDKException becomes InvokeException with the
     * message from Nvr800Utils.reasonHelper; other exceptions propagate unchanged.
     */
    private JSONArray getBehaviorAlarm(AlarmSearchRequest request, VcmReqBaseInfo vcmReqBaseInfo) {
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy");
        DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss");

        LocalDateTime startDatetime = LocalDateTime.parse(request.getStartTime(), DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        LocalDateTime endDatetime = LocalDateTime.parse(request.getEndTime(), DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));

        JSONObject paramObject = new JSONObject();
        paramObject.put("channel", request.getChannelCodeList());
        paramObject.put("start_date", startDatetime.format(dateFormatter));
        paramObject.put("end_date", endDatetime.format(dateFormatter));
        paramObject.put("start_time", startDatetime.format(timeFormatter));
        paramObject.put("end_time", endDatetime.format(timeFormatter));
        paramObject.put("record_type", getRecordType(request.getAlarmTypeList()));
        paramObject.put("pic_sort", 0);

        JSONObject dataObject = new JSONObject();
        // The query goes to the device wrapped under a "data" key.
        dataObject.put("data", paramObject);
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.PICTURE_PLAY_BACK_GET,
                    objectToMsgConvertor(dataObject, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class),
                    getJSONHeaders(vcmReqBaseInfo));
            checkRespond(rsp);
            // fastjson returns null when "all_pic_info" is absent, and both callers treat null
            // like an empty array through CollectionUtils.isEmpty.
            return rsp.getData().getJSONArray("all_pic_info");
        } catch (SDKException e) {
            LOGGER.error("NVR 800 search history alarm error,IP:"+vcmReqBaseInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Builds a 31-character binary string, most significant bit first; the trailing comments give
     * each character's bit number, from 30 down to 0. Positions without a mapped type stay 0.
     * Example: ["ALARM_TRIP_LINE", "ALARM_TYPE_DI"] sets bits 4 and 3 and returns 16 + 8 = 24, and
     * ALARM_INTRUSION or ALARM_BEHAVIOR_ANALYSIS_INVASION both set bit 9 (512). With 31 digits the
     * value always fits in an int before it widens to long.
     */
    private long getRecordType(List<String> alarmTypeList) {
        StringBuilder type = new StringBuilder();
        type.append(alarmTypeList.contains("ALARM_CAR_DETECTION") ?"1":"0");//30
        type.append(alarmTypeList.contains("ALARM_PERSON_LEAVE_DETECT") ?"1":"0");//29
        type.append(alarmTypeList.contains("ALARM_ELE_BICYCLE") ?"1":"0");//28
        type.append(alarmTypeList.contains("ALARM_OBJECT_REMOVAL") ?"1":"0");//27
        type.append(alarmTypeList.contains("ALARM_OBJECT_ABANDONED") ?"1":"0");//26
        type.append("0");//25

        type.append(alarmTypeList.contains("ALARM_VE_ILLEGAL_PARKING") ?"1":"0");//24
        type.append(alarmTypeList.contains("ALARM_THIRD_ALGORITHM") ?"1":"0");//23
        type.append("0");//22
        type.append(alarmTypeList.contains("ALARM_CROWD_DENSITY_DETECT") ?"1":"0");//21
        type.append(alarmTypeList.contains("ALARM_SHIELD") ?"1":"0");//20
        type.append(alarmTypeList.contains("ALARM_QUEUE_DETECT") ?"1":"0");//19
        type.append("0");//18

        type.append(alarmTypeList.contains("ALARM_Sound") ?"1":"0");//17
        type.append("0");//16
        type.append(alarmTypeList.contains("ALARM_OBJECT_WANDER") ?"1":"0");//15
        type.append(alarmTypeList.contains("ALARM_FASTMOVE") ?"1":"0");//14
        type.append(alarmTypeList.contains("ALARM_EXIT") ?"1":"0");//13
        type.append(alarmTypeList.contains("ALARM_ENTER") ?"1":"0");//12
        type.append(alarmTypeList.contains("ALARM_HUMAN_COUNT") ?"1":"0");//11
        type.append("0");//10
        type.append((alarmTypeList.contains("ALARM_INTRUSION") || alarmTypeList.contains("ALARM_BEHAVIOR_ANALYSIS_INVASION")) ?"1":"0");//9

        type.append("0000");//8-5

        type.append(alarmTypeList.contains("ALARM_TRIP_LINE") ?"1":"0");//4
        type.append(alarmTypeList.contains("ALARM_TYPE_DI") ?"1":"0");//3
        type.append(alarmTypeList.contains("ALARM_TYPE_MOVE_DECTION") ?"1":"0");//2
        type.append("00");//1-0

        LOGGER.info("NVR 800 record type:{}", type);
        return Integer.parseInt(type.toString(),2);
    }

    /**
     * Reverses a zero-padded 32-character binary string so that charAt(n) is bit n, then checks
     * the known bits in ascending order and joins matching codes and their display names with
     * commas. Example: 528 = 512 + 16 sets bits 4 and 9 and gives recordType
     * "ALARM_TRIP_LINE,ALARM_INTRUSION". A value with none of the checked bits gives two empty
     * strings, and a null recordType fails on unboxing.
     */
    private Map<String,String> getAlarmCode(Integer recordType) {
        Map<String, String> typeMap = new HashMap<>();
        String binary = Integer.toBinaryString(recordType);
        // Padding to 32 characters keeps every charAt index up to 31 valid even for small values
        // such as 16, whose raw binary string has only five digits.
        binary = String.format("%32s", binary).replaceAll(" ", "0");
        StringBuilder tempRecordType = new StringBuilder();

        StringBuilder type = new StringBuilder(binary).reverse();

        StringBuilder typeName = new StringBuilder();
        if(type.charAt(2) == '1') {
            tempRecordType.append("ALARM_TYPE_MOVE_DECTION").append(",");
            typeName.append(EventNameHelper.getEventName("ALARM_TYPE_MOVE_DECTION")).append(",");
        }
        if(type.charAt(3) == '1') {
            tempRecordType.append("ALARM_TYPE_DI").append(",");
            typeName.append(EventNameHelper.getEventName("ALARM_TYPE_DI")).append(",");
        }
        if(type.charAt(4) == '1') {
            tempRecordType.append("ALARM_TRIP_LINE").append(",");
            typeName.append(EventNameHelper.getEventName("ALARM_TRIP_LINE")).append(",");
        }
        if(type.charAt(9) == '1') {
            tempRecordType.append("ALARM_INTRUSION").append(",");
            typeName.append(EventNameHelper.getEventName("ALARM_INTRUSION")).append(",");
        }
        if(type.charAt(11) == '1') {
            tempRecordType.append("ALARM_HUMAN_COUNT").append(",");
            typeName.append(EventNameHelper.getEventName("ALARM_HUMAN_COUNT")).append(",");
        }
        if(type.charAt(12) == '1') {
            tempRecordType.append("ALARM_ENTER").append(",");
            typeName.append(EventNameHelper.getEventName("ALARM_ENTER")).append(",");
        }
        if(type.charAt(13) == '1') {
            tempRecordType.append("ALARM_EXIT").append(",");
            typeName.append(EventNameHelper.getEventName("ALARM_EXIT")).append(",");
        }

        if(type.charAt(14) == '1') {
            tempRecordType.append("ALARM_FASTMOVE").append(",");
            typeName.append(EventNameHelper.getEventName("ALARM_FASTMOVE")).append(",");
        }

        if(type.charAt(15) == '1') {
            tempRecordType.append("ALARM_OBJECT_WANDER").append(",");
            typeName.append(EventNameHelper.getEventName("ALARM_OBJECT_WANDER")).append(",");
        }

        if(type.charAt(19) == '1') {
            tempRecordType.append("ALARM_QUEUE_DETECT").append(",");
            typeName.append(EventNameHelper.getEventName("ALARM_QUEUE_DETECT")).append(",");
        }

        if(type.charAt(21) == '1') {
            tempRecordType.append("ALARM_CROWD_DENSITY_DETECT").append(",");
            typeName.append(EventNameHelper.getEventName("ALARM_CROWD_DENSITY_DETECT")).append(",");
        }

        if(type.charAt(22) == '1') {
            tempRecordType.append("ALARM_FACE_MASK").append(",");
            typeName.append(EventNameHelper.getEventName("ALARM_FACE_MASK")).append(",");
        }

        if(type.charAt(23) == '1') {
            tempRecordType.append("ALARM_THIRD_ALGORITHM").append(",");
            typeName.append(EventNameHelper.getEventName("ALARM_THIRD_ALGORITHM")).append(",");
        }

        if(type.charAt(24) == '1') {
            tempRecordType.append("ALARM_VE_ILLEGAL_PARKING").append(",");
            typeName.append(EventNameHelper.getEventName("ALARM_VE_ILLEGAL_PARKING")).append(",");
        }

        if(type.charAt(25) == '1') {
            tempRecordType.append("REPEAT_VISITOR").append(",");
            typeName.append(EventNameHelper.getEventName("REPEAT_VISITOR")).append(",");
        }

        if(type.charAt(26) == '1') {
            tempRecordType.append("ALARM_OBJECT_ABANDONED").append(",");
            typeName.append(EventNameHelper.getEventName("ALARM_OBJECT_ABANDONED")).append(",");
        }

        if(type.charAt(28) == '1') {
            tempRecordType.append("ALARM_ELE_BICYCLE").append(",");
            typeName.append(EventNameHelper.getEventName("ALARM_ELE_BICYCLE")).append(",");
        }

        // The trailing comma of each list is cut off, and an empty builder becomes "".
        typeMap.put("recordType",StringUtils.isNotEmpty(tempRecordType)?tempRecordType.substring(0,tempRecordType.length()-1):"");
        typeMap.put("typeName",StringUtils.isNotEmpty(typeName)?typeName.substring(0,typeName.length()-1):"");
        return typeMap;
    }

    /**
     * Sends one cancel command for a single channel, nested as data, then channel_info, then the
     * channel code, then the cancel fields. The alarm type must be numeric, or Integer.parseInt
     * throws NumberFormatException before any request is sent. Only SDKException is turned into
     * InvokeException, and true is returned once checkRespond accepts the response.
     */
    @Override
    public boolean alarmCancel(ParamBean<AlarmDealRequest> obj) {
        AlarmDealRequest req = obj.getRequestBody();
        JSONObject paramObject = new JSONObject();
        JSONObject channelObject = new JSONObject();
        channelObject.put("glabal_id", req.getGlobalId());
        channelObject.put("alarm_type", Integer.parseInt(req.getAlarmType()));
        channelObject.put("alarm_cancel_mode", req.getAlarmCancelMode());
        channelObject.put("alarm_silent_time", req.getAlarmSilentTime());

        // The channel code itself is the JSON key, so one request carries exactly one channel.
        paramObject.put(req.getChannelCode(), channelObject);

        JSONObject chnObject = new JSONObject();
        chnObject.put("channel_info", paramObject);

        JSONObject dataObject = new JSONObject();
        dataObject.put("data", chnObject);

        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.ALARM_CANCEL_SET,
                    objectToMsgConvertor(dataObject, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("NVR 800 alarm Cancel error,IP:"+obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * isTransferred plays no part: the template is always serialized as JSON. msgToObjectConvertor
     * likewise ignores pClass and parses JSON into cClass, which is why callers pass false and
     * null for these arguments.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E eTemplate, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(eTemplate);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
