/*
 * Keeps commands for devices by serial number: lists one device's available commands oldest first,
 * or deletes all of that device's commands.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDFaceDeviceCommand;
import java.util.List;

public interface PosIDFaceDeviceCommandDao extends BaseDao<PosIDFaceDeviceCommand, String> {

    List<PosIDFaceDeviceCommand> findBySnAndAvailableTrueOrderByCreateTime(String sn);

    void deleteBySn(String sn);
}
