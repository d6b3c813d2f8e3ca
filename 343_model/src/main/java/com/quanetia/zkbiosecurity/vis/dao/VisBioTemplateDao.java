package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisBioTemplate;

public interface VisBioTemplateDao extends BaseDao<VisBioTemplate, String> {
}
