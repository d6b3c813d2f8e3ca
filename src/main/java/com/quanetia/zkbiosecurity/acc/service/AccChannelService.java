package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccChannelSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Collection;

/**
 * 门禁服务_门禁通道Service接口
 */
public interface AccChannelService {

    /**
     * 判断是否有通道的模块
     * 
     * @return ZKResultMsg
     */
    public ZKResultMsg isExistVidChannel();

    /**
     * 根据RecordID以及通道的类型获取绑定的通道的名字
     * 
     * @param ids
     *            门，读头，辅助输入，辅助输出的ID
     * @param channelType
     *            通道的类型
     * @return 查询结果
     */
    public String getBindChannelIds(Collection<String> ids, String channelType);

    /**
     * 门禁对象绑定通道
     * 
     * @param channelIds
     *            通道ID: the channels that stay bound; the others are unbound
     * @param entityName
     *            the kind of the entity, such as the door, reader, auxiliary input or output
     * @param entityId
     *            对应模块的ID ,如门，读头，辅助输入，辅助输出
     * @return ZKResultMsg
     */
    public ZKResultMsg bindOrUnbindChannel(String channelIds, String entityName, String entityId);

    /**
     * 获取分页的门禁通道
     * 
     * @param authFilter
     *            组织 part:orgId:
     * @param item
     *            查询条件
     * @param pageNo
     *            页面号
     * @param pageSize
     *            页面记录数
     * @return Pager 分页记录
     */
    public Pager loadPagerByAuthFilter(String authFilter, AccChannelSelectItem item, int pageNo, int pageSize);
}
