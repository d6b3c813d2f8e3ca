/*
 * Declares the live monitoring feed. It offers snapshots of partitions, points and outputs as JSON
 * objects limited by area ids. Send calls push a new event or a changed cached partition, point or
 * output item. A lookup turns an auth filter name into the area id string the snapshot calls take.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ias.bean.IasCacheOutputItem;
import com.quanetia.zkbiosecurity.ias.bean.IasCachePartitionItem;
import com.quanetia.zkbiosecurity.ias.bean.IasCachePointItem;
import com.quanetia.zkbiosecurity.ias.vo.IasEventItem;

import java.util.List;

public interface IasRTMonitorService {
    public List<JSONObject> getAllPartition(String areaIds);

    public List<JSONObject> getAllPoint(String areaIds);

    public List<JSONObject> getAllOutput(String areaIds);

    public void sendEventData(IasEventItem item);

    public void sendPartitionStatus(IasCachePartitionItem item);

    public void sendPointStatus(IasCachePointItem item);

    public void sendOutputStatus(IasCacheOutputItem item);

    String getAreaIdsByAuthFilter(String authFilterName);
}
