/*
 * Manages roles: a paged list, edit, save and delete through AuthRoleService, name and code
 * checks, and the permission trees a role is built from. The trees are cut to what the logged-in
 * subject holds. tree and treeNode walk the permissions from each system down through
 * getAuthPermissionByParentId, and getAuthSystemList lists the held systems. The edit page gets
 * the whole tree as a request attribute, while getTreeLists leaves building a single system's tree
 * to the role service.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.remote.AuthRoleRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthRoleService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthRoleItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 角色管理
 */
@Controller
public class AuthRoleController extends BaseController implements AuthRoleRemote {

    @Autowired
    private AuthRoleService authRoleService;

    @Autowired
    private AuthPermissionService authPermissionService;

    @Override
    @RequiresPermissions("auth:role")
    public ModelAndView index() {
        return new ModelAndView("auth/role/authRole");
    }

    @Override
    @RequiresPermissions("auth:role:refresh")
    public DxGrid list(AuthRoleItem condition) {
        Pager pager = authRoleService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @LogRequest(module = "system_module", object = "auth_leftMenu_roleManage", opType = "common_op_del",
            requestParams = "ids", opContent = "auth_role_name")
    @RequiresPermissions("auth:role:del")
    public ZKResultMsg delete(String ids) {
        authRoleService.delRoleByIds(ids);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    @RequiresPermissions({"auth:role:add", "auth:role:edit"})
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", authRoleService.getItemById(id));
        }
        // The tree is built on each edit call, for a new role as well as an existing one, and
        // depends on who is logged in.
        request.setAttribute("tree", tree());
        return new ModelAndView("auth/role/editAuthRole");
    }

    @Override
    @LogRequest(module = "system_module", object = "auth_leftMenu_roleManage", opType = "common_op_edit",
            requestParams = "name", opContent = "auth_role_name")
    @RequiresPermissions({"auth:role:add", "auth:role:edit"})
    public ZKResultMsg save(AuthRoleItem item) {
        authRoleService.saveItem(item);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * The permissions the logged-in user may hand on, as one tree (system, menus, buttons).
     */
    @Override
    public TreeItem tree() {
        SecuritySubject subject = getCurrentSubject();
        List<TreeItem> systems = new ArrayList<>();
        for (AuthPermissionItem system : authPermissionService.getSystemMenus()) {
            // A system the subject does not hold is left out with everything beneath it, even
            // permissions the subject holds there.
            if (subject.hasPermission(system.getPermission())) {
                TreeItem node = treeNode(system, subject);
                systems.add(node);
            }
        }
        return new TreeItem("0", systems);
    }

    private TreeItem treeNode(AuthPermissionItem permission, SecuritySubject subject) {
        // Node text is the translated name; the node id is the permission id.
        TreeItem node = new TreeItem(permission.getId(), I18nUtil.i18nCode(permission.getName()));
        // Recursive: each held child becomes a node with its own held children, one
        // getAuthPermissionByParentId call per node visited, so depth follows the stored parent
        // links.
        for (AuthPermissionItem child : authPermissionService.getAuthPermissionByParentId(permission.getId())) {
            // Same rule as for systems: an unheld child cuts off its whole branch. Example: system
            // S held, menu M not, button B under M held gives S with no items.
            if (subject.hasPermission(child.getPermission())) {
                node.getItem().add(treeNode(child, subject));
            }
        }
        return node;
    }

    /**
     * The systems (top menus) the logged-in user holds, code and name.
     */
    @Override
    public ZKResultMsg getAuthSystemList() {
        SecuritySubject subject = getCurrentSubject();
        List<AuthPermissionItem> systems = authPermissionService.getSystemMenus().stream()
            .filter(s -> subject.hasPermission(s.getPermission()))
            .map(s -> s.setName(I18nUtil.i18nCode(s.getName()))).collect(Collectors.toList());
        ZKResultMsg msg = ZKResultMsg.successMsg();
        msg.setData(systems);
        return msg;
    }

    /**
     * The permission tree of the system that the request names (systemCode), with those of the
     * role (id) checked.
     */
    @Override
    public ZKResultMsg getTreeLists() {
        // Both values are read from raw request parameters, not method arguments; either may be
        // null when the request omits it, and the service takes it from there.
        return authRoleService.getResourceTree(request.getParameter("id"), request.getParameter("systemCode"), getCurrentSubject());
    }

    @Override
    public String valid(String name) {
        // The service answers whether the name exists, so the result is inverted: an existing name
        // gives "false".
        return String.valueOf(!authRoleService.isExistRoleName(name));
    }

    @Override
    public String validCode(String code) {
        // Same inversion for the code: "true" only when no role has it.
        return String.valueOf(!authRoleService.isExistRoleCode(code));
    }
}
