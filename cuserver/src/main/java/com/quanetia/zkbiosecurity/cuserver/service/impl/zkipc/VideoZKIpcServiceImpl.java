/*
 * Lists recorded video segments on a ZK IPC camera over its digest-authenticated HTTP JSON API.
 * videoList first reads the device's hour offset from its NTP parameters. It uses that offset to
 * shift the caller's start and end times into the device's compact yyyyMMddHHmmss form, then sends
 * a record query for channel 1. The records in the first search result become VideoItem entries
 * with formatted start and end times.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zkipc;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKIpcMsgType;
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
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("videoZKIpcService")
public class VideoZKIpcServiceImpl extends AbstractZKIpcService implements VideoService<IServerType.ZKIPC> {

    private static final Logger LOGGER = LoggerFactory.getLogger(VideoZKIpcServiceImpl.class);

    private static final String TIME_STYLE= "%s-%s-%s %s:%s:%s";


    @Override
    public VideoRespond videoList(VcmReqBaseInfo vcmInfo, VideoListRequest req) {
        VideoRespond videoRespond = new VideoRespond();
        // The offset must be fetched before the request is built, because both time bounds are
        // shifted by it.
        Integer hour = frmNetNtpPara(vcmInfo);
        JSONObject jsonObject = buildVideoReq(req, hour);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKIpcMsgType.FRM_VIDEO_RECORDS_QUERY, objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            if(null == rsp){
                throw new InvokeException("500", "cu_device_not_return");
            }
            Integer resultCode = rsp.getInteger("Result");
            if(String.valueOf(-1).equals(String.valueOf(resultCode))){
                return videoRespond;
            } else if(String.valueOf(0).equals(String.valueOf(resultCode))){
                JSONArray searchResults = rsp.getJSONObject("Data").getJSONArray("SearchResults");
                if (searchResults.size() > 0) {
                    videoRespond = buildVideoList(searchResults, hour);
                }
            }
            return videoRespond;
        } catch (SDKException e) {
            LOGGER.error("zk ipc videoList error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }


    @Override
    public Boolean videoStart(VcmReqBaseInfo vcmInfo, VideoRequest req) {
        return null;
    }

    @Override
    public Boolean videoStop(VcmReqBaseInfo vcmInfo, VideoRequest req) {
        return null;
    }

    @Override
    public List<VideoBookMarkRespond> getVideoBookmark(VcmReqBaseInfo vcmInfo, VideoBookMarkSearchRequest req) {
        return null;
    }

    @Override
    public String createVideoBookmark(VcmReqBaseInfo vcmInfo, VideoBookMarkRequest req) {
        return null;
    }

    @Override
    public boolean uptVideoBookmark(VcmReqBaseInfo vcmInfo, VideoBookMarkRequest req) {
        return false;
    }

    @Override
    public boolean delVideoBookmark(VcmReqBaseInfo vcmInfo, VideoBookMarkRequest req) {
        return false;
    }

    @Override
    public VideoLockInfoListRespond getVideoLockInfo(VcmReqBaseInfo vcmInfo, VideoLockInfoListRequest req) {
        return null;
    }

    @Override
    public VideoLockInfoRespond createVideoLockInfo(VcmReqBaseInfo vcmInfo, VideoLockInfoRequest req) {
        return null;
    }

    @Override
    public VideoLockInfoRespond delVideoLockInfo(VcmReqBaseInfo vcmInfo, VideoLockInfoRequest req) {
        return null;
    }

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
     * Only the first entry of searchResults is read. Each record is an array whose elements 1 and
     * 2 hold start and stop times in epoch seconds; these are multiplied by 1000 for milliseconds
     * and formatted in the JVM's default time zone. Every item is tagged PLAN.
     */
    private VideoRespond buildVideoList(JSONArray searchResults, Integer offsetHour) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        VideoRespond videoRespond = new VideoRespond();
        List<VideoItem> videoItemList = new ArrayList<>();
        JSONObject searchResult = searchResults.getJSONObject(0);
        JSONArray records = searchResult.getJSONArray("Records");
        for(int i=0; i<records.size(); i++){
            JSONArray record = (JSONArray) records.get(i);
            VideoItem videoItem = new VideoItem();
            videoItem.setType(RecordTypeEnum.PLAN);
            videoItem.setStartTime(sdf.format(new Date(Long.parseLong(record.getString(1)) * 1000)));
            videoItem.setEndTime(sdf.format(new Date(Long.parseLong(record.getString(2)) * 1000)));
            videoItemList.add(videoItem);
        }
        videoRespond.setVideoItemList(videoItemList);
        return videoRespond;
    }

    /**
     * Builds the record query for channel 1, with Channels holding the single value 1. Both bounds
     * are converted from "yyyy-MM-dd HH:mm:ss" to yyyyMMddHHmmss and moved back by offsetHour.
     */
    private JSONObject buildVideoReq(VideoListRequest req, Integer offsetHour){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        jsonObject.put("Ch", 1);
        jsonObject.put("Dev", 1);
        JSONObject data = new JSONObject();
        int[] channels = new int[1];
        channels[0] = 1;
        data.put("Channels", channels);
        data.put("DeviceLocalDateTimeStart", getFormatDate(req.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss", offsetHour));
        data.put("DeviceLocalDateTimeStop", getFormatDate(req.getEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss", offsetHour));
        jsonObject.put("Data", data);
        return jsonObject;
    }

    /**
     * Parses date with oldPattern, subtracts offsetHour hours and formats the result with
     * newPattern. For example, "... 10:00:00" with offset 8 gives "...020000", and a negative
     * offset moves the time forward. A string that does not match oldPattern surfaces as a
     * RuntimeException wrapping the ParseException.
     */
    public static String getFormatDate(String date, String oldPattern, String newPattern, Integer offsetHour) {
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat(oldPattern);
            SimpleDateFormat sdf2 = new SimpleDateFormat(newPattern);
            Date date1Date = new Date(sdf1.parse(date).getTime() - offsetHour * 60 * 60 * 1000);
            return sdf2.format(date1Date);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取当前NVR的时间与NTP服务器的时间偏移量，计算时差。
     */
    Integer frmNetNtpPara(VcmReqBaseInfo vcmReqBaseInfo){
        // Performs the same NTP query as the RTSP service, with Dev 1 added. It returns
        // Data.TimeOffsetHour after checkJsonRespond and maps an SDKException to InvokeException
        // "500".
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        jsonObject.put("Dev", 1);
        try {
            JSONObject frmNetNtpPara = HttpRequestUtil.requestDigest(vcmReqBaseInfo, ZKIpcMsgType.FRM_NET_NTP_PARA, objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmReqBaseInfo));
            checkJsonRespond(frmNetNtpPara);
            return frmNetNtpPara.getJSONObject("Data").getInteger("TimeOffsetHour");
        } catch (SDKException e) {
            LOGGER.error("zkNvr frmNetNtpPara error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Request bodies are always the given object serialized as JSON; isTransferred does not change
     * the result.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Replies are parsed as JSON into cClass; pClass is not used.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
