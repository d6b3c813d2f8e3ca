/*
 * Data access for VisBioPhoto rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import java.util.List;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisBioPhoto;

public interface VisBioPhotoDao extends BaseDao<VisBioPhoto, String> {

    /**
     * The photos of one visitor, by visitor id.
     */
    List<VisBioPhoto> findByVisVisitor_Id(String visitorId);
}
