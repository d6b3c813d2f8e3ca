/*
 * Repository of plug-in settings by string id, which finds one setting by its name and type
 * together.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsPluginConfig;

public interface IvsPluginConfigDao extends BaseDao<IvsPluginConfig, String> {

    IvsPluginConfig findByNameAndType(String name, String type);
}
