/*
 * Keeps the card issue log and issues cards to persons. Every write of a log row goes through
 * saveItem, which encrypts the card number with FoldexUtil before saving. Every single-row read
 * goes through toItem, which decrypts the number and fills in the operator and times from the
 * model's audit fields. Issuing itself is handed to PersCardService, or to PersAcmsService for the
 * ACMS cards. findNoCardPerson narrows its SQL condition by the session user and a numeric pin
 * range.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;
import com.quanetia.zkbiosecurity.pers.dao.PersIssueCardDao;
import com.quanetia.zkbiosecurity.pers.model.PersIssueCard;
import com.quanetia.zkbiosecurity.pers.service.PersAcmsService;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersIssueCardService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersIssueCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersNoCardPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.sql.Timestamp;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The issue records of cards (PERS_ISSUECARD: who was given, lost or got back which card, and
 * when), and the issuing of cards to the persons that have none.
 */
@Service
@Transactional
public class PersIssueCardServiceImpl implements PersIssueCardService {

    @Autowired
    private PersIssueCardDao persIssueCardDao;
    @Autowired
    private PersCardService persCardService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersAcmsService persAcmsService;
    @Autowired
    private SessionManager sessionManager;

    @Override
    public PersIssueCardItem saveItem(PersIssueCardItem item) {
        // A blank id, or one with no stored row, gives a new model; otherwise the stored row is
        // updated with the item's non-null fields.
        PersIssueCard model = StringUtils.isBlank(item.getId()) ? new PersIssueCard()
            : persIssueCardDao.findById(item.getId()).orElseGet(PersIssueCard::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id copied from the item is reset to null, so the save generates an id instead of
        // storing the blank value.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // The number is encrypted only when the item brings one. Without it, the stored number,
        // already in encrypted form, is left alone.
        if (item.getCardNo() != null) {
            model.setCardNo(FoldexUtil.encryptByRandomSey(model.getCardNo()));
        }
        return toItem(persIssueCardDao.save(model));
    }

    /**
     * Records the valid cards of the persons (ids) as issued, or as lost where loss is the lost
     * state.
     */
    @Override
    public void savePersIssueCard(String ids, Short loss, PersPersonItem personItem) {
        // Type 6 is written when loss equals the lost-card state, and 1 otherwise, including when
        // loss is null.
        short operateType = Short.valueOf(PersConstants.CARD_LOSS).equals(loss) ? (short) 6 : (short) 1;
        // One log row is written per card returned for the ids. Name and last name come from
        // personItem for every row, or stay null when personItem is null.
        for (PersCardItem card : persCardService.getItemByPersonIds(ids)) {
            saveItem(new PersIssueCardItem().setPin(card.getPersonPin()).setCardNo(card.getCardNo()).setOperateType(operateType)
                .setName(personItem != null ? personItem.getName() : null).setLastName(personItem != null ? personItem.getLastName() : null));
        }
    }

    @Override
    public void createIssueInfo(String personId, String cardNo, String personType, String pwd, short physicalType) {
        persCardService.saveItem(new PersCardItem().setPersonId(personId).setCardNo(cardNo));
    }

    @Override
    public List<PersIssueCardItem> getByCondition(PersIssueCardItem persIssueCard) {
        return persIssueCardDao.getItemsBySql(PersIssueCardItem.class, SQLUtil.getSqlByItem(persIssueCard));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return persIssueCardDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        persIssueCardDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public PersIssueCardItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : persIssueCardDao.findById(id).map(this::toItem).orElse(null);
    }

    /**
     * The persons with no valid card, in the departments of the user of the session.
     */
    @Override
    public Pager findNoCardPerson(String deptCode, PersNoCardPersonItem searchItem, int pageIndex, int pageSize) {
        // With no subject, or with a superuser, no user filter is set and the query is not limited
        // by user.
        SecuritySubject user = sessionManager.getCurrentSubject(deptCode);
        if (user != null && !Boolean.TRUE.equals(user.getIsSuperuser())) {
            searchItem.setUserId(user.getUserId());
        }
        // Pin bounds are also given as numbers when they are all digits, so "00120" becomes 120. A
        // non-numeric bound sets no numeric limit.
        if (StringUtils.isNumeric(searchItem.getStartPersonPin())) {
            searchItem.setStartNumberPin(Long.valueOf(searchItem.getStartPersonPin()));
        }
        if (StringUtils.isNumeric(searchItem.getEndPersonPin())) {
            searchItem.setEndNumberPin(Long.valueOf(searchItem.getEndPersonPin()));
        }
        // The valid-card state goes into the condition that the query matches card state against.
        searchItem.setCardState(PersConstants.CARD_VALID);
        return persIssueCardDao.getItemsBySql(PersNoCardPersonItem.class, SQLUtil.getSqlByItem(searchItem), pageIndex, pageSize);
    }

    /**
     * Gives each person (personId, or personPin) the card number of his item.
     */
    @Override
    public void batchIssueCard(List<PersCardItem> persCards) {
        // Items with a blank card number are skipped; every other item is saved through
        // PersCardService as it is.
        persCards.stream().filter(card -> StringUtils.isNotBlank(card.getCardNo())).forEach(persCardService::saveItem);
    }

    @Override
    public void batchIssueAcmsCard(String perIds, String cardNos) {
        List<String> personIds = StrUtil.strToList(perIds);
        List<String> numbers = StrUtil.strToList(cardNos);
        // Persons and numbers pair by position. Ids "a,b,c" with numbers "1,2" give a with 1, b
        // with 2 and c with null, and surplus numbers are ignored.
        for (int i = 0; i < personIds.size(); i++) {
            persAcmsService.obtainAcmsCard(personIds.get(i), i < numbers.size() ? numbers.get(i) : null);
        }
    }

    @Override
    public void encryptPersIssueCard() {
        // Every stored row is encrypted and saved again in one saveAll. setCardNo returns the
        // model, which lets the map step yield it.
        persIssueCardDao.saveAll(persIssueCardDao.findAll().stream().map(issue -> issue.setCardNo(FoldexUtil.encryptByRandomSey(issue.getCardNo())))
            .collect(Collectors.toList()));
    }

    /**
     * @return the rows pageIndex to pageSize (both counted from 0) of the condition
     */
    @Override
    public List<PersIssueCardItem> getItemData(Class<PersIssueCardItem> persIssueCardClass, BaseItem searchPersIssueCardItem, int pageIndex,
        int pageSize) {
        // The first pageSize + 1 rows are read as one page from 0, and the first pageIndex rows
        // are dropped. pageIndex 10 with pageSize 19 reads rows 0 to 19 and returns rows 10 to 19;
        // a pageIndex past the end yields an empty list.
        List<PersIssueCardItem> rows = persIssueCardDao.getItemsBySql(persIssueCardClass, SQLUtil.getSqlByItem(searchPersIssueCardItem), 0,
            pageSize + 1).getData();
        return rows.subList(Math.min(pageIndex, rows.size()), rows.size());
    }

    @Override
    public List<PersNoCardPersonItem> protectPinAndCard(List<PersNoCardPersonItem> record) {
        // The pin and card masking is done by PersPersonService for the given item class.
        return persPersonService.getPersDesensitizationInfo(record, PersNoCardPersonItem.class);
    }

    @Override
    public List<PersIssueCardItem> protectIssuePinAndCard(List<PersIssueCardItem> record) {
        return persPersonService.getPersDesensitizationInfo(record, PersIssueCardItem.class);
    }

    private PersIssueCardItem toItem(PersIssueCard model) {
        PersIssueCardItem item = ModelUtil.copyProperties(model, new PersIssueCardItem());
        // The operator is the model's creator code, and the issue and change times are its create
        // and update times as Timestamps. A missing time stays null.
        return item.setCardNo(FoldexUtil.decryptByRandomSey(model.getCardNo())).setOperator(model.getCreaterCode())
            .setIssueTime(model.getCreateTime() == null ? null : new Timestamp(model.getCreateTime().getTime()))
            .setChangeTime(model.getUpdateTime() == null ? null : new Timestamp(model.getUpdateTime().getTime()));
    }
}
