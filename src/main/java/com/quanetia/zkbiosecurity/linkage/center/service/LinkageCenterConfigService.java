package com.quanetia.zkbiosecurity.linkage.center.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterCacheLinkageConfigItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigItem;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Main linkage rule service. saveSimpleItem stores only the main record, while saveItem also
 * stores the inputs and outputs, so choose by how much of the rule changed. The rules are loaded
 * into a local cache by loadLinkageConfigToCache and read back by getCacheLinkageConfigItems.
 * Several ids for getItemByIds are passed packed into one String.
 */
public interface LinkageCenterConfigService extends BaseService {

    /***
     * 保存或更新联动业务信息
     * @param item
     * @return
     */
    LinkageCenterConfigItem saveSimpleItem(LinkageCenterConfigItem item);

    /***
     * 保存更新联动业务信息以及联动输入和输出的信息信息
     * @param item
     * @return
     */
    LinkageCenterConfigItem saveItem(LinkageCenterConfigItem item);

    /***
     * 根据条件查找联动信息
     * @param item
     * @return
     */
    List<LinkageCenterConfigItem> getByCondition(LinkageCenterConfigItem item);

    /***
     * 根据联动信息的id查找联动信息的详细信息(这里指的联动包括联动输入和联动输出的信息)
     * @param id
     * @return
     */
    LinkageCenterConfigItem getItemById(String id);

    /**
     * 根据联动IDs获取联动配置主表信息集合
     *
     * @param linkageIds
     * @return
     */
    List<LinkageCenterConfigItem> getItemByIds(String linkageIds);

    /***
     * 分页方式查询联动信息
     * @param authFilter
     * @param linkageCenterConfigQueryItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Pager loadPagerByAuthFilter(String authFilter, LinkageCenterConfigItem linkageCenterConfigQueryItem, int pageIndex, int pageSize);

    /***
     * 判断是否含有相同的联动信息名称
     * @param name
     * @return true表示名字已经存在,false表示反之
     */
    boolean isExistName(String name);

    /***
     * 启用联动
     * @param id
     */
    void enable(String id);

    /***
     * 禁用联动
     * @param id
     */
    void disable(String id);

    /***
     * 根据权限获取模块信息
     * @return
     */
    List<SelectItem> getModuleList();

    /**
     * 加载联动到本地缓存中
     *
     * @return
     */
    List<LinkageCenterCacheLinkageConfigItem> loadLinkageConfigToCache();

    /**
     * 从缓存中获取所有联动
     *
     * @return
     */
    List<LinkageCenterCacheLinkageConfigItem> getCacheLinkageConfigItems();

    /**
     * 获取所有联动输出点联动
     *
     * @return
     */
    Map<String, JSONObject> getLinkageConfigOutpointTabs();

    /**
     * 根据联动id获取联动输出点集合
     *
     * @param linkageId
     * @return
     */
    LinkedList<JSONObject> getLinkageOutpointTabByLinkageId(String linkageId);

}
