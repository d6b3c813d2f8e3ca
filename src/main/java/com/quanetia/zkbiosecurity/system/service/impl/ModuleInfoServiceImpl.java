/*
 * Tells whether a module is installed by looking for a system permission whose code equals the
 * given code.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.system.service.ModuleInfoService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 模块是否存在：模块初始化时注册的系统级权限（resourceType为system）即该模块的编码
 */
@Service
public class ModuleInfoServiceImpl implements ModuleInfoService {

    @Autowired
    private AuthPermissionService authPermissionService;

    @Override
    public boolean isExistModuleByCode(String pcodes) {
        // A blank code means no module.
        if (StringUtils.isBlank(pcodes)) {
            return false;
        }
        AuthPermissionItem condition = new AuthPermissionItem();
        condition.setResourceType("system");
        condition.setEquals(true);
        // Every system permission is loaded and compared in memory, ignoring case, so "ACC"
        // matches "acc".
        return authPermissionService.getByCondition(condition).stream()
            .anyMatch(item -> pcodes.equalsIgnoreCase(item.getPermission()));
    }
}
