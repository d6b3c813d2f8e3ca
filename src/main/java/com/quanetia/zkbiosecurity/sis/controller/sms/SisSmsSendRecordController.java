/*
 * Serves the SMS send record screens: index returns the list view, and list hands the filter item
 * plus the inherited page number and size to the send record service. The resulting Pager is then
 * turned into a DxGrid for the grid. The condition is passed as bound from the request, with no
 * company id added. Both handlers are gated by permission strings.
 */
package com.quanetia.zkbiosecurity.sis.controller.sms;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.sms.SisSmsSendRecordRemote;
import com.quanetia.zkbiosecurity.sis.service.sms.SisSmsSendRecordService;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsSendRecordItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisSmsSendRecordController extends BaseController implements SisSmsSendRecordRemote {

    @Autowired
    private SisSmsSendRecordService smsSendRecordService;

    @RequiresPermissions("sms:sendrecord")
    @Override
    public ModelAndView index() {
        return new ModelAndView("sis/sendrecord/sisSmsSendRecord");
    }

    @RequiresPermissions("sms:sendrecord:refresh")
    @Override
    public DxGrid list(SisSmsSendRecordItem condition) {
        Pager pager = smsSendRecordService.getItemsByPage(condition, getPageNo(), getPageSize());
        // Passing the condition's runtime class tells GridUtil which item type to map each row to.
        return GridUtil.convert(pager, condition.getClass());
    }
}
