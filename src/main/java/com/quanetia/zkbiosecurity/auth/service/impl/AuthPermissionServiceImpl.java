/*
 * Stores and reads the permission tree through AuthPermissionDao and turns entities into
 * AuthPermissionItem copies via toItems. Its entries are system, menu and app-menu rows linked by
 * parentId and ordered by orderNo. initData and saveItem let modules register permissions by code
 * on each start. The menu and child-list readers keep only rows whose available value is "true".
 * checkPermission joins the session's SecuritySubject with PermissionConfig's disabled codes.
 * getPermissionByCurrentUser merges the permissions of a user's roles. The class is
 * @Transactional, so each public method runs inside a Spring transaction.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.constants.AuthContants;
import com.quanetia.zkbiosecurity.auth.dao.AuthPermissionDao;
import com.quanetia.zkbiosecurity.auth.dao.AuthUserDao;
import com.quanetia.zkbiosecurity.auth.model.AuthPermission;
import com.quanetia.zkbiosecurity.auth.model.AuthRole;
import com.quanetia.zkbiosecurity.auth.model.AuthUser;
import com.quanetia.zkbiosecurity.auth.provider.AuthPermissionProvider;
import com.quanetia.zkbiosecurity.auth.service.AuthLicenseMenuManager;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.vo.AuthLicenseMenuItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.config.PermissionConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AuthPermissionServiceImpl implements AuthPermissionService, AuthPermissionProvider {

    /**
     * The available column holds strings. Rows holding anything other than "true" are left out of
     * the menu and child lists below, but not out of findAll or code lookups.
     */
    private static final String AVAILABLE = "true";

    @Autowired
    private AuthPermissionDao authPermissionDao;

    @Autowired
    private AuthUserDao authUserDao;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    /**
     * With required=false and no AuthLicenseMenuManager beans, the empty list from the initializer
     * stays, and getLicenseMenuMap returns an empty map.
     */
    @Autowired(required = false)
    private List<AuthLicenseMenuManager> authLicenseMenuManagers = new ArrayList<>();

    /**
     * 按编码注册，已注册的权限原样返回，所以各模块每次启动都可以调用
     */
    @Override
    public AuthPermissionItem initData(AuthPermissionItem item) {
        // Only the code is matched. If the code exists, the stored row is returned as it is and
        // the fields of the passed item are not written.
        AuthPermission permission = authPermissionDao.findByCode(item.getCode());
        if (permission == null) {
            // The item usually has no id here, so saveItem looks up the code again, finds nothing
            // and creates a new row.
            return saveItem(item);
        }
        return ModelUtil.copyProperties(permission, new AuthPermissionItem());
    }

    /**
     * A permission without id is the one of its code, when there is one: the modules' inits save
     * their permissions by code.
     */
    @Override
    public AuthPermissionItem saveItem(AuthPermissionItem item) {
        // A blank id means lookup by code. An id that matches no row also yields null, and a new
        // entity is created instead of an error.
        AuthPermission permission = StringUtils.isBlank(item.getId()) ? authPermissionDao.findByCode(item.getCode())
            : authPermissionDao.findById(item.getId()).orElse(null);
        permission = ModelUtil.copyPropertiesIgnoreNull(item, permission == null ? new AuthPermission() : permission);
        permission = authPermissionDao.save(permission);
        // Copying the saved entity back onto the caller's item puts an id assigned by the save
        // into the returned object.
        return ModelUtil.copyProperties(permission, item);
    }

    @Override
    public List<AuthPermissionItem> getSystemMenus() {
        return toItems(authPermissionDao.findByResourceTypeAndAvailableOrderByOrderNo(AuthContants.RESOURCE_TYPE_SYSTEM, AVAILABLE));
    }

    @Override
    public List<AuthPermissionItem> getAuthPermissionBySystemCode(String systemCode) {
        AuthPermission system = authPermissionDao.findByCode(systemCode);
        // An unknown system code gives an empty list, not null. Only menu-type children that are
        // available are returned.
        return system == null ? new ArrayList<>() : toItems(authPermissionDao
            .findByParentIdAndResourceTypeAndAvailableOrderByOrderNo(system.getId(), AuthContants.RESOURCE_TYPE_MENU, AVAILABLE));
    }

    @Override
    public List<AuthPermissionItem> getAuthPermissionByParentId(String parentId) {
        return toItems(authPermissionDao.findByParentIdAndAvailableOrderByOrderNo(parentId, AVAILABLE));
    }

    /**
     * The first argument is the session id, as every caller passes it.
     */
    @Override
    public boolean checkPermission(String sessionId, String permissionCode) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        // The checks run in this order. A missing session gives false. A code that
        // PermissionConfig marks disabled is refused even when the subject holds it.
        return subject != null && !PermissionConfig.isDisablePermission(permissionCode) && subject.hasPermission(permissionCode);
    }

    @Override
    public AuthPermissionItem getItemByCode(String code) {
        AuthPermission permission = authPermissionDao.findByCode(code);
        return permission == null ? null : ModelUtil.copyProperties(permission, new AuthPermissionItem());
    }

    @Override
    public AuthPermissionItem getItemById(String id) {
        // An unknown id gives null through the empty Optional.
        return authPermissionDao.findById(id).map(p -> ModelUtil.copyProperties(p, new AuthPermissionItem())).orElse(null);
    }

    @Override
    public List<AuthPermissionItem> getByCondition(AuthPermissionItem item) {
        return authPermissionDao.getItemsBySql(AuthPermissionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<AuthPermissionItem> getAppMenus() {
        return toItems(authPermissionDao.findByResourceTypeAndAvailableOrderByOrderNo(AuthContants.RESOURCE_TYPE_APP_MENU, AVAILABLE));
    }

    /**
     * 各模块声明的 License 菜单，权限编码对应是否可见
     */
    @Override
    public Map<String, Boolean> getLicenseMenuMap(String sessionId) {
        // Later puts win. For one manager, its system-menu list is applied after its license list.
        // If the license list marks acc:door true and the system list marks it false, the map ends
        // with false. A later manager overrides an earlier one the same way.
        Map<String, Boolean> licenseMenuMap = new HashMap<>();
        for (AuthLicenseMenuManager manager : authLicenseMenuManagers) {
            for (List<AuthLicenseMenuItem> menus : Arrays.asList(manager.handlerLicenseMenus(), manager.handlerSystemMenus(sessionId))) {
                // Either handler may return null, and that list is then skipped.
                if (menus != null) {
                    menus.forEach(menu -> licenseMenuMap.put(menu.getPermission(), menu.isLicenseMenu()));
                }
            }
        }
        return licenseMenuMap;
    }

    @Override
    public Set<AuthPermissionItem> findByCodeIn(List<String> permissionCodes) {
        // The LinkedHashSet keeps the DAO's order and drops items that AuthPermissionItem.equals
        // finds equal.
        return new LinkedHashSet<>(toItems(authPermissionDao.findByCodeIn(permissionCodes)));
    }

    @Override
    public List<AuthPermissionItem> getPermissionByCurrentUser(SecuritySubject subject) {
        if (Boolean.TRUE.equals(subject.getIsSuperuser())) {
            // A superuser gets every row, including ones not available, because findAll applies no
            // filter.
            return toItems(authPermissionDao.findAll());
        }
        // The HashSet merges a permission shared by several roles. An unknown user id gives an
        // empty list.
        Set<AuthPermission> permissions = new HashSet<>();
        AuthUser user = authUserDao.findById(subject.getUserId()).orElse(null);
        if (user != null) {
            for (AuthRole role : user.getRoles()) {
                permissions.addAll(role.getAuthPermissions());
            }
        }
        return toItems(permissions);
    }

    /**
     * No module of this program marks a module as belonging to the USA package, so none is taken
     * out.
     */
    @Override
    public List<AuthPermissionItem> filterUSAModules(List<AuthPermissionItem> systemMenus) {
        // The same list instance comes back unchanged.
        return systemMenus;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each id from StrUtil.strToList is deleted in turn. The method then returns true whatever
        // was removed.
        StrUtil.strToList(ids).forEach(authPermissionDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is used as the row type of the page.
        return authPermissionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void setAvailableCode(AuthPermissionItem authPermissionItem) {
        AuthPermission permission = authPermissionDao.findByCode(authPermissionItem.getCode());
        // An unknown code changes nothing.
        if (permission != null) {
            permission.setAvailable(authPermissionItem.getAvailable());
            authPermissionDao.save(permission);
        }
    }

    /**
     * The callers pass permission strings (such as acc:door:add) and the state as "true" or
     * "false", which is what AVAILABLE holds.
     */
    @Override
    public void updateAvailable(Set<String> ids, String isActive) {
        // Matching is on the permission column. Strings that match no row are ignored, and saveAll
        // writes only the rows found.
        List<AuthPermission> permissions = authPermissionDao.findByPermissionIn(ids);
        permissions.forEach(permission -> permission.setAvailable(isActive));
        authPermissionDao.saveAll(permissions);
    }

    /**
     * toItems takes an Iterable, so lists, sets and findAll's result all go through the same copy.
     */
    private List<AuthPermissionItem> toItems(Iterable<AuthPermission> permissions) {
        List<AuthPermissionItem> items = new ArrayList<>();
        permissions.forEach(p -> items.add(ModelUtil.copyProperties(p, new AuthPermissionItem())));
        return items;
    }
}
