/*
 * Lists recorded video segments on an NVR through the device's media-file finder, a per-search
 * object that must be created, queried and then released. videoList gets a finder id, sends
 * findFile with the channel and time window, and reads the matches with one findNextFile call. It
 * then turns the flat key/value reply into VideoItem entries through buildVideoList. A finally
 * block passes any finder id it obtained to releaseFinder, which sends close and then destroy and
 * only logs failures, so cleanup never replaces the search result or its exception. The other
 * video operations return fixed null or false values.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.dahua;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.DHNvrMsgType;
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
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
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

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 视频管理
 */
@Service("videoDHNvrService")
public class VideoDHNvrServiceImpl extends AbstractDHNvrService implements VideoService<IServerType.DHNVR> {
    private static final Logger LOGGER = LoggerFactory.getLogger(VideoDHNvrServiceImpl.class);

    @Override
    public VideoRespond videoList(VcmReqBaseInfo vcmInfo, VideoListRequest req) {
        VideoRespond videoRespond = new VideoRespond();
        // The id is declared outside the try so that the finally block can see it. It stays null
        // if the first request or its check fails, and then no release is attempted.
        String objectId = null;
        try {
            //获取objectId
            String rsp = HttpRequestUtil.requestDigestForDaHua(vcmInfo, DHNvrMsgType.GET_OBJECT_ID, msgToObjectConvertor(null, String.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            JSONObject jsonObject = JSONObject.parseObject(rsp);
            // The finder id comes from the "result" key of the create reply and is reused in each
            // later URL and in the release calls.
            objectId = jsonObject.getString("result");
            //根据条件查找文件
            String startTime = req.getStartTime().replace(".000", "").replaceAll(" ", "%20");
            String endTime = req.getEndTime().replace(".000", "").replaceAll(" ", "%20");
            // The channel number is the channel code with its first two characters dropped and the
            // rest parsed as an integer, so "ab07" gives 7. A non-numeric rest throws
            // NumberFormatException, which this catch does not handle, but the finally block still
            // releases the finder. Only the Main stream is searched.
            String url = String.format("/cgi-bin/mediaFileFind.cgi?action=findFile&object=%s&condition.Channel=%s&condition.StartTime=%s&condition.EndTime=%s&condition.VideoStream=Main",
                    objectId, Integer.valueOf(req.getChannelCode().substring(2)), startTime, endTime);
            rsp = HttpRequestUtil.requestDigestForDaHua(vcmInfo, new DHNvrMsgType(HttpMethodEnum.HTTP_METHOD_GET,url), msgToObjectConvertor(null, String.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            //列出视频
            url = String.format("/cgi-bin/mediaFileFind.cgi?action=findNextFile&object=%s&count=-1", objectId);
            rsp = HttpRequestUtil.requestDigestForDaHua(vcmInfo, new DHNvrMsgType(HttpMethodEnum.HTTP_METHOD_GET,url), msgToObjectConvertor(null, String.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            jsonObject = JSONObject.parseObject(rsp);
            videoRespond = buildVideoList(jsonObject);
            // The finally block still runs before this return, so the finder is released on
            // success as well.
            return videoRespond;
        } catch (SDKException e) {
            LOGGER.error("DAHUA Get Video List Error ", e);
            // Unlike login, no reason detail is attached here, only code "500" and the message.
            throw new InvokeException("500", e.getMessage());
        } finally {
            if (objectId != null) {
                releaseFinder(vcmInfo, objectId);
            }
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
     * The reply is read as flat keys. "found" gives the number of matches, and each match i is
     * read from literal keys such as "items[0].StartTime". For example, found = 2 reads items[0]
     * and items[1]. "found" must be present, because it is unboxed for the loop bound.
     */
    private VideoRespond buildVideoList(JSONObject jsonObject) {
        VideoRespond videoRespond = new VideoRespond();
        List<VideoItem> videoItemList = new ArrayList<>();
        Integer found = jsonObject.getInteger("found");
        for (int i = 0; i < found; i++) {
            VideoItem videoItem = new VideoItem();
            // Every segment is tagged as PLAN whatever kind of recording it is on the device.
            videoItem.setType(RecordTypeEnum.PLAN);
            videoItem.setStartTime(jsonObject.getString("items[" + i + "]" + "." + "StartTime"));
            videoItem.setEndTime(jsonObject.getString("items[" + i + "]" + "." + "EndTime"));
            videoItemList.add(videoItem);
        }
        videoRespond.setVideoItemList(videoItemList);
        return videoRespond;
    }

    private void releaseFinder(VcmReqBaseInfo vcmInfo, String objectId) {
        // Close is sent before destroy. Each action has its own try, so a failed close still lets
        // destroy be attempted, and no failure reaches the caller.
        for (String action : new String[]{"close", "destroy"}) {
            try {
                String url = String.format("/cgi-bin/mediaFileFind.cgi?action=%s&object=%s", action, objectId);
                HttpRequestUtil.requestDigestForDaHua(vcmInfo, new DHNvrMsgType(HttpMethodEnum.HTTP_METHOD_GET, url), msgToObjectConvertor(null, String.class), getHeaders(vcmInfo));
            } catch (Exception e) {
                LOGGER.warn("DAHUA Release Media File Finder Error ", e);
            }
        }
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored, and replies are decoded as JSON into cClass, which is String for
        // every call in this class.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
