/*
 * Manages system users: the page and grid, add and edit, delete, import and export, and password
 * checks for the logged-in user. list takes a page of users from the user service and fills each
 * row's authorized department and area names from a second, full lookup by id. verifySecurity
 * checks the current user's password and, when the security parameters set an interval, leaves a
 * marker in Redis keyed by session, and by operation, for that many minutes. export reads filtered
 * rows from index 0 and then drops those before the begin index.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.remote.AuthUserRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthRoleService;
import com.quanetia.zkbiosecurity.auth.service.AuthSecurityParamsService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthRoleItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserImportItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 用户管理
 */
@Controller
public class AuthUserController extends ExportController implements AuthUserRemote {

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private AuthRoleService authRoleService;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private AuthSecurityParamsService authSecurityParamsService;

    /**
     * Holds the short-lived verification markers written by verifySecurity.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    @RequiresPermissions("auth:user")
    public ModelAndView index() {
        return new ModelAndView("auth/user/authUser");
    }

    @Override
    @RequiresPermissions("auth:user:refresh")
    public DxGrid list(AuthUserItem condition) {
        Pager pager = authUserService.getItemsByPage(condition, getPageNo(), getPageSize());
        for (Object row : pager.getData()) {
            AuthUserItem user = (AuthUserItem) row;
            // This is one extra lookup per row on the page, made to reach the department and area
            // lists.
            AuthUserItem full = authUserService.getItemById(user.getId());
            // Names are joined with commas, so departments A and B become "A,B"; a user with none
            // gets an empty string.
            user.setAuthUserAuthorizedDept(full.getDepartmentList().stream().map(AuthDepartmentItem::getName).collect(Collectors.joining(",")));
            user.setAuthUserAuthorizedArea(full.getAreaList().stream().map(AuthAreaItem::getName).collect(Collectors.joining(",")));
        }
        // The grid columns follow the class of the condition object.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @LogRequest(module = "system_module", object = "auth_leftMenu_userManage", opType = "common_op_del",
            requestParams = "ids", opContent = "auth_user_username")
    @RequiresPermissions("auth:user:del")
    public ZKResultMsg delete(String ids) {
        // The current user's id is passed along with the ids to delete.
        return I18nUtil.i18nMsg(authUserService.delByIds(ids, getCurrentSubject().getUserId()));
    }

    @Override
    @RequiresPermissions({"auth:user:add", "auth:user:edit"})
    public ModelAndView edit(String id, String editType, String newUser) {
        // Without an id the form opens empty for a new user; the role, area and department lists
        // are loaded in either case.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", authUserService.getItemById(id));
        }
        request.setAttribute("editType", editType);
        request.setAttribute("newUser", newUser);
        request.setAttribute("roleList", authRoleService.getByCondition(new AuthRoleItem()));
        request.setAttribute("areaList", authAreaService.getByCondition(new AuthAreaItem()));
        request.setAttribute("deptList", authDepartmentService.getByCondition(new AuthDepartmentItem()));
        return new ModelAndView("auth/user/editAuthUser");
    }

    @Override
    @LogRequest(module = "system_module", object = "auth_leftMenu_userManage", opType = "common_op_edit",
            requestParams = "username", opContent = "auth_user_username")
    @RequiresPermissions({"auth:user:add", "auth:user:edit"})
    public ZKResultMsg save(AuthUserItem item, String newUser) {
        authUserService.saveItem(item);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * "true" when the user name is still free.
     */
    @Override
    public String valid(String username) {
        // Inverts the existence check, so a taken name answers "false".
        return String.valueOf(!authUserService.isExistUserName(username));
    }

    @Override
    public String verifyLoginPwd(String loginPwd) {
        // Checks against the logged-in user's own password and returns the boolean as the text
        // "true" or "false".
        return String.valueOf(authUserService.verifyLoginPwd(getCurrentSubject().getUserId(), loginPwd));
    }

    /**
     * Checks the password of the logged-in user for an operation; a right one is remembered for
     * the operation (mode) of this session for the interval of the security parameters.
     */
    @Override
    public String verifySecurity(String loginPwd, String mode) {
        String sessionId = request.getSession().getId();
        // The check is made with the fixed type "pwd" and this session's id.
        boolean verified = authUserService.verifySecurity(sessionId, loginPwd, "pwd");
        // A missing, non-numeric or zero interval becomes 0, so nothing is stored and the check
        // only answers this call.
        int interval = NumberUtils.toInt(authSecurityParamsService.getPwdAuthenticationInterval(), 0);
        if (verified && interval > 0) {
            String key = "valid_" + sessionId;
            // For a mode such as "acc:door", the trimmed part before the first colon goes into the
            // key, giving valid_acc followed by the session id. A mode without a colon falls back
            // to valid_ plus the session id.
            if (StringUtils.isNotBlank(mode) && mode.contains(":")) {
                key = "valid_" + mode.split(":")[0].trim() + sessionId;
            }
            // The marker expires after the interval in minutes, so 5 gives five minutes. A later
            // success for the same key overwrites it and restarts that time.
            stringRedisTemplate.opsForValue().set(key, "1", interval, TimeUnit.MINUTES);
        }
        return String.valueOf(verified);
    }

    @Override
    @RequiresPermissions("auth:user:import")
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        // The upload is read as rows of the import item class and handed to the service in one
        // call.
        return I18nUtil.i18nMsg(authUserService.importData(excelImport(upload.getInputStream(), AuthUserImportItem.class)));
    }

    @Override
    @RequiresPermissions("auth:user:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        AuthUserItem condition = new AuthUserItem();
        // Filter values are copied from the request into the condition.
        setConditionValue(condition);
        // Reads from index 0 with getEndIndex() + 1 as the bound; the subList below then drops the
        // rows before the begin index.
        List<AuthUserItem> items = authUserService.getItemData(AuthUserItem.class, condition, 0, getEndIndex() + 1);
        // Math.min keeps the start inside the list, so a begin index past the rows read gives an
        // empty export instead of an exception; for example, begin 10 with 4 rows gives subList(4,
        // 4).
        excelExport(items.subList(Math.min(getBeginIndex(), items.size()), items.size()), AuthUserItem.class);
    }
}
