/*
 * Asks a camera's video server, through IvsCuServerClient, for its heat map, turns the TimeHeatMap
 * list in the answer into numbered rows, and returns the answer with those rows added. The rows
 * are also written to Redis as JSON, so a later export can read them without asking the server
 * again. getItemListFromCache reads a key built the same way from its own three arguments.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.service.IvsHeatMapStatisticsSerivce;
import com.quanetia.zkbiosecurity.ivs.vo.IvsHeatMapStatisticsItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsHeatMapStatisticsRepItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsHeatMapStatisticsReqItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: the heat map of a camera, as its video server answers it through the CU
 * server. The rows of the last heat map of a grid are kept in Redis under the grid's name, the
 * report type and the date, which its export reads.
 */
@Service
public class IvsHeatMapStatisticsSerivceImpl implements IvsHeatMapStatisticsSerivce {

    private static final String HEAT_MAP_ROWS = "ivs:heatMapStatistics:";

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public ZKResultMsg getHwHeatMapStatisticsData(IvsHeatMapStatisticsReqItem item) {
        IvsHeatMapStatisticsItem request = new IvsHeatMapStatisticsItem();
        request.setChannelCode(item.getChannelCode());
        request.setDate(item.getStartTime());
        request.setReportType(item.getReportType());
        // A blank space map flag is sent as "0".
        request.setGetSpaceMap(StringUtils.defaultIfBlank(item.getGetSpaceMap(), "0"));
        ZKResultMsg answer = ivsCuServerClient.postToServer(item.getVidExtDeviceId(), IvsCuConstans.GET_HEATMAP_PATH, request);
        // A failed answer is handed back unchanged, and nothing is cached.
        if (!answer.isSuccess()) {
            return answer;
        }
        JSONObject content = (JSONObject)JSON.toJSON(answer.getData());
        // When there is no content or no TimeHeatMap, the list is empty, so an empty row list is
        // cached and returned.
        JSONArray counts = content == null || content.getJSONArray("TimeHeatMap") == null ? new JSONArray() : content.getJSONArray("TimeHeatMap");
        List<IvsHeatMapStatisticsRepItem> rows = new ArrayList<>();
        for (int i = 0; i < counts.size(); i++) {
            Object count = counts.get(i);
            // An entry may be an object holding row fields or a bare count; a bare count becomes a
            // row that carries only that count.
            IvsHeatMapStatisticsRepItem row = count instanceof JSONObject ? ((JSONObject)count).toJavaObject(IvsHeatMapStatisticsRepItem.class)
                : new IvsHeatMapStatisticsRepItem().setCount(String.valueOf(count));
            // Ids run from 1, in the order the server gave.
            row.setId(String.valueOf(i + 1));
            // A missing time range is made from the index. For a day report, entry 9 becomes
            // "09:00-10:00"; any other report type gets the 1-based index, so entry 9 becomes
            // "10".
            rows.add(StringUtils.isBlank(row.getTimeQuantum())
                ? row.setTimeQuantum("day".equals(item.getReportType()) ? String.format("%02d:00-%02d:00", i, i + 1) : String.valueOf(i + 1)) : row);
        }
        // Each call overwrites the rows stored for the same grid name, report type and start time.
        stringRedisTemplate.opsForValue().set(HEAT_MAP_ROWS + item.getGridName() + ":" + item.getReportType() + ":" + item.getStartTime(), JSON.toJSONString(rows));
        JSONObject heatMap = content == null ? new JSONObject() : content;
        heatMap.put("rows", rows);
        return new ZKResultMsg(heatMap);
    }

    @Override
    public List<IvsHeatMapStatisticsRepItem> getItemListFromCache(String serverCode, String channelCode, String searchDate) {
        String rows = stringRedisTemplate.opsForValue().get(HEAT_MAP_ROWS + serverCode + ":" + channelCode + ":" + searchDate);
        // When nothing is cached, an empty list comes back rather than null.
        return rows == null ? new ArrayList<>() : JSON.parseArray(rows, IvsHeatMapStatisticsRepItem.class);
    }
}
