/*
 * Declares the BaseService contract for ParkShiftDefinitionItem values: saving, condition queries,
 * SelectItem options, bulk transfer, a check by parking area and a current-shift lookup.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkShiftDefinitionItem;

import java.util.List;

public interface ParkShiftDefinitionService extends BaseService {

    public ParkShiftDefinitionItem saveItem(ParkShiftDefinitionItem item);

    List<ParkShiftDefinitionItem> getByCondition(ParkShiftDefinitionItem item);

    public ParkShiftDefinitionItem getItemById(String id);

    boolean isNotExist(String parkingAreaId);

    List<SelectItem> getAllShiftDefinition();

    /**
     * Takes a duty id and returns one item, so callers handle a single result rather than a list.
     */
    ParkShiftDefinitionItem getCurrentByPavilioId(String dutyId);

    void handlerTransfer(List<ParkShiftDefinitionItem> items);

}
