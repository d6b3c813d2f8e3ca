/*
 * Talks to a recording device through HttpRequestUtil.requestDigest, sending JSON bodies built
 * here and reading JSON replies through the two convertor factories at the end of the class.
 * Recording search first reads the device's NTP settings to get a time-zone string. It then shifts
 * the request times by that zone's offset before sending, and shifts the returned record times
 * back before formatting them. Manual recording reads the current ManualRecordEnable flag before
 * writing it, so start and stop each cost two or more round trips. Bookmarks are listed, created,
 * renamed and deleted through one shared label request helper, and SDK errors are rethrown as
 * InvokeException with code 500.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrConstants;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrMsgType;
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
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.VideoItem;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RecordConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RecordStatusRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoBookMarkRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoLockInfoListRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoLockInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.RecordTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.VideoService;
import com.quanetia.zkbiosecurity.cuserver.utils.DateUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * Description:熵基NVR视频服务
 */
@Service("videoZKNvrService")
public class VideoZKNvrServiceImpl extends AbstractZKNvrService implements VideoService<IServerType.ZKNVR> {

    private static final Logger LOGGER = LoggerFactory.getLogger(VideoZKNvrServiceImpl.class);

    /**
     * Six %s slots, filled by timeStrToStyle, that turn a compact 14-digit time into a "yyyy-MM-dd
     * HH:mm:ss" shaped string.
     */
    private static final String TIME_STYLE = "%s-%s-%s %s:%s:%s";

    /**
     * 获取录像列表
     * @param vcmInfo NVR信息
     * @param req
     * @return
     */
    @Override
    public VideoRespond videoList(VcmReqBaseInfo vcmInfo, VideoListRequest req) {
        // Returned with no item list set when the device answers Result -1, any code other than 0,
        // or 0 with an empty SearchResults array.
        VideoRespond videoRespond = new VideoRespond();
        // The NTP query must run before the request is built, because its TimeZoneType selects the
        // zone string that both buildVideoReq and buildVideoList use for offset shifting.
        JSONObject frmNetNtpPara = frmNetNtpPara(vcmInfo);
        String timeZone = ZKNvrConstants.TIME_ZONE_TYPE_MAP.get(frmNetNtpPara.getJSONObject("Data").getInteger("TimeZoneType"));
        JSONObject jsonObject = buildVideoReq(req, timeZone);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_VIDEO_RECORDS_QUERY, objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            // A null reply is treated as the device not answering and is reported as an error
            // rather than as an empty list.
            if (null == rsp) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            // Comparing through String.valueOf keeps a missing Result from being unboxed; it
            // becomes "null" and falls through to the empty response.
            Integer resultCode = rsp.getInteger("Result");
            if ("-1".equals(String.valueOf(resultCode))) {
                return videoRespond;
            }
            if ("0".equals(String.valueOf(resultCode))) {
                JSONArray searchResults = rsp.getJSONObject("Data").getJSONArray("SearchResults");
                if (searchResults.size() > 0) {
                    videoRespond = buildVideoList(searchResults, timeZone);
                }
            }
        } catch (SDKException e) {
            LOGGER.error("zkNvr videoList error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
        return videoRespond;
    }

    /**
     * Reads only the first SearchResults entry. Each record is an array of [type, start seconds,
     * end seconds] with an optional fourth supplementary type. Example: [1, s, e] gives PLAN, [2,
     * s, e] gives ALARM, [0, s, e, 4] gives ALARM, and [0, s, e, 0] is skipped.
     */
    private VideoRespond buildVideoList(JSONArray searchResults, String timeZone) {
        // Formats in the JVM's default zone after the device offset has been removed from the
        // epoch seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        VideoRespond videoRespond = new VideoRespond();
        List<VideoItem> videoItemList = new ArrayList<>();
        JSONObject searchResult = searchResults.getJSONObject(0);
        JSONArray records = searchResult.getJSONArray("Records");
        // The zone string is cut by position: index 3 is the sign, 4–5 the hour and 7–8 the
        // minute. A value laid out as three letters then "+05:30" gives "+", 5 and 30.
        String plusOrMinus = timeZone.substring(3, 4);
        Integer hour = Integer.valueOf(timeZone.substring(4, 6));
        Integer minute = Integer.valueOf(timeZone.substring(7, 9));
        for (int i = 0; i < records.size(); i++) {
            JSONArray record = (JSONArray) records.get(i);
            VideoItem videoItem = new VideoItem();
            Integer type = record.getInteger(0);
            Integer supType = 0;
            int size = record.size();
            if (size > 3) {
                supType = record.getInteger(3);
            }
            // Passes when type or supType is at least 1; records where both are zero or negative
            // are left out.
            if ((type != 0 || supType != 0) && (type >= 1 || supType >= 1)) {
                RecordTypeEnum recordType = RecordTypeEnum.PLAN;
                // Only a plain type 1 record with no supplementary type maps to PLAN; every other
                // passing combination becomes ALARM.
                if (1 == type && supType == 0) {
                    recordType = RecordTypeEnum.PLAN;
                } else {
                    recordType = RecordTypeEnum.ALARM;
                }
                videoItem.setType(recordType);
                // Record times are epoch seconds. getTimeZone with isReq false reverses the
                // request-side shift, and the result is scaled to milliseconds for Date.
                videoItem.setStartTime(sdf.format(new Date(getTimeZone(Long.valueOf(Long.parseLong(record.getString(1))), plusOrMinus, hour, minute, false)*1000)));
                videoItem.setEndTime(sdf.format(new Date(getTimeZone(Long.valueOf(Long.parseLong(record.getString(2))), plusOrMinus, hour, minute, false)*1000)));
                videoItemList.add(videoItem);
            }
        }
        videoRespond.setVideoItemList(videoItemList);
        return videoRespond;
    }

    /**
     * Adds or subtracts the zone offset in seconds, hour*3600 + minute*60. With isReq true a "+"
     * adds and a "-" subtracts; with isReq false the directions flip, so a request shift followed
     * by a response shift gives back the original value. Example: "+05:30" gives 19800, so 1000000
     * becomes 1019800 on the way out, and 1019800 becomes 1000000 on the way back. Any sign other
     * than "+" or "-" returns time unchanged.
     */
    private long getTimeZone(Long time, String plusOrMinus, Integer hour, Integer minute, Boolean isReq) {
        long plusOrMinusCount = 0;
        if (hour != 0) {
            plusOrMinusCount += hour * 3600L;
        }
        if (minute != 0) {
            plusOrMinusCount += minute * 60L;
        }
        if (isReq) {
            if ("+".equals(plusOrMinus)) {
                return time + plusOrMinusCount;
            } else if ("-".equals(plusOrMinus)) {
                return time - plusOrMinusCount;
            }
        } else {
            if ("-".equals(plusOrMinus)) {
                return time + plusOrMinusCount;
            } else if ("+".equals(plusOrMinus)) {
                return time - plusOrMinusCount;
            }
        }
        return time;

    }

    /**
     * 获取网络服务信息
     * @param vcmReqBaseInfo NVR信息
     * @return
     */
    JSONObject frmNetNtpPara(VcmReqBaseInfo vcmReqBaseInfo) {
        // 请求参数
        JSONObject jsonObject = new JSONObject();
        // 获取NTP信息
        jsonObject.put("Type", 0);
        try {
            // Type 0 reads the current FRM_NET_NTP_PARA settings; videoList takes
            // Data.TimeZoneType from this reply.
            JSONObject frmNetNtpPara = HttpRequestUtil.requestDigest(vcmReqBaseInfo, ZKNvrMsgType.FRM_NET_NTP_PARA, objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmReqBaseInfo));
            // The reply passes through checkJsonRespond from the parent class before any caller
            // reads its Data.
            checkJsonRespond(frmNetNtpPara);
            return frmNetNtpPara;
        } catch (SDKException e) {
            LOGGER.error("zkNvr frmNetNtpPara error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Builds the FRM_VIDEO_RECORDS_QUERY body for one channel. The channel code is parsed after
     * its first two characters, so "CH3" yields 3, which goes into Ch and is the sole entry of
     * Data.Channels. Needs a non-null typeList and start and end times in "yyyy-MM-dd
     * HH:mm:ss.SSS".
     */
    private JSONObject buildVideoReq(VideoListRequest req, String timeZone) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        jsonObject.put("Ch", Integer.valueOf(req.getChannelCode().substring(2)));
        JSONObject data = new JSONObject();
        int[] channels = new int[1];
        channels[0] = Integer.valueOf(req.getChannelCode().substring(2));
        data.put("Channels", channels);
        String plusOrMinus = timeZone.substring(3, 4);
        Integer hour = Integer.valueOf(timeZone.substring(4, 6));
        Integer minute = Integer.valueOf(timeZone.substring(7, 9));

        // The HUMAN and VEHICLE values from ZK_NVR_VIDEO_SUPP_QUERY_TYPE are summed into
        // SuppQueryType; with neither requested it stays 0.
        Integer supQueryType = 0;
        if (req.getTypeList().contains(RecordTypeEnum.HUMAN)) {
            supQueryType = ZKNvrConstants.ZK_NVR_VIDEO_SUPP_QUERY_TYPE.get(RecordTypeEnum.HUMAN.toString());
        }
        if (req.getTypeList().contains(RecordTypeEnum.VEHICLE)) {
            supQueryType += ZKNvrConstants.ZK_NVR_VIDEO_SUPP_QUERY_TYPE.get(RecordTypeEnum.VEHICLE.toString());
        }
        data.put("SuppQueryType", supQueryType);

        // QueryType starts from the PLAN value when PLAN is requested and adds the ALARM value
        // when ALARM is requested.
        Integer queryType = 0;
        if (req.getTypeList().contains(RecordTypeEnum.PLAN)) {
            queryType = ZKNvrConstants.ZK_NVR_VIDEO_QUERY_TYPE.get(RecordTypeEnum.PLAN.toString());
        }
        if (req.getTypeList().contains(RecordTypeEnum.ALARM)) {
            queryType += ZKNvrConstants.ZK_NVR_VIDEO_QUERY_TYPE.get(RecordTypeEnum.ALARM.toString());
            // Reads supQueryType, so the HUMAN/VEHICLE block above must run first. ALARM adds a
            // further 64 when a supplementary type is set and 120 otherwise.
            if (supQueryType != 0) {
                queryType = queryType + 64;
            } else {
                queryType = queryType + 120;
            }
        }
        data.put("QueryType", queryType);
        //开始时间
        Date beginDateTime = DateUtil.stringToDate(req.getStartTime(), "yyyy-MM-dd HH:mm:ss.SSS");
        // Dividing by 1000 drops the milliseconds to give epoch seconds, and isReq true then
        // applies the device offset.
        data.put("BeginDateTime", getTimeZone(beginDateTime.getTime() / 1000L, plusOrMinus, hour, minute, true));
        //结束时间
        Date endDateTime = DateUtil.stringToDate(req.getEndTime(), "yyyy-MM-dd HH:mm:ss.SSS");
        data.put("EndDateTime", getTimeZone(endDateTime.getTime() / 1000L, plusOrMinus, hour, minute, true));
        data.put("QueryCondition", 0);
        jsonObject.put("Data", data);
        return jsonObject;
    }

    /**
     * 设备端开启片段录像
     * @param vcmInfo NVR信息
     * @param req
     * @return
     */
    @Override
    public Boolean videoStart(VcmReqBaseInfo vcmInfo, VideoRequest req) {
        // Reads the channel's ManualRecordEnable first. When it is already 1, the recording is
        // stopped and then enabled again, so starting a running channel restarts it rather than
        // leaving it as it is.
        Integer videoManualRecordStatus = getVideoManualRecordStatus(vcmInfo, req);
        if (videoManualRecordStatus == 1) {
            //如果已经开启，先停止
            videoStop(vcmInfo, req);
        }
        // Returns true whenever no exception was thrown, since setVideoStartAndStop returns true
        // once its check passes.
        return setVideoStartAndStop(vcmInfo, req, 1);
    }

    /**
     * 设备端停止片段录像
     * @param vcmInfo NVR信息
     * @param req
     * @return
     */
    @Override
    public Boolean videoStop(VcmReqBaseInfo vcmInfo, VideoRequest req) {
        // Stopping a channel whose flag already reads 0 returns true without sending a write.
        Integer videoManualRecordStatus = getVideoManualRecordStatus(vcmInfo, req);
        if (videoManualRecordStatus == 0) {
            return true;
        }
        return setVideoStartAndStop(vcmInfo, req, 0);
    }

    /**
     * 获取视频录像书签
     * @param vcmInfo NVR信息
     * @param req
     * @return
     */
    @Override
    public List<VideoBookMarkRespond> getVideoBookmark(VcmReqBaseInfo vcmInfo, VideoBookMarkSearchRequest req) {
        // Stays empty when the device answers with a Result other than 0 or lists no labels.
        List<VideoBookMarkRespond> videoBookMarkResponds = new ArrayList<>();
        JSONObject data = new JSONObject();
        // The from and to times arrive as compact 14-digit strings and are reformatted by
        // timeStrToStyle.
        data.put("StartTime", timeStrToStyle(req.getFromTime()));
        data.put("EndTime", timeStrToStyle(req.getToTime()));
        // Type 0 lists labels with no Ch set, so the loop below keeps only those whose Ch string
        // equals the request's channel code after its first two characters.
        JSONObject jsonObject = requestVideoBookmark(vcmInfo, 0, null, data);
        if (Objects.nonNull(jsonObject)) {
            JSONArray labelInfos = jsonObject.getJSONObject("Data").getJSONArray("LabelInfo");
            if (ObjectUtils.isNotEmpty(labelInfos) && labelInfos.size() > 0) {
                for (int i = 0; i < labelInfos.size(); i++) {
                    VideoBookMarkRespond videoBookMarkRespond = new VideoBookMarkRespond();
                    JSONObject labelInfo = labelInfos.getJSONObject(i);
                    String ch = labelInfo.getString("Ch");
                    if (ch.equals(req.getChannelCode().substring(2))) {
                        // The device's LabelID fills both id and labelId.
                        videoBookMarkRespond.setId(labelInfo.getLong("LabelID"));
                        videoBookMarkRespond.setLabelId(labelInfo.getLong("LabelID"));
                        // "CH" is put back in front so the camera code matches the channel-code
                        // form that the requests parse.
                        videoBookMarkRespond.setCameraCode("CH" + ch);
                        videoBookMarkRespond.setName(labelInfo.getString("Name"));
                        // The regex removes whitespace, hyphens and colons, turning the device's
                        // dash-and-colon time back into the compact digit form that timeStrToStyle
                        // reads.
                        videoBookMarkRespond.setTime(labelInfo.getString("Time").replaceAll("[[\\s-:punct:]]", ""));
                        videoBookMarkResponds.add(videoBookMarkRespond);
                    }
                }
            }
        }
        return videoBookMarkResponds;
    }

    /**
     * Expects at least 14 characters laid out as a 4-digit year, then month, day, hour, minute and
     * second at 2 digits each. A shorter string throws StringIndexOutOfBoundsException, and extra
     * characters are ignored.
     */
    private String timeStrToStyle(String time) {
        return String.format(TIME_STYLE, time.substring(0, 4), time.substring(4, 6), time.substring(6, 8), time.substring(8, 10), time.substring(10, 12), time.substring(12, 14));
    }

    /**
     * 创建录像书签
     * @param vcmInfo NVR信息
     * @param req
     * @return
     */
    @Override
    public String createVideoBookmark(VcmReqBaseInfo vcmInfo, VideoBookMarkRequest req) {
        JSONObject data = new JSONObject();
        Integer ch = Integer.valueOf(req.getChannelCode().substring(2));
        data.put("Name", req.getName());
        data.put("Ch", ch);
        data.put("Time", timeStrToStyle(req.getTime()));
        // Type 2 creates a label; the channel is sent at the top level as well as in Data.Ch.
        JSONObject jsonObject = requestVideoBookmark(vcmInfo, 2, ch, data);
        // A null here means the device gave no Result 0, which is reported as an error rather than
        // as an empty id.
        if (null == jsonObject) {
            throw new InvokeException("500", "cu_device_not_return");
        }
        JSONObject resultData = jsonObject.getJSONObject("Data");
        String labelID = resultData.getString("LabelID");
        // The label id is returned twice joined by '#', for example "17#17".
        return labelID + "#" + labelID;
    }

    /**
     * 修改录像书签
     * @param vcmInfo NVR信息
     * @param req
     * @return
     */
    @Override
    public boolean uptVideoBookmark(VcmReqBaseInfo vcmInfo, VideoBookMarkRequest req) {
        // The rename carries only the existing LabelID and the new Name, with no channel.
        JSONObject data = new JSONObject();
        data.put("Name", req.getName());
        data.put("LabelID", req.getLabelId());
        // The result is checked, so a rename reports false when the device does not return
        // Result 0. The same holds for delete.
        return requestVideoBookmark(vcmInfo, 1, null, data) != null;
    }

    /**
     * 删除录像书签
     * @param vcmInfo NVR信息
     * @param req
     * @return
     */
    @Override
    public boolean delVideoBookmark(VcmReqBaseInfo vcmInfo, VideoBookMarkRequest req) {
        JSONObject data = new JSONObject();
        Integer ch = Integer.valueOf(req.getChannelCode().substring(2));
        data.put("LabelID", req.getLabelId());
        // Type 3 deletes by LabelID with the channel at the top level; false means the device did
        // not return Result 0.
        return requestVideoBookmark(vcmInfo, 3, ch, data) != null;
    }

    /**
     * Shared label call, used with Type 0 (list), 1 (rename), 2 (create) and 3 (delete). Ch is
     * added only when given, and Data only when non-empty. Returns the whole reply only when
     * Result is 0 and null otherwise, which callers turn into an empty list, false or an
     * exception.
     */
    private JSONObject requestVideoBookmark(VcmReqBaseInfo vcmInfo, Integer type, Integer ch, JSONObject data) {
        JSONObject result = null;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", type);
        if (ch != null) {
            jsonObject.put("Ch", ch);
        }
        if (ObjectUtils.isNotEmpty(data)) {
            jsonObject.put("Data", data);
        }
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_RECORD_LABEL, objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            Integer resultCode = rsp.getInteger("Result");
            // The String.valueOf comparison treats a missing Result like any non-zero code, so the
            // helper returns null.
            if ("0".equals(String.valueOf(resultCode))) {
                result = rsp;
            }
        } catch (SDKException e) {
            LOGGER.error("zkNvr requestVideoBookmark error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
        return result;
    }

    /**
     * 查询录像锁
     * @param vcmInfo NVR信息
     * @param req
     * @return
     */
    @Override
    public VideoLockInfoListRespond getVideoLockInfo(VcmReqBaseInfo vcmInfo, VideoLockInfoListRequest req) {
        return null;
    }

    /**
     * 创建录像锁
     * @param vcmInfo NVR信息
     * @param req
     * @return
     */
    @Override
    public VideoLockInfoRespond createVideoLockInfo(VcmReqBaseInfo vcmInfo, VideoLockInfoRequest req) {
        return null;
    }

    /**
     * 删除录像锁
     * @param vcmInfo NVR信息
     * @param req
     * @return
     */
    @Override
    public VideoLockInfoRespond delVideoLockInfo(VcmReqBaseInfo vcmInfo, VideoLockInfoRequest req) {
        return null;
    }

    /**
     * 修改录像锁
     * @param vcmInfo NVR信息
     * @param req
     * @return
     */
    @Override
    public VideoLockInfoRespond uptVideoLockInfo(VcmReqBaseInfo vcmInfo, VideoLockInfoRequest req) {
        return null;
    }

    @Override
    public List<RecordStatusRespond> getRecordStatus(ParamBean<ChannelListRequest> obj) {
        return null;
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
     * Type 1 writes FRM_MANUAL_RECORD for one channel; type carries the new ManualRecordEnable
     * value, 1 to start and 0 to stop.
     */
    private boolean setVideoStartAndStop(VcmReqBaseInfo vcmInfo, VideoRequest req, Integer type) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 1);
        jsonObject.put("Ch", Integer.valueOf(req.getChannelCode().substring(2)));
        JSONObject data = new JSONObject();
        data.put("ManualRecordEnable", type);
        jsonObject.put("Data", data);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_MANUAL_RECORD, objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            // A failing reply is left to checkJsonRespond; if that call returns normally, the
            // write is reported as true.
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("zkNvr setVideoStartAndStop error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
        return true;
    }

    /**
     * Type 0 reads the same FRM_MANUAL_RECORD message for one channel and returns
     * Data.ManualRecordEnable, which videoStart compares with 1 and videoStop with 0.
     */
    private Integer getVideoManualRecordStatus(VcmReqBaseInfo vcmInfo, VideoRequest req) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        jsonObject.put("Ch", Integer.valueOf(req.getChannelCode().substring(2)));
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_MANUAL_RECORD, objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            JSONObject data = rsp.getJSONObject("Data");
            return data.getInteger("ManualRecordEnable");
        } catch (SDKException e) {
            LOGGER.error("zkNvr getVideoManualRecordStatus error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // The isTransferred flag is not used; every request body is serialized as JSON.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Only cClass is used; each reply is parsed from JSON into that type.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
