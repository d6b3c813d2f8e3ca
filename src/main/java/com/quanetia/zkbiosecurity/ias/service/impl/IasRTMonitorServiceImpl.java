/*
 * Supplies the real-time monitor with its lists of partitions, points and outputs as JSON objects,
 * and resolves an auth filter name to area ids. Each list is fetched from its own service with a
 * blank condition item. Every bean is then converted by the shared toJson helper, so all three
 * lists have the same shape.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.ias.vo.IasOutputItem;
import com.quanetia.zkbiosecurity.ias.vo.IasPointItem;
import com.quanetia.zkbiosecurity.ias.vo.IasPartitionItem;
import com.quanetia.zkbiosecurity.ias.service.IasOutputService;
import com.quanetia.zkbiosecurity.ias.service.IasPointService;
import com.quanetia.zkbiosecurity.ias.service.IasPartitionService;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.bean.IasCacheOutputItem;
import com.quanetia.zkbiosecurity.ias.bean.IasCachePartitionItem;
import com.quanetia.zkbiosecurity.ias.bean.IasCachePointItem;
import com.quanetia.zkbiosecurity.ias.service.IasRTMonitorService;
import com.quanetia.zkbiosecurity.ias.vo.IasEventItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasRTMonitorServiceImpl implements IasRTMonitorService {
    @Autowired
    private IasOutputService iasOutputService;

    @Autowired
    private IasPointService iasPointService;

    @Autowired
    private IasPartitionService iasPartitionService;

    @Autowired
    private AuthAreaService authAreaService;


    @Override
    public List<JSONObject> getAllPartition(String areaIds) {
        // The blank IasPartitionItem has no fields set, so SQLUtil's query is built from an
        // unrestricted item.
        return toJson(iasPartitionService.getByCondition(new IasPartitionItem()));
    }

    @Override
    public List<JSONObject> getAllPoint(String areaIds) {
        // Same blank-condition route as getAllPartition, but over points.
        return toJson(iasPointService.getByCondition(new IasPointItem()));
    }

    @Override
    public List<JSONObject> getAllOutput(String areaIds) {
        // Same blank-condition route, but over outputs from IasOutputService.
        return toJson(iasOutputService.getByCondition(new IasOutputItem()));
    }

    @Override
    public void sendEventData(IasEventItem item) {
        throw new UnsupportedOperationException("IasRTMonitorService.sendEventData");
    }

    @Override
    public void sendPartitionStatus(IasCachePartitionItem item) {
        throw new UnsupportedOperationException("IasRTMonitorService.sendPartitionStatus");
    }

    @Override
    public void sendPointStatus(IasCachePointItem item) {
        throw new UnsupportedOperationException("IasRTMonitorService.sendPointStatus");
    }

    @Override
    public void sendOutputStatus(IasCacheOutputItem item) {
        throw new UnsupportedOperationException("IasRTMonitorService.sendOutputStatus");
    }

    @Override
    public String getAreaIdsByAuthFilter(String authFilterName) {
        // Turning a filter name into area ids is left entirely to AuthAreaService.
        return authAreaService.getAreaIdsByAuthFilter(authFilterName);
    }


    /**
     * Shared by the three list methods: fastjson's toJSON turns each bean into a JSONObject. The
     * cast holds for bean items, but a list of strings would fail it with ClassCastException.
     */
    private static List<JSONObject> toJson(List<?> items) {
        return items.stream().map(item -> (JSONObject) JSONObject.toJSON(item)).collect(Collectors.toList());
    }
}
