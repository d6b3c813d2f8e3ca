/*
 * Gives data access to push center settings keyed by String id, adding single-result lookups by
 * name and by push URL.
 */
package com.quanetia.zkbiosecurity.push.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.push.center.model.PushCenterSetting;

public interface PushCenterSettingDao extends BaseDao<PushCenterSetting, String> {

    PushCenterSetting findByName(String name);

    PushCenterSetting findByPushUrl(String pushUrl);
}
