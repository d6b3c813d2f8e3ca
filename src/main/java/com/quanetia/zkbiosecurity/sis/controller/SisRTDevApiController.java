/*
 * Serves the device API records page. It lists records with a readable type name filled in,
 * resends a record, and deletes records, all through SisRTDevApiService. Here save resends the
 * record with the given id instead of storing the item.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisRTDevApiRemote;
import com.quanetia.zkbiosecurity.sis.service.SisRTDevApiService;
import com.quanetia.zkbiosecurity.sis.vo.SisRTDevApiItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisRTDevApiController extends ExportController implements SisRTDevApiRemote {

    @Autowired
    private SisRTDevApiService sisRTDevApiService;

 
    public ModelAndView index() {
        return new ModelAndView("sis/deviceApi/sisDeviceApi");
    }


    @Override
    @RequiresPermissions({"sisRTDevApi:device:edit"})
    public ModelAndView edit(String id){
        return null;
    }

    @Override
    public ZKResultMsg save(SisRTDevApiItem item){
        ZKResultMsg msg = new ZKResultMsg();
        // Only the item's id is used; the service reports whether the resend succeeded.
        Boolean b = sisRTDevApiService.sendAgain(item.getId());
        // On success ret is "ok" with an ok message, and otherwise "faild" with an error message,
        // both looked up as i18n codes.
        if(b){
            msg.setRet("ok");
            msg.setMsg(I18nUtil.i18nCode("sis_contr_atdevice_ok"));
        }else{
            msg.setRet("faild");
            msg.setMsg(I18nUtil.i18nCode("sis_contr_atdevice_err"));
        }
        return msg;
    }

    @Override
    public DxGrid list(SisRTDevApiItem codition) {
        Pager pager = sisRTDevApiService.getItemsByPage(codition, getPageNo(),getPageSize());
        List<SisRTDevApiItem> list = pager.getData();
        // Each row's numeric devType is turned into a display string through one service lookup,
        // so a page of 20 rows makes 20 lookups.
        list.forEach(sisDevApiItem -> {
            sisDevApiItem.setDevTypeStr(sisRTDevApiService.getTypeName(sisDevApiItem.getDevType()));
        });
        // The rows were changed in place, so this sets back the same list.
        pager.setData(list);
        return GridUtil.convert(pager,codition.getClass());
    }

    @Override
    @RequiresPermissions({"sisRTDevApi:device:del"})
    public ZKResultMsg del(String ids) {
        // The ids string goes to the service as received, and the service parses it.
        sisRTDevApiService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());

    }

}
