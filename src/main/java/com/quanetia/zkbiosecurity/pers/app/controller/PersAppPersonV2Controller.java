/*
 * Serves the mobile app's person endpoints under /app/v2/user: changing one's own password, fuzzy
 * person search, editing a person and a paged person list. Each handler reads its JSON body,
 * applies defaults such as page 1 and 20 rows, and passes the work to PersPersonService or
 * PersAppService. Where the body names no person, the caller is taken from the "user_name" request
 * parameter. Results come back as AppResultMessage, with PER2000x codes for password failures.
 */
package com.quanetia.zkbiosecurity.pers.app.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.AppUserResetPasswordItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiPhotoItem;
import com.quanetia.zkbiosecurity.pers.service.PersAppService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * APP人员v2
 *
 */
@RestController
@RequestMapping(path = "/app/v2/user")
public class PersAppPersonV2Controller {

    /**
     * Used to look up a person by pin and to change that person's password.
     */
    @Autowired
    private PersPersonService persPersonService;
    /**
     * Spring injects a proxy here that resolves to the current request, so the singleton
     * controller can read "user_name" per call.
     */
    @Autowired
    protected HttpServletRequest request;
    @Autowired
    private PersAppService persAppService;
    /**
     * APP登陆，修改密码
     *
     * @return 修改结果
     */
    @RequestMapping(path = "/changePassword", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public AppResultMessage changePassword(@RequestBody AppUserResetPasswordItem appUserResetPasswordItem,@RequestBody JSONObject data) {
        // Resolves the person from the body's pin when it is not blank, otherwise from the
        // "user_name" parameter; an unknown pin leaves item null.
        PersPersonItem item = null;
        if (StringUtils.isNotBlank(appUserResetPasswordItem.getPin())){
            item = persPersonService.getItemByPin(appUserResetPasswordItem.getPin());
        }else{
            item = persPersonService.getItemByPin(request.getParameter("user_name"));
        }

        String newPassword = appUserResetPasswordItem.getNewPassword();
        String oldPassword = appUserResetPasswordItem.getOldPassword();
        // An unknown person or a missing old password is reported with the same PER20002 code and
        // message as a wrong old password.
        if (item == null || oldPassword == null) {
            return AppResultMessage.message("PER20002", I18nUtil.i18nCode("pers_h5_oldPwdIsError"));
        }
        //如果新密码与老密码一样
        if (oldPassword.equals(newPassword)) {
            // Only reached when oldPassword is non-null; a null newPassword compares unequal and
            // goes on to changeSelfPwd. For example old "abc" and new "abc" returns PER20001.
            return AppResultMessage.message("PER20001", I18nUtil.i18nCode("pers_h5_pwdIsRepetition"));
        }
        //判断老密码是否正确
        boolean isSucceed = persPersonService.changeSelfPwd(item.getPin(), oldPassword, newPassword, true);
        // changeSelfPwd reports failure only as false, which becomes PER20002.
        if (isSucceed) {
            return AppResultMessage.successMessage();
        } else {
            return AppResultMessage.message("PER20002", I18nUtil.i18nCode("pers_h5_oldPwdIsError"));
        }

    }

    /**
     * 通过人员姓名、部门名称模糊查询人员
     *
     * @param data (filter:模糊查询内容;pageSize:条数;pageNo:页数)
     * @return 人员集合
     */
    @RequestMapping(value = "/getPersonByNameOrDeptName", method = RequestMethod.POST)
    public AppResultMessage getPersonByNameOrDeptName(@RequestBody JSONObject data) {
        // filter is null when the key is absent and is passed on unchanged.
        String filter = data.getString("filter");
        // The defaults of page 1 and 20 rows apply only when the key is absent; a present key
        // always overrides them.
        int pageNo = 1;
        if (data.containsKey("pageNo")) {
            pageNo = data.getIntValue("pageNo");
        }
        int pageSize = 20;
        if (data.containsKey("pageSize")) {
            pageSize = data.getIntValue("pageSize");
        }
        // An empty condition is sent, so the search is driven only by filter and paging.
        PersPersonItem condition = new PersPersonItem();
        return persAppService.getPersonByNameOrDeptName(condition, filter, pageNo, pageSize);
    }
    /**
     * 修改人员信息
     *
     * @param person 修改人员
     */
    @RequestMapping(value = "/updatePersonInfo", method = RequestMethod.POST)
    public AppResultMessage updatePersonInfo(@RequestBody PersApiPhotoItem person) {
        // 判断pin是否为空，如果为空默认是自己本人
        String userName = request.getParameter("user_name");
        // A blank pin means the caller edits their own record, identified by "user_name".
        if (StringUtils.isBlank(person.getPin())) {
            person.setPin(userName);
        }
        return persAppService.updatePersonInfo(person);
    }
    /**
     * 根据条件搜索人员
     *
     * @param data  (loginType:登录类型;name:人员姓名;pageSize:条数;pageNo:页数)
     * @return 人员集合
     */
    @RequestMapping(value = "/getPersonList", method = RequestMethod.POST)
    public AppResultMessage getPersonList(@RequestBody JSONObject data) {
        // loginType is not checked here and is passed straight to the service.
        String loginType = data.getString("loginType");
        int pageNo = 1;
        if (data.containsKey("pageNo")) {
            pageNo = data.getIntValue("pageNo");
        }
        int pageSize = 20;
        if (data.containsKey("pageSize")) {
            pageSize = data.getIntValue("pageSize");
        }
        String name = data.getString("name");
        String userName = request.getParameter("user_name");
        PersPersonItem persPersonItem = new PersPersonItem();
        // A blank name adds no name filter to the condition.
        if (StringUtils.isNotBlank(name)) {
            persPersonItem.setName(name);
        }
        // Page numbers are turned zero-based here, so pageNo 1 becomes 0;
        // getPersonByNameOrDeptName passes its pageNo unchanged.
        return persAppService.getPersonList(persPersonItem, pageNo - 1, pageSize, userName, loginType);
    }
   
}
