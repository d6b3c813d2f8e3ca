/*
 * Gives the defence module the business centre's devices as defence items; alias lookup of users
 * is not supported here.
 */
package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.defence.service.DefenceGetInsDeviceService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetInsDeviceItem;
import com.quanetia.zkbiosecurity.ins.dao.InsDeviceDao;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The devices of the business centre, for the target alerts of defence that watch them.
 */
@Service
public class DefenceGetInsDeviceServiceImpl implements DefenceGetInsDeviceService {

    @Autowired
    private InsDeviceDao insDeviceDao;

    @Override
    public List<DefenceGetInsDeviceItem> getInsDeviceByAreaId(String determineOneObjStr) {
        // Returns every stored device, copied by matching property names into the defence item
        // type.
        return ModelUtil.copyListProperties(insDeviceDao.findAll(), DefenceGetInsDeviceItem.class);
    }

    @Override
    public Set<String> getAllUserByAliasInAuth(Set<String> set) {
        // Any call ends in UnsupportedOperationException carrying the interface and method name.
        throw new UnsupportedOperationException("DefenceGetInsDeviceService.getAllUserByAliasInAuth");
    }
}
