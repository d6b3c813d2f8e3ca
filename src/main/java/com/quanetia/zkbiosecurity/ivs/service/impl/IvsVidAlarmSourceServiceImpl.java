/*
 * Lists a video server's alarm sources by asking the CU server for them. getAlarmSourceList posts
 * the GET_ALARM_SOURCE command with an empty JSON body to the server named by the item's
 * parentDeviceId. It then builds a new item from each returned entry, and each new item keeps the
 * request's parentDeviceId and type.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.service.IvsVidAlarmSourceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmSourceItem;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsVidAlarmSourceService. A video server's alarm sources are those the CU server lists for it.
 */
@Service
public class IvsVidAlarmSourceServiceImpl implements IvsVidAlarmSourceService {

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Override
    public List<IvsVidAlarmSourceItem> getAlarmSourceList(IvsVidAlarmSourceItem ivsVidAlarmSourceItem) {
        ZKResultMsg answer = ivsCuServerClient.postToServer(ivsVidAlarmSourceItem.getParentDeviceId(), IvsCuConstans.GET_ALARM_SOURCE, new JSONObject());
        // An unsuccessful answer ends the call here, and the server's message is passed on in a
        // business exception.
        if (!answer.isSuccess()) {
            throw new ZKBusinessException(answer.getMsg());
        }
        // Null data gives an empty list. Any other data must convert to a JSON array, or the cast
        // throws ClassCastException.
        JSONArray sources = answer.getData() == null ? new JSONArray() : (JSONArray)JSON.toJSON(answer.getData());
        // Each entry's alarmCode becomes the item id. For example,
        // {"alarmCode":"A1","alarmName":"Motion"} gives id A1 and name Motion.
        return sources.toJavaList(JSONObject.class).stream().map(source -> new IvsVidAlarmSourceItem().setId(source.getString("alarmCode"))
            .setAlarmName(source.getString("alarmName")).setParentDeviceId(ivsVidAlarmSourceItem.getParentDeviceId()).setType(ivsVidAlarmSourceItem.getType()))
            .collect(Collectors.toList());
    }
}
