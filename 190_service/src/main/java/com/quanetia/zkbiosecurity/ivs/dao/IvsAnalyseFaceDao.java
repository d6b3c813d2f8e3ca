package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsAnalyseFace;

public interface IvsAnalyseFaceDao extends BaseDao<IvsAnalyseFace, String> {
}
