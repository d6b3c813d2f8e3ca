/*
 * Searches a HIKVISION device for recorded video on one channel and returns the time spans it
 * finds. videoList drives the flow. getVideoList builds a CMSearchDescription XML document, with
 * timeSpanConvertReq reformatting the request's start and end times, and sends it with digest
 * authentication as a content-management search. The reply text is parsed as XML, and
 * timeSpanConvertRes turns each searchMatchItem's time span into a VideoItem. XML parse failures,
 * device errors and unparseable request times are all raised as InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.hikvision;

import com.quanetia.zkbiosecurity.cuserver.contants.HIKVISONMsgType;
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
import java.util.Objects;
import java.util.UUID;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Spring bean named "videoHIKVSIONService"; the IServerType.HIKVISION type argument binds this
 * VideoService implementation to that server type.
 */
@Service("videoHIKVSIONService")
public class VideoHIKVSIONServiceImpl extends AbstractHIKVISIONService implements VideoService<IServerType.HIKVISION> {

    private static final Logger LOGGER = LoggerFactory.getLogger(VideoHIKVSIONServiceImpl.class);


    /**
     * Only one page of matches is requested. Each call uses a fresh random UUID as the searchID,
     * maxResults comes from the request's page size, and the result position is fixed at "0".
     * Returns an empty list when the reply has no matchList or no searchMatchItem entries.
     */
    @Override
    public VideoRespond videoList(VcmReqBaseInfo vcmInfo, VideoListRequest req) {
        VideoRespond videoRespond = new VideoRespond();
        List<VideoItem> videoItems = new ArrayList<>();
        try {
            // An InvokeException thrown inside getVideoList is not caught here and reaches the
            // caller unchanged; only the XML parse failure below is wrapped.
            String rsp = getVideoList(vcmInfo, req, UUID.randomUUID().toString(), String.valueOf(req.getPageSize()), "0");
            Document document = DocumentHelper.parseText(rsp);
            Element rootElement = document.getRootElement();
            if (Objects.nonNull(rootElement.element("matchList"))) {
                List<Element> searchMatchItems = rootElement.element("matchList").elements("searchMatchItem");
                if (Objects.nonNull(searchMatchItems) && searchMatchItems.size() > 0) {
                    for (Element element : searchMatchItems) {
                        VideoItem videoItem = new VideoItem();
                        Element timeSpan = element.element("timeSpan");
                        // A time that cannot be parsed becomes null here instead of failing the
                        // whole list, because timeSpanConvertRes logs the error and returns null.
                        videoItem.setStartTime(timeSpanConvertRes(timeSpan.elementText("startTime")));
                        videoItem.setEndTime(timeSpanConvertRes(timeSpan.elementText("endTime")));
                        // Every item is reported as PLAN, whatever the device returned for it.
                        videoItem.setType(RecordTypeEnum.PLAN);
                        videoItems.add(videoItem);
                    }
                }
            }

        } catch (DocumentException e) {
            LOGGER.error("HIKVISION Get Video List Error ", e);
            throw new InvokeException("500", e.getMessage());
        }
        videoRespond.setVideoItemList(videoItems);
        return videoRespond;
    }

    /**
     * Builds and posts the search document and returns the raw reply body. msgToObjectConvertor is
     * asked for String.class so that videoList can parse the text as XML itself.
     */
    private String getVideoList(VcmReqBaseInfo vcmInfo, VideoListRequest req, String searchID, String maxResults, String searchResultPostion) {
        Document document = DocumentHelper.createDocument();
        Element cmSearchDescription = document.addElement("CMSearchDescription");
        cmSearchDescription.addElement("searchID").setText(searchID);
        // Worked trackID values under the rule below: "CH3" gives 3, then "301"; "CH12" gives
        // "1201"; "CH03" also gives "301" because parseInt drops the leading zero. A code that is
        // not a number after "CH" is removed throws NumberFormatException, which is not caught
        // here.
        Element trackList = cmSearchDescription.addElement("trackList");
        // 通道号去掉"CH"前缀后拼接"01"作为trackID
        trackList.addElement("trackID").setText(Integer.parseInt(req.getChannelCode().replaceAll("CH", "")) + "01");
        Element timeSpanList = cmSearchDescription.addElement("timeSpanList");
        Element timeSpan = timeSpanList.addElement("timeSpan");
        // The input must match yyyy-MM-dd HH:mm:ss.SSS, or the search fails. The milliseconds are
        // dropped in the output.
        timeSpan.addElement("startTime").setText(timeSpanConvertReq(req.getStartTime()));
        timeSpan.addElement("endTime").setText(timeSpanConvertReq(req.getEndTime()));
        // maxResults and searchResultPostion are written as the exact strings the caller passed.
        cmSearchDescription.addElement("maxResults").setText(maxResults);
        cmSearchDescription.addElement("searchResultPostion").setText(searchResultPostion);
        Element metadataList = cmSearchDescription.addElement("metadataList");
        metadataList.addElement("metadataDescriptor").setText("//recordType.meta.std-cgi.com");
        try {
            // Any SDKException from the request is logged and rethrown as InvokeException "500"
            // with the SDK message.
            String rsp = HttpRequestUtil.requestDigestForHIKVISION(vcmInfo, HIKVISONMsgType.CONTENTMGMT_SEARCH, null,
                    objectToMsgConvertor(document.asXML(), false),
                    msgToObjectConvertor(null, String.class),
                    getJSONHeaders(vcmInfo));
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("HIKVSION Nvr Build VideoList Respond Req", e);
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

    //时间转换为hikvision使用的格式
    private String timeSpanConvertReq(String dateParam) {
        // Both formats use the JVM default time zone, so the clock time carries over unchanged and
        // the trailing Z is literal text, not a shift to UTC. For example, a value ending
        // 08:30:15.250 becomes one ending T08:30:15Z.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        SimpleDateFormat sdfUtc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

        String timeSpan = null;
        try {
            // A string that does not parse is reported with the message key
            // "cu_param_convert_error" instead of the parser's own text.
            Date date = sdf.parse(dateParam);
            timeSpan = sdfUtc.format(date);
        } catch (ParseException e) {
            LOGGER.error("HIKVISION Time Format Conversion Error", e);
            throw new InvokeException("500", "cu_param_convert_error");
        }
        return timeSpan;
    }

    //把hikvision时间转换为标准时间
    private String timeSpanConvertRes(String dateParam) {
        // Reverses timeSpanConvertReq: a value ending T08:30:15Z comes back ending " 08:30:15".
        // Both sides use the same default zone, so again there is no zone shift.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdfUtc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

        String timeSpan = null;
        try {
            Date date = sdfUtc.parse(dateParam);
            timeSpan = sdf.format(date);
        } catch (ParseException e) {
            LOGGER.error("HIKVISION Time Format Conversion Error", e);
        }
        return timeSpan;
    }

    /**
     * 获取objecttomsg转换器
     *
     * @param e
     * @param isTransferred
     * @param <E>
     * @return
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is ignored. The given object, here the XML string from getVideoList, is
        // wrapped in an ObjectToJSONMsgConvertor.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * 获取msgtoobject转换器
     *
     * @param pClass
     * @param cClass
     * @param <T>
     * @return
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored; only cClass selects the result type.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
