/*
 * Looks up, counts and deletes person cards by person, pin, card number, type and state.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersCard;

import java.util.Collection;
import java.util.List;

public interface PersCardDao extends BaseDao<PersCard, String> {

    /**
     * Cards of one person ordered by card type, oldest first within a type.
     */
    List<PersCard> findByPersonIdOrderByCardTypeAscCreateTimeAsc(String personId);

    List<PersCard> findByPersonIdInOrderByCardTypeAscCreateTimeAsc(Collection<String> personIds);

    /**
     * Matches all three values exactly; an empty list means the person has no card of that type in
     * that state.
     */
    List<PersCard> findByPersonIdAndCardTypeAndCardState(String personId, Short cardType, Short cardState);

    List<PersCard> findByPersonPin(String personPin);

    /**
     * Returns a list because nothing in this method limits a card number to a single row.
     */
    List<PersCard> findByCardNo(String cardNo);

    List<PersCard> findByCardNoIn(Collection<String> cardNos);

    List<PersCard> findByIdIn(Collection<String> ids);

    long countByCardState(Short cardState);

    long countByCardType(Short cardType);

    /**
     * True as soon as any one card has a bit count set.
     */
    boolean existsByBitCountIsNotNull();

    boolean existsBySiteCodeIsNotNull();

    /**
     * A derived delete loads the matching cards and removes each one, and it needs an active
     * transaction.
     */
    void deleteByPersonId(String personId);
}
