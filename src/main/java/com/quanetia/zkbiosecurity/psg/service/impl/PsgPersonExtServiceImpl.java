/*
 * Passes pers's person and card events on to the passage module. editPersonExt builds one
 * Psg4PersPersonItem from the person and the form's psg.-prefixed fields. Delete, leave, loss and
 * revert split their id or card-number strings and call the hook once per entry. issuedCard
 * reissues the info of each person who received a card.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonExtService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.psg.service.Psg4PersCardService;
import com.quanetia.zkbiosecurity.psg.service.Psg4PersPersonService;
import com.quanetia.zkbiosecurity.psg.vo.Psg4PersPersonItem;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * What pers tells passage of its persons, handed to passage's person and card hooks (Psg4PersPersonService,
 * Psg4PersCardService). The passage part of the person form gives psg.superAuth, psg.privilege and the levels that
 * the person holds (psg.personLevelIds).
 */
@Service
@Transactional
public class PsgPersonExtServiceImpl implements PersPersonExtService {

    /** the prefix of the person form's passage fields */
    private static final String PREFIX = "psg.";

    @Autowired
    private Psg4PersPersonService psg4PersPersonService;
    @Autowired
    private Psg4PersCardService psg4PersCardService;

    @Override
    public void editPersonExt(PersPersonItem personItem, Map<String, String> extParams) {
        // withPart is true when any form field starts with psg.; it sets updatePsgSet and decides
        // whether superAuth and privilege are set at all.
        boolean withPart = extParams.keySet().stream().anyMatch(name -> name.startsWith(PREFIX));
        // personLevelIds is taken in every case and is null when the field is absent.
        Psg4PersPersonItem item = new Psg4PersPersonItem().setPersonId(personItem.getId()).setUpdatePsgSet(withPart)
            .setPersonLevelIds(extParams.get(PREFIX + "personLevelIds"));
        if (withPart) {
            // NumberUtils.toInt gives 0 for missing or non-numeric text, and the cast to short
            // wraps values above 32767. Example: {psg.superAuth: "1"} gives superAuth 1 and
            // privilege 0.
            item.setSuperAuth((short)NumberUtils.toInt(extParams.get(PREFIX + "superAuth")))
                .setPrivilege((short)NumberUtils.toInt(extParams.get(PREFIX + "privilege")));
        }
        psg4PersPersonService.editPsgPerson(item);
    }

    @Override
    public void delPersonExt(String personIds) {
        StrUtil.strToList(personIds).forEach(psg4PersPersonService::delPsgPerson);
    }

    @Override
    public void leavePersonExt(String personIds) {
        StrUtil.strToList(personIds).forEach(psg4PersPersonService::leavePsgPerson);
    }

    @Override
    public void issuedCard(List<PersCardItem> cardItemList) {
        // distinct means a person with several new cards is reissued only once.
        cardItemList.stream().map(PersCardItem::getPersonId).distinct().forEach(psg4PersPersonService::reIssuePersonInfo);
    }

    @Override
    public void lossCard(String cardNos) {
        StrUtil.strToList(cardNos).forEach(psg4PersCardService::lossCard);
    }

    @Override
    public void revertCard(String cardNos) {
        StrUtil.strToList(cardNos).forEach(psg4PersCardService::revertCard);
    }
}
