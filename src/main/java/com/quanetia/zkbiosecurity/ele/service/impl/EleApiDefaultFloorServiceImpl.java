package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelPersonDao;
import com.quanetia.zkbiosecurity.ele.service.EleApiDefaultFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleDefaultFloorSettingsService;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The default floors through the API: the persons (by pin) take or lose the default-floor levels
 * of the floors. The API passes the floor first and the pins second.
 */
@Service
@Transactional
public class EleApiDefaultFloorServiceImpl implements EleApiDefaultFloorService {

    @Autowired
    private EleDefaultFloorSettingsService eleDefaultFloorSettingsService;
    @Autowired
    private EleLevelPersonDao eleLevelPersonDao;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    @Lazy
    private EleLevelService eleLevelService;

    /** adds the person (id) to the default floor */
    @Override
    public ApiResultMessage addPerson(String personId, String floorId) {
        return set(StrUtil.strToList(personId), floorId);
    }

    /** takes the default floors (first argument) from the persons of the pins (second argument) */
    @Override
    public ApiResultMessage delPerson(String floorIds, String pins) {
        List<String> levelIds = eleDefaultFloorSettingsService.getEleLevelIdListByFloors(floorIds);
        if (levelIds.isEmpty()) {
            return ApiResultMessage.message(-1, "ele_defaultFloor_noExist");
        }
        Map<String, String> personIds = persPersonService.getPinsAndIdsByPins(StrUtil.strToList(pins));
        if (personIds.isEmpty()) {
            return ApiResultMessage.message(-1, "pers_api_personNotExist");
        }
        personIds.values().forEach(personId -> eleLevelService.immeDelPersonLevel(levelIds, personId));
        return ApiResultMessage.successMessage();
    }

    /** gives the default floors (first argument) to the persons of the pins (second argument) */
    @Override
    public ApiResultMessage setDefaultFloor(String floorIds, String pins) {
        return set(new ArrayList<>(persPersonService.getPinsAndIdsByPins(StrUtil.strToList(pins)).values()), floorIds);
    }

    private ApiResultMessage set(List<String> personIds, String floorIds) {
        List<String> levelIds = eleDefaultFloorSettingsService.getEleLevelIdListByFloors(floorIds);
        if (levelIds.isEmpty()) {
            return ApiResultMessage.message(-1, "ele_defaultFloor_noExist");
        }
        if (personIds.isEmpty()) {
            return ApiResultMessage.message(-1, "pers_api_personNotExist");
        }
        eleLevelService.immeUpdatePersonLevel(StringUtils.join(personIds, ","), StringUtils.join(levelIds, ","));
        return ApiResultMessage.successMessage();
    }

    /** the persons (pin and name) who have the floor as default floor */
    @Override
    public ApiResultMessage getPersonList(String floorId) {
        List<String> personIds = eleLevelPersonDao.findDefaultFloorPersonIds(floorId);
        List<Map<String, String>> persons = new ArrayList<>();
        for (PersPersonItem person : personIds.isEmpty() ? new ArrayList<PersPersonItem>() : persPersonService.getItemsByIds(personIds)) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("pin", person.getPin());
            row.put("name", person.getName());
            row.put("lastName", person.getLastName());
            persons.add(row);
        }
        return ApiResultMessage.successMessage(persons);
    }
}
