/*
 * Backs the alarm card pages: index and edit return view names, while save, list and delete hand
 * request data straight to PatrolAlarmCardService and wrap the outcome for the client. The
 * handlers share no state beyond the injected service and the request inherited from
 * BaseController.
 */
package com.quanetia.zkbiosecurity.patrol.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.patrol.remote.PatrolAlarmCardRemote;
import com.quanetia.zkbiosecurity.patrol.service.PatrolAlarmCardService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolAlarmCardItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PatrolAlarmCardController extends BaseController implements PatrolAlarmCardRemote {

    @Autowired
    private PatrolAlarmCardService patrolAlarmCardService;

    @RequiresPermissions("patrol:alarmCard:view")
    public ModelAndView index() {
        return new ModelAndView("patrol/alarmCard/patrolAlarmCard");
    }

    @RequiresPermissions("patrol:alarmCard:edit")
    @LogRequest
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            // Only an existing card, identified by a non-blank id, is loaded into the "item"
            // request attribute; a blank id opens the same view empty for a new card.
            request.setAttribute("item", patrolAlarmCardService.getItemById(id));
        }
        return new ModelAndView("patrol/alarmCard/editPatrolAlarmCard");
    }

    @RequiresPermissions("patrol:alarmCard:edit")
    public ZKResultMsg save(PatrolAlarmCardItem item) {
        ZKResultMsg res = new ZKResultMsg();

        patrolAlarmCardService.saveItem(item);
        // The response carries no data; it is returned through I18nUtil.i18nMsg only after
        // saveItem returns, so a save that throws never produces it.
        return I18nUtil.i18nMsg(res);
    }

    public DxGrid list(PatrolAlarmCardItem condition) {
        // Page number and size come from BaseController, and GridUtil.convert builds the grid from
        // the pager and the condition's class.
        Pager pager = patrolAlarmCardService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("patrol:alarmCard:del")
    public ZKResultMsg delete(String ids) {
        patrolAlarmCardService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
