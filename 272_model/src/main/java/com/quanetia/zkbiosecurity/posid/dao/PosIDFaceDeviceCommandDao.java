package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDFaceDeviceCommand;

public interface PosIDFaceDeviceCommandDao extends BaseDao<PosIDFaceDeviceCommand, String> {
}
