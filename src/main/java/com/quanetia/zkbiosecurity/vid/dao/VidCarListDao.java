/*
 * Lists VidCarList entries by license, or by the id of their VidCarGroup, where the underscore
 * steps into the vidCarGroup property.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidCarList;

import java.util.List;

public interface VidCarListDao extends BaseDao<VidCarList, String> {

    List<VidCarList> findByLicense(String license);

    List<VidCarList> findByVidCarGroup_Id(String groupId);
}
