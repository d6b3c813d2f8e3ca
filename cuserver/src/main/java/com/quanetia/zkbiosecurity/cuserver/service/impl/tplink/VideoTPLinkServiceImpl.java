/*
 * Reads recorded-video time ranges for one channel from the device's open API and turns them into
 * a VideoRespond list of PLAN-type items. videoList first asks the device for a search process
 * number. It then pages through the record search results for each calendar day in the request, 50
 * indices per request, and collects every result entry. buildVideoList keeps the entries that
 * overlap the requested window and formats their epoch-second times as local date-time strings.
 * Every request goes through HttpRequestUtil with this class's JSON converters and the inherited
 * auth headers. Static helpers also filter a days array to the request's date range.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.tplink;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.TPLinkMsgType;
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
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.VideoService;
import com.quanetia.zkbiosecurity.cuserver.utils.DateUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("videoTPLinkService")
public class VideoTPLinkServiceImpl extends AbstractTPLinkService implements VideoService<IServerType.TPLink> {

    private final static Logger log = LoggerFactory.getLogger(VideoTPLinkServiceImpl.class);

    /**
     * Number of result indices asked for per page; the start and end index of each page span
     * exactly this many entries, so the first page is 0 to 49 and the next is 50 to 99.
     */
    private static final int BATCH_SIZE = 50;

    private static final String RECORD_DAYS = "/openapi/record/days?channel=%s&start=%s&end=%s";
    /**
     * Filled in order with the channel number, the search process number, the day as yyyyMMdd, and
     * the inclusive first and last result index of the page.
     */
    private static final String SEARCH_RECORD_RESULTS = "/openapi/record/search/results?channel=%s&process=%d&day=%s&start_index=%d&end_index=%d";

    // 时间格式化器
    private static final DateTimeFormatter REQUEST_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    /**
     * Eight digits, year then month then day; used both for the search query's day parameter and
     * for the "day" values checked by isDateInRange.
     */
    private static final DateTimeFormatter DAY_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd");
    /**
     * Year and month only; used by extractMonthFromTime.
     */
    private static final DateTimeFormatter MONTH_FORMATTER = DateTimeFormatter.ofPattern("yyyyMM");

    /**
     * Returns recorded segments for the request's channel between its start and end time. Both
     * times must carry milliseconds to match REQUEST_TIME_FORMATTER, or LocalDateTime.parse throws
     * a DateTimeParseException; that is not an SDKException, so it passes up unchanged. An
     * SDKException from any request is wrapped in a RuntimeException.
     */
    @Override
    public VideoRespond videoList(VcmReqBaseInfo vcmInfo, VideoListRequest req) {
        VideoRespond videoRespond = new VideoRespond();
        try {

            // freeProcess is fetched for this call and its device only. If the reply has no
            // "process", nothing is queried and an empty VideoRespond is returned.
            // 获取进程
            Integer freeProcess = getFreeProcess(vcmInfo);

            if (Objects.nonNull(freeProcess)) {
                // The channel number sent to the device is the channel code with its first two
                // characters dropped, so a code shorter than two characters throws.
                String channel = req.getChannelCode().substring(2);
                LocalDateTime dateTime = LocalDateTime.parse(req.getStartTime(), REQUEST_TIME_FORMATTER);
                // Only the date part of the end time bounds the day loop, so the end time's whole
                // day is searched even if the end time falls just after its midnight.
                LocalDate lastDay = LocalDateTime.parse(req.getEndTime(), REQUEST_TIME_FORMATTER).toLocalDate();
                // 用来存放从各个批次中提取的 results 数据
                JSONArray timeArray = new JSONArray();
                // Each day from the start time's day to the end time's day is searched in turn.
                for (LocalDate day = dateTime.toLocalDate(); !day.isAfter(lastDay); day = day.plusDays(1)) {
                // This is the searched day in yyyyMMdd form.
                String startMonth = day.format(DAY_FORMATTER);
                // 迭代通过分页索引查询
                // 按批次请求数据
                int startIndex = 0, endIndex,batchNumber = -1;
                boolean hasMore = true;
                while (true) {
                    // batchNumber starts at -1 so the first page ends at index 49. Each later pass
                    // adds 50 again, giving 99, 149 and so on, while startIndex is raised by 50 at
                    // the end of each pass to stay in step.
                    endIndex = (batchNumber += BATCH_SIZE);
                    TPLinkMsgType getRecordList = new TPLinkMsgType(HttpMethodEnum.HTTP_METHOD_GET,
                            String.format(SEARCH_RECORD_RESULTS, channel, freeProcess, startMonth, startIndex, endIndex));
                    JSONObject batchResponse =
                            HttpRequestUtil.request(vcmInfo, getRecordList, objectToMsgConvertor(new JSONObject(), false), msgToObjectConvertor(null, JSONObject.class), getAuthHeaders(vcmInfo));

                    // 错误码 -71103 时重新获取进程后重试
                    if ("-71103".equals(batchResponse.getString("error_code"))) {
                        // Error -71103 triggers one new process fetch and one repeat of the same
                        // page; the new process number is kept for later pages and days. A second
                        // failure falls through to the error branch below and ends this day's
                        // paging.
                        freeProcess = getFreeProcess(vcmInfo);
                        getRecordList = new TPLinkMsgType(HttpMethodEnum.HTTP_METHOD_GET,
                                String.format(SEARCH_RECORD_RESULTS, channel, freeProcess, startMonth, startIndex, endIndex));
                        batchResponse = HttpRequestUtil.request(vcmInfo, getRecordList, objectToMsgConvertor(new JSONObject(), false), msgToObjectConvertor(null, JSONObject.class), getAuthHeaders(vcmInfo));
                    }

                    // 处理当前批次的数据
                    if ("0".equals(batchResponse.getString("error_code"))) {
                        // A reply with error code 0 and an empty results array marks the end of
                        // this day's records. Any other error code also ends the day without
                        // failing the whole call, so later days are still searched.
                        JSONArray results = batchResponse.getJSONArray("results");  // 获取 results 数组
                        if (0 == results.size()) {
                            break;
                        }
                        timeArray.addAll(results);
                    } else {
                        break;
                    }
                    // Only reached after a non-empty page, so paging continues until an empty or
                    // failed page.
                    startIndex += BATCH_SIZE;
                }
                }

                // With no collected entries, the empty VideoRespond created at the start is
                // returned.
                if (timeArray.size() > 0) {
                    // The same request times are handed to DateUtil.stringToDate, and the
                    // resulting Date values bound the entries kept by buildVideoList.
                    videoRespond = buildVideoList(timeArray,
                            DateUtil.stringToDate(req.getStartTime(), "yyyy-MM-dd HH:mm:ss"),
                            DateUtil.stringToDate(req.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
                }
            }

            return videoRespond;

        } catch (SDKException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Asks the device for a search process number through SEARCH_FREE_PROCESS. Returns null when
     * the reply has no "process" key, which videoList treats as nothing to search.
     */
    private Integer getFreeProcess(VcmReqBaseInfo vcmInfo) throws SDKException {
        JSONObject getFreeProcess =
                HttpRequestUtil.request(vcmInfo, TPLinkMsgType.SEARCH_FREE_PROCESS, objectToMsgConvertor(new JSONObject(), false), msgToObjectConvertor(null, JSONObject.class), getAuthHeaders(vcmInfo));
        return getFreeProcess.getInteger("process");
    }

    /**
     * VideoRespond 数据封装
     *
     * @param searchResults 数据
     * @param startDate     开始时间
     * @param endDate       结束时间
     * @return VideoRespond
     */
    private VideoRespond buildVideoList(JSONArray searchResults, Date startDate, Date endDate) {
        VideoRespond videoRespond = new VideoRespond();
        List<VideoItem> videoItemList = new ArrayList<>();
        // 遍历录像时间段
        for (int i = 0; i < searchResults.size(); i++) {
            VideoItem videoItem = new VideoItem();
            // Every item is marked as a scheduled (PLAN) recording; no type field is read from the
            // result entry.
            videoItem.setType(RecordTypeEnum.PLAN);

            JSONObject jsonObject = searchResults.getJSONObject(i);

            // Record times are epoch seconds, so the request times are cut from milliseconds to
            // seconds. Entries that end at or before the requested start are skipped.
            if (startDate.getTime() / 1000L < jsonObject.getLongValue("end_time")) {
                videoItem.setStartTime(timestampToString(jsonObject.getLongValue("start_time")));

                // The first entry that begins at or after the requested end stops the scan. Every
                // entry after it is dropped.
                if (endDate.getTime() / 1000L <= jsonObject.getLongValue("start_time")) break;
                // Entries are kept whole, not cut to the window. With a window of 1000 to 2000
                // seconds, an entry 500 to 900 is skipped, 900 to 1500 is kept as 900 to 1500, and
                // 2000 to 2500 ends the loop. Because the loop stops at the first late entry,
                // results are expected in start-time order.
                videoItem.setEndTime(timestampToString(jsonObject.getLongValue("end_time")));

                videoItemList.add(videoItem);
            }
        }

        videoRespond.setVideoItemList(videoItemList);
        return videoRespond;
    }

    /**
     * Converts epoch seconds to a local date-time string in the JVM's default zone. A value
     * outside Instant's range is logged and yields null.
     */
    public static String timestampToString(long timestamp) {
        try {
            Instant instant = Instant.ofEpochSecond(timestamp);
            LocalDateTime localDateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
            return localDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        } catch (Exception e) {
            log.error("TimestampToString Fail: " + timestamp);
        }
        return null;
    }

    /**
     * Returns the yyyyMM month of a request time; if the time does not parse, the error is logged
     * and the current month is returned instead.
     */
    private String extractMonthFromTime(String timeStr) {
        try {
            LocalDateTime dateTime = LocalDateTime.parse(timeStr, REQUEST_TIME_FORMATTER);
            return dateTime.format(MONTH_FORMATTER);
        } catch (Exception e) {
            log.error("TimeFormatter Fail: {}", timeStr, e);
            return LocalDateTime.now().format(MONTH_FORMATTER);
        }
    }

    /**
     * Keeps the day objects whose "day" value falls in the request's date range, both ends
     * included. Null or empty input gives a new empty array. If the request times cannot be
     * parsed, the error is printed and the input array itself is returned unfiltered.
     */
    public static JSONArray filterDaysInTimeRange(JSONArray days, VideoListRequest req) {
        if (days == null || days.isEmpty()) return new JSONArray();

        try {
            // 提取日期部分进行比较
            LocalDate startDate = parseToDate(req.getStartTime());
            LocalDate endDate = parseToDate(req.getEndTime());

            JSONArray filteredDays = new JSONArray();
            for (int i = 0; i < days.size(); i++) {
                JSONObject dayObj = days.getJSONObject(i);
                String dayStr = dayObj.getString("day");

                if (isDateInRange(dayStr, startDate, endDate)) {
                    filteredDays.add(dayObj);
                }
            }
            return filteredDays;
        } catch (Exception e) {
            System.err.println("FilterDaysInTimeRange Fail: " + e.getMessage());
            return days;
        }
    }

    /**
     * Throws DateTimeParseException when the text lacks the milliseconds part;
     * filterDaysInTimeRange catches it.
     */
    private static LocalDate parseToDate(String timeStr) {
        // 解析为LocalDate（只取日期部分）
        LocalDateTime dateTime = LocalDateTime.parse(timeStr, REQUEST_TIME_FORMATTER);
        return dateTime.toLocalDate();
    }

    /**
     * A day string that is null or not in yyyyMMdd form counts as out of range rather than failing
     * the whole filter.
     */
    private static boolean isDateInRange(String dayStr, LocalDate startDate, LocalDate endDate) {
        try {
            LocalDate date = LocalDate.parse(dayStr, DAY_FORMATTER);
            return !date.isBefore(startDate) && !date.isAfter(endDate);
        } catch (Exception e) {
            System.err.println("IsDateInRange Fail: " + dayStr);
            return false;
        }
    }

    /**
     * Wraps the given object in a JSON message converter; isTransferred has no effect here.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(e);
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
        return Collections.emptyList();
    }

    @Override
    public String createVideoBookmark(VcmReqBaseInfo vcmInfo, VideoBookMarkRequest req) {
        return "";
    }

    @Override
    public boolean uptVideoBookmark(VcmReqBaseInfo vcmInfo, VideoBookMarkRequest req) {
        return false;
    }

    @Override
    public boolean delVideoBookmark(VcmReqBaseInfo vcmInfo, VideoBookMarkRequest req) {
        return false;
    }

    /**
     * Only the target class cClass is used to build the converter; pClass is ignored.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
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
        return Collections.emptyList();
    }

    @Override
    public RecordConfigRespond getConfig(ParamBean<ChannelRequest> obj) {
        return null;
    }

    @Override
    public boolean setConfig(ParamBean<RecordConfigRequest> obj) {
        return false;
    }

}
