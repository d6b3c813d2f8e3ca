/*
 * Posts a statistics query to one video server through the CU server client and returns the answer
 * unchanged; the query carries the date, the statistics type and the channel codes. On a
 * successful answer, the totalCount array of its data replaces whatever one Redis key held.
 * getExportData reads that key back, so an export always shows the last successful report,
 * whichever caller asked for it.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.service.IvsObjectStatisticsService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsObjectStatisticsExportItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsObjectStatisticsItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsObjectStatisticsReqItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: the counts of people, motor and non-motor vehicles that the cameras of a
 * video server saw, as it answers them through the CU server. The totals of the last report are
 * kept in Redis for its export.
 */
@Service
public class IvsObjectStatisticsServiceImpl implements IvsObjectStatisticsService {

    /**
     * One key with no user or device part, so each successful report overwrites the previous one.
     */
    private static final String OBJECT_TOTALS = "ivs:objectStatistics";

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public ZKResultMsg getObjectStatisticsReportData(IvsObjectStatisticsReqItem item) {
        IvsObjectStatisticsItem request = new IvsObjectStatisticsItem();
        request.setDate(item.getSelectTime());
        request.setStatisticsType(item.getStatisticsWay());
        request.setChannel(StrUtil.strToList(item.getInChannelCode()));
        ZKResultMsg answer = ivsCuServerClient.postToServer(item.getVidExtDeviceId(), IvsCuConstans.MACHINE_SEARCH_PATH, request);
        if (answer.isSuccess()) {
            JSONObject content = (JSONObject)JSON.toJSON(answer.getData());
            // A missing data object or totalCount array stores an empty array, so a later export
            // yields no rows rather than the previous report's.
            JSONArray totals = content == null || content.getJSONArray("totalCount") == null ? new JSONArray() : content.getJSONArray("totalCount");
            // Only a successful answer writes; a failed one leaves the last stored totals in place
            // for export.
            stringRedisTemplate.opsForValue().set(OBJECT_TOTALS, totals.toJSONString());
        }
        return answer;
    }

    @Override
    public List<IvsObjectStatisticsExportItem> getExportData() {
        String totals = stringRedisTemplate.opsForValue().get(OBJECT_TOTALS);
        // No key yet, meaning no successful report, gives an empty list; otherwise the stored
        // array's objects are mapped onto export items by fastjson.
        return totals == null ? new ArrayList<>() : JSON.parseArray(totals, IvsObjectStatisticsExportItem.class);
    }
}
