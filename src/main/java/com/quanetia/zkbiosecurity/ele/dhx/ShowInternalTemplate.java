/*
 * Decides whether a grid column shows for a building row by asking the building service's
 * isShowTemplate about that building's id.
 */
package com.quanetia.zkbiosecurity.ele.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.ele.service.EleBuildingService;
import com.quanetia.zkbiosecurity.ele.vo.EleBuildingItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ShowInternalTemplate implements ShowGridColumn {
    @Autowired
    EleBuildingService eleBuildingService;

    @Override
    public boolean isShow(Object item) {
        // A null item passes this cast but makes getId throw NullPointerException, and a
        // non-building item throws ClassCastException.
        EleBuildingItem eleBuildingItem = (EleBuildingItem)item;
        // shown for a building that has templates of its readers, as ShowExternalTemplate
        return eleBuildingService.isShowTemplate(eleBuildingItem.getId());
    }

}
