package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.service.IvsFaceIntelligentService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGetDeviceTreeItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiParentDeviceItem;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsFaceIntelligentService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsFaceIntelligentServiceImpl implements IvsFaceIntelligentService {

    @Override
    public List<IvsGetDeviceTreeItem> getDeviceTree(String strId, IvsApiParentDeviceItem item, String using) {
        throw new UnsupportedOperationException("IvsFaceIntelligentService.getDeviceTree");
    }

    @Override
    public ZKResultMsg getFaceIntelligent(String isNeedCamera, String strId, String deviceCode) {
        throw new UnsupportedOperationException("IvsFaceIntelligentService.getFaceIntelligent");
    }

    @Override
    public ZKResultMsg setFaceIntelligent(String enabled, String deviceCode) {
        throw new UnsupportedOperationException("IvsFaceIntelligentService.setFaceIntelligent");
    }
}
