/*
 * Lists the modules joined to the platform as select options. It asks AuthPermissionService for
 * permissions whose resource type is "system", and maps each one to a SelectItem whose text is its
 * translated name and whose value is its permission code.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.remote.SystemModuleInfoRemote;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 系统模块：已加入平台的模块（各模块初始化时注册的系统级权限）
 */
@Controller
public class SystemModuleInfoController extends BaseController implements SystemModuleInfoRemote {

    @Autowired
    private AuthPermissionService authPermissionService;

    @Override
    public ZKResultMsg getDevCmdModules() {
        AuthPermissionItem condition = new AuthPermissionItem();
        condition.setResourceType("system");
        condition.setEquals(true);
        // Each name is translated on its own, so the option text follows the current language
        // while the value stays the raw permission code.
        List<SelectItem> modules = authPermissionService.getByCondition(condition).stream()
            .map(item -> new SelectItem(I18nUtil.i18nCode(item.getName()), item.getPermission()))
            .collect(Collectors.toList());
        // The list becomes the message data as it is, without I18nUtil.i18nMsg; an empty list is
        // returned when no permission matches.
        return new ZKResultMsg(modules);
    }
}
