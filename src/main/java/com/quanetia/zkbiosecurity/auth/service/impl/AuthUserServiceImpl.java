/*
 * Account management over AuthUserDao, with an EntityManager for id and name lookups. Plain
 * passwords from forms and logins go through MD5Util.entype before they are compared or stored.
 * getUserByNameAndEntypePwd and changePassword expect digests from the caller. Full items from
 * toFullItem carry role codes, permission strings, areas and departments; simple items copy plain
 * fields only. Session ids become user ids and codes through AuthSessionServcie.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.dao.AuthRoleDao;
import com.quanetia.zkbiosecurity.auth.dao.AuthUserDao;
import com.quanetia.zkbiosecurity.auth.model.AuthArea;
import com.quanetia.zkbiosecurity.auth.model.AuthDepartment;
import com.quanetia.zkbiosecurity.auth.model.AuthPermission;
import com.quanetia.zkbiosecurity.auth.model.AuthRole;
import com.quanetia.zkbiosecurity.auth.model.AuthUser;
import com.quanetia.zkbiosecurity.auth.service.AuthBioTemplateService;
import com.quanetia.zkbiosecurity.auth.service.AuthSecurityParamsService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.service.AuthUserPersonalizationService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserImportItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.MD5Util;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 用户管理。登录密码以 MD5 摘要保存（SystemInit 就是这样建 admin 的），表单和登录传来的是明文。
 */
@Service
@Transactional
public class AuthUserServiceImpl implements AuthUserService {

    @Autowired
    private AuthUserDao authUserDao;

    @Autowired
    private AuthRoleDao authRoleDao;

    @PersistenceContext
    private EntityManager entityManager;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private AuthSecurityParamsService authSecurityParamsService;

    @Autowired
    private AuthUserPersonalizationService authUserPersonalizationService;

    /**
     * Optional bean; when none exists, getAuthBioMapByAuthId returns an empty map.
     */
    @Autowired(required = false)
    private AuthBioTemplateService authBioTemplateService;

    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    /**
     * The password of an initial user arrives as its digest already.
     */
    @Override
    public void initData(AuthUserItem item) {
        // A user whose username is already present is left untouched, so running init again
        // changes nothing.
        if (authUserDao.findByUsername(item.getUsername()) == null) {
            AuthUser user = ModelUtil.copyPropertiesIgnoreNull(item, new AuthUser());
            authUserDao.save(user);
        }
    }

    @Override
    public AuthUserItem saveItem(AuthUserItem item) {
        // A blank or unknown id is treated as a new user, and the username uniqueness check
        // applies only on that create path.
        AuthUser user = StringUtils.isBlank(item.getId()) ? null : authUserDao.findById(item.getId()).orElse(null);
        if (user == null) {
            if (authUserDao.existsByUsername(item.getUsername())) {
                throw ZKBusinessException.warnException("auth_user_usernameExist");
            }
            user = new AuthUser();
        }
        // The stored digest is set aside because copyPropertiesIgnoreNull also copies the plain
        // password from the item. It is put back, then replaced by a new digest only when a
        // non-blank password was given. Example: editing with an empty loginPwd keeps the old
        // digest and pwdCreateTime.
        String oldPwd = user.getLoginPwd();
        ModelUtil.copyPropertiesIgnoreNull(item, user);
        // A null isSuperuser is saved as false.
        user.setLoginPwd(oldPwd).setIsSuperuser(Boolean.TRUE.equals(user.getIsSuperuser()));
        if (StringUtils.isNotBlank(item.getLoginPwd())) {
            user.setLoginPwd(MD5Util.entype(item.getLoginPwd()));
            user.setPwdCreateTime(item.getPwdCreateTime() == null ? new Date() : item.getPwdCreateTime());
        }
        // A null list leaves the current roles as they are; any non-null value replaces the whole
        // set. The same rule holds for areas and departments below.
        if (item.getRoleIds() != null) {
            user.setRoles(new HashSet<>(authRoleDao.findAllById(StrUtil.strToList(item.getRoleIds()))));
        }
        if (item.getAreaIds() != null) {
            // Ids that match no entity are dropped by findAll.
            user.setAreas(findAll(AuthArea.class, StrUtil.strToList(item.getAreaIds())));
        }
        if (item.getDeptIds() != null) {
            user.setDepartments(findAll(AuthDepartment.class, StrUtil.strToList(item.getDeptIds())));
        }
        user = authUserDao.save(user);
        // The caller's item is returned with the saved id filled in.
        item.setId(user.getId());
        return item;
    }

    private <T> Set<T> findAll(Class<T> modelClass, Collection<String> ids) {
        // One EntityManager.find per id. Missing rows are filtered out and duplicate ids collapse
        // in the set.
        return ids.stream().map(id -> entityManager.find(modelClass, id)).filter(Objects::nonNull).collect(Collectors.toSet());
    }

    @Override
    public ZKResultMsg login(String userName, String password) {
        AuthUserItem item = getUserByNameAndLoginPwd(userName, password);
        if (item == null) {
            return ZKResultMsg.failMsg("auth_login_userOrPwdError");
        }
        ZKResultMsg msg = ZKResultMsg.successMsg();
        // The result data is the full item, with its roles, permissions, areas and departments.
        msg.setData(item);
        return msg;
    }

    @Override
    public AuthUserItem getItemById(String userId) {
        // Null for a blank id without querying, and null for an id with no user.
        return StringUtils.isBlank(userId) ? null : authUserDao.findById(userId).map(this::toFullItem).orElse(null);
    }

    /**
     * The user with its role, permission, area and department sets, as a login needs it.
     */
    private AuthUserItem toFullItem(AuthUser user) {
        AuthUserItem item = ModelUtil.copyProperties(user, new AuthUserItem());
        Set<String> permissions = new HashSet<>();
        // Permission strings are the union over all roles of the user, and duplicates collapse in
        // the set.
        for (AuthRole role : user.getRoles()) {
            item.getRoleSet().add(role.getCode());
            role.getAuthPermissions().stream().map(AuthPermission::getPermission).forEach(permissions::add);
        }
        item.setPermissionSet(permissions);
        // Role, area and department ids are joined with StrUtil.collectionToStr, the form saveItem
        // splits back with strToList.
        item.setRoleIds(StrUtil.collectionToStr(user.getRoles().stream().map(AuthRole::getId).collect(Collectors.toList())));
        item.setAreaList(ModelUtil.copyListProperties(user.getAreas(), AuthAreaItem.class));
        item.setAreaIds(StrUtil.collectionToStr(item.getAreaList().stream().map(AuthAreaItem::getId).collect(Collectors.toList())));
        item.setDepartmentList(ModelUtil.copyListProperties(user.getDepartments(), AuthDepartmentItem.class));
        item.setDeptIds(StrUtil.collectionToStr(item.getDepartmentList().stream().map(AuthDepartmentItem::getId).collect(Collectors.toList())));
        return item;
    }

    private AuthUserItem toItem(AuthUser user) {
        return user == null ? null : ModelUtil.copyProperties(user, new AuthUserItem());
    }

    @Override
    public List<AuthUserItem> getByCondition(AuthUserItem user) {
        return authUserDao.getItemsBySql(AuthUserItem.class, SQLUtil.getSqlByItem(user));
    }

    @Override
    public Boolean isExistUserName(String userName) {
        return authUserDao.existsByUsername(userName);
    }

    @Override
    public AuthUserItem getUserByNameAndLoginPwd(String userName, String loginPwd) {
        // Digests the plain password, then compares digests.
        return getUserByNameAndEntypePwd(userName, MD5Util.entype(loginPwd));
    }

    @Override
    public AuthUserItem getUserByNameAndEntypePwd(String userName, String entypePwd) {
        AuthUser user = authUserDao.findByUsername(userName);
        // Null when the user is missing or the digests differ, including when no digest is stored.
        return user != null && StringUtils.equals(user.getLoginPwd(), entypePwd) ? toFullItem(user) : null;
    }

    @Override
    public ZKResultMsg delByIds(String ids, String currentUserId) {
        List<String> idList = StrUtil.strToList(ids);
        // The whole batch is refused when it holds the caller's own id; nothing is deleted then.
        if (idList.contains(currentUserId)) {
            return ZKResultMsg.failMsg("auth_user_notDelSelf");
        }
        deleteByIds(ids);
        return ZKResultMsg.successMsg();
    }

    @Override
    public Boolean verifyLoginPwd(String userId, String oldPwd) {
        // False for an unknown user id.
        return authUserDao.findById(userId).map(u -> StringUtils.equals(u.getLoginPwd(), MD5Util.entype(oldPwd))).orElse(false);
    }

    /**
     * Every caller passes the code second and the type ("pwd" for the login password) third.
     */
    @Override
    public Boolean verifySecurity(String sessionId, String code, String type) {
        String userId = getUserIdBySessionId(sessionId);
        // A session with no subject fails the check.
        if (userId == null) {
            return false;
        }
        if ("pwd".equals(type)) {
            return verifyLoginPwd(userId, code);
        }
        // Any type other than "pwd" falls through to the email code check, keyed by the user code.
        return authSecurityParamsService.userEmailCodeCheck(getUserCodeBySessionId(sessionId), code);
    }

    @Override
    public Map<String, Object> getAuthBioMapByAuthId(String userId) {
        Map<String, Object> bioMap = new HashMap<>();
        if (authBioTemplateService != null) {
            // Map key is the template id.
            authBioTemplateService.findByAuthUserId(userId).forEach(t -> bioMap.put(t.getId(), t));
        }
        return bioMap;
    }

    @Override
    public AuthUserItem getLoginUser(String sessionId) {
        // Null for an unknown session, since getItemById returns null on a null id.
        return getItemById(getUserIdBySessionId(sessionId));
    }

    @Override
    public ZKResultMsg changeUserPassword(String userId, String newPwd) {
        AuthUser user = authUserDao.findById(userId).orElse(null);
        if (user == null) {
            return ZKResultMsg.failMsg();
        }
        // Also resets pwdCreateTime to now and sets the init flag to NOT_INIT_PWD.
        user.setLoginPwd(MD5Util.entype(newPwd)).setPwdCreateTime(new Date()).setPwdInitFlag(AuthSecurityParamsService.NOT_INIT_PWD);
        authUserDao.save(user);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg importData(List<AuthUserImportItem> importData) {
        // Rows are matched by username: a known user is updated through its id, otherwise a new
        // one is created by saveItem. isActive and isSuperuser go through Boolean.valueOf, so any
        // text but "true" in any case is false. A null stays null and is not copied over the
        // stored value.
        for (AuthUserImportItem row : importData) {
            AuthUser user = authUserDao.findByUsername(row.getUsername());
            AuthUserItem item = user == null ? new AuthUserItem() : new AuthUserItem().setId(user.getId());
            item.setUsername(row.getUsername()).setName(row.getName()).setEmail(row.getEmail()).setLoginPwd(row.getLoginPwd())
                .setIsActive(row.getIsActive() == null ? null : Boolean.valueOf(row.getIsActive()))
                .setIsSuperuser(row.getIsSuperuser() == null ? null : Boolean.valueOf(row.getIsSuperuser()));
            // Blank names leave the ids null, so saveItem keeps the user's current roles,
            // departments or areas. Names with no match are left out.
            if (StringUtils.isNotBlank(row.getRoleNames())) {
                item.setRoleIds(idsByNames("AuthRole", row.getRoleNames()));
            }
            if (StringUtils.isNotBlank(row.getDeptNames())) {
                item.setDeptIds(idsByNames("AuthDepartment", row.getDeptNames()));
            }
            if (StringUtils.isNotBlank(row.getAreaNames())) {
                item.setAreaIds(idsByNames("AuthArea", row.getAreaNames()));
            }
            saveItem(item);
        }
        return ZKResultMsg.successMsg();
    }

    private String idsByNames(String entity, String names) {
        // The entity name is one of three literals passed by importData; the names themselves are
        // bound as a query parameter.
        List<String> ids = entityManager.createQuery("select e.id from " + entity + " e where e.name in :names", String.class)
            .setParameter("names", StrUtil.strToList(names)).getResultList();
        return StrUtil.collectionToStr(ids);
    }

    @Override
    public List<AuthUserItem> getItemData(Class<AuthUserItem> clazz, AuthUserItem authUserItem, int page, int page_size) {
        return (List<AuthUserItem>) authUserDao.getItemsBySql(clazz, SQLUtil.getSqlByItem(authUserItem), page, page_size).getData();
    }

    @Override
    public boolean isExistEmail(String email) {
        return authUserDao.existsByEmail(email);
    }

    @Override
    public boolean isExistPhone(String phone) {
        return authUserDao.existsByPhone(phone);
    }

    @Override
    public void handlerTransfer(List<AuthUserItem> authUserItems) {
        for (AuthUserItem item : authUserItems) {
            AuthUser user = authUserDao.findByUsername(item.getUsername());
            // Copies every non-null field onto the user found by username, or onto a new one,
            // loginPwd included as given.
            user = ModelUtil.copyPropertiesIgnoreNull(item, user == null ? new AuthUser() : user);
            authUserDao.save(user);
        }
    }

    @Override
    public AuthUserItem getSimpleItemByUserName(String userName) {
        return toItem(authUserDao.findByUsername(userName));
    }

    @Override
    public AuthUserItem getItemByUsername(String userName) {
        AuthUser user = authUserDao.findByUsername(userName);
        return user == null ? null : toFullItem(user);
    }

    @Override
    public AuthUserItem getItemByEmail(String email) {
        return toItem(authUserDao.findFirstByEmail(email));
    }

    @Override
    public AuthUserItem getItemByMobile(String mobile) {
        return toItem(authUserDao.findFirstByPhone(mobile));
    }

    @Override
    public void delApiToken(String apiToken) {
        redisTemplate.delete(SessionManager.API_TOKEN_KEY + apiToken);
    }

    @Override
    public ZKResultMsg verifyPassword(String userId, String password, String type) {
        return ZKResultMsg.msg(verifyLoginPwd(userId, password));
    }

    @Override
    public Boolean verifyUserNameAndPwd(String userName, String loginPwd) {
        return getUserByNameAndLoginPwd(userName, loginPwd) != null;
    }

    @Override
    public ZKResultMsg changePassword(String operatorId, String oldPwdEnc, String newPwdEnc) {
        AuthUser user = authUserDao.findById(operatorId).orElse(null);
        // Compares the stored digest with the one passed, so callers must send digests, not plain
        // text.
        if (user == null || !StringUtils.equals(user.getLoginPwd(), oldPwdEnc)) {
            return ZKResultMsg.failMsg("auth_user_pwdIncorrect");
        }
        user.setLoginPwd(newPwdEnc).setPwdCreateTime(new Date()).setPwdInitFlag(AuthSecurityParamsService.NOT_INIT_PWD);
        authUserDao.save(user);
        return ZKResultMsg.successMsg();
    }

    /**
     * A user reaches its departments through AUTH_USER_DEPT, which the department side keeps, so
     * there is nothing to recompute here.
     */
    @Override
    public void updateUserDept() {
    }

    /**
     * As updateUserDept, for AUTH_USER_AREA.
     */
    @Override
    public void updateUserArea() {
    }

    @Override
    public String getUserIdBySessionId(String sessionId) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        return subject == null ? null : subject.getUserId();
    }

    @Override
    public String getUserCodeBySessionId(String sessionId) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        return subject == null ? null : subject.getUserCode();
    }

    @Override
    public Pager getItems(BaseItem condition, int page, int pageSize) {
        return getItemsByPage(condition, page, pageSize);
    }

    @Override
    public List<AuthUserItem> getSimpleItemsByUserNames(List<String> userNames) {
        return ModelUtil.copyListProperties(authUserDao.findByUsernameIn(userNames), AuthUserItem.class);
    }

    @Override
    public List<AuthUserItem> getAdministratorUserItem() {
        return ModelUtil.copyListProperties(authUserDao.findByIsSuperuserTrue(), AuthUserItem.class);
    }

    @Override
    public List<AuthUserItem> getItemByIds(String ids) {
        return ModelUtil.copyListProperties(authUserDao.findAllById(StrUtil.strToList(ids)), AuthUserItem.class);
    }

    @Override
    public List<AuthUserItem> getItemsByUsernames(List<String> userNames) {
        return authUserDao.findByUsernameIn(userNames).stream().map(this::toFullItem).collect(Collectors.toList());
    }

    @Override
    public boolean checkNewPwdEqOldPwd(String userName, String newPwd) {
        AuthUser user = authUserDao.findByUsername(userName);
        // True when the digest of the new password equals the stored one; false for an unknown
        // user.
        return user != null && StringUtils.equals(user.getLoginPwd(), MD5Util.entype(newPwd));
    }

    @Override
    public void updateUserParam(SecuritySubject securitySubject, String paramName, String paramValue) {
        AuthUser user = authUserDao.findById(securitySubject.getUserId()).orElse(null);
        if (user != null) {
            // Only three parameter names change a field; any other name still saves the user
            // unchanged. An unknown user id does nothing.
            if ("currentTheme".equals(paramName)) {
                user.setCurrentTheme(paramValue);
            } else if ("menuMode".equals(paramName)) {
                user.setMenuMode(paramValue);
            } else if ("customModule".equals(paramName)) {
                user.setCustomModule(paramValue);
            }
            authUserDao.save(user);
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // One delete per id; the personalization rows of the same ids are removed afterwards.
        for (String id : StrUtil.strToList(ids)) {
            authUserDao.deleteById(id);
        }
        authUserPersonalizationService.delPersonalizationValueByUserIds(ids);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The query is built from the condition's runtime class, and the page holds items of that
        // class.
        return authUserDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
