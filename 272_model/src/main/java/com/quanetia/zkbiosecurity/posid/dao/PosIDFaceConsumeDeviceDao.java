package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDFaceConsumeDevice;

public interface PosIDFaceConsumeDeviceDao extends BaseDao<PosIDFaceConsumeDevice, String> {

    PosIDFaceConsumeDevice findFirstBySn(String sn);
}
