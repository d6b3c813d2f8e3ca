/*
 * getCcStatisticsPieOpt posts a count request for one camera and date to the video server chosen
 * by vidExtDeviceId. It turns the answer's Count array into numbered rows with a summed total and,
 * when a grid name is given, stores the rows as JSON in Redis. getHwCcStatisticsRepItemList and
 * getItemListToCache later read those rows back under the same key, so a grid's list shows only
 * what the last pie call stored for it. The two select-data methods build dropdown entries from
 * the channel and edge-device tables.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdgeDeviceDao;
import com.quanetia.zkbiosecurity.ivs.service.IvsCcStatisticsService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCcStatisticsItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCcStatisticsRepItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCcStatisticsReqItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: the people counts of a camera (crossing counting), as its video server
 * answers them through the CU server. The rows of the last count of a grid are kept in Redis under
 * the grid's name, which its list and export read.
 */
@Service
public class IvsCcStatisticsServiceImpl implements IvsCcStatisticsService {

    /**
     * Prefix of the Redis key, to which the grid name is appended: a grid named ccGrid is stored
     * under ivs:ccStatistics:ccGrid. Each new count for the same grid overwrites that value, and
     * no expiry is set.
     */
    private static final String CC_ROWS = "ivs:ccStatistics:";

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Autowired
    private IvsEdgeDeviceDao ivsEdgeDeviceDao;

    @Autowired
    private IvsChannelDao ivsChannelDao;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public Pager getHwCcStatisticsRepItemList(String param) {
        // param is used as the grid name, so the rows come from Redis and nothing is fetched from
        // the CU server.
        List<IvsCcStatisticsRepItem> rows = getItemListToCache(param);
        // All rows go into one page. The second argument is the row count, kept at least 1, so an
        // empty cache gives new Pager(0, 1) with a total of 0.
        Pager pager = new Pager(0, Math.max(rows.size(), 1));
        pager.setTotal(rows.size());
        pager.setData(rows);
        return pager;
    }

    @Override
    public ZKResultMsg getCcStatisticsPieOpt(IvsCcStatisticsReqItem req) {
        // Only startTime is sent, as the report's date, along with the channel, report type and
        // detect type.
        IvsCcStatisticsItem request = new IvsCcStatisticsItem().setChannelCode(req.getChannelCode()).setDate(req.getStartTime())
            .setReportType(req.getReportType()).setDetectType(req.getDetectType());
        ZKResultMsg answer = ivsCuServerClient.postToServer(req.getVidExtDeviceId(), IvsCuConstans.GET_CC_PATH, request);
        // A failed answer is returned as it is, and the grid's cached rows in Redis are left
        // untouched.
        if (!answer.isSuccess()) {
            return answer;
        }
        JSONObject content = (JSONObject)JSON.toJSON(answer.getData());
        // Missing content or a missing Count array gives zero rows and a total of 0 instead of an
        // error.
        JSONArray counts = content == null || content.getJSONArray("Count") == null ? new JSONArray() : content.getJSONArray("Count");
        List<IvsCcStatisticsRepItem> rows = new ArrayList<>();
        for (int i = 0; i < counts.size(); i++) {
            Object count = counts.get(i);
            // A Count entry may be an object, mapped onto the row's fields, or a bare value kept
            // as the row's count string; for example, 12 becomes the count "12".
            IvsCcStatisticsRepItem row = count instanceof JSONObject ? ((JSONObject)count).toJavaObject(IvsCcStatisticsRepItem.class)
                : new IvsCcStatisticsRepItem().setCount(String.valueOf(count));
            // Ids are the 1-based positions in the array and replace any id the server sent.
            row.setId(String.valueOf(i + 1));
            // A row without a time quantum gets one from its index. In a day report, index 3 gives
            // 03:00-04:00; in any other report, index 3 gives 4.
            rows.add(StringUtils.isBlank(row.getTimeQuantum()) ? row.setTimeQuantum(timeQuantum(req.getReportType(), i)) : row);
        }
        // Rows are cached only when a grid name is given; without one, the grid's list keeps
        // whatever was stored before.
        if (StringUtils.isNotBlank(req.getGridName())) {
            stringRedisTemplate.opsForValue().set(CC_ROWS + req.getGridName(), JSON.toJSONString(rows));
        }
        JSONObject pie = new JSONObject();
        pie.put("rows", rows);
        // Each count is parsed as a double and truncated to a long before summing, with a blank
        // count taken as 0, so "2.7" and "3" give 5. A non-numeric count throws
        // NumberFormatException.
        pie.put("total", rows.stream().mapToLong(row -> (long)Double.parseDouble(StringUtils.defaultIfBlank(row.getCount(), "0"))).sum());
        return new ZKResultMsg(pie);
    }

    /** The i-th period of a report: the hour of a day's report, else the day (or month) number. */
    private String timeQuantum(String reportType, int i) {
        return "day".equals(reportType) ? String.format("%02d:00-%02d:00", i, i + 1) : String.valueOf(i + 1);
    }

    @Override
    public List<IvsCcStatisticsRepItem> getItemListToCache(String domainCode) {
        // A blank key and a missing Redis entry both give an empty list.
        String rows = StringUtils.isBlank(domainCode) ? null : stringRedisTemplate.opsForValue().get(CC_ROWS + domainCode);
        return rows == null ? new ArrayList<>() : JSON.parseArray(rows, IvsCcStatisticsRepItem.class);
    }

    @Override
    public List<SelectItem> getVidExtChannelSelectData(String domainCode, String deviceCode) {
        // domainCode is matched against each channel's parentDeviceId; deviceCode is not used.
        return StringUtils.isBlank(domainCode) ? new ArrayList<>()
            : ivsChannelDao.findByParentDeviceId(domainCode).stream().map(channel -> new SelectItem(channel.getName(), channel.getCode())).collect(Collectors.toList());
    }

    @Override
    public List<SelectItem> getVidExtDeviceSelectData(String domainCode) {
        // domainCode is ignored: every edge device is listed, with its name as the label and its
        // id as the value.
        return ivsEdgeDeviceDao.findAll().stream().map(server -> new SelectItem(server.getName(), server.getId())).collect(Collectors.toList());
    }
}
