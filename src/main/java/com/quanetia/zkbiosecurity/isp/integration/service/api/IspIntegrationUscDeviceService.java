package com.quanetia.zkbiosecurity.isp.integration.service.api;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationUscItem;

import java.util.List;

/**
 * Every method except getByCondition reports its outcome through a ZKResultMsg, so callers must
 * check the message for success. The argument of getUscPartitionList is documented as a partition
 * code.
 */
public interface IspIntegrationUscDeviceService extends BaseService
{
    /**
     * 根据id查询平台信息
     *
     * @param id id
     * @return
     */
    ZKResultMsg findIspIntegrationById(String id);

    /**
     * 获取服务器列表
     *
     * @param id id
     * @return
     */
    ZKResultMsg getUscServerList(String id);

    /**
     * 获取分区列表
     *
     * @param partitionId 分区code
     * @return
     */
    ZKResultMsg getUscPartitionList(String partitionId);

    /**
     *                            创建联动，修改设置
     * @param uscItem              对象
     * @return                     是否添加成功
     */
    ZKResultMsg saveItem(IspIntegrationUscItem uscItem);

    /**
     * 根据条件查询
     *
     * @param ispIntegrationUscItem ispIntegrationUscItem
     * @return List<IspIntegrationUscItem>
     */
    List<IspIntegrationUscItem> getByCondition(IspIntegrationUscItem ispIntegrationUscItem);


    /**
     * 根据联动id删除
     * @param countActionId         联动id
     * @return                      结果
     */
    ZKResultMsg delItem(String countActionId);

    /**
     * 校验视频联动license
     *
     * @return
     */
    ZKResultMsg checkVidLicenses();
}
