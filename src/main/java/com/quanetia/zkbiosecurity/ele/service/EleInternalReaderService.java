/*
 * Declares the internal reader service contract around EleInternalReaderItem. It covers saving and
 * finding records by id, device reader id or integration device, a paged listing filtered by user
 * id, and a reader name check. It also covers deletion keyed by service config, integration
 * device, a list of elevator groups or one elevator. One lookup returns the cached form
 * EleCacheInternalReaderItem.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.integration.vo.EleCacheInternalReaderItem;
import com.quanetia.zkbiosecurity.ele.vo.EleInternalReaderItem;

import java.util.List;

public interface EleInternalReaderService extends BaseService {

    List<EleInternalReaderItem> getByCondition(EleInternalReaderItem item);

    EleInternalReaderItem getItemById(String id);

    EleInternalReaderItem getItemByDeviceReaderId(String id);

    EleInternalReaderItem saveItem(EleInternalReaderItem eleInternalReaderItem);

    Pager loadPagerByAuthFilter(String userId, EleInternalReaderItem eleInternalReaderItem, int pageIndex, int pageSize);

    List<EleInternalReaderItem> getItemByIntegrationDeviceId(String integrationDeviceId);

    boolean isExistReaderName(String readerName);

    void deleteByServiceConfigId(String serviceConfigId);

    void deleteByIntegrationDeviceId(String integrationDeviceId);

    /**
     * Takes a list, so several elevator groups are cleared in one call; deleteByElevatorId below
     * takes a single id.
     */
    void deleteByElevatorGroupIds(List<String> elevatorGroupIds);

    void deleteByElevatorId(String elevatorId);

    EleCacheInternalReaderItem getCacheInternalReaderItem(String readerId);

    boolean isExistInternalReader(String readerId);

    EleInternalReaderItem getItemByElevatorGroupNoAndElevatorNo(String serviceConfigId, String deviceSn, String terminalId);

	/** whether the reader's lift maker takes templates (the grid's template operations) */
	boolean isShowTemplate(EleInternalReaderItem item);
}
