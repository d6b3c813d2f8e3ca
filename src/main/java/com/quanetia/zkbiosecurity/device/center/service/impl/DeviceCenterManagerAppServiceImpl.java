/*
 * Answers App queries about device-center devices by building DeviceInfoItem conditions and
 * passing them to DeviceCenterManagerService. Module names and device lists are first narrowed by
 * filterByUser, which reads the App user's security subject from Redis and restricts
 * non-superusers by user id. The device count is filtered only by the area and module strings it
 * is given.
 */
package com.quanetia.zkbiosecurity.device.center.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.device.center.constants.DeviceCenterConstants;
import com.quanetia.zkbiosecurity.device.center.service.DeviceCenterManagerAppService;
import com.quanetia.zkbiosecurity.device.center.service.DeviceCenterManagerService;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceInfoItem;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * App的设备查询：userName为App登录用户，非超级用户只看其授权区域的设备
 */
@Service
public class DeviceCenterManagerAppServiceImpl implements DeviceCenterManagerAppService {

    @Autowired
    private DeviceCenterManagerService deviceCenterManagerService;

    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    @Override
    public AppResultMessage getModuleNameList(String loginType, String userName) {
        DeviceInfoItem condition = new DeviceInfoItem();
        filterByUser(userName, condition);
        List<SelectItem> items = new ArrayList<>();
        // Keeps non-blank module names, removes duplicates and sorts them, then labels each one
        // with the i18n text for the module name plus "_module"; for example, module "acc" gives
        // the value "acc" and the label code "acc_module".
        deviceCenterManagerService.getByCondition(condition).stream().map(DeviceInfoItem::getSourceModule).filter(StringUtils::isNotBlank)
            .distinct().sorted().forEach(module -> items.add(new SelectItem(I18nUtil.i18nCode(module + "_module"), module)));
        return new AppResultMessage(items);
    }

    /**
     * 设备总数、在线数、离线数
     */
    @Override
    public AppResultMessage getDeviceCount(String areaIds, String moduleCode) {
        // The only filters are the given area ids and module code, with no user lookup.
        DeviceInfoItem condition = new DeviceInfoItem().setAreaIdIn(areaIds).setSourceModuleIn(moduleCode);
        List<DeviceInfoItem> devices = deviceCenterManagerService.getByCondition(condition);
        // Only devices whose status equals ON_LINE count as online, and every other status, null
        // included, counts as offline. With 10 devices of which 7 are online, the result is total
        // 10, online 7 and offline 3.
        long online = devices.stream().filter(device -> DeviceCenterConstants.ON_LINE.equals(device.getStatus())).count();
        JSONObject count = new JSONObject();
        count.put("total", devices.size());
        count.put("online", online);
        count.put("offline", devices.size() - online);
        return new AppResultMessage(count);
    }

    @Override
    public AppResultMessage getDeviceList(DeviceInfoItem condition, int page, int rows, String userName) {
        // Throws IllegalStateException before any query when the user has no session subject.
        filterByUser(userName, condition);
        condition.setEquals(true);
        // Only getData() of the returned Pager is wrapped, not its paging details.
        return new AppResultMessage(deviceCenterManagerService.getItemsByPage(condition, page, rows).getData());
    }

    /**
     * App登录用户的权限主体存于auth:access_token:用户名
     */
    private void filterByUser(String userName, DeviceInfoItem condition) {
        // A blank user name skips Redis entirely and leaves subject null, which the next check
        // turns into an exception.
        Object subject = StringUtils.isBlank(userName) ? null : redisTemplate.opsForValue().get(SessionManager.ACCESS_TOKEN_KEY + userName);
        if (!(subject instanceof SecuritySubject)) {
            throw new IllegalStateException("user session not found");
        }
        // A null superuser flag counts as not superuser, so the area filter is applied.
        if (!Boolean.TRUE.equals(((SecuritySubject) subject).getIsSuperuser())) {
            condition.setAreaIdInByUserId(((SecuritySubject) subject).getUserId());
        }
    }
}
