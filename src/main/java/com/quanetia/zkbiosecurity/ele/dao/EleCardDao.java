/*
 * Repository for EleCard rows. findByCardNo returns null when no card matches and fails if several
 * do. findByCardNoIn fetches many cards in one query.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleCard;

import java.util.Collection;
import java.util.List;

public interface EleCardDao extends BaseDao<EleCard, String> {

    EleCard findByCardNo(String cardNo);

    List<EleCard> findByCardNoIn(Collection<String> cardNos);
}
