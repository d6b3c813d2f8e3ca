package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersPerson;
import com.quanetia.zkbiosecurity.pers.service.PersIvsPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPushVcmErrorLogService;
import com.quanetia.zkbiosecurity.pers.service.PersPushVcmLogService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The push of persons, with their photos, to the face libraries (repositories) of the video
 * platform, written to the push logs. The platform is reached through the client of the
 * integration module; while that module is not in the program, each person is logged as not
 * pushed.
 */
@Service
public class PersIvsPersonServiceImpl implements PersIvsPersonService {

    @Autowired
    private PersPersonDao persPersonDao;
    @Autowired
    private PersPushVcmLogService persPushVcmLogService;
    @Autowired
    private PersPushVcmErrorLogService persPushVcmErrorLogService;

    @Override
    public ZKResultMsg batchAddPeople(String repositoryIds, String personIds) {
        return push(persPersonDao.findByIdIn(StrUtil.strToList(personIds)));
    }

    /**
     * @param uiOrgIdList the departments (by id) whose persons are pushed, all where blank
     */
    @Override
    public ZKResultMsg batchAddAllPeople(String repositoryIds, String uiOrgIdList) {
        return push(StringUtils.isBlank(uiOrgIdList) ? persPersonDao.findAll() : persPersonDao.findByDeptIdIn(StrUtil.strToList(uiOrgIdList)));
    }

    private ZKResultMsg push(List<PersPerson> persons) {
        if (persPushVcmLogService.isPushing()) {
            return ZKResultMsg.failMsg("pers_vcm_isPushing");
        }
        String logId = persPushVcmLogService.createPushVcmLog();
        for (PersPerson person : persons) {
            persPushVcmErrorLogService.save(logId, person.getPin(),
                StringUtils.isBlank(person.getPhotoPath()) ? "pers_person_photoIsNull" : "common_prompt_serverConnectError");
        }
        persPushVcmLogService.finishPushingWithStatus(persons.isEmpty() ? "1" : "2");
        return ZKResultMsg.msg(persons.isEmpty());
    }
}
