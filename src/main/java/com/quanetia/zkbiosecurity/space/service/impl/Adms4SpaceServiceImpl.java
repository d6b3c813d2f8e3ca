package com.quanetia.zkbiosecurity.space.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.adms.service.Adms4SpaceService;
import com.quanetia.zkbiosecurity.space.constant.SpaceCacheKeyConstants;
import com.quanetia.zkbiosecurity.space.service.SpaceDeviceService;
import com.quanetia.zkbiosecurity.space.vo.SpaceDeviceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSearchDeviceItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * What the device server tells the space module of a space device that reports itself (its serial number,
 * address, firmware (ver), model (deviceType) and name): an added device is brought up to date and counts as
 * connected (SPACE_DEVICE_INFO); another waits (TEMP_DEV) for the devices' search to let it in.
 */
@Service
public class Adms4SpaceServiceImpl implements Adms4SpaceService {

    @Autowired
    private SpaceDeviceService spaceDeviceService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * @return whether the device is one of the space devices
     */
    @Override
    public boolean addDevice(String deviceJsonStr) {
        SpaceSearchDeviceItem found = JSON.parseObject(deviceJsonStr, SpaceSearchDeviceItem.class);
        SpaceDeviceItem device = spaceDeviceService.getItemBySn(found.getSn());
        if (device == null) {
            stringRedisTemplate.opsForValue().set(SpaceCacheKeyConstants.TEMP_DEV + found.getSn(), deviceJsonStr);
            return false;
        }
        device.setIpAddress(StringUtils.defaultIfBlank(found.getIp(), device.getIpAddress()));
        device.setFwVersion(StringUtils.defaultIfBlank(found.getVer(), device.getFwVersion()));
        device.setDeviceModel(StringUtils.defaultIfBlank(found.getDeviceType(), device.getDeviceModel()));
        spaceDeviceService.saveItem(device);
        spaceDeviceService.updateCacheDeviceInfo(device.setConnectState("1"));
        return true;
    }
}
