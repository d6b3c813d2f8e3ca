/*
 * Forwards person events from pers to each PersPersonExtService hook found in the context, and for
 * edits also to the older PersPersonExtendService hooks, in list order. The delete, leave and
 * department-change events first resolve pins through PersPersonDao, so pins with no person reach
 * no hook. It also answers questions for other modules from system parameters, the message
 * notification licences and the hooks' card checks. Biometric templates and photos are deleted
 * locally before the hooks hear of it.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersPerson;
import com.quanetia.zkbiosecurity.pers.service.Pers2OtherService;
import com.quanetia.zkbiosecurity.pers.service.PersIvsService;
import com.quanetia.zkbiosecurity.pers.service.PersBioPhotoService;
import com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonExtService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonExtendService;
import com.quanetia.zkbiosecurity.pers.vo.PersBioPhoto2OtherItem;
import com.quanetia.zkbiosecurity.pers.vo.PersBioTemplate2OtherItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonInfo2OtherItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPushLeavePersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersUserPic2OtherItem;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Hands the changes of persons on to the modules that joined: each PersPersonExtService (and the
 * older PersPersonExtendService) that a module gives gets its hook called; with none, nothing
 * happens.
 */
@Service
@Transactional
public class Pers2OtherServiceImpl implements Pers2OtherService {

    /**
     * With required = false and no bean, the field keeps this empty list, so each forEach below
     * does nothing and checkExistCardNo gives false.
     */
    @Autowired(required = false)
    private List<PersPersonExtService> persPersonExtServices = Collections.emptyList();
    @Autowired(required = false)
    private List<PersPersonExtendService> persPersonExtendServices = Collections.emptyList();
    @Autowired
    private PersPersonDao persPersonDao;
    @Autowired
    private AuthDepartmentService authDepartmentService;
    @Autowired
    private PersBioTemplateService persBioTemplateService;
    @Autowired
    private PersBioPhotoService persBioPhotoService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;
    @Autowired
    private PersIvsService persIvsService;

    @Override
    public void pushEditPerson(PersPersonItem personItem, Map<String, String> oldData) {
        persPersonExtServices.forEach(ext -> ext.editPersonExt(personItem, oldData));
        // The older hooks take a list and the old data as one JSON text, so the single item is
        // wrapped and the map serialised.
        persPersonExtendServices.forEach(ext -> ext.editPersonExt(Collections.singletonList(personItem), JSON.toJSONString(oldData)));
    }

    @Override
    public boolean pushDelOtherModelPerson(String pin) {
        // An unknown pin reaches no hook, yet the method still returns true.
        PersPerson person = persPersonDao.findByPin(pin);
        if (person != null) {
            persPersonExtServices.forEach(ext -> ext.delPersonExt(person.getId()));
        }
        return true;
    }

    @Override
    public void pushBatchDeptChange(List<String> pins, String newDeptCode, boolean errorFlagAsyn) {
        // An unknown department code passes null as the new department id. Pins with no person are
        // dropped from personIds, so the hooks see only the persons found.
        AuthDepartmentItem dept = authDepartmentService.getItemByCode(newDeptCode);
        List<String> personIds = persPersonDao.findByPinIn(pins).stream().map(PersPerson::getId).collect(Collectors.toList());
        persPersonExtServices.forEach(ext -> ext.batchDeptChangePermissonExt(personIds, dept != null ? dept.getId() : null));
    }

    @Override
    public void pushBatchSaveItem(List<PersPersonItem> pinsList, String failMsg) {
        // A batch save is reported to the hooks as a batch import.
        pushBatchImportPerson(pinsList);
    }

    @Override
    public void pushLeavePerson(String pin) {
        PersPerson person = persPersonDao.findByPin(pin);
        if (person != null) {
            persPersonExtServices.forEach(ext -> ext.leavePersonExt(person.getId()));
        }
    }

    @Override
    public void pushLeavePersonDel(String pin) {
        PersPushLeavePersonItem item = new PersPushLeavePersonItem();
        item.setPin(pin);
        // One pin is wrapped into a single-item list and sent through the list overload, so both
        // paths reach the hooks the same way.
        pushLeavePersonDel(Collections.singletonList(item));
    }

    @Override
    public void pushLeaveOtherModelPerson(List<PersPushLeavePersonItem> pins) {
        persPersonExtServices.forEach(ext -> ext.pushLeavePersonExt(pins));
    }

    @Override
    public void pushLeavePersonDel(List<PersPushLeavePersonItem> pins) {
        persPersonExtServices.forEach(ext -> ext.pushLeavePersonDel(pins));
    }

    @Override
    public void pushBatchImportPerson(List<PersPersonItem> personItemList) {
        persPersonExtServices.forEach(ext -> ext.batchImportPersonExt(personItemList));
    }

    /**
     * No hook asks for a forced password, so no module forces one.
     */
    @Override
    public boolean checkForcePwd(String pin) {
        return false;
    }

    @Override
    public void checkIsUseCardNo(String cardNo) {
        // Any hook reporting the card number in use stops the caller with a warning exception
        // keyed pers_card_cardNoExist.
        if (checkExistCardNo(cardNo)) {
            throw ZKBusinessException.warnException("pers_card_cardNoExist");
        }
    }

    @Override
    public boolean completeSMSModemInfo() {
        String enable = baseSysParamService.getValByName("smsModem.smsEnable");
        // Only the exact texts "1" or "true" enable it; null, "TRUE" or "0" give false.
        return "1".equals(enable) || "true".equals(enable);
    }

    @Override
    public boolean checkShowSMS() {
        return baseMessageNotificationService.checkSmsModuleLicense();
    }

    @Override
    public void deletePersonBioTemplate(Collection<String> personIds, Collection<Short> bioTypes) {
        // Ids with no person are left out; when none remain, the local deletes are skipped but the
        // hooks are still told.
        List<String> pins = persPersonDao.findByIdIn(personIds).stream().map(PersPerson::getPin).collect(Collectors.toList());
        if (!pins.isEmpty()) {
            // Templates are deleted one bio type at a time, photos with all the types in one call.
            bioTypes.forEach(bioType -> persBioTemplateService.deleteByPersonPinsAndBioType(pins, bioType));
            persBioPhotoService.deleteByPersonPinsAndBioTypes(pins, new ArrayList<>(bioTypes));
        }
        persPersonExtServices.forEach(ext -> ext.deletePersonBioTemplate(personIds, bioTypes));
    }

    @Override
    public void setPersonInfo2OtherModule(Collection<PersPersonInfo2OtherItem> personInfo2Others, String interCode) {
        persPersonExtServices.forEach(ext -> ext.setOtherPersonInfo2Dev(personInfo2Others, interCode));
    }

    @Override
    public void setBioTemplate2OtherModule(Collection<PersBioTemplate2OtherItem> bioTemplate2Others, String interCode) {
        persPersonExtServices.forEach(ext -> ext.setOtherBioTemplate2Dev(bioTemplate2Others, interCode));
    }

    @Override
    public void setBioPhoto2OtherModule(Collection<PersBioPhoto2OtherItem> bioPhoto2Others, String interCode) {
        persPersonExtServices.forEach(ext -> ext.setOtherBioPhoto2Dev(bioPhoto2Others, interCode));
    }

    @Override
    public void setUserPic2OtherModule(Collection<PersUserPic2OtherItem> userPic, String interCode) {
        persPersonExtServices.forEach(ext -> ext.setOtherUserPic2Dev(userPic, interCode));
    }

    @Override
    public void pushBioPhoto2OtherModules(PersBioPhoto2OtherItem bioPhoto2Others) {
        persPersonExtServices.forEach(ext -> ext.pushBioPhoto2Devs(Collections.singletonList(bioPhoto2Others)));
    }

    @Override
    public void pushUserPic2OtherModules(PersUserPic2OtherItem userPic) {
        persPersonExtServices.forEach(ext -> ext.pushUserPic2Devs(Collections.singletonList(userPic)));
    }

    @Override
    public boolean checkExistCardNo(String cardNo) {
        // Stops at the first hook that reports the number; with no hooks the answer is false.
        return persPersonExtServices.stream().anyMatch(ext -> ext.checkExistCardNo(cardNo));
    }

    @Override
    public Boolean checkShowWhatsapp() {
        return baseMessageNotificationService.checkShowWhatsappLicense();
    }

    @Override
    public boolean completeWhatsappModemInfo() {
        // Boolean.TRUE.equals turns a null licence answer into false.
        return Boolean.TRUE.equals(checkShowWhatsapp());
    }

    @Override
    public ZKResultMsg facerepositoriesIdentify(String faceVerifyInfo) {
        // The text is parsed as a single JSON object and sent on as a one-element list.
        return persIvsService.facerepositoriesIdentify(Collections.singletonList(JSON.parseObject(faceVerifyInfo)));
    }
}
