/*
 * Keeps the extra parity formats of a Wiegand format, read in creation order and deleted per
 * format.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersWiegandExtParityFormat;

import java.util.Collection;
import java.util.List;

public interface PersWiegandExtParityFormatDao extends BaseDao<PersWiegandExtParityFormat, String> {

    /**
     * Ascending creation time, so the oldest parity entry comes first.
     */
    List<PersWiegandExtParityFormat> findByWiegandIdOrderByCreateTime(String wiegandId);

    /**
     * A derived delete that removes each matching row and needs an active transaction.
     */
    void deleteByWiegandIdIn(Collection<String> wiegandIds);
}
