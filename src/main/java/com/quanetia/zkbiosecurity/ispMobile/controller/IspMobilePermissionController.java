/*
 * Serves the mobile client's permission and profile endpoints under one URL, and the name of a
 * request parameter picks the handler. The handlers read menu permissions and the user profile,
 * update the email and photo, and change the username and password. Each handler first works out a
 * lookup key: the HTTP session id when the session provider knows a subject for it, otherwise the
 * access_token header. It passes that key to the permission service to load menus or the logged-in
 * user. The write handlers edit the loaded AuthUserItem in place and hand it to the user service's
 * saveItem; if no user with an id is found, they throw the not-logged-in business error.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.ParentMenu;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileResultMessage;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileUserInfoVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileUserPermissionVo;
import com.quanetia.zkbiosecurity.ispMobile.contans.IspMobileResultErrorCodeContans;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobilePermissionService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 移动端权限控制
 */
@RestController
@RequestMapping("/ispMobile/permission.do")
public class IspMobilePermissionController extends BaseController {

    /**
     * Resolves menus and the logged-in user from the session key, and every handler depends on it.
     */
    @Autowired
    private IspMobilePermissionService ispMobilePermissionService;
    /**
     * Persists the edited user item in the three write handlers.
     */
    @Autowired
    private AuthUserService authUserService;
    /**
     * Used here only to decrypt the stored email with the user's salt before it is returned.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Consulted only to decide whether the web session is authenticated; the subject itself is not
     * used further.
     */
    @Autowired
    private AuthSessionProvider authSessionProvider;

    /**
     * 获取用户权限
     *
     * @return {@link IspMobileResultMessage}
     */
    @RequestMapping(params = "userPermission", method = RequestMethod.GET)
    public IspMobileResultMessage<List<IspMobileUserPermissionVo>> userPermission() {
        // A known subject means the caller logged in through this HTTP session; otherwise the
        // caller is treated as token-based.
        SecuritySubject securitySubject = authSessionProvider.getSecuritySubject(request.getSession().getId());
        String sessionId = request.getSession().getId();
        if (securitySubject == null) {
            // The access_token header value replaces the session id as the lookup key; if the
            // header is absent this is null and is passed on as is.
            sessionId = request.getHeader("access_token");
        }
        List<ParentMenu> parentMenus = ispMobilePermissionService.getAllUserMobileMenu(sessionId);
        // Copies same-named properties from each ParentMenu into the mobile view type.
        List<IspMobileUserPermissionVo> mobileUserPermissionVos = ModelUtil.copyListProperties(parentMenus, IspMobileUserPermissionVo.class);
        return new IspMobileResultMessage<>(mobileUserPermissionVos);
    }

    /**
     * 得到用户信息
     *
     * @return {@link IspMobileResultMessage}
     */
    @RequestMapping(params = "getUserInfo", method = RequestMethod.GET)
    public IspMobileResultMessage<IspMobileUserInfoVo> getUserInfo() {
        SecuritySubject securitySubject = authSessionProvider.getSecuritySubject(request.getSession().getId());
        String sessionId = request.getSession().getId();
        if (securitySubject == null) {
            sessionId = request.getHeader("access_token");
        }
        AuthUserItem loginUserInfo = ispMobilePermissionService.getLoginUserInfo(sessionId);
        // Only null is rejected here; unlike the write handlers, a user without an id is not
        // checked.
        if (loginUserInfo == null) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_MANAGER_NOT_LOGIN);
        }
        // The decrypted email is written onto the loaded item before the copy, so the client
        // receives plain text.
        loginUserInfo.setEmail(baseSysParamService.aesDecrypt(loginUserInfo.getSalt(), loginUserInfo.getEmail()));
        IspMobileUserInfoVo mobileUserPermissionVos = new IspMobileUserInfoVo();
        ModelUtil.copyProperties(loginUserInfo, mobileUserPermissionVos);
        return new IspMobileResultMessage<>(mobileUserPermissionVos);
    }

    /**
     * 保存用户信息
     *
     * @param email
     * @param file
     * @return {@link IspMobileResultMessage}
     */
    @RequestMapping(params = "saveUserInfo", method = RequestMethod.POST)
    public IspMobileResultMessage<String> saveUserInfo(@RequestParam(value = "email", required = true) String email,
                                            @RequestParam(value = "file", required = false) MultipartFile file) {
        SecuritySubject securitySubject = authSessionProvider.getSecuritySubject(request.getSession().getId());
        String sessionId = request.getSession().getId();
        if (securitySubject == null) {
            sessionId = request.getHeader("access_token");
        }

        AuthUserItem loginUserInfo = ispMobilePermissionService.getLoginUserInfo(sessionId);
        // Needs both a loaded item and a non-empty id; otherwise control falls to the
        // not-logged-in error at the end.
        if (loginUserInfo != null && !StringUtils.isEmpty(loginUserInfo.getId())) {
            loginUserInfo.setEmail(email);
            // The password is nulled so this profile save sends no password value.
            loginUserInfo.setLoginPwd(null);
            // The photo is optional, and a missing or zero-byte part keeps the loaded photoPath.
            // The name is lower-cased first, so "A.PNG" passes. The size is divided by 1048576, so
            // 5,242,880 bytes gives 5.0 and passes, while one more byte fails.
            if (Objects.nonNull(file) && !file.isEmpty()) {
                // 仅允许JPG JPEG PNG BMP GIF，且不能超过5M
                if (file.getOriginalFilename().toLowerCase().matches(".*?(jpg|jpeg|png|bmp|gif)$")
                        && (file.getSize() / 1048576.00) <= 5) {
                    // The file is stored in the system/user area under the current time in
                    // milliseconds plus ".jpg", whatever the uploaded extension was.
                    String photoPath = FileUtil.saveFileToServer("system", "system/user",
                            System.currentTimeMillis() + ".jpg", file);
                    // The path returned by encPhotoByPath replaces the plain path, and that value
                    // is stored on the user.
                    photoPath = AesPhotoUtil.encPhotoByPath(photoPath);
                    loginUserInfo.setPhotoPath(photoPath);
                } else {
                    // A rejected extension or size throws before anything is written or saved.
                    throw ZKBusinessException.warnException("auth_user_picture_error");
                }
            }
            // The save runs with the new email and, when a valid photo came with the request, the
            // new photo path.
            authUserService.saveItem(loginUserInfo);
            return new IspMobileResultMessage<>();
        }
        throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_MANAGER_NOT_LOGIN);
    }

    /**
     * 保存用户邮箱
     *
     * @param email
     * @return {@link IspMobileResultMessage}
     */
    @RequestMapping(params = "saveUserEmail", method = RequestMethod.POST)
    public IspMobileResultMessage saveUserEmail(@RequestParam(value = "email", required = true) String email) {
        SecuritySubject securitySubject = authSessionProvider.getSecuritySubject(request.getSession().getId());
        String sessionId = request.getSession().getId();
        if (securitySubject == null) {
            sessionId = request.getHeader("access_token");
        }
        AuthUserItem loginUserInfo = ispMobilePermissionService.getLoginUserInfo(sessionId);
        // Same flow as saveUserInfo without a photo: set the email, clear the password, then save.
        if (loginUserInfo != null && !StringUtils.isEmpty(loginUserInfo.getId())) {
            loginUserInfo.setEmail(email);
            loginUserInfo.setLoginPwd(null);
            authUserService.saveItem(loginUserInfo);
            return new IspMobileResultMessage<>();
        }
        throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_MANAGER_NOT_LOGIN);
    }

    /**
     * 修改用户密码
     *
     * @param username
     * @param password
     * @param repassword
     * @return {@link IspMobileResultMessage}
     */
    @RequestMapping(params = "modifyUserPassword", method = RequestMethod.POST)
    public IspMobileResultMessage modifyUserPassword(@RequestParam(value = "username", required = true) String username,
                                           @RequestParam(value = "password", required = true) String password,
                                           @RequestParam(value = "repassword", required = true) String repassword) {
        SecuritySubject securitySubject = authSessionProvider.getSecuritySubject(request.getSession().getId());
        String sessionId = request.getSession().getId();
        if (securitySubject == null) {
            sessionId = request.getHeader("access_token");
        }
        AuthUserItem loginUserInfo = ispMobilePermissionService.getLoginUserInfo(sessionId);
        if (loginUserInfo != null && !StringUtils.isEmpty(loginUserInfo.getId())) {
            // The checks run in the order username, password, match, and the first failure throws
            // its own code; isEmpty treats null and "" as empty but not "  ".
            if (StringUtils.isEmpty(username)) {
                throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_NAME_CANNOT_EMPTY);
            }
            if (StringUtils.isEmpty(password)) {
                throw new ZKBusinessException(IspMobileResultErrorCodeContans.PASSWORD_CANNOT_EMPTY);
            }
            // For example, password "abc" with repassword "abd" throws ENTERED_PASSWORDS_DIFFER.
            if (password != null && !repassword.equals(password)) {
                throw new ZKBusinessException(IspMobileResultErrorCodeContans.ENTERED_PASSWORDS_DIFFER);
            }
            // The id is set to its current value, so it stays unchanged.
            loginUserInfo.setId(loginUserInfo.getId());
            loginUserInfo.setUsername(username);
            loginUserInfo.setLoginPwd(password);
            loginUserInfo.setRepassword(repassword);
            // The email is cleared so this save carries only the credential changes.
            loginUserInfo.setEmail(null);
            authUserService.saveItem(loginUserInfo);
            return new IspMobileResultMessage<>();
        }

        // Reached when no user or no user id was found for the session key.
        throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_MANAGER_NOT_LOGIN);
    }

}
