package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vid.vo.VidArtecoConnectorItem;

import java.util.List;

/**
 * 类描述: VidArtecoConnectorService
 */
public interface VidArtecoConnectorService extends BaseService {

    /**
     * 保存.
     *
     * @param artecoConnectorItem
     */
    public void saveItem(VidArtecoConnectorItem artecoConnectorItem);

    /**
     * 通过ID获取.
     *
     * @param id
     * @return
     */
    public VidArtecoConnectorItem getItemById(String id);

    /**
     * 按条件获取.
     *
     * @param artecoConnectorItem
     * @return
     */
    public List<VidArtecoConnectorItem> getByCondition(VidArtecoConnectorItem artecoConnectorItem);

    /**
     * 验证名称
     *
     * @param name
     * @return
     */
    public VidArtecoConnectorItem validateName(String name);

    /**
     * 验证服务器编号在当前连接器是否唯一
     *
     * @param artecoServerId
     * @param id
     * @return
     */
    public VidArtecoConnectorItem validateConnectorId(String artecoServerId, String id);
}
