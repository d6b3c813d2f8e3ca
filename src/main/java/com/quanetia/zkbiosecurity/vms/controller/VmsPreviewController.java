/*
 * Serves the live preview page and the cruise-info page, list and save endpoints; each method
 * except the list checks a permission. The preview page gets the VMS parameters, the login
 * password of the VMS user "admin", and one alarm source string built from every channel. The
 * cruise endpoints read device serial, channel number and cruise route from request parameters,
 * which overwrite those fields of any bound condition.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmsPreviewRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsChannelService;
import com.quanetia.zkbiosecurity.vms.service.VmsParamsService;
import com.quanetia.zkbiosecurity.vms.service.VmsPreviewService;
import com.quanetia.zkbiosecurity.vms.service.VmsUserService;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsCruiseInfoItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsUserItem;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VmsPreviewController extends BaseController implements VmsPreviewRemote {
    @Autowired
    private VmsUserService vmsUserService;
    @Autowired
    private VmsPreviewService vmsPreviewService;
    @Autowired
    private VmsParamsService vmsParamsService;
    @Autowired
    private VmsChannelService vmsChannelService;

    /**
     * 实时预览页面入口
     *
     * @return
     */
    @RequiresPermissions(value = {"vms:preview"})
    public ModelAndView index() {
        Map<String, String> vmsParams = vmsParamsService.getVmsParams();
        // The user is looked up by the fixed name "admin", and its login password is handed to the
        // page as activeXPwd.
        VmsUserItem vmsUserItem = vmsUserService.getByUserName("admin");
        request.setAttribute("activeXPwd", vmsUserItem.getLoginPwd());
        request.setAttribute("vmsParams", vmsParams);
        List<VmsChannelItem> vmsChannelItems = vmsChannelService.getByCondition(new VmsChannelItem());
        StringBuilder alarmSource = new StringBuilder();
        // Each entry is "devSn-channelNo#alias-name", followed by a comma; e.g. serial "S1",
        // channel 2, alias "Cam", name "Door" gives "S1-2#Cam-Door,".
        for (VmsChannelItem vmsChannelItem:vmsChannelItems){
            alarmSource.append(vmsChannelItem.getDevSn()+"-"+vmsChannelItem.getChannelNo()+"#"+vmsChannelItem.getAlias()+"-"+vmsChannelItem.getName()+",");
        }
        // Drops the trailing comma; with no channels the buffer is empty and the attribute is "".
        if(alarmSource.length()>0){
            alarmSource.delete(alarmSource.length()-1,alarmSource.length());
        }
        request.setAttribute("alarmSource", alarmSource.toString());
        return new ModelAndView("vms/preview/vmsPreview");
    }
    
    @Override
    @RequiresPermissions(value = {"vms:preview:cruiseInfo"})
    public ModelAndView cruiseInfoIndex() {
        VmsCruiseInfoItem item = new VmsCruiseInfoItem();
        item.setSn(request.getParameter("devSn"));
        // A missing or non-numeric chNo or cruiseRoute parameter throws NumberFormatException
        // here.
        item.setChannel(Integer.parseInt(request.getParameter("chNo")));
        item.setCruiseRoute(Integer.parseInt(request.getParameter("cruiseRoute")));
        request.setAttribute("item", item);
        return new ModelAndView("vms/preview/vmsCruiseInfo");
    }

    @Override
    public DxGrid cruiseInfoList(VmsCruiseInfoItem condition) {
        // These request parameters replace whatever values binding put into the condition for
        // these three fields.
        condition.setSn(request.getParameter("devSn"));
        condition.setChannel(Integer.parseInt(request.getParameter("chNo")));
        condition.setCruiseRoute(Integer.parseInt(request.getParameter("cruiseRoute")));

        // Page number and size come from the base controller; GridUtil converts the page into a
        // grid using the condition's class.
        Pager pager = vmsPreviewService.getCruiseInfoByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions(value = {"vms:preview:editCruise"})
    public ZKResultMsg saveCruise(VmsCruiseInfoItem item) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        try {
            // Any failure while saving is logged at info level and replaced by a business
            // exception with the generic "operation failed" text; a normal result goes through
            // i18nMsg before it is returned.
            resultMsg = vmsPreviewService.saveCruise(item);
        } catch (Exception e) {
            log.info("save exception" + e);
            throw new ZKBusinessException(I18nUtil.i18nCode("common_op_failed"));
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

}
