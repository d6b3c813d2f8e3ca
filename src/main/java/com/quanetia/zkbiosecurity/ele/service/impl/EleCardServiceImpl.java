/*
 * Stores and looks up lift cards through the card DAO, keeping one row per card number. Saving
 * finds the row by id, then by card number, and makes a new row only when both fail. Marking cards
 * lost or valid again, and clearing a card's kind, load the cards by number and save them back.
 * Paged, export and selection queries first put the session's filter user on the search item, or a
 * null user for a missing session or a superuser, and then pass that item to the DAO's SQL query.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleCardDao;
import com.quanetia.zkbiosecurity.ele.model.EleCard;
import com.quanetia.zkbiosecurity.ele.service.EleCardService;
import com.quanetia.zkbiosecurity.ele.vo.EleCardBusinessSelectCardNoItem;
import com.quanetia.zkbiosecurity.ele.vo.EleCardItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLossCardItem;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The lift cards that the card business issues: their persons, kinds and states (valid, lost).
 */
@Service
@Transactional
public class EleCardServiceImpl implements EleCardService {

    @Autowired
    private EleCardDao eleCardDao;
    /**
     * Resolves a session id to its security subject for filterUserId.
     */
    @Autowired
    private AuthSessionServcie authSessionServcie;

    /** the user whose departments limit the rows; none for a superuser */
    private String filterUserId(String sessionId) {
        // A blank session id skips the lookup, so a call without a session gets no user filter,
        // the same as a superuser.
        SecuritySubject subject = StringUtils.isBlank(sessionId) ? null : authSessionServcie.getSecuritySubject(sessionId);
        // Boolean.TRUE.equals treats a null superuser flag as not superuser, so such a subject is
        // limited by its own user id.
        return subject == null || Boolean.TRUE.equals(subject.getIsSuperuser()) ? null : subject.getUserId();
    }

    /** Keeps the card by its number: a card issued again takes the new person, kind and state. */
    @Override
    public EleCardItem saveItem(EleCardItem item) {
        // An id that matches no row yields null rather than an exception, and the lookup then
        // falls back to the card number.
        EleCard card = StringUtils.isNotBlank(item.getId()) ? eleCardDao.findById(item.getId()).orElse(null) : null;
        if (card == null) {
            // Looking up by number makes a save without an id update the existing card of that
            // number instead of adding a second row with the same number.
            card = StringUtils.isBlank(item.getCardNo()) ? null : eleCardDao.findByCardNo(item.getCardNo());
        }
        if (card == null) {
            card = new EleCard();
        }
        // Every field is overwritten from the item, nulls included, so a reissue clears a kind or
        // person that the item leaves empty; only a blank state is replaced, by the valid state as
        // a decimal string.
        card.setCardNo(item.getCardNo()).setCardType(item.getCardType()).setCardKind(item.getCardKind()).setPersonId(item.getPersonId())
            .setPersonPin(item.getPersonPin())
            .setCardState(StringUtils.defaultIfBlank(item.getCardState(), String.valueOf(PersConstants.CARD_VALID)));
        eleCardDao.save(card);
        // The id of the saved row, whether new or found, is written back so the caller can tell
        // which row was kept.
        item.setId(card.getId());
        return item;
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String sessionId, EleCardItem item, int page, int pageSize) {
        // The filter user is set on the caller's item before the query, replacing any user id it
        // already carried.
        item.setUserId(filterUserId(sessionId));
        return getItemsByPage(item, page, pageSize);
    }

    /** @return the rows pageOffset to pageSize (both counted from 0, both included), as the export asks */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<?> getItemData(Class entityClass, BaseItem item, int pageOffset, int pageSize) {
        // The raw Class parameter lets one export path serve any row class; callers cast the
        // returned list themselves.
        return eleCardDao.getRowsBySql(entityClass, SQLUtil.getSqlByItem(item), pageOffset, pageSize);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<EleCardItem> getExportItemData(String sessionId, EleCardItem item, int first, int pageSize) {
        item.setUserId(filterUserId(sessionId));
        return (List<EleCardItem>) getItemData(EleCardItem.class, item, first, pageSize);
    }

    @Override
    public EleCardItem getItemByCardNo(String cardNo) {
        EleCard card = StringUtils.isBlank(cardNo) ? null : eleCardDao.findByCardNo(cardNo);
        // Null is returned both for a blank number and for an unknown one, so callers cannot tell
        // the two apart.
        return card == null ? null : ModelUtil.copyProperties(card, new EleCardItem());
    }

    @Override
    public List<EleCardItem> getItemsByCardNos(List<String> cardNos) {
        // A null or empty list returns a new empty list without querying the DAO.
        return cardNos == null || cardNos.isEmpty() ? new ArrayList<>()
            : ModelUtil.copyListProperties(eleCardDao.findByCardNoIn(cardNos), EleCardItem.class);
    }

    /** The cards (cardNo, one or several) are lost. */
    @Override
    public ZKResultMsg lossCard(EleLossCardItem lossCard) {
        return setState(lossCard.getCardNo(), PersConstants.CARD_LOSS);
    }

    /** The lost cards (cardNo, one or several) are valid again. */
    @Override
    public ZKResultMsg revertCard(EleLossCardItem lossCard) {
        return setState(lossCard.getCardNo(), PersConstants.CARD_VALID);
    }

    private ZKResultMsg setState(String cardNos, short state) {
        // Numbers without a card simply drop out of the loaded list without an error.
        List<EleCard> cards = eleCardDao.findByCardNoIn(StrUtil.strToList(cardNos));
        // The call fails only when none of the numbers has a card; if some do, those are changed
        // and the call reports success.
        if (cards.isEmpty()) {
            return ZKResultMsg.failMsg("ele_card_notExist");
        }
        // The short constant is stored as its decimal string, the same form that saveItem uses for
        // the default valid state.
        cards.forEach(card -> card.setCardState(String.valueOf(state)));
        eleCardDao.saveAll(cards);
        return ZKResultMsg.successMsg();
    }

    /** The cards that the card business may choose: those of the user's departments. */
    @Override
    public Pager getCardBusinessSelectCardNoItems(String sessionId, EleCardBusinessSelectCardNoItem item, int first, int pageSize) {
        // As in the other paged queries, the filter user is set on the item, replacing any user id
        // it held, before the item becomes the query.
        item.setUserId(filterUserId(sessionId));
        return eleCardDao.getItemsBySql(EleCardBusinessSelectCardNoItem.class, SQLUtil.getSqlByItem(item), first, pageSize);
    }

    /** An initialised card keeps its number and loses its kind. */
    @Override
    public ZKResultMsg clearCardKind(String cardNo) {
        // A blank number is treated like an unknown one and gets the same not-exist message.
        EleCard card = StringUtils.isBlank(cardNo) ? null : eleCardDao.findByCardNo(cardNo);
        if (card == null) {
            return ZKResultMsg.failMsg("ele_card_notExist");
        }
        // Only the kind is cleared; the number, person and state stay as they were.
        eleCardDao.save(card.setCardKind(null));
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Reports true without checking how many of the ids matched a row.
        eleCardDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is passed as the row class, so callers get rows of whatever
        // item type they pass in.
        return eleCardDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
