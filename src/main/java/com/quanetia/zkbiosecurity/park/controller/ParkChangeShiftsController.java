/*
 * Manages shift-handover records: a list page, an edit page, a paged grid, delete, and views of
 * one record's financial statement. Saving a handover doubles as a login for the incoming
 * operator. The supplied username and password are checked, and a SecuritySubject is built from
 * the returned user with help from the three private id-collecting helpers. The handover is then
 * saved, that subject is stored as the session's "user", and a work-log entry is written. Several
 * endpoints find the current shift from the client IP and the user of the current session, which
 * is looked up by session id.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAppItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.park.remote.ParkChangeShiftsRemote;
import com.quanetia.zkbiosecurity.park.service.ParkChangeShiftsService;
import com.quanetia.zkbiosecurity.park.service.ParkWorkRecordService;
import com.quanetia.zkbiosecurity.park.utils.ParkGetLocalIpAddrUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkChangeShiftsItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 交接班信息Controller
 */
@Controller
public class ParkChangeShiftsController extends BaseController implements ParkChangeShiftsRemote {


    @Autowired
    private ParkChangeShiftsService parkChangeShiftsService;

    @Autowired
    private ParkWorkRecordService parkWorkRecordService;

    //登陆前置控制
    @Autowired(required = false)
    private BaseLicenseService baseLicenseService;
    @Autowired(required = false)
    private AuthUserService authUserService;
    @Autowired(required = false)
    private AuthSessionServcie authSessionServcie;


    /**
     * 列表页面
     */
    @RequiresPermissions("park:changeShifts")
    public ModelAndView index() {
        return new ModelAndView("park/changeShifts/parkChangeShifts");
    }

    /**
     * 编辑、新增页面
     */
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank or missing id means a new record, so the edit page renders with no "item"
        // attribute.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", parkChangeShiftsService.getItemById(id));
        }
        return new ModelAndView("park/changeShifts/editParkChangeShifts");
    }

    /**
     * 添加/更新 对象,校验
     */
    public ZKResultMsg save(ParkChangeShiftsItem item) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();

        try {
            // On success the message's data holds the AuthUserItem. When the data is null the
            // login failed, nothing is saved or put in the session, and the login message itself
            // is returned after translation.
            zkResultMsg = authUserService.login(item.getUsername(), item.getPassword());
            if (zkResultMsg.getData() != null) {
                //初始化service和session
                AuthUserItem authUser = (AuthUserItem) zkResultMsg.getData();

                //验证license，判断是否有注入baseLicenseService
                if (baseLicenseService != null) {
                    // Runs before anything is saved. A ZKBusinessException thrown here is caught
                    // below, so no handover is written and the session user stays as it was.
                    baseLicenseService.checkLicensePreLogin(null, authUser.getIsSuperuser());
                }

                // The subject copies the user's permissions, roles, company and the area,
                // department and app scopes that the helpers below derive.
                SecuritySubject securitySubject = new SecuritySubject(
                        authUser.getId(), authUser.getUsername(), authUser.getName(), authUser.getIsSuperuser());
                securitySubject.setPermissions(authUser.getPermissionSet());
                securitySubject.setRoles(authUser.getRoleSet());
                securitySubject.setAreaIds(loadAreaIds(authUser, authUser.getAreaList()));
                securitySubject.setDepartmentIds(loadDepartmentIds(authUser, authUser.getDepartmentList()));
                securitySubject.setCompanyId(authUser.getCompanyId());
                securitySubject.setAppIds(loadAppIds(authUser, authUser.getAppList()));
                // The record is saved before the session user is replaced. If saveItem throws, the
                // session is untouched. If the work-log call afterwards throws, the handover is
                // already saved and the session already switched, yet the caller gets a failure
                // message.
                parkChangeShiftsService.saveItem(item);
                request.getSession().setAttribute("user", securitySubject);
                //记录工作日志信息
                parkWorkRecordService.dutyLoginUpdateWork(authUser.getId(), ParkGetLocalIpAddrUtil.getClientIpAddr(request), authUser.getUsername());
            }
        } catch (ZKBusinessException e) {
            log.error("login error", e);
            // Business exceptions carry their own message key. Any other exception maps to the
            // fixed key "auth_login_exception". Both are translated by i18nMsg at the return.
            zkResultMsg = ZKResultMsg.getFailMsg(e.getMessage());
        } catch (Exception e) {
            log.error("login error", e);

            zkResultMsg = ZKResultMsg.getFailMsg("auth_login_exception");
        }
        return I18nUtil.i18nMsg(zkResultMsg);

    }

    /**
     * 获取用户的所有区域ID
     */
    private Set<String> loadAreaIds(AuthUserItem authUser, List<AuthAreaItem> areas) {
        // Collects the ids of the user's areas into a set, so duplicate ids collapse. For example,
        // areas a1, a1, a2 for a non-superuser give {a1, a2, "-1"}, while a superuser gets {a1,
        // a2}. An empty list for a non-superuser still yields {"-1"}.
        Set<String> ids = new HashSet<String>();
        for (AuthAreaItem item : areas) {
            ids.add(item.getId());
        }
        if (!authUser.getIsSuperuser()) {
            ids.add("-1"); // null area record
        }
        return ids;
    }

    /**
     * 获取用户的所有App ID
     */
    private Set<String> loadAppIds(AuthUserItem authUser, List<AuthAppItem> apps) {
        // Same scheme as loadAreaIds applied to the user's apps: the app ids, plus "-1" only when
        // the user is not a superuser.
        Set<String> ids = new HashSet<String>();
        for (AuthAppItem item : apps) {
            ids.add(item.getId());
        }
        if (!authUser.getIsSuperuser()) {
            ids.add("-1"); // null app record
        }
        return ids;
    }

    /**
     * 获取有权限的部门ID
     */
    private Set<String> loadDepartmentIds(AuthUserItem authUser, List<AuthDepartmentItem> departments) {
        // Same scheme as loadAreaIds applied to departments: the department ids, plus "-1" only
        // for non-superusers.
        Set<String> ids = new HashSet<String>();
        for (AuthDepartmentItem item : departments) {
            ids.add(item.getId());
        }
        //超级管理员
        if (!authUser.getIsSuperuser()) {
            ids.add("-1"); // null Department record
        }
        return ids;
    }

    /**
     * 获取列表
     */
    public DxGrid list(ParkChangeShiftsItem codition) {
        // Page number and size come from the inherited request helpers. The grid columns are
        // mapped from the condition object's class.
        Pager pager = parkChangeShiftsService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 删除
     */
    @RequiresPermissions("park:changeShifts:del")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        parkChangeShiftsService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }


    /**
     * 跳转到查看交接班的财务信息页面
     */
    public ModelAndView checkFinancialStatement(@RequestParam("id") String id) {
        if (StringUtils.isNotBlank(id)) {
            // The record is loaded together with the SecuritySubject tied to this session id. A
            // blank id renders the page with no item.
            SecuritySubject authUser = authSessionServcie.getSecuritySubject(request.getSession().getId());
            request.setAttribute("item", parkChangeShiftsService.getItemById(id, authUser));
        }
        return new ModelAndView("park/financialStatements/editParkFinancialStatements");
    }


    /**
     * 校验交接班的确认状态,是否已经确认
     * true:可以确认，false：已有人确认
     */
    public ZKResultMsg checkConfirmState(@RequestParam("id") String id) {
        // The result starts as success with no data. Data becomes false only when the record
        // already carries a financial statement id, meaning someone has confirmed it. A record
        // whose id is blank leaves the data unset.
        ZKResultMsg res = new ZKResultMsg(true);
        ParkChangeShiftsItem parkChangeShiftsItem = parkChangeShiftsService.getItemById(id);
        if (StringUtils.isNotBlank(parkChangeShiftsItem.getFinancialStatementsId())) {
            res.setData(false);
        }
        return I18nUtil.i18nMsg(res);
    }


    /**
     * 获取当前的交接班的开始时间,和当前客户端的机器IP
     */
    public ZKResultMsg getCurrPavilioShiftsInfo() {
        // The shift is found by the client's IP address and the user id of the current session's
        // subject. The item is returned as data without translation.
        ParkChangeShiftsItem parkChangeShiftsItem = parkChangeShiftsService.getCurrPavilioShiftsInfo(ParkGetLocalIpAddrUtil.getClientIpAddr(request), authSessionServcie.getSecuritySubject(request.getSession().getId()).getUserId());
        return new ZKResultMsg(parkChangeShiftsItem);
    }

    /**
     * 获取当前的交接班的开始时间,和当前客户端的机器IP
     */
    public ModelAndView getShiftsInfoToShift() {
        // Same lookup as getCurrPavilioShiftsInfo, but the result is put on the request for the
        // terminal handover page.
        ParkChangeShiftsItem parkChangeShiftsItem = parkChangeShiftsService.getCurrPavilioShiftsInfo(ParkGetLocalIpAddrUtil.getClientIpAddr(request), authSessionServcie.getSecuritySubject(request.getSession().getId()).getUserId());
        request.setAttribute("parkChangeShiftsItem", parkChangeShiftsItem);
        return new ModelAndView("park/terminalManage/opParkChangeShifts");
    }
}
