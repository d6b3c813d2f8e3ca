/*
 * Options stored per device: all the options of one device, or a single option by device id and
 * option name.
 */
package com.quanetia.zkbiosecurity.adms.dao;

import com.quanetia.zkbiosecurity.adms.model.AdmsDeviceOption;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AdmsDeviceOptionDao extends BaseDao<AdmsDeviceOption, String> {

    List<AdmsDeviceOption> findByAdmsDeviceId(String deviceId);

    AdmsDeviceOption findByAdmsDeviceIdAndName(String deviceId, String name);
}
