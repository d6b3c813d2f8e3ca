/*
 * Lists the triggers of one linkage, or the triggers with a given linkage index on any linkage of
 * one device.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgLinkageTrigger;

import java.util.List;

public interface PsgLinkageTriggerDao extends BaseDao<PsgLinkageTrigger, String> {

    List<PsgLinkageTrigger> findByPsgLinkage_Id(String linkageId);

    List<PsgLinkageTrigger> findByLinkageIndexAndPsgLinkage_PsgDevice_Id(Integer linkageIndex, String devId);
}
