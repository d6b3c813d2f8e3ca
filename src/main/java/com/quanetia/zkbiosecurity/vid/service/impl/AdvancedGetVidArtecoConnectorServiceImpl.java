/*
 * Gives the access module every Arteco connector that the video module stores, as access-side
 * connector items.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AdvancedGetVidArtecoConnectorService;
import com.quanetia.zkbiosecurity.acc.vo.AccGetVidArtecoConnectorItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidArtecoConnectorDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Access control's hook: the Arteco connectors of the video module, for its global linkages.
 */
@Service
public class AdvancedGetVidArtecoConnectorServiceImpl implements AdvancedGetVidArtecoConnectorService {

    @Autowired
    private VidArtecoConnectorDao vidArtecoConnectorDao;

    @Override
    public List<AccGetVidArtecoConnectorItem> getAllVidArtecoConnector() {
        // findAll takes no filter and no paging, so every stored connector is loaded at once and
        // copied into the access item type.
        return ModelUtil.copyListProperties(vidArtecoConnectorDao.findAll(), AccGetVidArtecoConnectorItem.class);
    }
}
