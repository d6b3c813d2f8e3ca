/*
 * Receives pers person events and passes them on to the attendance person service. Editing and
 * batch import first convert the pers item with toAttItem, and editing then applies the attendance
 * form values on top. Deletion, leaving, credential and card events turn pers person ids into
 * attendance pins through pins and act once per pin.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttPersonDao;
import com.quanetia.zkbiosecurity.att.model.AttPerson;
import com.quanetia.zkbiosecurity.att.service.Att4PersPersonService;
import com.quanetia.zkbiosecurity.att.vo.Att4PersPersonItem;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonExtService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * What pers tells attendance of its persons. The attendance part of the person form gives
 * att.isAttendance, att.perDevAuth, att.verifyMode and the ids of the person's areas
 * (attPersonAreas); what it does not give stays as it is.
 */
@Service
@Transactional
public class AttPersonExtServiceImpl implements PersPersonExtService {

    @Autowired
    private Att4PersPersonService att4PersPersonService;
    @Autowired
    private Att4PersPersonServiceImpl att4PersPersonServiceImpl;
    @Autowired
    private AttPersonDao attPersonDao;
    @Autowired
    private PersCardService persCardService;

    @Override
    public void editPersonExt(PersPersonItem personItem, Map<String, String> extParams) {
        Att4PersPersonItem item = att4PersPersonServiceImpl.toAttItem(personItem);
        String isAttendance = extParams.get("att.isAttendance");
        // A blank value leaves the converted flag unchanged. Otherwise "true", "yes", "on" and the
        // like, or "1", give true, and any other text gives false.
        if (StringUtils.isNotBlank(isAttendance)) {
            item.setIsAttendance(BooleanUtils.toBoolean(isAttendance) || "1".equals(isAttendance));
        }
        // Only all-digit text is applied, so a blank or signed value keeps what toAttItem gave.
        if (NumberUtils.isDigits(extParams.get("att.perDevAuth"))) {
            item.setPerDevAuth(Short.valueOf(extParams.get("att.perDevAuth")));
        }
        if (NumberUtils.isDigits(extParams.get("att.verifyMode"))) {
            item.setVerifyMode(Short.valueOf(extParams.get("att.verifyMode")));
        }
        // Key presence decides. A key with a null value sets an empty string, while an absent key
        // keeps the converted area ids.
        if (extParams.containsKey("attPersonAreas")) {
            item.setAreaIds(StringUtils.defaultString(extParams.get("attPersonAreas")));
        }
        att4PersPersonService.editAttPerson(item);
    }

    @Override
    public void delPersonExt(String personIds) {
        pins(personIds).forEach(att4PersPersonService::delAttPerson);
    }

    @Override
    public void leavePersonExt(String personIds) {
        pins(personIds).forEach(att4PersPersonService::leaveAttPerson);
    }

    @Override
    public boolean checkDelPerson(String personIds) {
        // Deletion is allowed unless some pin's check returns Boolean.FALSE. A null answer counts
        // as allowed, and an empty pin list gives true.
        return pins(personIds).stream().allMatch(pin -> !Boolean.FALSE.equals(att4PersPersonService.checkDelPerson(pin)));
    }

    @Override
    public void batchDeptChangePermissonExt(List<String> personIds, String deptId) {
        att4PersPersonService.batchDeptChange(personIds, deptId);
    }

    @Override
    public void batchImportPersonExt(List<PersPersonItem> items) {
        att4PersPersonService.batchPerson(items.stream().map(att4PersPersonServiceImpl::toAttItem).collect(Collectors.toList()));
    }

    /**
     * The devices take the persons of the cards again, without the cards lost.
     */
    @Override
    public void lossCard(String cardNos) {
        reIssueByCardNos(cardNos);
    }

    @Override
    public void revertCard(String cardNos) {
        reIssueByCardNos(cardNos);
    }

    private void reIssueByCardNos(String cardNos) {
        // Card numbers are mapped to person ids, which are joined back into one string with
        // StrUtil so that pins can split them again.
        Collection<String> personIds = persCardService.getPersonIdsByCardNos(StrUtil.strToList(cardNos)).values();
        pins(StrUtil.collectionToStr(personIds)).forEach(att4PersPersonService::reIssuePersonInfo);
    }

    @Override
    public void enabledCredential(String personIds) {
        pins(personIds).forEach(att4PersPersonService::reIssuePersonInfo);
    }

    /**
     * @return the pins of the attendance persons of those persons of pers
     */
    private List<String> pins(String personIds) {
        // Blank input gives no pins without a query. Persons with no attendance record, or whose
        // record has a blank pin, are left out.
        return StringUtils.isBlank(personIds) ? new ArrayList<>()
            : attPersonDao.findByPersonIdIn(StrUtil.strToList(personIds)).stream().map(AttPerson::getPersonPin)
                .filter(StringUtils::isNotBlank).collect(Collectors.toList());
    }
}
