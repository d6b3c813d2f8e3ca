/*
 * Reads net group rows by groupId and by sn, returning either all matches or just the first.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccP2PNetGroup;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccP2PNetGroupDao extends BaseDao<AccP2PNetGroup, String> {

    List<AccP2PNetGroup> findByGroupId(String groupId);

    /**
     * Returns one row even if the sn appears in several groups; findBySn lists them all.
     */
    AccP2PNetGroup findFirstBySn(String sn);

    List<AccP2PNetGroup> findBySn(String sn);

    AccP2PNetGroup findFirstByGroupIdAndSn(String groupId, String sn);
}
