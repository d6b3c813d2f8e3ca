/*
 * Handles the access API's requests on levels. It creates, changes and deletes levels, links doors
 * to a level and unlinks them, gives a level to a department's persons, and lists levels and their
 * doors. The methods that take names (addApiLevel, addApiLevelDoor) look up the ids and hand over
 * to the methods that take ids (addAccApiLevel, linkLevelDoor). Each change is saved through
 * AccLevelService and then sent to the devices: time segments, persons' rights and visitors.
 * Person ids are handled in groups that splitPersonIds cuts with the size 500. The class is
 * @Transactional, so each public call through the Spring proxy runs in one transaction.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.api.vo.AccApiLevelAddDoorItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiLevelAddItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiLevelDoorItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiNewDoorItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiNewLevelItem;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.service.AccApiLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLevelByDeptService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeptLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonInfoItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonOptItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTimeSegItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The access levels of the access API (/api/accLevel): levels, their doors and departments; what
 * changes reaches the devices as the level screens send it.
 */
@Service
@Transactional
public class AccApiLevelServiceImpl implements AccApiLevelService {

    @Autowired
    private AccLevelService accLevelService;

    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccDeviceService accDeviceService;

    @Autowired
    private AccPersonService accPersonService;

    @Autowired
    private AccPersonLevelByDeptService accPersonLevelByDeptService;

    @Autowired
    private AccTimeSegService accTimeSegService;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    /**
     * Adds the level of that name, or changes the one that has it, with its area and time segment
     * given by name.
     */
    @Override
    public ApiResultMessage addApiLevel(AccApiLevelAddItem entityAddItem) {
        // The area is checked before the time segment, so a request with both names wrong gets
        // only the area's answer.
        AuthAreaItem area = authAreaService.getItemByName(entityAddItem.getAreaName());
        if (area == null) {
            return ApiResultMessage.message(-55, I18nUtil.i18nCode("acc_api_areaNameNotNull"));
        }
        AccTimeSegItem timeSeg = accTimeSegService.getItemByName(entityAddItem.getTimeSegName());
        if (timeSeg == null) {
            return ApiResultMessage.message(AccConstants.TIMEZONE_NAME_NOEXIST, I18nUtil.i18nCode("acc_api_timeZoneNotExist"));
        }
        // No id is set, so addAccApiLevel finds the level by name: a level of that name is
        // changed, and with no such level a new one is made.
        return addAccApiLevel(new AccApiNewLevelItem().setName(entityAddItem.getName()).setAuthAreaId(area.getId()).setTimeSegId(timeSeg.getId()));
    }

    @Override
    public ApiResultMessage addApiLevelDoor(AccApiLevelAddDoorItem item) {
        // Only one door is taken per call; its id goes to linkLevelDoor, which checks the level
        // and the door again by id.
        AccLevelItem level = accLevelService.getItemByName(item.getLevelName());
        if (level == null) {
            return ApiResultMessage.message(AccConstants.LEVEL_NOTEXIST, I18nUtil.i18nCode("api_acc_levelNotExist"));
        }
        AccDoorItem door = accDoorService.getItemByName(item.getDoorName());
        if (door == null) {
            return ApiResultMessage.message(AccConstants.ACC_DOOR_NOTEXIST, I18nUtil.i18nCode("acc_api_doorNotExist"));
        }
        return linkLevelDoor(new AccApiLevelDoorItem().setLevelId(level.getId()).setDoorIds(door.getId()));
    }

    /**
     * Links the level to the department and gives it to the department's persons.
     */
    @Override
    public ApiResultMessage addApiPersonLevel(String deptCode, String acclevelId) {
        // The department is found by code, but the level by id, not by name.
        AuthDepartmentItem dept = authDepartmentService.getItemByCode(deptCode);
        if (dept == null) {
            return ApiResultMessage.message(AccConstants.API_PROGRAM_ERROR, I18nUtil.i18nCode("pers_api_deptNotExist"));
        }
        if (accLevelService.getItemById(acclevelId) == null) {
            return ApiResultMessage.message(AccConstants.LEVEL_NOTEXIST, I18nUtil.i18nCode("api_acc_levelNotExist"));
        }
        // The link is stored first; then each person now in the department gets the level, one
        // group of ids at a time.
        accPersonLevelByDeptService.setDeptLinkLevel(dept.getId(), acclevelId);
        String personIds = accPersonService.getPersonIdsByDeptIds(dept.getId());
        // A blank id string means the department has no persons, and no level is added.
        if (StringUtils.isNotBlank(personIds)) {
            accPersonService.splitPersonIds(personIds, 500).forEach(ids -> accLevelService.addPersonLevel(acclevelId, ids));
        }
        return ApiResultMessage.successMessage();
    }

    /**
     * @param pageNo the page, from 1
     */
    @Override
    public ApiResultMessage getAccLevelBydeptCode(String deptCode, Integer pageNo, Integer pageSize) {
        AuthDepartmentItem dept = authDepartmentService.getItemByCode(deptCode);
        if (dept == null) {
            return ApiResultMessage.message(AccConstants.API_PROGRAM_ERROR, I18nUtil.i18nCode("pers_api_deptNotExist"));
        }
        AccDeptLevelItem condition = new AccDeptLevelItem();
        condition.setDeptId(dept.getId());
        condition.setEquals(true);
        // The API's pages start at 1 and the service's at 0, so pageNo 1 asks for page 0.
        List<?> levels = accLevelService.getDeptLevel(condition, pageNo - 1, pageSize).getData();
        return ApiResultMessage.successMessage(ModelUtil.copyListProperties(levels, AccApiNewLevelItem.class));
    }

    /**
     * Adds a level, or changes the one of that id (else of that name); with no time segment or
     * area it takes the initial ones.
     */
    @Override
    public ApiResultMessage addAccApiLevel(AccApiNewLevelItem levelItem) {
        // The name is needed even when an id is given, because it is always written onto the
        // level.
        if (StringUtils.isBlank(levelItem.getName())) {
            return ApiResultMessage.message(-49, I18nUtil.i18nCode("acc_levelImport_nameNotNull"));
        }
        // An id wins over a name. With {id blank, name "A"} the level named A is changed if it
        // exists, else a new one is made.
        AccLevelItem level = StringUtils.isNotBlank(levelItem.getId()) ? accLevelService.getItemById(levelItem.getId())
            : accLevelService.getItemByName(levelItem.getName());
        // An unknown id is an error, but an unknown name (without id) leads to a new level.
        if (level == null && StringUtils.isNotBlank(levelItem.getId())) {
            return ApiResultMessage.message(AccConstants.LEVEL_NOTEXIST, I18nUtil.i18nCode("api_acc_levelNotExist"));
        }
        // A time segment id that is given must exist; a blank one keeps the current time segment
        // or takes the initial one.
        if (StringUtils.isNotBlank(levelItem.getTimeSegId()) && accTimeSegService.getItemById(levelItem.getTimeSegId()) == null) {
            return ApiResultMessage.message(AccConstants.TIMEZONE_NAME_NOEXIST, I18nUtil.i18nCode("acc_api_timeZoneNotExist"));
        }
        // Kept before the level is overwritten, and null for a new level; the resend below depends
        // on it.
        String oldTimeSegId = level == null ? null : level.getTimeSegId();
        level = level == null ? new AccLevelItem() : level;
        level.setName(levelItem.getName());
        // The request's time segment comes first, then the level's current one, then the initial
        // one. For example, a new level with none given gets the initial one, and level L with X
        // and none given keeps X.
        level.setTimeSegId(StringUtils.defaultIfBlank(levelItem.getTimeSegId(), StringUtils.defaultIfBlank(oldTimeSegId, accTimeSegService.getInitTimeSegId())));
        // level.getAuthAreaId() still holds the stored area here, because the area is only set on
        // this line.
        level.setAuthAreaId(StringUtils.defaultIfBlank(levelItem.getAuthAreaId(),
            StringUtils.defaultIfBlank(level.getAuthAreaId(), authAreaService.getInitArea().getId())));
        // The id is read from the item saveItem returns, because the item built for a new level
        // has no id set here.
        level = accLevelService.saveItem(level);
        String levelId = level.getId();
        // Runs after every save, changed or not.
        accLevelService.syncTimeSegVisLevelToDev(levelId);
        // Only an existing level whose time segment changed resends its persons. For example, X→Y
        // with persons makes each device of the level get syncTimeSegLevelToDev; a new level (old
        // null) or X→X skips this.
        if (oldTimeSegId != null && !oldTimeSegId.equals(level.getTimeSegId())) {
            List<String> personIds = accLevelService.getPersonIdsByLevelId(levelId);
            if (!personIds.isEmpty()) {
                accLevelService.getDevIdsByLevelId(levelId).forEach(devId -> accLevelService.syncTimeSegLevelToDev(devId, personIds));
            }
        }
        return ApiResultMessage.successMessage(levelId);
    }

    @Override
    public ApiResultMessage delAccLevel(String levelIds) {
        if (StringUtils.isBlank(levelIds)) {
            return ApiResultMessage.message(AccConstants.LEVEL_ACC_LEVELIDNOTNULL, I18nUtil.i18nCode("acc_api_levelIdNotNull"));
        }
        // The check fails only when none of the ids exists; if some exist, the whole id string
        // goes on to delAccLevel.
        if (accLevelService.getItemsByIdList(StrUtil.strToList(levelIds)).isEmpty()) {
            return ApiResultMessage.message(AccConstants.LEVEL_NOTEXIST, I18nUtil.i18nCode("api_acc_levelNotExist"));
        }
        ZKResultMsg result = accLevelService.delAccLevel(levelIds);
        // On failure the message of the service's result is used as an i18n key.
        return result.isSuccess() ? ApiResultMessage.successMessage()
            : ApiResultMessage.message(AccConstants.LEVEL_ACC_DELETE_FAILED, I18nUtil.i18nCode(result.getMsg()));
    }

    @Override
    public List<AccApiNewDoorItem> getDoorListByLevelIds(List<String> levelIds) {
        // Rows follow the order of levelIds and then each level's doors; an empty list gives an
        // empty result.
        List<AccApiNewDoorItem> doors = new ArrayList<>();
        for (String levelId : levelIds) {
            accLevelService.getLevelDoorItemsByLevelId(levelId).forEach(door -> doors.add(new AccApiNewDoorItem().setDevAlias(door.getDevName())
                .setDoorName(door.getName()).setLevelId(levelId)));
        }
        return doors;
    }

    /**
     * Adds the doors to the level, and the level's persons to the devices of the doors.
     */
    @Override
    public ApiResultMessage linkLevelDoor(AccApiLevelDoorItem levelDoorItem) {
        ApiResultMessage invalid = validLevelDoor(levelDoorItem);
        if (invalid != null) {
            return invalid;
        }
        String levelId = levelDoorItem.getLevelId();
        List<String> doorIdList = StrUtil.strToList(levelDoorItem.getDoorIds());
        // The door ids that getDoorIdsAsWGReaderByDoorId returns for these doors are linked
        // together with them.
        doorIdList.addAll(accDoorService.getDoorIdsAsWGReaderByDoorId(doorIdList));
        accLevelService.addLevelByParamIds(StringUtils.join(doorIdList, ","), levelId, "door");
        // Read from the extended door list, so the devices of the added doors count too, with
        // their parent devices.
        List<String> deviceIdList = accDoorService.getDevAndParentDevIdsByDoorIds(doorIdList);
        List<String> personIdList = accLevelService.getPersonIdsByLevelId(levelId);
        // Person rights are sent only when the level has persons; each group of ids goes with all
        // the devices.
        if (!personIdList.isEmpty()) {
            accPersonService.splitPersonIds(StringUtils.join(personIdList, ","), 500)
                .forEach(personIds -> accLevelService.handleLevelAddDoor(personIds, StringUtils.join(deviceIdList, ","), levelId));
            accLevelService.issuedDownloadByLevelIds(StringUtils.join(deviceIdList, ","));
        }
        // Visitors and the download to each device happen even when the level has no persons.
        accLevelService.setVisitorToDev(levelId, deviceIdList);
        deviceIdList.forEach(accLevelService::issuedDownloadByDeviceId);
        return ApiResultMessage.successMessage();
    }

    /**
     * Takes the doors from the level; the level's persons lose them on the devices and keep what
     * their other levels give them there.
     */
    @Override
    public ApiResultMessage unlinkLevelDoor(AccApiLevelDoorItem delItem) {
        ApiResultMessage invalid = validLevelDoor(delItem);
        if (invalid != null) {
            return invalid;
        }
        String levelId = delItem.getLevelId();
        List<String> doorIdList = StrUtil.strToList(delItem.getDoorIds());
        // The extra door ids are taken for this level, so only those linked to it are removed
        // together with the given doors.
        doorIdList.addAll(accDoorService.getDoorIdsAsWGReaderByDoorIdAndLevelId(doorIdList, levelId));
        accLevelService.delLevelDoorByParams(levelId, doorIdList);
        // Read by door id after the link is deleted; the doors themselves still exist, so their
        // devices are still found.
        ZKResultMsg accDeviceListMsg = accDoorService.getDevMsgByDoorIds(doorIdList);
        List<String> deviceIdList = accDoorService.getDevIdsByDoorIds(doorIdList);
        List<AccDeviceItem> devList = accDeviceService.getItemByIdsAndMoveUpParentDev(StringUtils.join(deviceIdList, ","));
        List<String> personIdList = accLevelService.getPersonIdsByLevelId(levelId);
        if (!personIdList.isEmpty()) {
            // Gathers the persons of every group by id; a person met twice keeps one entry.
            Map<String, AccPersonOptItem> personAllMap = new HashMap<>();
            for (String personIds : accPersonService.splitPersonIds(StringUtils.join(personIdList, ","), 500)) {
                AccPersonInfoItem personInfo = accLevelService.getPersonByIds(StrUtil.strToList(personIds));
                personInfo.getPersonList().forEach(person -> personAllMap.put(person.getId(), person));
                // Each group is handled against the same device message found above.
                accLevelService.handleLevelDelDoor(personInfo, accDeviceListMsg);
            }
            if (!personAllMap.isEmpty()) {
                // Each device is sent the full set of persons once, after all groups are done, not
                // once per group.
                devList.forEach(device -> accLevelService.setLevelToDev(device.getId(), personAllMap));
            }
        }
        // Visitors are taken from the devices whether or not the level has persons.
        accLevelService.delVisitorToDev(levelId, deviceIdList);
        return ApiResultMessage.successMessage();
    }

    /**
     * @return the answer to a level or doors that are not given or do not exist, else null
     */
    private ApiResultMessage validLevelDoor(AccApiLevelDoorItem levelDoorItem) {
        // Checked in order: blank level id, blank door ids, unknown level, unknown doors; the
        // first that fails is the answer.
        if (StringUtils.isBlank(levelDoorItem.getLevelId())) {
            return ApiResultMessage.message(AccConstants.LEVEL_ACC_LEVELIDNOTNULL, I18nUtil.i18nCode("acc_api_levelIdNotNull"));
        }
        if (StringUtils.isBlank(levelDoorItem.getDoorIds())) {
            return ApiResultMessage.message(AccConstants.ACC_DOOR_DOORIDNOTNULL, I18nUtil.i18nCode("acc_api_doorIdNotNull"));
        }
        if (accLevelService.getItemById(levelDoorItem.getLevelId()) == null) {
            return ApiResultMessage.message(AccConstants.LEVEL_NOTEXIST, I18nUtil.i18nCode("api_acc_levelNotExist"));
        }
        List<String> doorIds = StrUtil.strToList(levelDoorItem.getDoorIds());
        // Fewer doors found than ids given is an error. For example, "d1,d2" with only d1 found
        // gives 1 < 2.
        if (accDoorService.getItemsByIds(doorIds).size() < doorIds.size()) {
            return ApiResultMessage.message(AccConstants.ACC_DOOR_NOTEXIST, I18nUtil.i18nCode("acc_api_doorNotExist"));
        }
        // Null means the request is valid and the caller goes on.
        return null;
    }
}
