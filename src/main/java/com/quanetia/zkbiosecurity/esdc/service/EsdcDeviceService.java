package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcZTreeItem;

import java.util.List;

public interface EsdcDeviceService {
    /**
     * Takes the page and its size alongside the filter item and returns a Pager.
     */
    public Pager list(EsdcChannelItem item, Integer page, Integer patchSize);


    /**
     * Returns the device inside a ZKResultMsg, not as an item.
     */
    public ZKResultMsg getById(String deviceId);

    public List<EsdcZTreeItem> zTree(String areaId);

    /**
     * 根据条件返回相关数据实体
     * @param item 查询实体
     * @param page 当前页
     * @param patchSize 每页记录数
     * @return
     */
    public Pager getItemsByPage( EsdcChannelItem item, Integer page, Integer patchSize);



    /**
     * Both tree filters are passed as Integer values.
     */
    TreeItem getDeviceTree(Integer isAreaCondition, Integer filterPanelType);

    /**
     * ids arrives as a single string.
     */
    ZKResultMsg getDeviceIpAddress(String ids);
}
