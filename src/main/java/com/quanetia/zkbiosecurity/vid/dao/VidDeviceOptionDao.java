/*
 * Lists the VidDeviceOption rows stored for one device id; the list is empty when that device has
 * none.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidDeviceOption;

import java.util.List;

public interface VidDeviceOptionDao extends BaseDao<VidDeviceOption, String> {

    List<VidDeviceOption> findByDeviceId(String deviceId);
}
