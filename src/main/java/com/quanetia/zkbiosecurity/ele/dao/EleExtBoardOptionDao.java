/*
 * Repository for EleExtBoardOption rows: one option by owning extDeviceId and name, which is null
 * when missing, or all options of many owners at once.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleExtBoardOption;

import java.util.Collection;
import java.util.List;

public interface EleExtBoardOptionDao extends BaseDao<EleExtBoardOption, String> {

    EleExtBoardOption findFirstByExtDeviceIdAndName(String extDeviceId, String name);

    List<EleExtBoardOption> findByExtDeviceIdIn(Collection<String> extDeviceIds);
}
