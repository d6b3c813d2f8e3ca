package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisBioPhoto;

public interface VisBioPhotoDao extends BaseDao<VisBioPhoto, String> {
}
