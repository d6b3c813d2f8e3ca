package com.quanetia.zkbiosecurity.isp.integration.service.api;

import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationDeviceBulkOperationsParams;

import java.util.Map;

public interface IspIntegrationMapRTMonitorService {

    /**
     * 操作设备
     *
     * @param operation 操作
     * @param entity    参数
     * @return 结果集
     */
    Map<String, String> operateDevice(String operation, IspIntegrationDeviceBulkOperationsParams entity);

    /**
     * serverId is a boxed Long, so null compiles. The task id is a primitive int and cannot be
     * null.
     */
    Map<String, String> getCmdResultById(Long serverId, int accOperationCmdTaskId);

    /**
     * 获取连接原因
     *
     * @param code 原因代码
     * @return 原因
     */
    String getCommReason(Integer code);
}
