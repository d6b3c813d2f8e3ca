/*
 * Declares the external reader service contract around EleExternalReaderItem. It covers saving and
 * lookups by id, device reader id, device id, or floor number plus reader number within a service
 * config, and a paged listing filtered by user id. It also covers bulk deletion keyed by service
 * config, integration device or a list of elevator groups. Several methods return SelectItem lists
 * for building choices, one returns the cached form EleCacheExternalReaderItem, and existence
 * checks come back as a plain boolean except the terminal id check, which answers with a
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.integration.vo.EleCacheExternalReaderItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalReaderItem;

import java.util.List;

public interface EleExternalReaderService extends BaseService {

    List<EleExternalReaderItem> getByCondition(EleExternalReaderItem item);

    EleExternalReaderItem getItemById(String id);

    EleExternalReaderItem getItemByDeviceReaderId(String readerId);

    EleExternalReaderItem saveItem(EleExternalReaderItem readerItem);

    Pager loadPagerByAuthFilter(String userId, EleExternalReaderItem item, int pageIndex, int pageSize);

    List<SelectItem> getCallTypeList(String serviceConfigId);

    boolean isExistReaderName(String readerName);

    List<SelectItem> getIntegrationDeviceList(String serviceConfigId);

    List<SelectItem> getDeviceReaderList(EleExternalReaderItem readerItem);

    /**
     * Takes a session id rather than the user id used by the paged listing, together with service
     * config, elevator group and manufacturer as filters.
     */
    List<SelectItem> getExternalReaderFloorList(String sessionId, String serviceConfigId, String elevatorGroupId, String manufacturer);

    ZKResultMsg isExistTerminalId(String terminalId, String floorId);

    void deleteByServiceConfigId(String serviceConfigId);

    void deleteByIntegrationDeviceId(String integrationDeviceId);

    EleCacheExternalReaderItem getCacheExternalReaderItem(String id);

    boolean isExistExternalReader(String id);

    EleExternalReaderItem getItemByFloorNoAndTerminalId(String serviceConfigId, Short floorNo, String readerNo);

    void deleteByElevatorGroupIds(List<String> elevatorGroupIds);

    List<EleExternalReaderItem> getItemByDeviceId(String devId);

	/** whether the reader's lift maker takes templates (the grid's template operations) */
	boolean isShowTemplate(EleExternalReaderItem item);
}
