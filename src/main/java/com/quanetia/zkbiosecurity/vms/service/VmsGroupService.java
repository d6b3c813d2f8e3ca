package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsGroupItem;

import java.util.List;

/**
 * vmsGroup逻辑层
 *
 */
public interface VmsGroupService extends BaseService {
    /**
     * 分页查询
     * @param item VmsGroupItem
     * @param page 请求的页
     * @param rows 请求的行
     * @return Pager
     */
    public Pager getGroupsByPage(VmsGroupItem item, int page, int rows);

    /**
     * 更改业务地址
     */
    public void changeBioUrl();
    /***
     * 登录
     */
    public void login();

    /**
     * The outcome comes back as a ZKResultMsg; the stored item is not returned.
     */
    public ZKResultMsg saveItem(VmsGroupItem item);

    /**
     * 验证名称是否存在
     * @param name
     * @return item
     */
    public VmsGroupItem validateName(String name);

    public VmsGroupItem getItemById(String id);

    /**
     * Takes no arguments, so the caller cannot pass a root id or a filter for the tree.
     */
    public List<TreeItem> getGroupTree() ;
}
