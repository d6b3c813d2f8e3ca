/*
 * Manages alarm partitions: it lists them as a grid, edits and saves them, and runs arm, disarm
 * and bell-silencing commands through IasPartitionService. Arm and disarm can require the user's
 * login password. When isNeedValid("pwd") holds, the loginPwd parameter is verified through
 * AuthUserService for the current session before the command is sent. getArmPage renders the arm
 * dialog, and getArmTypes supplies the arm modes for a manufacturer.
 */
package com.quanetia.zkbiosecurity.ias.web.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ias.remote.IasPartitionRemote;
import com.quanetia.zkbiosecurity.ias.service.IasDeviceService;
import com.quanetia.zkbiosecurity.ias.service.IasPartitionService;
import com.quanetia.zkbiosecurity.ias.vo.IasPartitionItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IasPartitionController extends ExportController implements IasPartitionRemote {

    @Autowired
    private IasPartitionService iasPartitionService;

    @Autowired
    private IasDeviceService iasDeviceService;

    /**
     * An optional bean, so this field stays null when no AuthUserService is available. It is used
     * only inside the password checks of arm and disarm.
     */
    @Autowired(required = false)
    private AuthUserService authUserService;



    @Override
    @RequiresPermissions("ias:partition")
    public ModelAndView index() {
        return new ModelAndView("ias/partition/iasPartition");
    }

    @Override
    @RequiresPermissions("ias:partition:refresh")
    public DxGrid list(IasPartitionItem condition) {
        // Pages through loadPagerByAuthFilter with the session id. Unlike the record lists, it
        // passes no limit count.
        Pager pager = iasPartitionService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("ias:partition:edit")
    public ModelAndView edit(String id) {
        // A blank id opens the form without an item, for a new partition.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("iasPartitionItem",iasPartitionService.getItemById(id));
        }
        return new ModelAndView("ias/partition/editPartition");
    }

    @Override
    @RequiresPermissions("ias:partition:edit")
    @LogChangeRequest(module = "ias_module", object = "ias_leftMenu_partition", opType = "common_op_edit", vo = IasPartitionItem.class, service = IasPartitionService.class)
    public ZKResultMsg save(IasPartitionItem item) {
        // The reply is a fresh empty ZKResultMsg sent through I18nUtil; nothing the service
        // returns is used.
        iasPartitionService.saveItem(item);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("ias:partition:arm")
    public ModelAndView getArmPage(String id) {
        // Without an id there is no partition to arm, so null is returned instead of a view.
        if (StringUtils.isNotBlank(id)){
            IasPartitionItem partitionItem = iasPartitionService.getItemById(id);
            request.setAttribute("item", partitionItem);
            return new ModelAndView("ias/partition/opIasPartitionArm");
        }
        return null;
    }

    @Override
    @RequiresPermissions("ias:partition:arm")
    @LogRequest(module = "ias_module", object = "ias_leftMenu_partition", opType = "ias_partitionArm", requestParams = "name", opContent = "ias_partition_name")
    public ZKResultMsg arm(String id, Integer armType) {
        // The password check runs before any command. If verifySecurity returns false, a
        // ZKBusinessException with key auth_user_pwdIncorrect is thrown, so arm is never called.
        // armType is passed to the service as received.
        if (isNeedValid("pwd")) {
            String loginPwd = request.getParameter("loginPwd");
            boolean ret = authUserService.verifySecurity(request.getSession().getId(), loginPwd, "pwd");
            if (!ret) {
                throw new ZKBusinessException("auth_user_pwdIncorrect");
            }
        }
        return iasPartitionService.arm(id, armType);
    }

    @Override
    @RequiresPermissions("ias:partition:disarm")
    @LogRequest(module = "ias_module", object = "ias_leftMenu_partition", opType = "ias_partition_disarm", requestParams = "name", opContent = "ias_partition_name")
    public ZKResultMsg disarm(String id) {
        // The same password gate as in arm, placed ahead of disarm.
        if (isNeedValid("pwd")) {
            String loginPwd = request.getParameter("loginPwd");
            boolean ret = authUserService.verifySecurity(request.getSession().getId(), loginPwd, "pwd");
            if (!ret) {
                throw new ZKBusinessException("auth_user_pwdIncorrect");
            }
        }
        return iasPartitionService.disarm(id);
    }

    @Override
    @RequiresPermissions("ias:partition:silenceBells")
    @LogRequest(module = "ias_module", object = "ias_leftMenu_partition", opType = "ias_partition_silenceBells", requestParams = "name", opContent = "ias_partition_name")
    public ZKResultMsg silenceBells(String id) {
        // Silencing bells has no password check, only its permission.
        return iasPartitionService.silenceBells(id);
    }

    @Override
    public ZKResultMsg getArmTypes(String manufacturer) {
        // The arm types become the message data without localization.
        return new ZKResultMsg(iasPartitionService.getArmTypes(manufacturer));
    }

    @Override
    public boolean isNotExist(String name) {
        // checkExistName is true when the name is taken, so the result is negated. For example, a
        // taken name gives false, meaning it cannot be used.
        boolean rs = iasPartitionService.checkExistName(name);
        return !rs;
    }

}
