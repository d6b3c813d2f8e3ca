/*
 * Lists the VidVcmAlgorithm rows whose code is any of the given codes; codes that match nothing
 * simply return no row.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidVcmAlgorithm;

import java.util.Collection;
import java.util.List;

public interface VidVcmAlgorithmDao extends BaseDao<VidVcmAlgorithm, String> {

    List<VidVcmAlgorithm> findByCodeIn(Collection<String> codes);
}
