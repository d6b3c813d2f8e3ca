/*
 * Searches a device's recorded video and returns it as VideoItem lists. videoList maps the
 * requested record types to the device's type strings "ALL", "Manual", "Timer" and "Alarm", then
 * calls buildVideoListReq once per string. buildVideoListReq first asks for the match count and
 * then fetches the results page by page, converting each XML reply into items. Each page request
 * comes from buildVideoListTemplate. It fills a device-supplied XML search template, which is
 * fetched once and kept in a static field, and posts it. Times are converted between the caller's
 * local text forms and the device's 'T'/'Z' form, and most failures become InvokeException with
 * code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.tiandy;

import com.quanetia.zkbiosecurity.cuserver.contants.TianDyMsgType;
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
import com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy.TianDyVideoNumOfMatchesBean;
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
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.TDYUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.XMLConvertor;

import java.io.StringReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.JAXBException;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.xml.sax.SAXException;

@Service("videoTIANDYService")
public class VideoTIANDYServiceImpl extends AbstractTIANDYService implements VideoService<IServerType.Tiandy> {
    private static final Logger LOGGER = LoggerFactory.getLogger(VideoTIANDYServiceImpl.class);

    /**
     * Filled lazily by the first search and never reset in this class. Because it is static, the
     * template fetched from one device is reused for every later search on any device. A blank
     * value counts as unset and causes a fresh fetch.
     */
    private static String getTemplate = null;

    @Override
    public VideoRespond videoList(VcmReqBaseInfo vcmInfo, VideoListRequest req) {
        VideoRespond videoRespond = new VideoRespond();
        List<VideoItem> videoItems = new ArrayList<>();
        // 业务逻辑梳理，如果查询的类型为3个，查询一次就可以完成，如果查询2种类型，查询两次完成，如果查询一种类型，查询一次完成。
        // 每次查询都重复利用缓存模板
        if (req.getTypeList().size() == 3) {  // check-1: 如果查询的类型有3种，使用ALL类型
            // buildVideoListReq either throws or returns a list, so requireNonNull never fails
            // here.
            videoItems.addAll(Objects.requireNonNull(buildVideoListReq(vcmInfo, req, "ALL")));
        } else if (req.getTypeList().size() == 2) { // check-2: 如果查询2种类型，查询两次
            List<RecordTypeEnum> typeList = req.getTypeList();
            // Pairs are tested in a fixed order, and results are appended in query order, for
            // example all Manual items before all Timer items.
            if (typeList.contains(RecordTypeEnum.MANUAL) && typeList.contains(RecordTypeEnum.PLAN)) {  // 如果类型有手动和计划录像
                videoItems.addAll(Objects.requireNonNull(buildVideoListReq(vcmInfo, req, "Manual")));
                videoItems.addAll(Objects.requireNonNull(buildVideoListReq(vcmInfo, req, "Timer")));
            } else if (typeList.contains(RecordTypeEnum.MANUAL) && typeList.contains(RecordTypeEnum.ALARM)) { // 如果类型有手动和告警
                videoItems.addAll(Objects.requireNonNull(buildVideoListReq(vcmInfo, req, "Manual")));
                videoItems.addAll(Objects.requireNonNull(buildVideoListReq(vcmInfo, req, "Alarm")));
            } else if (typeList.contains(RecordTypeEnum.PLAN) && typeList.contains(RecordTypeEnum.ALARM)) {  // 如果类型有计划和告警
                videoItems.addAll(Objects.requireNonNull(buildVideoListReq(vcmInfo, req, "Timer")));
                videoItems.addAll(Objects.requireNonNull(buildVideoListReq(vcmInfo, req, "Alarm")));
            }
        } else if (req.getTypeList().size() == 1) { // check-3: 如果查询1种类型，查询一次
            if (req.getTypeList().contains(RecordTypeEnum.MANUAL)) { // 如果类型有手动
                videoItems.addAll(Objects.requireNonNull(buildVideoListReq(vcmInfo, req, "Manual")));
            } else if (req.getTypeList().contains(RecordTypeEnum.PLAN)) {// 如果类型有计划
                videoItems.addAll(Objects.requireNonNull(buildVideoListReq(vcmInfo, req, "Timer")));
            } else if (req.getTypeList().contains(RecordTypeEnum.ALARM)) {// 如果类型有告警
                videoItems.addAll(Objects.requireNonNull(buildVideoListReq(vcmInfo, req, "Alarm")));
            }
        }
        videoRespond.setVideoItemList(videoItems);
        return videoRespond;
    }

    /**
     * 根据查询参数先获取结果总数，再按每页40条分页查询设备录像列表
     */
    private List<VideoItem> buildVideoListReq(VcmReqBaseInfo vcmInfo, VideoListRequest req, String videoType) {
        List<VideoItem> videoItems = new ArrayList<>();
        try {
            /*
             *  1、先以maxResults=0查询一次，获取录像的结果数量
             *  2、按每页40条计算分页，逐页查询并保存录像结果
             * */
            String searchResult = buildVideoListTemplate(vcmInfo, req, videoType, "0", "0");
            // This first reply is used only for its numOfMatches value, and any match elements in
            // it are ignored.
            TianDyVideoNumOfMatchesBean maxSum = XMLConvertor.convertXMLToBean(searchResult, TianDyVideoNumOfMatchesBean.class); // 结果集xml转bean
            int numOfMatches = Integer.parseInt(maxSum.getNumOfMatches()); // 获取结果集总数
            int pageNum; // 分页数
            int pageSize = 40; // 每页查询条数
            if (numOfMatches % pageSize == 0) { // 如果模为0，说明可以整除分页
                pageNum = numOfMatches / pageSize;
            } else {
                pageNum = numOfMatches / pageSize + 1;// 如果不能整除，则多出一页
            }
            int offset = 1; // 查询起始位置，从1开始
            for (int i = 0; i < pageNum; i++) {
                String videoResult = buildVideoListTemplate(vcmInfo, req, videoType, String.valueOf(offset), String.valueOf(pageSize));
                TianDyVideoNumOfMatchesBean videoObject = XMLConvertor.convertXMLToBean(videoResult, TianDyVideoNumOfMatchesBean.class); // 结果集 xml 转 bean
                List<TianDyVideoNumOfMatchesBean.MatchList.MatchElement> matchList = videoObject.getMatchList().getMatchElement(); // 从结果集的bean中，获取结果集
                for (TianDyVideoNumOfMatchesBean.MatchList.MatchElement matchElement : matchList) {
                    VideoItem videoItem = new VideoItem();
                    videoItem.setChannelCode(req.getChannelCode());
                    videoItem.setRecordFileName(matchElement.getFileName());
                    // timeSpanConvertRes returns null when the device time cannot be parsed, so
                    // start or end may be null on an item.
                    videoItem.setStartTime(timeSpanConvertRes(matchElement.getTimeSpan().getStartTime()));
                    videoItem.setEndTime(timeSpanConvertRes(matchElement.getTimeSpan().getEndTime()));
                    // Each item's type comes from the device's reply, not from the videoType that
                    // was requested. Any other type string leaves the item's type unset.
                    if ("Timer".equals(matchElement.getType())) {
                        videoItem.setType(RecordTypeEnum.PLAN);
                    } else if ("Manual".equals(matchElement.getType())) {
                        videoItem.setType(RecordTypeEnum.MANUAL);
                    } else if ("Alarm".equals(matchElement.getType())) {
                        videoItem.setType(RecordTypeEnum.ALARM);
                    }
                    videoItems.add(videoItem);
                }
                // Offsets are 1-based and advance by the page size, so page i starts at 1 + 40 *
                // i.
                offset += pageSize;
            }
        } catch (JAXBException e) {
            // A conversion failure ends the search, and no partial list is returned.
            LOGGER.error("search Result convert exception", e);
            throw new InvokeException("500", e.getMessage());
        }
        return videoItems;
    }

    /**
     * 设备的查询接口使用模板来实现，对模板参数进行处理之后，作为查询的报文进行请求调用。
     */
    private String buildVideoListTemplate(VcmReqBaseInfo vcmInfo, VideoListRequest req, String videoType, String searchResultPostion, String maxResults) {
        String rsp = null;
        try {
            /* 1、对视频录像模板的处理
             *   1.1、从设备获取模板（只获取一次并缓存）
             *   1.2、将获取到模板转换成document对象，进行节点的动态参数替换
             *   1.3、将document解析成xml格式字符串，发送查询请求
             * */
            if (!StringUtils.isNotBlank(getTemplate)) {
                getTemplate = HttpRequestUtil.requestDigestForTianDy(vcmInfo, TianDyMsgType.GET_VIDEO_RECORD_TEMPLATE, null,
                        msgToObjectConvertor(null, String.class), getJSONHeaders(vcmInfo));
            }
            Document doc = parseXml(getTemplate);
            Element root = doc.getRootElement();
            // dom4j's element() returns null for a missing child, so the template must contain
            // every element named below. Otherwise the next call throws NullPointerException,
            // which is not caught here.
            Element timeSpanElement = root.element("timeSpanList").element("timeSpan");
            timeSpanElement.element("startTime").setText(timeSpanConvertReq(req.getStartTime()));
            timeSpanElement.element("endTime").setText(timeSpanConvertReq(req.getEndTime()));
            // The query is always for main-stream video with query type "0". Only the time span,
            // record type, paging and channel vary between calls.
            root.element("contentTypeList").element("contentType").setText("video");
            root.element("RecTypeList").element("recType").setText(videoType);// 录像类型
            root.element("maxResults").setText(maxResults);
            root.element("searchResultPostion").setText(searchResultPostion);
            // 设备通道编号从0开始计数，CH1代表第一个通道，转换后ID=通道号-1
            root.element("channelID").setText(String.valueOf(Integer.parseInt(req.getChannelCode().replaceAll("CH", "")) - 1));
            root.element("streamType").setText("main");
            root.element("queryType").setText("0");
            // The filled XML is sent through the JSON convertor wrapper, and the device's reply is
            // returned as raw XML text for the caller to unmarshal.
            rsp = HttpRequestUtil.requestDigestForTianDy(vcmInfo, TianDyMsgType.GET_VIDEO_RECORD, null, objectToMsgConvertor(doc.asXML(), false),
                    msgToObjectConvertor(null, String.class), getJSONHeaders(vcmInfo));
        } catch (SDKException e) {
            LOGGER.error("TianDy nvr build VideoList Respond Req", e);
            throw new InvokeException("500", e.getMessage(), TDYUtils.reasonHelper(e));
        } catch (DocumentException e) {
            // A parse failure ends the search with an exception.
            LOGGER.error("Document Exception", e);
            throw new InvokeException("500", e.getMessage());
        }
        return rsp;
    }

    /**
     * The reader is told not to resolve external general or parameter entities and not to load an
     * external DTD before parsing. If a feature cannot be set, the SAXException is rethrown as
     * DocumentException, so the caller's existing catch handles it.
     */
    private static Document parseXml(String text) throws DocumentException {
        SAXReader reader = new SAXReader();
        try {
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (SAXException e) {
            throw new DocumentException(e.getMessage(), e);
        }
        return reader.read(new StringReader(text));
    }

    /*时间转换*/
    private String timeSpanConvertReq(String dateParam) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        SimpleDateFormat sdfUtc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        String timeSpan = null;
        try {
            Date date = sdf.parse(dateParam);
            timeSpan = sdfUtc.format(date);
        } catch (ParseException e) {
            LOGGER.error("Time format conversion error", e);
            // A bad request time aborts the search with "cu_param_convert_error" before anything
            // is sent.
            throw new InvokeException("500", "cu_param_convert_error");
        }
        return timeSpan;
    }

    /**
     * This is the reverse of timeSpanConvertReq and drops the 'T' and literal 'Z'. Unlike the
     * request direction, a parse failure is only logged and null is returned, so one bad device
     * time does not abort the listing.
     */
    private String timeSpanConvertRes(String dateParam) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdfUtc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        String timeSpan = null;
        try {
            Date date = sdfUtc.parse(dateParam);
            timeSpan = sdf.format(date);
        } catch (ParseException e) {
            LOGGER.error("Time format conversion error", e);
        }
        return timeSpan;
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

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
