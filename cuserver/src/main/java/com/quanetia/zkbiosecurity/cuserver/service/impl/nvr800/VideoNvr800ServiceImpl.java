/*
 * Turns the video service calls for the NVR800 server type into JSON HTTP requests to the device
 * and maps the replies back into the shared response types. Each operation that contacts the
 * device follows one pattern. A request object is filled, HttpRequestUtil.request sends it with
 * JSON convertors and the headers from getJSONHeaders, and checkRespond vets the reply. An
 * SDKException raised there is logged and rethrown as an InvokeException with code "500". Callers
 * pass times either as "yyyy-MM-dd HH:mm:ss" or as 14-digit yyyyMMddHHmmss strings, while the
 * device uses "MM/dd/yyyy" dates and "HH:mm:ss" times, so helper methods convert in both
 * directions. Bookmark creation reuses the bookmark search to learn the new label's id.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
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
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.EventRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.RecordConfigRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.VideoBookMarkRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.VideoListRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.VideoLockRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.VideoStartRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.VideoStopRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device.ChannelRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.VideoItem;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RecordConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RecordStatusRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoBookMarkRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoLockInfoListRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoLockInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.EventRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.VideoBookMarkListRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.VideoListRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.VideoLockInfoRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.VideoRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.enums.RecordTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.VideoService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 录像相关
 *
 */
@Service("videoNvr800Service")
public class VideoNvr800ServiceImpl extends AbstractNvr800Service implements VideoService<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(VideoNvr800ServiceImpl.class);

    /**
     * Lists the recordings of one channel within a time window. The request is built first, so a
     * start or end time that SimpleDateFormat cannot read fails in formatDate with
     * "cu_param_convert_error" before anything is sent. A start year below 2000 returns an empty
     * VideoRespond without contacting the device. Otherwise the reply is filtered by the requested
     * type list and tagged with the caller's domain code and channel.
     */
    @Override
    public VideoRespond videoList(VcmReqBaseInfo vcmInfo, VideoListRequest req) {
        String domainCode = vcmInfo.getDomainCode();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss[.SSS]");
        VideoListRequestNvr800 videoListRequestIvs1800 = this.requestToNvr800(req);
        //时间字段解析
        try {
            // The start time may carry milliseconds or end at the seconds; the pattern accepts
            // both forms.
            LocalDateTime startTime = LocalDateTime.parse(req.getStartTime(), formatter);
            // Only the parsed start is tested here. The empty VideoRespond returned has its item
            // list left unset.
            if (startTime.getYear() < 2000) {
                return new VideoRespond();
            }
            VideoListRespondNvr800 videoListRespondNvr800 = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.VIDEO_LIST_NVR800_URI,
                    objectToMsgConvertor(videoListRequestIvs1800, false), msgToObjectConvertor(null, VideoListRespondNvr800.class),
                    this.getJSONHeaders(vcmInfo));
            // The reply is vetted before nvr800ToResult reads its data.
            checkRespond(videoListRespondNvr800);
            return nvr800ToResult(videoListRespondNvr800, req.getTypeList(), domainCode, req.getChannelCode());
        } catch (SDKException e) {
            LOGGER.error("videoList error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Starts recording on one channel, whose code is wrapped in a one-element channel_info array.
     * The reply body is only vetted and never read, so the result is true on success, and any
     * failure leaves as an InvokeException rather than as false.
     */
    @Override
    public Boolean videoStart(VcmReqBaseInfo vcmInfo, VideoRequest req) {
        VideoStartRequestNvr800 videoStartRequestNvr800 = this.requestStartToNvr800(req);
        try{
            VideoRespondNvr800 videoRespondNvr800 = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.VIDEO_START_NVR800_URI,
                    objectToMsgConvertor(videoStartRequestNvr800, false), msgToObjectConvertor(null,
                            VideoRespondNvr800.class), this.getJSONHeaders(vcmInfo));
            checkRespond(videoRespondNvr800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("video start error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Mirror of videoStart against the stop URI, with the same one-element channel_info body and
     * the same true-or-exception result.
     */
    @Override
    public Boolean videoStop(VcmReqBaseInfo vcmInfo, VideoRequest req) {
        VideoStopRequestNvr800 videoStopRequestNvr800 = this.requestStopToNvr800(req);
        try {
            VideoRespondNvr800 videoRespondNvr800 = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.VIDEO_STOP_NVR800_URI, objectToMsgConvertor(videoStopRequestNvr800, false),
                    msgToObjectConvertor(null, VideoRespondNvr800.class), this.getJSONHeaders(vcmInfo));
            checkRespond(videoRespondNvr800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("video stop error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Searches bookmarks between fromTime and toTime, both 14-digit yyyyMMddHHmmss strings, and
     * keeps only labels on the requested channel. The device is asked for a time range with no
     * channel in the body, so the channel filtering happens here.
     */
    @Override
    public List<VideoBookMarkRespond> getVideoBookmark(VcmReqBaseInfo vcmInfo, VideoBookMarkSearchRequest req) {
        VideoBookMarkRequestNvr800 videoBookMarkRequestNvr800 = this.bookMarkListToNvr800(req);
        try {
            // The first four characters are read as the year, and a year below 2000 yields an
            // empty list with no device call. This parse runs outside the SDKException handler, so
            // a bad fromTime throws straight out of the method.
            int startYear = Integer.parseInt(req.getFromTime().substring(0, 4));
            if (startYear < 2000){
                return new ArrayList<>();
            }
            VideoBookMarkListRespondNvr800 videoBookMarkListRespondNvr800 = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.VIDEO_BOOKMARK_LIST_NVR800_URI,
                    objectToMsgConvertor(videoBookMarkRequestNvr800, false), msgToObjectConvertor(null, VideoBookMarkListRespondNvr800.class),
                    this.getJSONHeaders(vcmInfo));
            checkRespond(videoBookMarkListRespondNvr800);
            JSONObject data = videoBookMarkListRespondNvr800.getData();
            // Each label_list entry supplies channel, label_id, record_id, date, time and name.
            JSONArray labelList = data.getJSONArray("label_list");
            List<VideoBookMarkRespond> respondList = new ArrayList<>();
            for (int i = 0; i < labelList.size(); i++) {
                JSONObject itemJson = labelList.getJSONObject(i);
                // The request's channel code is the receiver of equals. An entry without a channel
                // therefore just fails the match.
                if (!req.getChannelCode().equals(itemJson.getString("channel"))) {
                    continue;
                }
                VideoBookMarkRespond respond = new VideoBookMarkRespond();
                // Both id and labelId take label_id, so the "id#labelId" result of
                // createVideoBookmark repeats the same number twice.
                respond.setId(itemJson.getLongValue("label_id"));
                respond.setLabelId(itemJson.getLongValue("label_id"));
                respond.setRecordId(itemJson.getIntValue("record_id"));
                // getTime turns the device's date and time back into the 14-digit form that the
                // search request accepts.
                respond.setTime(getTime(itemJson));
                respond.setName(itemJson.getString("name"));
                respond.setCameraCode(req.getChannelCode());
                respondList.add(respond);
            }
            return respondList;
        } catch (SDKException e) {
            LOGGER.error("get video book mark error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Adds a named bookmark at one instant on one channel. Because the Add reply is only vetted,
     * the new bookmark is then found by searching that same instant (fromTime equal to toTime)
     * through getVideoBookmark. The result is "label_id#label_id" from the last match. It is "0#0"
     * when the search finds nothing, which also happens when the year is before 2000 and the
     * search returns early.
     */
    @Override
    public String createVideoBookmark(VcmReqBaseInfo vcmInfo, VideoBookMarkRequest req) {
        VideoBookMarkRequestNvr800 videoBookMarkRequestNvr800 = this.bookMarkCreateToNvr800(req);
        try {
            VideoBookMarkListRespondNvr800 respondNvr800 = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.VIDEO_BOOKMARK_OPERATE_NVR800_URI, objectToMsgConvertor(videoBookMarkRequestNvr800, false),
                    msgToObjectConvertor(null, VideoBookMarkListRespondNvr800.class), this.getJSONHeaders(vcmInfo));
            checkRespond(respondNvr800);
            VideoBookMarkSearchRequest searchRequest = new VideoBookMarkSearchRequest();
            searchRequest.setChannelCode(req.getChannelCode());
            searchRequest.setFromTime(req.getTime());
            searchRequest.setToTime(req.getTime());
            List<VideoBookMarkRespond> list = this.getVideoBookmark(vcmInfo, searchRequest);
            if (list == null || list.size() == 0) {
                return "0#0";
            }
            // If several bookmarks on the channel share the same second, the last one in the
            // device's list is taken.
            VideoBookMarkRespond bookMarkRespond = list.get(list.size() - 1);
            return bookMarkRespond.getId() + "#" + bookMarkRespond.getLabelId();
        } catch (SDKException e) {
            LOGGER.error("create video bookmark error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Modifies a bookmark. bookMarkUptToNvr800 sends operate "Modify" with the request's id as
     * label_id, together with its record_id, to the same operate URI used for Add and Delete.
     * Returns true once the reply passes checkRespond.
     */
    @Override
    public boolean uptVideoBookmark(VcmReqBaseInfo vcmInfo, VideoBookMarkRequest req) {
        VideoBookMarkRequestNvr800 videoBookMarkRequestNvr800 = this.bookMarkUptToNvr800(req, "Modify");
        try{
            VideoBookMarkListRespondNvr800 videoBookMarkListRespondNvr800 = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.VIDEO_BOOKMARK_OPERATE_NVR800_URI,
                    objectToMsgConvertor(videoBookMarkRequestNvr800, false), msgToObjectConvertor(null, VideoBookMarkListRespondNvr800.class),
                    this.getJSONHeaders(vcmInfo));
            checkRespond(videoBookMarkListRespondNvr800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("update video bookmark error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Same request shape as uptVideoBookmark but with operate "Delete". Name and channel are sent
     * as well, because bookMarkUptToNvr800 always fills them.
     */
    @Override
    public boolean delVideoBookmark(VcmReqBaseInfo vcmInfo, VideoBookMarkRequest req) {
        VideoBookMarkRequestNvr800 videoBookMarkRequestNvr800 = this.bookMarkUptToNvr800(req, "Delete");
        try {
            VideoBookMarkListRespondNvr800 videoBookMarkListRespondNvr800 = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.VIDEO_BOOKMARK_OPERATE_NVR800_URI,
                    objectToMsgConvertor(videoBookMarkRequestNvr800, false), msgToObjectConvertor(null, VideoBookMarkListRespondNvr800.class),
                    this.getJSONHeaders(vcmInfo));
            checkRespond(videoBookMarkListRespondNvr800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("del video bookmark error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public VideoLockInfoListRespond getVideoLockInfo(VcmReqBaseInfo vcmInfo, VideoLockInfoListRequest req) {
        return null;
    }

    /**
     * Locks the recording tied to the request's event id by sending lock=true to the lock URI. The
     * returned VideoLockInfoRespond is a new empty object, since the device reply is only vetted.
     * A failed call surfaces as an InvokeException.
     */
    @Override
    public VideoLockInfoRespond createVideoLockInfo(VcmReqBaseInfo vcmInfo, VideoLockInfoRequest req) {
        VideoLockInfoRespond videoLockInfoRespond = new VideoLockInfoRespond();
        VideoLockRequestNvr800 videoLockRequestNvr800 = this.requestLockToNvr800(req);
        try {
            VideoLockInfoRespondNvr800 videoLockInfoRespondNvr800 = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.VIDEO_LOCK_NVR800_URI,
                    objectToMsgConvertor(videoLockRequestNvr800, false), msgToObjectConvertor(null, VideoLockInfoRespondNvr800.class),
                    this.getJSONHeaders(vcmInfo));
            checkRespond(videoLockInfoRespondNvr800);
        } catch (SDKException e) {
            LOGGER.error("create video lock info error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return videoLockInfoRespond;
    }

    /**
     * Unlocks by sending lock=false with the event id to the same lock URI used by
     * createVideoLockInfo. Returns an empty VideoLockInfoRespond on success.
     */
    @Override
    public VideoLockInfoRespond delVideoLockInfo(VcmReqBaseInfo vcmInfo, VideoLockInfoRequest req) {
        VideoLockInfoRespond videoLockInfoRespond = new VideoLockInfoRespond();
        VideoLockRequestNvr800 videoLockRequestNvr800 = this.requestUnLockToNvr800(req);
        try {
            VideoLockInfoRespondNvr800 videoLockInfoRespondNvr800 = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.VIDEO_LOCK_NVR800_URI,
                    objectToMsgConvertor(videoLockRequestNvr800, false), msgToObjectConvertor(null, VideoLockInfoRespondNvr800.class),
                    this.getJSONHeaders(vcmInfo));
            checkRespond(videoLockInfoRespondNvr800);
        } catch (SDKException e) {
            LOGGER.error("del video lock info error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return videoLockInfoRespond;
    }

    @Override
    public VideoLockInfoRespond uptVideoLockInfo(VcmReqBaseInfo vcmInfo, VideoLockInfoRequest req) {
        return null;
    }

    /**
     * Reports which recording kinds are active on each channel. It returns one RecordStatusRespond
     * per requested channel code, in input order, with duplicates kept.
     */
    @Override
    public List<RecordStatusRespond> getRecordStatus(ParamBean<ChannelListRequest> obj) {
        List<RecordStatusRespond> recordStatusRespondList = new ArrayList<>();
        // One EVENT_CHECK request is sent per channel. Each response is passed through
        // checkRespond. An SDKException on any channel aborts the whole list, including channels
        // already handled.
        for (String channelCode : obj.getRequestBody().getChannelCode()) {
            RecordStatusRespond recordStatusRespond = new RecordStatusRespond();
            recordStatusRespond.setChannelCode(channelCode);
            try {
                // The EventRequestNvr800 body is built new but is identical for every channel. The
                // convertors here are created directly instead of through objectToMsgConvertor.
                // The channel is picked out of the reply afterwards by getRecordFlag.
                EventRespondNvr800 eventRespondNvr800 = HttpRequestUtil.
                        request(obj.getVcmInfo(), Nvr800MsgType.EVENT_CHECK_URI,
                                new ObjectToJSONMsgConvertor(new EventRequestNvr800()), new JSONMsgToObjectConvertor<>(EventRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
                checkRespond(eventRespondNvr800);
                JSONObject recordFlagJson = getRecordFlag(channelCode, eventRespondNvr800);
                // When no flag object exists for this channel, an entry is still added, but its
                // type is never set.
                if (recordFlagJson == null) {
                    recordStatusRespondList.add(recordStatusRespond);
                    continue;
                }
                // The TreeSet merges the repeated ALARM additions from m, i, p and s into one and
                // orders its members by the enum's natural order. Example: record_flag
                // {"m":"R","r":"SR"} gives a set holding ALARM and PLAN.
                Set<RecordTypeEnum> recordTypeSet = new TreeSet<>();
                if (recordFlagJson.containsKey("m") && "R".equals(recordFlagJson.getString("m"))) {
                    recordTypeSet.add(RecordTypeEnum.ALARM);
                }
                if (recordFlagJson.containsKey("i") && "R".equals(recordFlagJson.getString("i"))) {
                    recordTypeSet.add(RecordTypeEnum.ALARM);
                }
                // The r key carries a value rather than "R". "MR" maps to MANUAL, "SR" maps to
                // PLAN, and any other value adds nothing.
                if (recordFlagJson.containsKey("r")) {
                    if ("MR".equals(recordFlagJson.getString("r"))) {
                        recordTypeSet.add(RecordTypeEnum.MANUAL);
                    } else if ("SR".equals(recordFlagJson.getString("r"))) {
                        recordTypeSet.add(RecordTypeEnum.PLAN);
                    }
                }
                if (recordFlagJson.containsKey("p") && "R".equals(recordFlagJson.getString("p"))) {
                    recordTypeSet.add(RecordTypeEnum.ALARM);
                }
                if (recordFlagJson.containsKey("s") && "R".equals(recordFlagJson.getString("s"))) {
                    recordTypeSet.add(RecordTypeEnum.ALARM);
                }
                recordStatusRespond.setType(recordTypeSet);
                recordStatusRespondList.add(recordStatusRespond);
            } catch (SDKException e) {
                LOGGER.error("get record status error,IP:" + obj.getVcmInfo().getVcmIp(), e);
                throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
            }
        }
        return recordStatusRespondList;
    }

    /**
     * Reads one channel's record settings. The reply nests them under data.channel_info, keyed by
     * the channel code, and record_switch, prerecord and stream_mode are copied from there.
     */
    @Override
    public RecordConfigRespond getConfig(ParamBean<ChannelRequest> obj) {
        String channelCode = obj.getRequestBody().getChannelCode();
        try {
            ChannelRequestNvr800 requestNvr800 = new ChannelRequestNvr800(channelCode);
            CommonRespondNvr800 commonRespondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Nvr800MsgType.VIDEO_CONFIG_GET_URI, objectToMsgConvertor(requestNvr800, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
            checkRespond(commonRespondNvr800);
            // The channel code doubles as the key inside channel_info, so it must match the
            // device's spelling exactly.
            JSONObject jsonObject = commonRespondNvr800.getData().getJSONObject("channel_info").getJSONObject(channelCode);
            RecordConfigRespond configRespond = new RecordConfigRespond();
            configRespond.setRecordSwitch(jsonObject.getBoolean("record_switch"));
            configRespond.setPrerecord(jsonObject.getBoolean("prerecord"));
            configRespond.setStreamMode(jsonObject.getString("stream_mode"));
            return configRespond;
        } catch (SDKException e) {
            LOGGER.error("get config error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Writes record settings. RecordConfigRequestNvr800 is built straight from the request body,
     * and the reply is only vetted, so true means the device accepted the change.
     */
    @Override
    public boolean setConfig(ParamBean<RecordConfigRequest> obj) {
        try {
            RecordConfigRequestNvr800 requestNvr800 = new RecordConfigRequestNvr800(obj.getRequestBody());
            CommonRespondNvr800 commonRespondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Nvr800MsgType.VIDEO_CONFIG_SET_URI, objectToMsgConvertor(requestNvr800, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
            checkRespond(commonRespondNvr800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("set config error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Finds one channel's record_flag object in an event reply. Only the first alarm_list entry
     * that has a channel_alarm key is searched, and later entries are ignored. Within it, the
     * first element whose channel equals channelCode wins. Returns null when alarm_list is absent,
     * when no entry has channel_alarm, or when no channel matches. A matching element without
     * record_flag also gives null from getJSONObject.
     */
    private JSONObject getRecordFlag(String channelCode, EventRespondNvr800 eventRespondNvr800) {
        JSONArray alarmListJson = eventRespondNvr800.getData().getJSONArray("alarm_list");
        if (alarmListJson == null) {
            return null;
        }
        JSONArray channelAlarmArray = null;
        for (int i = 0; i < alarmListJson.size(); i++) {
            JSONObject jsonObject = alarmListJson.getJSONObject(i);
            if (jsonObject.containsKey("channel_alarm")) {
                channelAlarmArray = jsonObject.getJSONArray("channel_alarm");
                break;
            }
        }
        if (channelAlarmArray == null) {
            return null;
        }
        for (int i = 0; i < channelAlarmArray.size(); i++) {
            JSONObject alarmJson = channelAlarmArray.getJSONObject(i);
            if (channelCode.equals(alarmJson.getString("channel"))) {
                return alarmJson.getJSONObject("record_flag");
            }
        }
        return null;
    }

    /**
     * Builds the list query. It holds a one-element channel array, the device-format start and end
     * dates and times from timeWorker, and record_type as the OR of the codes for the requested
     * types.
     */
    private VideoListRequestNvr800 requestToNvr800(VideoListRequest req) {
        VideoListRequestNvr800 videoListRequestNvr800 = new VideoListRequestNvr800();

        //拼装头部的时间
        Map<String, String> timeMap = this.timeWorker(req.getStartTime(), req.getEndTime());

        JSONArray channel = new JSONArray();
        channel.add(req.getChannelCode());
        videoListRequestNvr800.getData().put("channel", channel);
        videoListRequestNvr800.getData().put("start_date", timeMap.get("start_date"));
        videoListRequestNvr800.getData().put("start_time", timeMap.get("start_time"));
        videoListRequestNvr800.getData().put("end_date", timeMap.get("end_date"));
        videoListRequestNvr800.getData().put("end_time", timeMap.get("end_time"));
        // Types are tested with contains, so duplicates in the type list change nothing.
        long type = 0;
        if (req.getTypeList().contains(RecordTypeEnum.PLAN)) {
            type |= 1;
        }
        if (req.getTypeList().contains(RecordTypeEnum.MANUAL)) {
            type |= 262144;
        }
        if (req.getTypeList().contains(RecordTypeEnum.ALARM)) {
            // The values are OR-ed as bit codes: all three types give 1 | 262144 | 2147483646 =
            // 2147483647. An empty type list sends 0.
            type |= 2147483646;
        }
        videoListRequestNvr800.getData().put("record_type", type);
        return videoListRequestNvr800;
    }

    /**
     * Only the channel code is taken from the request. No other VideoRequest field is sent.
     */
    private VideoStartRequestNvr800 requestStartToNvr800(VideoRequest req) {
        VideoStartRequestNvr800 videoStartRequestNvr800 = new VideoStartRequestNvr800();

        JSONArray channelInfo = new JSONArray();
        channelInfo.add(req.getChannelCode());
        videoStartRequestNvr800.getData().put("channel_info", channelInfo);
        return videoStartRequestNvr800;
    }

    /**
     * Same body as the start request, a one-element channel_info array, sent to the stop URI.
     */
    private VideoStopRequestNvr800 requestStopToNvr800(VideoRequest req) {
        VideoStopRequestNvr800 videoStopRequestNvr800 = new VideoStopRequestNvr800();

        JSONArray channelInfo = new JSONArray();
        channelInfo.add(req.getChannelCode());
        videoStopRequestNvr800.getData().put("channel_info",channelInfo);
        return videoStopRequestNvr800;
    }

    /**
     * The lock and unlock bodies differ only in the lock flag. The whole data object is replaced
     * through setData rather than filled in place.
     */
    private VideoLockRequestNvr800 requestLockToNvr800(VideoLockInfoRequest req) {
        VideoLockRequestNvr800 requestNvr800 = new VideoLockRequestNvr800();
        JSONObject data = new JSONObject();
        data.put("lock", true);
        data.put("event_id", req.getEventId());
        requestNvr800.setData(data);
        return requestNvr800;
    }

    private VideoLockRequestNvr800 requestUnLockToNvr800(VideoLockInfoRequest req) {
        VideoLockRequestNvr800 requestNvr800 = new VideoLockRequestNvr800();
        JSONObject data = new JSONObject();
        data.put("lock", false);
        data.put("event_id", req.getEventId());
        requestNvr800.setData(data);
        return requestNvr800;
    }

    /**
     * Converts the 14-digit from and to strings into the device's date and time fields through
     * dateHelper and timeHelper. No channel is sent, so getVideoBookmark filters the labels
     * afterwards.
     */
    private VideoBookMarkRequestNvr800 bookMarkListToNvr800(VideoBookMarkSearchRequest req) {
        VideoBookMarkRequestNvr800 requestNvr800 = new VideoBookMarkRequestNvr800();
        JSONObject data = new JSONObject();
        String startDateTime = req.getFromTime();
        String endDateTime = req.getToTime();
        data.put("start_date", dateHelper(startDateTime));
        data.put("end_date", dateHelper(endDateTime));
        data.put("start_time", timeHelper(startDateTime));
        data.put("end_time", timeHelper(endDateTime));
        requestNvr800.setData(data);
        return requestNvr800;
    }

    /**
     * Builds the Add request. The bookmark's single instant is split into a date and a time, and
     * name and channel are passed through. No label_id exists yet at this point.
     */
    private VideoBookMarkRequestNvr800 bookMarkCreateToNvr800(VideoBookMarkRequest req) {
        VideoBookMarkRequestNvr800 requestNvr800 = new VideoBookMarkRequestNvr800();
        JSONObject data = new JSONObject();
        String bookmarkTime = req.getTime();

        data.put("operate", "Add");
        data.put("name", req.getName());
        data.put("channel", req.getChannelCode());
        data.put("date", dateHelper(bookmarkTime));
        data.put("time", timeHelper(bookmarkTime));
        requestNvr800.setData(data);
        return requestNvr800;
    }

    /**
     * Shared by Modify and Delete, with operation sent verbatim as the operate value. label_id
     * comes from the request's id, which for bookmarks read by getVideoBookmark equals label_id.
     */
    private VideoBookMarkRequestNvr800 bookMarkUptToNvr800(VideoBookMarkRequest req, String operation) {
        VideoBookMarkRequestNvr800 requestNvr800 = new VideoBookMarkRequestNvr800();
        JSONObject data = new JSONObject();

        data.put("operate", operation);
        data.put("name", req.getName());
        data.put("channel", req.getChannelCode());
        data.put("label_id", req.getId());
        data.put("record_id", req.getRecordId());
        requestNvr800.setData(data);
        return requestNvr800;
    }

    /**
     * Rebuilds a 14-digit yyyyMMddHHmmss string from the device's "MM/dd/yyyy" date and "HH:mm:ss"
     * time. The date splits into [MM, dd, yyyy] and is reassembled year first, then the three time
     * parts follow with no separators. This inverts dateHelper plus timeHelper, so a value
     * produced here can be fed back as a search time.
     */
    private String getTime(JSONObject itemJson) {
        StringBuilder sb = new StringBuilder();
        String date = itemJson.getString("date");
        String[] dateArray = date.split("/");
        String time = itemJson.getString("time");
        String[] timeArray = time.split(":");
        sb.append(dateArray[2]).append(dateArray[0]).append(dateArray[1]);
        sb.append(timeArray[0]).append(timeArray[1]).append(timeArray[2]);
        return sb.toString();
    }

    /**
     * Takes a yyyyMMddHHmmss string and returns "MM/dd/yyyy", built from characters 4-6, 6-8 and
     * 0-4. Input shorter than 8 characters throws StringIndexOutOfBoundsException.
     */
    private String dateHelper(String dateTime) {
        return dateTime.substring(4, 6) + "/" + dateTime.substring(6, 8) + "/" + dateTime.substring(0, 4);
    }

    /**
     * Returns "HH:mm:ss" from characters 8-10, 10-12 and 12-14 of the same 14-digit form, so the
     * input needs at least 14 characters.
     */
    private String timeHelper(String dateTime) {
        return dateTime.substring(8, 10) + ":" + dateTime.substring(10, 12) + ":" + dateTime.substring(12, 14);
    }

    /**
     * Turns the list reply into VideoItems, one per record and matching type, keeping only the
     * types present in targetList.
     */
    private VideoRespond nvr800ToResult(VideoListRespondNvr800 videoListRespondNvr800,
                                        List<RecordTypeEnum> targetList, String domainCode,
                                        String channelCode) {
        VideoRespond videoRespond = new VideoRespond();
        // data.record is an array of arrays, and since the request names a single channel, only
        // the first inner array is read. An empty outer array, or a missing or empty first inner
        // array, returns a VideoRespond whose item list is never set.
        if(videoListRespondNvr800.getData().getJSONArray("record").size() == 0) {
            return videoRespond;
        }
        JSONArray recordInfoList = videoListRespondNvr800.getData().getJSONArray("record").getJSONArray(0);
        if (null == recordInfoList || recordInfoList.size() == 0) {
            return videoRespond;
        }
        LOGGER.info("video result:{}", JsonUtil.convertBeanToJSON(videoListRespondNvr800.getData()));
        List<VideoItem> videoItemList = new ArrayList<>();
        for (int i = 0; i < recordInfoList.size(); i++) {
            JSONObject jsonObject = recordInfoList.getJSONObject(i);
            // One record can expand into several items. record_type 4294967295 maps to PLAN,
            // MANUAL and ALARM, so with targetList holding PLAN and ALARM that record yields two
            // items. They share file name, times and lock state and differ only in type.
            List<RecordTypeEnum> typeList = getVideoTypeList(jsonObject.getLongValue("record_type"));
            for (RecordTypeEnum type : typeList) {
                if (!targetList.contains(type)) {
                    continue;
                }
                VideoItem videoItem = new VideoItem();
                videoItem.setRecordFileName(jsonObject.getString("record_id"));
                videoItem.setLock((Boolean) jsonObject.get("locked"));
                videoItem.setEventId((Integer) jsonObject.get("event_id"));
                // The device date is "MM/dd/yyyy", and splitting on "/" gives [MM, dd, yyyy]. It
                // is rebuilt as yyyy-MM-dd and joined to the unchanged HH:mm:ss time with a space,
                // which matches the caller's input format.
                String[] startArr = jsonObject.get("start_date").toString().split("/");
                String startStr = startArr[2] + "-" + startArr[0] + "-"
                        + startArr[1] + " " + jsonObject.get("start_time");
                videoItem.setStartTime(startStr);
                String[] endArr = jsonObject.get("end_date").toString().split("/");
                String endStr = endArr[2] + "-" + endArr[0] + "-"
                        + endArr[1] + " " + jsonObject.get("end_time");
                videoItem.setEndTime(endStr);
                videoItem.setType(type);
                // Domain and channel come from the caller's request, not from the record.
                videoItem.setDomainCode(domainCode);
                videoItem.setChannelCode(channelCode);
                videoItemList.add(videoItem);
            }
        }
        videoRespond.setVideoItemList(videoItemList);
        return videoRespond;
    }

    /**
     * Maps one record_type to enum types by comparing the whole value, not by testing bits. 1
     * gives PLAN, 262144 gives MANUAL, and 4294967295 gives all three. Every other value,
     * including 0, gives ALARM alone.
     */
    private List<RecordTypeEnum> getVideoTypeList(long typeValue) {
        List<RecordTypeEnum> typeList = new ArrayList<>();
        if (typeValue == 1L) {
            typeList.add(RecordTypeEnum.PLAN);
        } else if (typeValue == 262144L) {
            typeList.add(RecordTypeEnum.MANUAL);
        } else if (typeValue == 4294967295L) {
            typeList.add(RecordTypeEnum.PLAN);
            typeList.add(RecordTypeEnum.MANUAL);
            typeList.add(RecordTypeEnum.ALARM);
        } else {
            typeList.add(RecordTypeEnum.ALARM);
        }
        return typeList;
    }

    /**
     * Converts both caller times to device form and splits each on its single space, so index 0 is
     * the MM/dd/yyyy date and index 1 is the HH:mm:ss time. The map holds exactly the four keys
     * that requestToNvr800 reads.
     */
    private Map<String, String> timeWorker(String startTime, String endTime) {
        Map<String, String> map = new HashMap<>(4);
        String startTimeStr = formatDate(startTime);
        String endTimeStr = formatDate(endTime);
        map.put("start_date", startTimeStr.split(" ")[0]);
        map.put("start_time", startTimeStr.split(" ")[1]);
        map.put("end_date", endTimeStr.split(" ")[0]);
        map.put("end_time", endTimeStr.split(" ")[1]);
        return map;
    }

    /**
     * Reformats "yyyy-MM-dd HH:mm:ss" into "MM/dd/yyyy HH:mm:ss". Both formats use the default
     * time zone, so the clock time is unchanged. Unparseable input is logged and becomes an
     * InvokeException "500" carrying "cu_param_convert_error".
     */
    private String formatDate(String strDate) {

        // A new SimpleDateFormat on each call keeps that non-thread-safe class from being shared
        // between concurrent requests to this singleton Spring service.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            // DateFormat.parse(String) reads from the start and may leave trailing text unused, so
            // a ".SSS" suffix is accepted and dropped.
            date = sdf.parse(strDate);
        } catch (ParseException e ) {
            LOGGER.info("Date[{}] format is wrong", strDate);
            throw new InvokeException("500", "cu_param_convert_error");
        }
        SimpleDateFormat sdfOut = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        return sdfOut.format(date);
    }

    /**
     * Every outgoing body is serialized as JSON, and isTransferred is ignored.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(el);
    }

    /**
     * Replies are parsed as JSON into cClass, and pClass is ignored.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
