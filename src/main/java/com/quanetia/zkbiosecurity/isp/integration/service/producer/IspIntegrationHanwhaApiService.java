/*
 * Device listing, snapshot and event queries; the first two are keyed by serverId, while the event
 * query is keyed by a camera code and bounded by two java.util.Date values.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.producer;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cameracode.PlatformSnapshotParams;

import java.util.Date;

public interface IspIntegrationHanwhaApiService {

    ZKResultMsg getAllDeviceInfo(String serverId);

    ZKResultMsg platefromSnapshot(String serverId, PlatformSnapshotParams vo);

    ZKResultMsg getHanwhaEventsInfoByCondition(String cameraCode, Date startDate, Date endDate);
}
