package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.api.vo.AccApiLevelAddDoorItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiLevelAddItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiLevelDoorItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiNewDoorItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiNewLevelItem;
import com.quanetia.zkbiosecurity.acc.dao.AccLevelDoorDao;
import com.quanetia.zkbiosecurity.acc.service.AccApiLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLevelByDeptService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeptLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTimeSegItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The levels as the API gives them: made, deleted, given doors and departments, listed with their
 * doors. Levels, areas, time segments, doors and departments are named or given by id as the
 * caller has them; what stands for nothing is answered with -24 (a level) or -1 and the reason.
 */
@Service
@Transactional
public class AccApiLevelServiceImpl implements AccApiLevelService {

    @Autowired
    private AccLevelService accLevelService;
    @Autowired
    private AccLevelDoorDao accLevelDoorDao;
    @Autowired
    private AccPersonLevelByDeptService accPersonLevelByDeptService;
    @Autowired
    private AccPersonService accPersonService;
    @Autowired
    private AccTimeSegService accTimeSegService;
    @Autowired
    private AccDoorService accDoorService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private AuthDepartmentService authDepartmentService;

    private static ApiResultMessage notExist(String key) {
        return ApiResultMessage.message(-1, I18nUtil.i18nCode(key));
    }

    private static ApiResultMessage levelNotExist() {
        return ApiResultMessage.message(-24, I18nUtil.i18nCode("api_acc_levelNotExist"));
    }

    @Override
    public ApiResultMessage addApiLevel(AccApiLevelAddItem entityAddItem) {
        if (StringUtils.isBlank(entityAddItem.getName())) {
            return ApiResultMessage.message(-49, I18nUtil.i18nCode("acc_levelImport_nameNotNull"));
        }
        AccLevelItem level = accLevelService.getItemByName(entityAddItem.getName());
        level = level != null ? level : new AccLevelItem().setName(entityAddItem.getName());
        if (StringUtils.isNotBlank(entityAddItem.getAreaName())) {
            AuthAreaItem area = authAreaService.getItemByName(entityAddItem.getAreaName());
            if (area == null) {
                return notExist("base_area_notExist");
            }
            level.setAuthAreaId(area.getId());
        }
        AccTimeSegItem timeSeg = StringUtils.isBlank(entityAddItem.getTimeSegName()) ? accTimeSegService.getInitTimeSeg()
            : accTimeSegService.getItemByName(entityAddItem.getTimeSegName());
        if (timeSeg == null) {
            return notExist("acc_timeSeg_notExist");
        }
        level.setTimeSegId(timeSeg.getId());
        return ApiResultMessage.successMessage(accLevelService.saveItem(level).getId());
    }

    @Override
    public ApiResultMessage addApiLevelDoor(AccApiLevelAddDoorItem item) {
        AccLevelItem level = accLevelService.getItemByName(item.getLevelName());
        if (level == null) {
            return levelNotExist();
        }
        AccDoorItem door = StringUtils.isBlank(item.getDoorName()) ? null : accDoorService.getItemByName(item.getDoorName());
        if (door == null) {
            return notExist("acc_api_doorNotExist");
        }
        accLevelService.addLevelDoor(level.getId(), List.of(door.getId()));
        accLevelService.issuedDownloadByLevelIds(level.getId());
        return ApiResultMessage.successMessage();
    }

    /**
     * The department (by code) gets the level, and its persons with it.
     */
    @Override
    public ApiResultMessage addApiPersonLevel(String deptCode, String acclevelId) {
        AuthDepartmentItem dept = StringUtils.isBlank(deptCode) ? null : authDepartmentService.getItemByCode(deptCode);
        if (dept == null) {
            return notExist("pers_dept_notExist");
        }
        if (accLevelService.getItemById(acclevelId) == null) {
            return levelNotExist();
        }
        accPersonLevelByDeptService.setDeptLinkLevel(dept.getId(), acclevelId);
        String personIds = accPersonService.getPersonIdsByDeptIds(dept.getId());
        if (StringUtils.isNotBlank(personIds)) {
            accLevelService.addPersonLevel(acclevelId, personIds);
        }
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage getAccLevelBydeptCode(String deptCode, Integer pageNo, Integer pageSize) {
        AuthDepartmentItem dept = StringUtils.isBlank(deptCode) ? null : authDepartmentService.getItemByCode(deptCode);
        if (dept == null) {
            return notExist("pers_dept_notExist");
        }
        AccDeptLevelItem condition = new AccDeptLevelItem();
        condition.setDeptId(dept.getId());
        int page = pageNo == null || pageNo < 1 ? 0 : pageNo - 1;
        return ApiResultMessage.successMessage(accLevelService.getDeptLevel(condition, page, pageSize == null ? 1000 : pageSize).getData());
    }

    /**
     * Makes the level or changes the one of its id: name, time segment and area by id or name.
     */
    @Override
    public ApiResultMessage addAccApiLevel(AccApiNewLevelItem levelItem) {
        if (StringUtils.isBlank(levelItem.getName())) {
            return ApiResultMessage.message(-49, I18nUtil.i18nCode("acc_levelImport_nameNotNull"));
        }
        AccLevelItem level = StringUtils.isBlank(levelItem.getId()) ? null : accLevelService.getItemById(levelItem.getId());
        if (StringUtils.isNotBlank(levelItem.getId()) && level == null) {
            return levelNotExist();
        }
        level = level != null ? level : new AccLevelItem();
        level.setName(levelItem.getName());
        String timeSegId = StringUtils.isNotBlank(levelItem.getTimeSegId()) ? levelItem.getTimeSegId()
            : StringUtils.isNotBlank(levelItem.getTimeSegName()) ? idOf(accTimeSegService.getItemByName(levelItem.getTimeSegName()))
            : StringUtils.defaultIfBlank(level.getTimeSegId(), accTimeSegService.getInitTimeSegId());
        if (timeSegId == null || accTimeSegService.getItemById(timeSegId) == null) {
            return notExist("acc_timeSeg_notExist");
        }
        level.setTimeSegId(timeSegId);
        if (StringUtils.isNotBlank(levelItem.getAuthAreaId()) || StringUtils.isNotBlank(levelItem.getAuthAreaName())) {
            AuthAreaItem area = StringUtils.isNotBlank(levelItem.getAuthAreaId()) ? authAreaService.getItemById(levelItem.getAuthAreaId())
                : authAreaService.getItemByName(levelItem.getAuthAreaName());
            if (area == null) {
                return notExist("base_area_notExist");
            }
            level.setAuthAreaId(area.getId());
        }
        return ApiResultMessage.successMessage(accLevelService.saveItem(level).getId());
    }

    private static String idOf(AccTimeSegItem timeSeg) {
        return timeSeg == null ? null : timeSeg.getId();
    }

    @Override
    public ApiResultMessage delAccLevel(String levelIds) {
        if (accLevelService.getItemsByIdList(StrUtil.strToList(levelIds)).isEmpty()) {
            return levelNotExist();
        }
        ZKResultMsg msg = accLevelService.delAccLevel(levelIds);
        return msg.isSuccess() ? ApiResultMessage.successMessage() : ApiResultMessage.message(-1, I18nUtil.i18nCode(msg.getMsg()));
    }

    @Override
    public List<AccApiNewDoorItem> getDoorListByLevelIds(List<String> levelIds) {
        return levelIds == null || levelIds.isEmpty() ? List.of() : accLevelDoorDao.findByAccLevel_IdIn(levelIds).stream()
            .map(levelDoor -> new AccApiNewDoorItem().setLevelId(levelDoor.getAccLevel().getId()).setDoorName(levelDoor.getAccDoor().getName())
                .setDevAlias(levelDoor.getAccDoor().getDevice() == null ? null : levelDoor.getAccDoor().getDevice().getAlias()))
            .collect(Collectors.toList());
    }

    @Override
    public ApiResultMessage linkLevelDoor(AccApiLevelDoorItem levelDoorItem) {
        if (accLevelService.getItemById(levelDoorItem.getLevelId()) == null) {
            return levelNotExist();
        }
        accLevelService.addLevelDoor(levelDoorItem.getLevelId(), StrUtil.strToList(levelDoorItem.getDoorIds()));
        accLevelService.issuedDownloadByLevelIds(levelDoorItem.getLevelId());
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage unlinkLevelDoor(AccApiLevelDoorItem delItem) {
        if (accLevelService.getItemById(delItem.getLevelId()) == null) {
            return levelNotExist();
        }
        accLevelService.immeDelLevelDoor(delItem.getLevelId(), StrUtil.strToList(delItem.getDoorIds()));
        return ApiResultMessage.successMessage();
    }
}
