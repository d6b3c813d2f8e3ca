/*
 * Adapts the generic video service calls (record search, recording start and stop, bookmarks,
 * video locks and record status) to the IVS1800 platform's HTTP interface. Each public method maps
 * the caller's request into an IVS1800 request object and sends it through HttpRequestUtil with
 * the JSON convertors defined at the end of the class. It then runs checkRespond on the parsed
 * reply and maps the reply back into the caller's response type. Caller times are read in the zone
 * from ConfigHolder and sent as compact GMT strings, and platform times are turned back into that
 * zone. SDKExceptions raised while talking to the platform are rethrown as InvokeException with
 * code 500, in most methods after logging the platform IP.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.config.ConfigHolder;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RecordConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoBookMarkRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoBookMarkSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoLockInfoListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoLockInfoRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.bean.RecordBookmarkItem;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video.RecordStatusRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video.VideoBookMarkRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video.VideoListRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video.VideoLockInfoListRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video.VideoLockInfoRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video.VideoStartRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video.VideoStopRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.VideoItem;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RecordConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RecordStatusRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoBookMarkRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoLockInfoListRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoLockInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.RecordStatusRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.VideoBookMarkListRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.VideoBookMarkRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.VideoListRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.VideoLockInfoRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.VideoRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.RecordTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.VideoService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name videoIvs1800Service; the IServerType.IVS1800 type argument marks
 * this as the IVS1800 implementation of VideoService, while checkRespond and getJSONHeaders come
 * from AbstractIvs1800Service.
 */
@Service("videoIvs1800Service")
public class VideoIvs1800ServiceImpl extends AbstractIvs1800Service implements VideoService<IServerType.IVS1800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(VideoIvs1800ServiceImpl.class);

    /**
     * Searches recordings for one channel and one page, then attaches the locks returned for the
     * same time window. The req start and end times are expected as yyyy-MM-dd HH:mm:ss in the
     * configured zone. They are converted twice, once inside requestToIvs1800 for the record
     * search and again for the lock query, so both platform calls see the same GMT window. The
     * lock lookup runs only after the record search has passed checkRespond.
     */
    @Override
    public VideoRespond videoList(VcmReqBaseInfo vcmInfo, VideoListRequest req) {
        String domainCode = vcmInfo.getDomainCode();
        VideoListRequestIvs1800 videoRequestIvs1800 = requestToIvs1800(req);
        // Path segments in order are camera code, NVR code, GMT start, GMT end, and the first and
        // last 1-based index of the page, after a fixed 0 segment; reordering the format arguments
        // would put values into the wrong segments.
        String urlTemplate = "/platform/recordlist/0/%s/%s/%s/%s/%s/%s";
        String url = String.format(Locale.ENGLISH, urlTemplate, videoRequestIvs1800.getCameraCode(),
                videoRequestIvs1800.getNvrCode(), videoRequestIvs1800.getStartTime(), videoRequestIvs1800.getEndTime(), videoRequestIvs1800.getFormIndex(),
                videoRequestIvs1800.getToIndex());
        Ivs1800MsgType videoListIvs1800Uri = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, url);
        try {
            VideoListRespondIvs1800 videoListRespondIvs1800 = HttpRequestUtil.request(vcmInfo, videoListIvs1800Uri,
                    msgToObjectConvertor(null, VideoListRespondIvs1800.class));
            checkRespond(videoListRespondIvs1800);
            // The type list is not part of the request URL, so filtering by record type happens
            // locally in ivs1800ToResult after the reply arrives.
            VideoRespond result= ivs1800ToResult(videoListRespondIvs1800, req.getTypeList(), domainCode, req.getChannelCode());
            VideoLockInfoListRequest videoLockInfoListRequest = new VideoLockInfoListRequest();
            videoLockInfoListRequest.setChannelCode(req.getChannelCode());
            // The lock query reuses the caller's original local times, converted here to compact
            // GMT strings, because getLockInfoListRequestToIvs1800 passes lock times through
            // unchanged.
            videoLockInfoListRequest.setLockStartTime(formatToUTCDate(req.getStartTime()));
            videoLockInfoListRequest.setLockEndTime(formatToUTCDate(req.getEndTime()));
            VideoLockInfoListRespond videoLockInfoListRespond = getVideoLockInfo(vcmInfo,videoLockInfoListRequest);
            // This is set even when ivs1800ToResult returned early with no recordings, so an empty
            // search still carries the lock list.
            result.setLockInfoList(videoLockInfoListRespond.getLockInfoList());
            return result;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 search video list error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", e.getMessage(), Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Asks the platform to start recording on the given channel, placing the single channel code
     * in the request's camera code list. It returns true only after checkRespond accepts the
     * reply; failures surface as InvokeException, never as false.
     */
    @Override
    public Boolean videoStart(VcmReqBaseInfo vcmInfo, VideoRequest req) {
        VideoStartRequestIvs1800 videoStartRequestIvs1800 = new VideoStartRequestIvs1800();
        videoStartRequestIvs1800.setCameraCodeList(req.getChannelCode());
        try {
            VideoRespondIvs1800 videoRespondIvs1800 = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.VIDEO_START_IVS1800_URI,
                    objectToMsgConvertor(videoStartRequestIvs1800, false),
                    msgToObjectConvertor(null, VideoRespondIvs1800.class)
            );
            checkRespond(videoRespondIvs1800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 video start error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", e.getMessage(), Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Mirrors videoStart using the stop URI; the reply is the same VideoRespondIvs1800 type and
     * only its status is checked.
     */
    @Override
    public Boolean videoStop(VcmReqBaseInfo vcmInfo, VideoRequest req) {
        VideoStopRequestIvs1800 videoStopRequestIvs1800 = new VideoStopRequestIvs1800();
        videoStopRequestIvs1800.setCameraCodeList(req.getChannelCode());
        try {
            VideoRespondIvs1800 videoRespondIvs1800 = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.VIDEO_STOP_IVS1800_URI,
                    objectToMsgConvertor(videoStopRequestIvs1800,false),
                    msgToObjectConvertor(null, VideoRespondIvs1800.class)
            );
            checkRespond(videoRespondIvs1800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 video stop error, IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", e.getMessage(), Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Lists bookmarks of one camera between two times. fromTime and toTime must be yyyyMMddHHmmss
     * in the configured zone; they go out as GMT query parameters, and each returned bookmarkTime
     * is converted back to the configured zone.
     */
    @Override
    public List<VideoBookMarkRespond> getVideoBookmark(VcmReqBaseInfo vcmInfo, VideoBookMarkSearchRequest req) {
        HttpUrlParam httpUrlParam = new HttpUrlParam();
        httpUrlParam.addParam("cameraCode", req.getChannelCode());
        httpUrlParam.addParam("domainCode", req.getDomainCode());
        // 转换为UTC时间
        httpUrlParam.addParam("fromTime", convertToUTC(req.getFromTime()));
        httpUrlParam.addParam("toTime", convertToUTC(req.getToTime()));
        try {
            VideoBookMarkListRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.VIDEO_TAG_GET_IVS1800_URI,
                    httpUrlParam,
                    msgToObjectConvertor(null, VideoBookMarkListRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(respondIvs1800);
            List<VideoBookMarkRespond> markRespondList = new ArrayList<>();
            JSONArray listArray = respondIvs1800.getRecordBookmarkList();
            for (int i = 0; i < listArray.size(); i++) {
                JSONObject itemJson = listArray.getJSONObject(i);
                // Each element is read field by field from the raw JSON. An element without
                // bookmarkID is skipped, so the returned list can be shorter than the platform's
                // array.
                if (itemJson.getString("bookmarkID") != null) {
                    VideoBookMarkRespond markRespond = new VideoBookMarkRespond();
                    // The bookmark ID is kept as a long here, while createVideoBookmark hands the
                    // new ID back to callers as a string.
                    markRespond.setId(itemJson.getLong("bookmarkID"));
                    markRespond.setCameraCode(itemJson.getString("cameraCode"));
                    markRespond.setNvrCode(itemJson.getString("nvrCode"));
                    markRespond.setName(itemJson.getString("bookmarkName"));
                    // 转换为本地时间
                    markRespond.setTime(convertToLocal(itemJson.getString("bookmarkTime")));
                    markRespond.setCreatorId(itemJson.getString("creatorID"));
                    markRespond.setCreatorName(itemJson.getString("creatorName"));
                    markRespond.setCreatorDomain(itemJson.getString("creatorDomain"));
                    markRespondList.add(markRespond);
                }
            }
            return markRespondList;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 get video book mark error, IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", e.getMessage(), Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Creates a bookmark and returns the platform-assigned bookmark ID as a string; update and
     * delete read the ID from req.getId(). The req time must be yyyyMMddHHmmss in the configured
     * zone.
     */
    @Override
    public String createVideoBookmark(VcmReqBaseInfo vcmInfo, VideoBookMarkRequest req) {
        VideoBookMarkRequestIvs1800 videoBookMarkRequestIvs1800 = createTagRequestToIvs1800(req);
        try {
            VideoBookMarkRespondIvs1800 videoBookMarkRespondIvs1800 = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.VIDEO_TAG_CREATE_IVS1800_URI,
                    objectToMsgConvertor(videoBookMarkRequestIvs1800, false),
                    msgToObjectConvertor(null, VideoBookMarkRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(videoBookMarkRespondIvs1800);
            return String.valueOf(videoBookMarkRespondIvs1800.getBookmarkID());
        } catch (SDKException e) {
            LOGGER.error("create video book mark error, IP" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", e.getMessage(), Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Renames a bookmark identified by ID and camera code. The body built by
     * uptTagRequestToIvs1800 sends no time, so no conversion happens on this path. Returns true
     * once checkRespond passes.
     */
    @Override
    public boolean uptVideoBookmark(VcmReqBaseInfo vcmInfo, VideoBookMarkRequest req) {
        VideoBookMarkRequestIvs1800 videoBookMarkRequestIvs1800 = uptTagRequestToIvs1800(req);
        try {
            VideoBookMarkRespondIvs1800 videoBookMarkRespondIvs1800 = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.VIDEO_TAG_UPT_IVS1800_URI,
                    objectToMsgConvertor(videoBookMarkRequestIvs1800, false),
                    msgToObjectConvertor(null, VideoBookMarkRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(videoBookMarkRespondIvs1800);
        } catch (SDKException e) {
            LOGGER.error("update video book mark error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", e.getMessage(), Ivs1800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Returns true once checkRespond passes; none of the reply body's fields are used.
     */
    @Override
    public boolean delVideoBookmark(VcmReqBaseInfo vcmInfo, VideoBookMarkRequest req) {
        VideoBookMarkRequestIvs1800 videoBookMarkRequestIvs1800 = delTagRequestToIvs1800(req);
        try {
            VideoBookMarkRespondIvs1800 videoBookMarkRespondIvs1800 = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.VIDEO_TAG_DEL_IVS1800_URI,
                    objectToMsgConvertor(videoBookMarkRequestIvs1800, false),
                    msgToObjectConvertor(null, VideoBookMarkRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(videoBookMarkRespondIvs1800);
        } catch (SDKException e) {
            LOGGER.error("del video book mark error, IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", e.getMessage(), Ivs1800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * The reply is parsed as a plain JSONObject so the lockInfoList array can be handed to the
     * caller untouched. The same object is converted to VideoLockInfoRespondIvs1800 only to feed
     * checkRespond. Lock times in req go to the platform unconverted, so callers supply compact
     * GMT values, as videoList does.
     */
    @Override
    public VideoLockInfoListRespond getVideoLockInfo(VcmReqBaseInfo vcmInfo, VideoLockInfoListRequest req) {
        VideoLockInfoListRespond videoLockInfoListRespond = new VideoLockInfoListRespond();
        VideoLockInfoListRequestIvs1800 videoLockInfoListRequestIvs1800 = getLockInfoListRequestToIvs1800(req);
        JSONObject result;
        try {
            result = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.VIDEO_LOCK_INFO_GET_IVS1800_URI,
                    objectToMsgConvertor(videoLockInfoListRequestIvs1800, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(result.toJavaObject(VideoLockInfoRespondIvs1800.class));
        } catch (SDKException e) {
            // Rethrown with only the reason from Ivs1800Utils.reasonHelper; no log entry is
            // written here.
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        videoLockInfoListRespond.setLockInfoList(result.getJSONArray("lockInfoList"));
        return videoLockInfoListRespond;
    }

    /**
     * Creates a video lock. The lock start and end arrive as yyyyMMddHHmmss in the configured zone
     * and are converted to GMT by createLockInfoRequestToIvs1800. Only the platform's result code
     * is copied into the response.
     */
    @Override
    public VideoLockInfoRespond createVideoLockInfo(VcmReqBaseInfo vcmInfo, VideoLockInfoRequest req) {
        VideoLockInfoRespond videoLockInfoRespond = new VideoLockInfoRespond();
        VideoLockInfoRequestIvs1800 videoLockInfoRequestIvs1800 = createLockInfoRequestToIvs1800(req);
        try {
            VideoLockInfoRespondIvs1800 videoLockInfoRespondIvs1800 = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.VIDEO_LOCK_INFO_CREATE_IVS1800_URI,
                    objectToMsgConvertor(videoLockInfoRequestIvs1800, false),
                    msgToObjectConvertor(null, VideoLockInfoRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(videoLockInfoRespondIvs1800);
            videoLockInfoRespond.setResultCode(videoLockInfoRespondIvs1800.getResultCode());
        } catch (SDKException e) {
            LOGGER.error("create video lock error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", e.getMessage(), Ivs1800Utils.reasonHelper(e));
        }
        return videoLockInfoRespond;
    }

    /**
     * Deletes a lock identified by lock ID, camera code, lock name and NVR code. The returned
     * VideoLockInfoRespond is freshly created and left empty; success is signalled by returning
     * without an exception.
     */
    @Override
    public VideoLockInfoRespond delVideoLockInfo(VcmReqBaseInfo vcmInfo, VideoLockInfoRequest req) {
        VideoLockInfoRespond videoLockInfoRespond = new VideoLockInfoRespond();
        VideoLockInfoRequestIvs1800 videoLockInfoRequestIvs1800 = delLockInfoRequestToIvs1800(req);
        try {
            VideoLockInfoRespondIvs1800 videoLockInfoRespondIvs1800 = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.VIDEO_LOCK_INFO_DEL_IVS1800_URI,
                    objectToMsgConvertor(videoLockInfoRequestIvs1800, false),
                    msgToObjectConvertor(null, VideoLockInfoRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(videoLockInfoRespondIvs1800);
        } catch (SDKException e) {
            LOGGER.error("del video lock info error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", e.getMessage(), Ivs1800Utils.reasonHelper(e));
        }
        return videoLockInfoRespond;
    }

    /**
     * Sends a lock's duration, description and name for an existing lock ID. As with deletion, the
     * returned object is empty and failure is reported only by InvokeException. No lock times are
     * sent, so no time conversion happens here.
     */
    @Override
    public VideoLockInfoRespond uptVideoLockInfo(VcmReqBaseInfo vcmInfo, VideoLockInfoRequest req) {
        VideoLockInfoRespond videoLockInfoRespond = new VideoLockInfoRespond();
        VideoLockInfoRequestIvs1800 videoLockInfoRequestIvs1800 = uptLockInfoRequestToIvs1800(req);
        try {
            VideoLockInfoRespondIvs1800 videoLockInfoRespondIvs1800 = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.VIDEO_LOCK_INFO_UPT_IVS1800_URI,
                    objectToMsgConvertor(videoLockInfoRequestIvs1800, false),
                    msgToObjectConvertor(null, VideoLockInfoRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(videoLockInfoRespondIvs1800);
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 update video lock info error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", e.getMessage(), Ivs1800Utils.reasonHelper(e));
        }
        return videoLockInfoRespond;
    }

    /**
     * Queries each requested channel in turn with its own GET request and decodes the recording
     * state into record types. The first channel that fails aborts the whole call with
     * InvokeException, and results already gathered for earlier channels are discarded. An empty
     * channel list yields an empty list without contacting the platform.
     */
    @Override
    public List<RecordStatusRespond> getRecordStatus(ParamBean<ChannelListRequest> obj) {
        List<RecordStatusRespond> recordStatusRespondList = new ArrayList<>();
        for (String channelCode : obj.getRequestBody().getChannelCode()) {
            RecordStatusRequestIvs1800 requestIvs1800 = new RecordStatusRequestIvs1800();
            requestIvs1800.setCameraCode(channelCode);
            try {
                // recordMethod is fixed at 0 for every channel; the camera code is also set on the
                // request body passed below.
                String url = String.format("/record/recordStatus/v1.0?cameraCode=%s&recordMethod=0", channelCode);
                RecordStatusRespondIvs1800 respondIvs1800 =
                        HttpRequestUtil.request(obj.getVcmInfo(),
                                new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, url),
                                objectToMsgConvertor(requestIvs1800, false),
                                msgToObjectConvertor(null, RecordStatusRespondIvs1800.class),
                                getJSONHeaders(obj.getVcmInfo()));
                checkRespond(respondIvs1800);
                // recordState is read as a bit mask: bit value 1 adds MANUAL, 2 adds ALARM, 4 adds
                // PLAN. For example, state 6 matches the second and third lists and yields ALARM
                // and PLAN, while 0 or any value outside 1 to 7 yields an empty set. The TreeSet
                // keeps the types in the enum's declaration order.
                Set<RecordTypeEnum> typeList = new TreeSet<>();
                if (Arrays.asList(1, 3, 5, 7).contains(respondIvs1800.getRecordState())) {
                    typeList.add(RecordTypeEnum.MANUAL);
                }
                if (Arrays.asList(2, 3, 6, 7).contains(respondIvs1800.getRecordState())) {
                    typeList.add(RecordTypeEnum.ALARM);
                }
                if (Arrays.asList(4, 5, 6, 7).contains(respondIvs1800.getRecordState())) {
                    typeList.add(RecordTypeEnum.PLAN);
                }
                RecordStatusRespond statusRespond = new RecordStatusRespond();
                statusRespond.setChannelCode(channelCode);
                statusRespond.setType(typeList);
                recordStatusRespondList.add(statusRespond);
            } catch (SDKException e) {
                LOGGER.error("IVS 1800 get record status error,IP:" + obj.getVcmInfo().getVcmIp(), e);
                throw new InvokeException("500", e.getMessage(), Ivs1800Utils.reasonHelper(e));
            }
        }
        return recordStatusRespondList;
    }

    @Override
    public RecordConfigRespond getConfig(ParamBean<ChannelRequest> obj) {
        return null;
    }

    @Override
    public boolean setConfig(ParamBean<RecordConfigRequest> obj) {
        return false;
    }

    /**
     * Turns the platform's recordInfoList into VideoItems, keeping only types listed in
     * targetList. A recording whose recordType decodes to several requested types produces one
     * item per type. For example, recordType 101 with targetList holding MANUAL and ALARM gives
     * two items sharing the file name and times. Domain and channel codes come from the caller,
     * not from the reply.
     */
    private VideoRespond ivs1800ToResult(VideoListRespondIvs1800 videoRespondIvs1800, List<RecordTypeEnum> targetList, String domainCode, String channelCode) {
        VideoRespond videoRespond = new VideoRespond();
        JSONArray recordInfoList = videoRespondIvs1800.getRecordInfos().getJSONArray("recordInfoList");
        // With a missing or empty list, the response is returned with no video item list set at
        // all rather than an empty one.
        if (null == recordInfoList || recordInfoList.size() == 0) {
            return videoRespond;
        }
        List<VideoItem> videoItemList = new ArrayList<>();
        for (int i = 0; i < recordInfoList.size(); i++) {
            JSONObject jsonObject = recordInfoList.getJSONObject(i);
            List<RecordTypeEnum> typeList = getTypeList(jsonObject.getIntValue("recordType"));
            for (RecordTypeEnum type : typeList) {
                if (targetList.contains(type)) {
                    VideoItem videoItem = new VideoItem();
                    videoItem.setType(type);
                    videoItem.setRecordFileName(jsonObject.getString("recordFileName"));
                    // Start and end times are converted only when recordTime has exactly two
                    // entries; otherwise both stay unset on the item. They arrive as GMT
                    // yyyyMMddHHmmss and leave as yyyy-MM-dd HH:mm:ss in the configured zone.
                    if (jsonObject.getJSONObject("recordTime").size() == 2) {
                        videoItem.setStartTime(formatToLocalDate((String) jsonObject.getJSONObject("recordTime").get("startTime")));
                        videoItem.setEndTime(formatToLocalDate((String) jsonObject.getJSONObject("recordTime").get("endTime")));
                    }
                    videoItem.setNvrCode(jsonObject.getString("nvrCode"));
                    videoItem.setDomainCode(domainCode);
                    videoItem.setChannelCode(channelCode);
                    videoItemList.add(videoItem);
                }
            }

        }
        videoRespond.setVideoItemList(videoItemList);
        return videoRespond;
    }

    /**
     * Reads recordType as decimal digits, not bits. The value is left-padded with zeros to three
     * characters, and each position holding '1' enables a type: hundreds for MANUAL, tens for
     * PLAN, units for ALARM. For example, 11 becomes "011" and gives PLAN and ALARM, 100 gives
     * only MANUAL, and 0 gives none. Only the first three characters are examined, so longer
     * values are judged by their leading digits. This layout differs from the bit mask decoded in
     * getRecordStatus.
     */
    private List<RecordTypeEnum> getTypeList(int type) {
        List<RecordTypeEnum> typeList = new ArrayList<>();
        String strType = StringUtils.leftPad(String.valueOf(type), 3, '0');
        char[] array = strType.toCharArray();
        if ('1' == array[0]) {
            typeList.add(RecordTypeEnum.MANUAL);
        }
        if ('1' == array[1]) {
            typeList.add(RecordTypeEnum.PLAN);
        }
        if ('1' == array[2]) {
            typeList.add(RecordTypeEnum.ALARM);
        }
        return typeList;
    }

    /**
     * Nests name, camera code and time into a RecordBookmarkItem; the time must be yyyyMMddHHmmss
     * in the configured zone.
     */
    private VideoBookMarkRequestIvs1800 createTagRequestToIvs1800(VideoBookMarkRequest req) {
        VideoBookMarkRequestIvs1800 videoBookMarkRequestIvs1800 = new VideoBookMarkRequestIvs1800();
        RecordBookmarkItem recordBookmarkItem = new RecordBookmarkItem();
        recordBookmarkItem.setBookmarkName(req.getName());
        // 转换为UTC时间
        recordBookmarkItem.setBookmarkTime(convertToUTC(req.getTime()));
        recordBookmarkItem.setCameraCode(req.getChannelCode());
        videoBookMarkRequestIvs1800.setRecordBookmark(recordBookmarkItem);
        return videoBookMarkRequestIvs1800;
    }

    /**
     * The update body carries only name, camera code and bookmark ID inside the nested item.
     */
    private VideoBookMarkRequestIvs1800 uptTagRequestToIvs1800(VideoBookMarkRequest req) {
        VideoBookMarkRequestIvs1800 videoBookMarkRequestIvs1800 = new VideoBookMarkRequestIvs1800();
        RecordBookmarkItem recordBookmarkItem = new RecordBookmarkItem();
        recordBookmarkItem.setBookmarkName(req.getName());
        recordBookmarkItem.setCameraCode(req.getChannelCode());
        recordBookmarkItem.setBookmarkID(req.getId());
        videoBookMarkRequestIvs1800.setRecordBookmark(recordBookmarkItem);
        return videoBookMarkRequestIvs1800;
    }

    /**
     * For deletion, the bookmark ID and camera code are set on the outer request object, not on a
     * nested RecordBookmarkItem as in create and update.
     */
    private VideoBookMarkRequestIvs1800 delTagRequestToIvs1800(VideoBookMarkRequest req) {
        VideoBookMarkRequestIvs1800 videoBookMarkRequestIvs1800 = new VideoBookMarkRequestIvs1800();
        videoBookMarkRequestIvs1800.setBookmarkID(req.getId());
        videoBookMarkRequestIvs1800.setCameraCode(req.getChannelCode());
        return videoBookMarkRequestIvs1800;
    }

    /**
     * Copies every lock field across as given, with no time-zone conversion of lockTime,
     * lockStartTime or lockEndTime.
     */
    private VideoLockInfoListRequestIvs1800 getLockInfoListRequestToIvs1800(VideoLockInfoListRequest req) {
        VideoLockInfoListRequestIvs1800 requestIvs1800 = new VideoLockInfoListRequestIvs1800();
        requestIvs1800.setCameraCode(req.getChannelCode());
        requestIvs1800.setLockDesc(req.getLockDesc());
        requestIvs1800.setLockTime(req.getLockTime());
        requestIvs1800.setLockStartTime(req.getLockStartTime());
        requestIvs1800.setLockEndTime(req.getLockEndTime());
        return requestIvs1800;
    }

    /**
     * Lock ID and NVR code are not set on creation; name and duration are copied as given.
     */
    private VideoLockInfoRequestIvs1800 createLockInfoRequestToIvs1800(VideoLockInfoRequest req) {
        VideoLockInfoRequestIvs1800 requestIvs1800 = new VideoLockInfoRequestIvs1800();
        requestIvs1800.setCameraCode(req.getChannelCode());
        requestIvs1800.setLockDesc(req.getLockDesc());
        // 转为UTC
        requestIvs1800.setLockStartTime(convertToUTC(req.getLockStartTime()));
        // 转为UTC
        requestIvs1800.setLockEndTime(convertToUTC(req.getLockEndTime()));
        requestIvs1800.setLockName(req.getLockName());
        requestIvs1800.setLockDuration(req.getLockDuration());
        return requestIvs1800;
    }

    /**
     * Sends only lock ID, camera code, lock name and NVR code; no description, duration or times
     * go into the delete body.
     */
    private VideoLockInfoRequestIvs1800 delLockInfoRequestToIvs1800(VideoLockInfoRequest req) {
        VideoLockInfoRequestIvs1800 requestIvs1800 = new VideoLockInfoRequestIvs1800();
        requestIvs1800.setLockID(req.getLockID());
        requestIvs1800.setCameraCode(req.getChannelCode());
        requestIvs1800.setLockName(req.getLockName());
        requestIvs1800.setNvrCode(req.getNvrCode());
        return requestIvs1800;
    }

    /**
     * Sets lock ID, camera, NVR code, duration, description and name; no start or end time is
     * placed on the update body.
     */
    private VideoLockInfoRequestIvs1800 uptLockInfoRequestToIvs1800(VideoLockInfoRequest req) {
        VideoLockInfoRequestIvs1800 requestIvs1800 = new VideoLockInfoRequestIvs1800();
        requestIvs1800.setCameraCode(req.getChannelCode());
        requestIvs1800.setLockDuration(req.getLockDuration());
        requestIvs1800.setNvrCode(req.getNvrCode());
        requestIvs1800.setLockID(req.getLockID());
        requestIvs1800.setLockDesc(req.getLockDesc());
        requestIvs1800.setLockName(req.getLockName());
        return requestIvs1800;
    }

    /**
     * Converts a 1-based page number and page size into inclusive 1-based record indices. Page 3
     * of size 20 gives fromIndex 41 and toIndex 60. Page 1 gives 1 and pageSize, which the general
     * formula would also yield. requestToIvs1800 reads the results back under exactly these two
     * keys.
     */
    private Map<String, Integer> pageInfoWorker(int pageNum, int pageSize) {
        Map<String, Integer> map = new HashMap<>();
        int fromIndex, toIndex;
        if (pageNum == 1) {
            fromIndex = 1;
            toIndex = pageSize;
        } else {
            fromIndex = (pageNum - 1) * pageSize + 1;
            toIndex = pageNum * pageSize;
        }
        map.put("fromIndex", fromIndex);
        map.put("toIndex", toIndex);
        return map;
    }

    /**
     * Reinterprets a compact yyyyMMddHHmmss GMT timestamp in the zone from ConfigHolder, keeping
     * the same pattern. With a configured zone of GMT+8, a value ending in 120000 comes back
     * ending in 200000, and the date rolls forward when the shift crosses midnight. Blank input
     * returns an empty string; text that fails to parse raises InvokeException with
     * cu_param_convert_error.
     */
    private String convertToLocal(String strDate) {
        if (StringUtils.isBlank(strDate)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date;
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            LOGGER.info("Date[{}] format error", strDate);
            throw new InvokeException("500", "cu_param_convert_error");
        }
        // One formatter is reused. Parsing has already produced an absolute Date, so switching the
        // zone before formatting changes only how that instant is written.
        sdf.setTimeZone(TimeZone.getTimeZone(ConfigHolder.getTimeZone()));

        return sdf.format(date);
    }

    /**
     * Inverse of convertToLocal: parses yyyyMMddHHmmss in the configured zone and writes the same
     * instant in GMT with the same pattern. There is no blank check here, so an empty value fails
     * parsing and surfaces as InvokeException.
     */
    private String convertToUTC(String strDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, in which case
        // the conversion applies no shift.
        sdf.setTimeZone(TimeZone.getTimeZone(ConfigHolder.getTimeZone()));

        Date date;
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            LOGGER.info("Date[{}] format error", strDate);
            throw new InvokeException("500", "cu_param_convert_error");
        }
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf.format(date);
    }

    /**
     * Converts the caller's readable yyyy-MM-dd HH:mm:ss time in the configured zone into the
     * compact GMT yyyyMMddHHmmss form that the record and lock queries use. A second formatter is
     * needed because the input and output patterns differ.
     */
    private String formatToUTCDate(String strDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone(ConfigHolder.getTimeZone()));
        try {
            Date date = sdf.parse(strDate);
            SimpleDateFormat sdfUTC = new SimpleDateFormat("yyyyMMddHHmmss");
            sdfUTC.setTimeZone(TimeZone.getTimeZone("GMT"));

            return sdfUTC.format(date);
        } catch (ParseException e) {
            LOGGER.info("Date[{}] format error", strDate);
            throw new InvokeException("500", "cu_param_convert_error");
        }
    }

    /**
     * Reverse of formatToUTCDate, used for recording start and end times from the platform:
     * compact GMT in, readable configured-zone time out.
     */
    private String formatToLocalDate(String strDate) {
        SimpleDateFormat sdf = null;
        try {
            sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = sdf.parse(strDate);
            SimpleDateFormat sdfLocal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdfLocal.setTimeZone(TimeZone.getTimeZone(ConfigHolder.getTimeZone()));
            return sdfLocal.format(date);
        } catch (ParseException e) {
            LOGGER.info("Date[{}] format error", strDate);
            throw new InvokeException("500", "cu_param_convert_error");
        }
    }

    /**
     * Converts times to compact GMT and turns page number and size into the 1-based inclusive
     * indices that fill the last two path segments in videoList. Unparseable start or end times
     * fail here with InvokeException before anything is sent to the platform.
     */
    private VideoListRequestIvs1800 requestToIvs1800(VideoListRequest req) {
        VideoListRequestIvs1800 videoListRequestIvs1800 = new VideoListRequestIvs1800();
        videoListRequestIvs1800.setCameraCode(req.getChannelCode());
        videoListRequestIvs1800.setNvrCode(req.getNvrCode());
        Map<String, Integer> pageMap = pageInfoWorker(req.getPageNum(), req.getPageSize());
        videoListRequestIvs1800.setStartTime(formatToUTCDate(req.getStartTime()));
        videoListRequestIvs1800.setEndTime(formatToUTCDate(req.getEndTime()));
        videoListRequestIvs1800.setFormIndex(pageMap.get("fromIndex"));
        videoListRequestIvs1800.setToIndex(pageMap.get("toIndex"));
        return videoListRequestIvs1800;
    }

    /**
     * Every outgoing body is serialized to JSON; the isTransferred flag is not consulted in this
     * implementation.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Replies are always decoded as JSON into cClass; pClass is ignored, which is why the callers
     * here pass null for it.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
