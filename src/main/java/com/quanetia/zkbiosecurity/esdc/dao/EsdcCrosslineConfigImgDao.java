/*
 * Repository for EsdcCrosslineConfigImg. findFirstByImgPath returns one row even when several
 * share the path, or null.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcCrosslineConfigImg;

public interface EsdcCrosslineConfigImgDao extends BaseDao<EsdcCrosslineConfigImg, String> {

    EsdcCrosslineConfigImg findFirstByImgPath(String imgPath);
}
