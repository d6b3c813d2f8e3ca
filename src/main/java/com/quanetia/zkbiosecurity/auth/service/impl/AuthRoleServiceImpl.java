/*
 * Manages roles and the permissions each role holds. saveItem checks that the name and code are
 * unique, writes the entity, then replaces its permission set from assignId. toItem writes the
 * permission ids back into assignId, so a read can be saved again without losing assignments.
 * getResourceTree builds a nested JSON tree of permissions, marking those the role holds and
 * hiding those the subject lacks. The class is @Transactional, so each public method runs in a
 * Spring transaction.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.dao.AuthPermissionDao;
import com.quanetia.zkbiosecurity.auth.dao.AuthRoleDao;
import com.quanetia.zkbiosecurity.auth.model.AuthPermission;
import com.quanetia.zkbiosecurity.auth.model.AuthRole;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthRoleService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthRoleItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AuthRoleServiceImpl implements AuthRoleService {

    @Autowired
    private AuthRoleDao authRoleDao;

    @Autowired
    private AuthPermissionDao authPermissionDao;

    @Autowired
    private AuthPermissionService authPermissionService;

    @Override
    public void initData(AuthRoleItem item) {
        // Only missing codes are created. An existing role is left untouched even if the item
        // differs.
        if (authRoleDao.findByCode(item.getCode()) == null) {
            saveItem(item);
        }
    }

    /**
     * assignId carries the ids of the permissions the role is given, comma separated.
     */
    @Override
    public AuthRoleItem saveItem(AuthRoleItem item) {
        // An id that matches no row yields a new role instead of an error.
        AuthRole role = StringUtils.isBlank(item.getId()) ? new AuthRole() : authRoleDao.findById(item.getId()).orElse(new AuthRole());
        // The check is skipped when the name is unchanged, so saving a role again does not clash
        // with itself. A new role has a null name, so any existing name fails. Renaming Guard to
        // Admin fails when Admin exists.
        if (!StringUtils.equals(role.getName(), item.getName()) && authRoleDao.existsByName(item.getName())) {
            throw ZKBusinessException.warnException("auth_role_nameExist");
        }
        if (!StringUtils.equals(role.getCode(), item.getCode()) && authRoleDao.existsByCode(item.getCode())) {
            throw ZKBusinessException.warnException("auth_role_codeExist");
        }
        // The item is copied onto the entity only after both uniqueness checks pass.
        ModelUtil.copyPropertiesIgnoreNull(item, role);
        role = authRoleDao.save(role);
        // The caller's item now carries the saved id, and that same object is returned.
        item.setId(role.getId());
        // A null assignId keeps the current permissions. Any non-null value replaces the whole
        // set.
        if (item.getAssignId() != null) {
            authRolePermission(role.getId(), StrUtil.strToList(item.getAssignId()));
        }
        return item;
    }

    @Override
    public AuthRoleItem getItemById(String id) {
        return authRoleDao.findById(id).map(this::toItem).orElse(null);
    }

    private AuthRoleItem toItem(AuthRole role) {
        AuthRoleItem item = ModelUtil.copyProperties(role, new AuthRoleItem());
        // The ids are joined with collectionToStr, which gives the form that saveItem later splits
        // with strToList.
        item.setAssignId(StrUtil.collectionToStr(role.getAuthPermissions().stream().map(AuthPermission::getId).collect(Collectors.toList())));
        return item;
    }

    @Override
    public List<AuthRoleItem> getByCondition(AuthRoleItem authRoleItem) {
        return authRoleDao.getItemsBySql(AuthRoleItem.class, SQLUtil.getSqlByItem(authRoleItem));
    }

    /**
     * The permissions under the system whose code is systemName, as a tree; the ones the role holds
     * are checked. A user who is not a superuser only sees the permissions it holds itself.
     */
    @Override
    public ZKResultMsg getResourceTree(String roleId, String systemName, SecuritySubject subject) {
        Set<String> checked = new HashSet<>();
        // A blank or unknown role id leaves every node unchecked.
        if (StringUtils.isNotBlank(roleId)) {
            authRoleDao.findById(roleId).ifPresent(r -> r.getAuthPermissions().forEach(p -> checked.add(p.getId())));
        }
        JSONObject root = new JSONObject();
        // The root has id "0", and its item array holds the top-level nodes.
        root.put("id", "0");
        // An unknown system code makes getItemByCode return null, and treeNodes then gives an
        // empty array.
        root.put("item", treeNodes(authPermissionService.getItemByCode(systemName), checked, subject));
        ZKResultMsg msg = ZKResultMsg.successMsg();
        msg.setData(root);
        return msg;
    }

    /**
     * The tree is built depth first, with one child query per kept node.
     * getAuthPermissionByParentId returns only available rows, so unavailable branches never
     * appear.
     */
    private JSONArray treeNodes(AuthPermissionItem parent, Set<String> checked, SecuritySubject subject) {
        JSONArray nodes = new JSONArray();
        if (parent == null) {
            return nodes;
        }
        for (AuthPermissionItem permission : authPermissionService.getAuthPermissionByParentId(parent.getId())) {
            // With a null subject, nothing is filtered. Skipping a node also hides its whole
            // subtree, because recursion happens only under kept nodes.
            if (subject != null && !subject.hasPermission(permission.getPermission())) {
                continue;
            }
            JSONObject node = new JSONObject();
            node.put("id", permission.getId());
            node.put("text", I18nUtil.i18nCode(permission.getName()));
            // The check state is the string "1" or "0", not a boolean.
            node.put("checked", checked.contains(permission.getId()) ? "1" : "0");
            node.put("item", treeNodes(permission, checked, subject));
            nodes.add(node);
        }
        return nodes;
    }

    @Override
    public boolean isExistRoleName(String roleName) {
        return authRoleDao.existsByName(roleName);
    }

    @Override
    public boolean isExistRoleCode(String roleCode) {
        return authRoleDao.existsByCode(roleCode);
    }

    /**
     * @return the names of the roles that were deleted
     */
    @Override
    public String delRoleByIds(String ids) {
        // Ids that match no role are skipped, so the returned names cover only the roles found.
        List<AuthRole> roles = authRoleDao.findAllById(StrUtil.strToList(ids));
        authRoleDao.deleteAll(roles);
        return StrUtil.collectionToStr(roles.stream().map(AuthRole::getName).collect(Collectors.toList()));
    }

    @Override
    public AuthRoleItem getItemByCode(String code) {
        AuthRole role = authRoleDao.findByCode(code);
        return role == null ? null : toItem(role);
    }

    @Override
    public List<AuthRoleItem> getRolesByUserId(String userId) {
        AuthRoleItem condition = new AuthRoleItem();
        condition.setUserId(userId);
        return getByCondition(condition);
    }

    @Override
    public void handlerTransfer(List<AuthRoleItem> list) {
        for (AuthRoleItem item : list) {
            // The match is by code. An existing role is updated under its id, and otherwise a new
            // one is made. A name clash in saveItem throws and stops the loop.
            AuthRole role = authRoleDao.findByCode(item.getCode());
            item.setId(role == null ? null : role.getId());
            saveItem(item);
        }
    }

    @Override
    public List<AuthPermissionItem> getPermissionByRoleCode(String roleCode) {
        AuthRole role = authRoleDao.findByCode(roleCode);
        // An unknown code gives an empty list, not null.
        return role == null ? new java.util.ArrayList<>() : ModelUtil.copyListProperties(role.getAuthPermissions(), AuthPermissionItem.class);
    }

    @Override
    public void authRolePermission(String roleId, List<String> permissions) {
        // A missing role throws the warning common_op_failed.
        AuthRole role = authRoleDao.findById(roleId).orElseThrow(() -> ZKBusinessException.warnException("common_op_failed"));
        // The set is replaced as a whole. Ids that match no permission are dropped without error.
        role.setAuthPermissions(new HashSet<>(authPermissionDao.findAllById(permissions)));
        authRoleDao.save(role);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // This returns true whatever delRoleByIds found.
        delRoleByIds(ids);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return authRoleDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
