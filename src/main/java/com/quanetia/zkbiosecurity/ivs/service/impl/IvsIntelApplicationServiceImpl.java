/*
 * Keeps the large screen's check settings as one JSON string under a fixed Redis key, and removes
 * the vehicle data key when asked.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ivs.service.IvsIntelApplicationService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * The settings of the vehicle and face large screen, kept in Redis; its default shows nothing
 * chosen.
 */
@Service
public class IvsIntelApplicationServiceImpl implements IvsIntelApplicationService {

    private static final String MIXE_CHECK_SET = "ivs:mixeCheckSet";

    private static final String VEHICLE_DATA = "ivs:mixeCheckVehicleData";

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public void saveMixeCheckSetInfo(JSONObject request) {
        // The whole setting is replaced, not merged with what is stored.
        stringRedisTemplate.opsForValue().set(MIXE_CHECK_SET, request.toJSONString());
    }

    @Override
    public String getMixeCheckSet() {
        // This is null until something is saved or initDataToRedis runs.
        return stringRedisTemplate.opsForValue().get(MIXE_CHECK_SET);
    }

    @Override
    public void initDataToRedis() {
        // All four fields are empty, meaning nothing is chosen; calling this overwrites any saved
        // setting.
        JSONObject set = new JSONObject();
        set.put("targetAttribute", "");
        set.put("motorVehicle", "");
        set.put("targetWhole", "");
        set.put("showContent", "");
        saveMixeCheckSetInfo(set);
    }

    @Override
    public void delVehicleDataInRedis() {
        stringRedisTemplate.delete(VEHICLE_DATA);
    }
}
