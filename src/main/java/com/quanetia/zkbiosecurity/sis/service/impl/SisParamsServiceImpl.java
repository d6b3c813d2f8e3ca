/*
 * Reads and writes the module's system parameters through the shared parameter service, and builds
 * the menu tree that one session may open. getMenu walks the permission groups registered under
 * the "Sis" system code, asks getMenus for each group's permitted menu children, and keeps a group
 * only when it has at least one. getMonitorMenu returns just the children of the "SisMonitor"
 * group. The value passed in as language is what getMenus hands to the session manager to find the
 * user.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.sis.constants.SisConstUtil;
import com.quanetia.zkbiosecurity.sis.service.SisParamsService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SisParamsServiceImpl implements SisParamsService {

    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private AuthPermissionService authPermissionService;
    @Autowired
    private SessionManager sessionManager;

    @Override
    public void saveItem(Map<String, String> params) {
        // Every entry of the map is handed on as one parameter name and value.
        baseSysParamService.saveParams(params);
    }

    @Override
    public String getSisParam(String name) {
        return baseSysParamService.getValByName(name);
    }

    /**
     * The module's menus that the user (the session given) may open, each group with its menus.
     */
    @Override
    public List<JSONObject> getMenu(String language) {
        List<JSONObject> groups = new ArrayList<>();
        // Groups keep the order in which the permission service returns them.
        for (AuthPermissionItem group : authPermissionService.getAuthPermissionBySystemCode("Sis")) {
            List<JSONObject> menus = getMenus(language, group);
            // A group with no menu the user may open is left out, so no empty heading reaches the
            // caller.
            if (!menus.isEmpty()) {
                groups.add(menu(group).fluentPut("children", menus));
            }
        }
        return groups;
    }

    @Override
    public void saveDateParams(String name, String datetime) {
        // whether and for how many days the devices' records are kept
        baseSysParamService.saveValueByName(SisConstUtil.SIS_DEVICE_SAVEDATA_SWITCH, name);
        // The name argument is stored under the switch key and the datetime argument under the
        // day-count key.
        baseSysParamService.saveValueByName(SisConstUtil.SIS_DEVICE_SAVEDATA_DAY, datetime);
    }

    /**
     * The device monitor's menus that the user (the session given) may open.
     */
    @Override
    public List<JSONObject> getMonitorMenu(String language) {
        // When no "SisMonitor" group exists, an empty list comes back, never null.
        return authPermissionService.getAuthPermissionBySystemCode("Sis").stream().filter(group -> "SisMonitor".equals(group.getCode()))
            .findFirst().map(group -> getMenus(language, group)).orElse(new ArrayList<>());
    }

    private List<JSONObject> getMenus(String sessionId, AuthPermissionItem group) {
        SecuritySubject user = sessionManager.getCurrentSubject(sessionId);
        List<JSONObject> menus = new ArrayList<>();
        for (AuthPermissionItem item : authPermissionService.getAuthPermissionByParentId(group.getId())) {
            // Only items of resource type "menu" count. If the session has no subject, no menu
            // passes. A superuser passes every menu; anyone else needs the item's permission in
            // their own list.
            if ("menu".equals(item.getResourceType()) && user != null
                && (Boolean.TRUE.equals(user.getIsSuperuser()) || user.getPermissions().contains(item.getPermission()))) {
                menus.add(menu(item));
            }
        }
        return menus;
    }

    private static JSONObject menu(AuthPermissionItem item) {
        // JSONObject(true) keeps insertion order, so the keys always come out as code, name,
        // actionLink.
        return new JSONObject(true).fluentPut("code", item.getCode()).fluentPut("name", I18nUtil.i18nCode(item.getName()))
            .fluentPut("actionLink", item.getActionLink());
    }
}
