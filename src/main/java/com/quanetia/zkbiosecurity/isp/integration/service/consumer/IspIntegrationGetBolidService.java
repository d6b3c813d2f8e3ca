/*
 * Declares Bolid sync operations: device sync by services id and controller id within a device
 * number scope, and three syncs of device items, event types and event groups keyed by business,
 * service and controller ids.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.consumer;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/*
 * @Description Bolid 服务
 */
public interface IspIntegrationGetBolidService {
    /**
     * 同步Bolid设备数据
     * @param servicesId
     * @param controllerId
     * @param deviceNumScope
     * @return
     */
    ZKResultMsg synDevice(String servicesId, String controllerId, String deviceNumScope);

    ZKResultMsg synDeviceItems(String businessId, String serviceId, String controllerId);

    ZKResultMsg synEventType(String businessId, String serviceId, String controllerId);

    ZKResultMsg synEventsGroups(String businessId, String serviceId, String controllerId);
}
