/*
 * Stores the sequence-call rows attached to a contact group; the rows of one group are listed or
 * deleted in bulk, selected by that group's id.
 */
package com.quanetia.zkbiosecurity.videoIntercom.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomContactGroupSequenceCall;

public interface VideoIntercomContactGroupSequenceCallDao extends BaseDao<VideoIntercomContactGroupSequenceCall, String> {

    List<VideoIntercomContactGroupSequenceCall> findByVideoIntercomContactGroup_Id(String contactGroupId);

    void deleteByVideoIntercomContactGroup_Id(String contactGroupId);
}
