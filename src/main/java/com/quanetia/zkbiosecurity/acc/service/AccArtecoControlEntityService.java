/*
 * Declares storage and door control for control-entity rows keyed by entity id. Items are saved,
 * queried by filter, by id or by entity id, and removed by entity id. The door calls act on an
 * entity id, and isSupportFun and isArteco expose boolean checks.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccArtecoControlEntityItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
*<p>nm：门禁实体控制表</p>
*/
public interface AccArtecoControlEntityService extends BaseService{

    void saveItem(AccArtecoControlEntityItem item);

    List<AccArtecoControlEntityItem> getByCondition(AccArtecoControlEntityItem item);

    AccArtecoControlEntityItem getItemById(String id);

    List<AccArtecoControlEntityItem> getItemByEntityId(String entityId);

    boolean isSupportFun(String entityId, String onlyForKey);

    List<AccArtecoControlEntityItem> getItemByOpenOrClosePinAndEntityClassName(String enModuleType, String entityId);

    void operateDoor(String operateType, String doorNo, String entityId);

    void closeDoor(String entityId);

    /**
     * openDuration is a plain int, and the signature states no unit for it.
     */
    void openDoor(String entityId, int openDuration);

    boolean isArteco();

    List<AccArtecoControlEntityItem> getItemsByEntityEntityClassName();

    void deleteByEntityId(String entityId);

}
