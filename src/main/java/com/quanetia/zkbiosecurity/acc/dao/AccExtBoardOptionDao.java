/*
 * Reads and removes named, typed options of extension boards, keyed by the board's id.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccExtBoardOption;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccExtBoardOptionDao extends BaseDao<AccExtBoardOption, String> {

    List<AccExtBoardOption> findByExtDeviceId(String extDeviceId);

    List<AccExtBoardOption> findByExtDeviceIdAndType(String extDeviceId, Short type);

    /**
     * Takes the first match, so duplicate names for one board do not raise an error. Returns null
     * when none matches.
     */
    AccExtBoardOption findFirstByExtDeviceIdAndName(String extDeviceId, String name);

    /**
     * Removes every option belonging to any of the given boards in one call.
     */
    void deleteByExtDeviceIdIn(Collection<String> extDeviceIds);
}
