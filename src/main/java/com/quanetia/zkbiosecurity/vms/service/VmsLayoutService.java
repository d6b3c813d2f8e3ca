/*
 * Declares layout operations: paged listing, a tree view, lookup by id and save, alongside the
 * same changeBioUrl and login hooks that the group and log services also declare.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsLayoutItem;

import java.util.List;

/**
 * vmsLayout逻辑层
 *
 */
public interface VmsLayoutService extends BaseService {
    /**
     * 分页查询
     * @param item VmsLayoutItem
     * @param page 请求的页
     * @param rows 请求的行
     * @return Pager
     */
    public Pager getLayoutsByPage(VmsLayoutItem item, int page, int rows);

    /**
     * 更改业务地址
     */
    public void changeBioUrl();
    /***
     * 登录
     */
    public void login();

    List<TreeItem> getLayoutTree();
    VmsLayoutItem getItemById(String id);
    /**
     * Save reports its outcome as a ZKResultMsg rather than returning the saved item.
     */
    ZKResultMsg saveItem(VmsLayoutItem item);
}
