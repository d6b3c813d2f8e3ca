/*
 * Declares the service contract for dangerous-goods type entries. It covers seeding through
 * initData, saving, and listing all entries or those matching a name as JSON objects. Types can be
 * changed all at once or by name.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisDangerousTypesItem;

import java.util.List;

public interface SisDangerousTypesService extends BaseService{

    void initData(SisDangerousTypesItem sisDangerousTypesItem);

    SisDangerousTypesItem saveItem(SisDangerousTypesItem sisDangerousTypesItem);
    JSONObject findAll();

    JSONObject getBySearchName(String dangerousName);

    void changeAllType();

    void changeTypeByName(String name);

    //获取所有的禁止携带的类型
    List<SisDangerousTypesItem> getSisDangerousTypesItemList();
}
