/*
 * Controller for the face alarm spot pages: it returns the index and edit views, deletes records,
 * and answers save and list with fixed results. Edit and delete go to IvsAnalyseFaceService. That
 * service is injected with required=false, so the field stays null when no such bean exists. Each
 * handler except list carries a permission check on an ivs:alarmLatest key.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ivs.remote.IvsAlarmFaceSpotRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsAnalyseFaceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmFaceSpotItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsAlarmFaceSpotController extends ExportController implements IvsAlarmFaceSpotRemote {

    @Autowired(required = false)
    private IvsAnalyseFaceService ivsAnalyseFaceService;
    
    @RequiresPermissions("ivs:alarmLatest")
    @Override
    public ModelAndView index() {
        return new ModelAndView("ivs/alarm/ivsAlarmFaceSpot");
    }

    @RequiresPermissions("ivs:alarmLatest:edit")
    @Override
    public ModelAndView edit(String id) {
        // The item is loaded only when an id is given, so a blank id opens the edit view with no
        // "item" attribute.
        if(StringUtils.isNotBlank(id)) {
            request.setAttribute("item", ivsAnalyseFaceService.getItemById(id));
        }
        return new ModelAndView("ivs/alarm/editHwAnalyseFace");
    }

    @RequiresPermissions("ivs:alarmLatest:edit")
    @Override
    public ZKResultMsg save(IvsAlarmFaceSpotItem item) {
        ZKResultMsg res = new ZKResultMsg();
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public DxGrid list(IvsAlarmFaceSpotItem condition) {
        Pager pager = new Pager();
        ArrayList<IvsAlarmFaceSpotItem> itemList = new ArrayList<IvsAlarmFaceSpotItem>();
        pager.setTotal(itemList.size());
        pager.setData(itemList);
        DxGrid data = GridUtil.convert(pager, condition.getClass());
        return data;
    }

    @RequiresPermissions("ivs:alarmLatest:del")
    @Override
    public ZKResultMsg delete(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        // The ids string goes to the service unparsed, so its format is decided there.
        ivsAnalyseFaceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(retMsg);
    }
    
    
}
