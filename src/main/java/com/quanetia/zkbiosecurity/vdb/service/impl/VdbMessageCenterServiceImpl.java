package com.quanetia.zkbiosecurity.vdb.service.impl;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vdb.dao.*;
import com.quanetia.zkbiosecurity.vdb.model.*;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
import com.quanetia.zkbiosecurity.vdb.vo.*;
import com.alibaba.fastjson.JSONObject;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.vdb.service.VdbMessageCenterService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbMessageCenterServiceImpl implements VdbMessageCenterService {

    @Autowired
    private VdbCallRecordsDao vdbCallRecordsDao;


    @Override
    public void sendCallingMessageToApp(String callingInfo) {
        // The intercom server posts a call as JSON with the call record's names (callingNumber, calledNumber,
        // eventName, eventType, uuid, deviceName, mac, duration, talkTime): it is kept as a call record.
        if (StringUtils.isBlank(callingInfo)) {
            return;
        }
        VdbCallRecords record = ModelUtil.copyProperties(JSONObject.parseObject(callingInfo, VdbCallRecordsItem.class), new VdbCallRecords());
        record.setId(null);
        record.setEventTime(record.getEventTime() == null ? new Date() : record.getEventTime());
        vdbCallRecordsDao.save(record);
    }
}
