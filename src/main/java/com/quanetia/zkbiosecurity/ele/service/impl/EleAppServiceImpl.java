package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelPersonDao;
import com.quanetia.zkbiosecurity.ele.service.EleAppService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleRTMonitorService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.alibaba.fastjson.JSONObject;

/**
 * The lifts in the mobile app: the devices, the floors and the remote opening of a floor. A person
 * (login type PERS) sees and opens only the floors of his levels; a user sees the devices of his
 * areas. The app passes the user's name and the login type where the declared names say sort.
 */
@Service
public class EleAppServiceImpl implements EleAppService {

    /** the login type of a person (the app's other one is a user of the platform) */
    private static final String LOGIN_TYPE_PERSON = "PERS";

    @Autowired
    private EleDeviceService eleDeviceService;
    @Autowired
    private EleFloorService eleFloorService;
    @Autowired
    private EleRTMonitorService eleRTMonitorService;
    @Autowired
    private EleLevelPersonDao eleLevelPersonDao;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthUserService authUserService;

    /**
     * @param userName the app's user (or person's pin)
     * @param loginType PERS for a person
     * @return data {rows, totalCount}
     */
    @Override
    public AppResultMessage getEleDevicesPager(EleDeviceItem condition, int first, int pageSize, String userName, String loginType) {
        AuthUserItem user = LOGIN_TYPE_PERSON.equals(loginType) || StringUtils.isBlank(userName) ? null
            : authUserService.getSimpleItemByUserName(userName);
        Pager pager = eleDeviceService.loadPagerByAuthFilter(user == null ? null : user.getId(), condition, Math.max(first, 0), pageSize);
        JSONObject data = new JSONObject();
        data.put("rows", pager.getData());
        data.put("totalCount", pager.getTotal());
        return new AppResultMessage(data);
    }

    /**
     * @param loginType PERS for a person
     * @param userName the person's pin or the user's name
     * @param devSn the device whose floors are listed
     */
    @Override
    public AppResultMessage getFloorList(String loginType, String userName, String devSn) {
        EleFloorItem condition = new EleFloorItem();
        condition.setDeviceSn(StringUtils.trimToNull(devSn));
        if (LOGIN_TYPE_PERSON.equals(loginType)) {
            List<String> floorIds = personFloorIds(userName);
            if (floorIds.isEmpty()) {
                return new AppResultMessage(new ArrayList<>());
            }
            condition.setIdIn(StrUtil.collectionToStr(floorIds));
        }
        List<JSONObject> floors = new ArrayList<>();
        for (EleFloorItem floor : eleFloorService.getByCondition(condition)) {
            JSONObject row = new JSONObject();
            row.put("id", floor.getId());
            row.put("name", floor.getName());
            row.put("floorNo", floor.getFloorNo());
            row.put("devSn", floor.getDeviceSn());
            floors.add(row);
        }
        return new AppResultMessage(floors);
    }

    private List<String> personFloorIds(String pin) {
        PersPersonItem person = StringUtils.isBlank(pin) ? null : persPersonService.getItemByPin(pin);
        return person == null ? new ArrayList<>() : eleLevelPersonDao.findFloorIdsByPersonId(person.getId());
    }

    /**
     * @param loginType PERS for a person
     * @param userName the person's pin or the user's name
     * @param floorIds the floors to open
     * @param interval the seconds that they stay open
     */
    @Override
    public AppResultMessage openEleFloor(String loginType, String userName, String floorIds, String interval) {
        if (StringUtils.isBlank(floorIds)) {
            return AppResultMessage.failMessage("ele_api_floorIdNotNull");
        }
        if (LOGIN_TYPE_PERSON.equals(loginType) && !personFloorIds(userName).containsAll(StrUtil.strToList(floorIds))) {
            return AppResultMessage.failMessage("common_api_noPermission");
        }
        Map<String, String> result = eleRTMonitorService.operateFloor("openFloor", interval, floorIds);
        if (result == null || "true".equals(result.get("notExistDev"))) {
            return AppResultMessage.failMessage("common_dev_notExistDev");
        }
        if (StringUtils.isNotBlank(result.get("offline"))) {
            return AppResultMessage.failMessage("ele_api_devOffline");
        }
        if (StringUtils.isNotBlank(result.get("notSupport"))) {
            return AppResultMessage.failMessage("ele_dev_devNotSupportFunction");
        }
        if (StringUtils.isNotBlank(result.get("faile"))) {
            return AppResultMessage.failMessage("common_op_failed");
        }
        return AppResultMessage.successMessage();
    }
}
