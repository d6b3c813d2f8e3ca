/*
 * Turns pers person events into work on the business centre's data. Edits and card changes all end
 * in a call to Ins4PersPersonService per pers person id: an edit passes an item holding only that
 * id, an issue passes each card's person id, and a loss or a revert first maps card numbers to
 * person ids through PersCardService. Deletion reads every area link and every business person,
 * keeps those whose personId is among the deleted pers ids, and removes them by their own ids,
 * links first.
 */
package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ins.dao.InsAreaPersonDao;
import com.quanetia.zkbiosecurity.ins.dao.InsPersonDao;
import com.quanetia.zkbiosecurity.ins.service.Ins4PersPersonService;
import com.quanetia.zkbiosecurity.ins.service.InsAreaPersonService;
import com.quanetia.zkbiosecurity.ins.service.InsPersonService;
import com.quanetia.zkbiosecurity.ins.vo.Ins4PersPersonItem;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonExtService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * What the business centre does when pers changes its persons. Persons deleted (leaving deletes them too)
 * are taken out of its areas, whose devices are given the persons that stay, and out of its persons; a
 * person edited, or whose card is issued, lost or found again, is given again to the devices of his areas.
 */
@Service
@Transactional
public class InsPersonExtServiceImpl implements PersPersonExtService {

    @Autowired
    private InsAreaPersonDao insAreaPersonDao;
    @Autowired
    private InsPersonDao insPersonDao;
    @Autowired
    private InsAreaPersonService insAreaPersonService;
    @Autowired
    private InsPersonService insPersonService;
    @Autowired
    private Ins4PersPersonService ins4PersPersonService;
    @Autowired
    private PersCardService persCardService;

    @Override
    public void editPersonExt(PersPersonItem personItem, Map<String, String> extParams) {
        // The item is built with nothing but the id of the edited pers person.
        ins4PersPersonService.editInsPerson(new Ins4PersPersonItem().setPersonId(personItem.getId()));
    }

    @Override
    public void issuedCard(List<PersCardItem> cardItemList) {
        // One call per card, so a person holding two of the issued cards is handled twice.
        cardItemList.forEach(card -> ins4PersPersonService.reIssuePersonInfo(card.getPersonId()));
    }

    @Override
    public void lossCard(String cardNos) {
        // A lost card and a found one are handled alike: the card holders are given again to the
        // devices.
        reIssueByCardNos(cardNos);
    }

    @Override
    public void revertCard(String cardNos) {
        reIssueByCardNos(cardNos);
    }

    private void reIssueByCardNos(String cardNos) {
        // cardNos is a comma list; every value of the map PersCardService returns is passed on as
        // a person id.
        persCardService.getPersonIdsByCardNos(StrUtil.strToList(cardNos)).values().forEach(ins4PersPersonService::reIssuePersonInfo);
    }

    @Override
    public void delPersonExt(String personIds) {
        // The pers ids; the filters below match on personId, which holds the pers id, not the
        // row's own id.
        List<String> ids = StrUtil.strToList(personIds);
        // Links are matched in memory over all rows and joined back into a comma list, the form
        // deleteByIds takes; for example a person in two areas gives "l1,l2".
        insAreaPersonService.deleteByIds(insAreaPersonDao.findAll().stream().filter(link -> ids.contains(link.getPersonId()))
            .map(link -> link.getId()).collect(Collectors.joining(",")));
        // The business persons go after their area links.
        insPersonService.deleteByIds(insPersonDao.findAll().stream().filter(person -> ids.contains(person.getPersonId()))
            .map(person -> person.getId()).collect(Collectors.joining(",")));
    }
}
