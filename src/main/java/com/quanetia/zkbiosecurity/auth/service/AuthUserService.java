package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthUserImportItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

/**
 * 用户管理
 * 包括用户所属的部门、区域
 */
public interface AuthUserService extends BaseService {

    void initData(AuthUserItem item);

    AuthUserItem saveItem(AuthUserItem authUserItem);

    /**
     * This returns a ZKResultMsg rather than the user item that AuthenticationService.login
     * returns.
     */
    ZKResultMsg login(String userName, String password);

    AuthUserItem getItemById(String userId);

    List<AuthUserItem> getByCondition(AuthUserItem user);

    /**
     * check if the user name is exist or not
     *
     * @Title: isExistUserName
     * @param userName
     */
    Boolean isExistUserName(String userName);

    AuthUserItem getUserByNameAndLoginPwd(String userName, String loginPwd);

    /**
     * The ids arrive as one String, not a list, as they also do in getItemByIds.
     */
    ZKResultMsg delByIds(String ids, String currentUserId);

    Boolean verifyLoginPwd(String userId, String oldPwd);

    Boolean verifySecurity(String sessionId, String type, String code);

    Map<String, Object> getAuthBioMapByAuthId(String userId);

    AuthUserItem getLoginUser(String sessionId);

    /**
     * This takes only the new password. changePassword below also needs the old one.
     */
    ZKResultMsg changeUserPassword(String userId, String newPwd);

    ZKResultMsg importData(List<AuthUserImportItem> importData);

    List<AuthUserItem> getItemData(Class<AuthUserItem> clazz, AuthUserItem authUserItem, int page, int page_size);

    /**
     * Unlike isExistUserName, these return primitive boolean, so the result is never null.
     */
    boolean isExistEmail(String email);

    boolean isExistPhone(String phone);

    /**
     * 同步用户
     *
     * @param authUserItems
     */
    void handlerTransfer(List<AuthUserItem> authUserItems);


    /**
     * This is a second name-plus-password lookup, taking entypePwd where getUserByNameAndLoginPwd
     * takes loginPwd.
     */
    AuthUserItem getUserByNameAndEntypePwd(String userName, String entypePwd);

    /**
     * get the simple item of user by user name
     *
     * @Title: getSimpleItemByUserName
     * @param userName
     */
    AuthUserItem getSimpleItemByUserName(String userName);

    /**
     * get the user by user name
     *
     * @Title: getItemByUsername
     * @param userName
     */
    AuthUserItem getItemByUsername(String userName);

    /**
     * get the user by email
     *
     * @Title: getItemByEmail
     * @param email
     */
    AuthUserItem getItemByEmail(String email);

    /**
     * get the user by mobile
     *
     * @Title: getItemByMobile
     * @param mobile
     */
    AuthUserItem getItemByMobile(String mobile);

    void delApiToken(String apiToken);

    /**
     * 校验用户密码
     * @param userId  操作者ID
     * @param password 密码
     * @param type   类型
     */
    ZKResultMsg verifyPassword(String userId, String password, String type);

    Boolean verifyUserNameAndPwd(String userName, String loginPwd);


    /**
     * Both passwords here are passed in their Enc form, unlike changeUserPassword.
     */
    ZKResultMsg changePassword(String operatorId, String oldPwdEnc, String newPwdEnc);

    void updateUserDept();

    void updateUserArea();

    String getUserIdBySessionId(String sessionId);


    Pager getItems(BaseItem condition, int page, int pageSize);

    List<AuthUserItem> getSimpleItemsByUserNames(List<String> userNames);

    /**
     * get the administrator users
     * @Title: getAdministratorUserItem
     */
    List<AuthUserItem> getAdministratorUserItem();

    List<AuthUserItem> getItemByIds(String ids);

    List<AuthUserItem> getItemsByUsernames(List<String> userNames);

    String getUserCodeBySessionId(String sessionId);

    /**
     * 新密码是否与旧密码相同
     */
    boolean checkNewPwdEqOldPwd(String userName, String newPwd);

    /**
     * 保存用户的界面参数：currentTheme、menuMode、customModule
     */
    void updateUserParam(SecuritySubject securitySubject, String paramName, String paramValue);


}
