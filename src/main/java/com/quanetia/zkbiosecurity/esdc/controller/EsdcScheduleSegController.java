/*
 * Handles schedule segment pages and data through EsdcScheduleSegService. View endpoints return
 * templates, and the edit view gets an item attribute only for a non-blank id. Save and delete
 * translate the service's result into a success or fail ZKResultMsg, list pages through a grid,
 * and two lookups fetch segment data by time segment id.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcScheduleSegRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcScheduleSegService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcScheduleSegItem;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcScheduleSegController extends BaseController implements EsdcScheduleSegRemote {

    @Autowired
    private EsdcScheduleSegService esdcScheduleSegService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("/esdc/scheduleseg/esdcScheduleSeg");
    }

    @Override
    public ModelAndView edit(String id) {
        if(StringUtils.isNotBlank(id)) {
            EsdcScheduleSegItem esdcScheduleSegItem = esdcScheduleSegService.getItemById(id);
            request.setAttribute("item",esdcScheduleSegItem);
        }
        return new ModelAndView("/esdc/scheduleseg/editEsdcScheduleSeg");
    }

    @Override
    public ZKResultMsg save(EsdcScheduleSegItem item) {
        // A null return from saveItem is reported as failure; any non-null item means success. The
        // saved item itself is not sent back.
        EsdcScheduleSegItem esdcScheduleSegItem = esdcScheduleSegService.saveItem(item);
        if (Objects.nonNull(esdcScheduleSegItem)){
            return ZKResultMsg.successMsg();
        }
        return ZKResultMsg.failMsg();
    }

    @Override
    public DxGrid list(EsdcScheduleSegItem condition) {
        Pager pager = esdcScheduleSegService.getItemsByPage(condition,getPageNo(),getPageSize());
        return GridUtil.convert(pager,condition.getClass());
    }

    @Override
    public ZKResultMsg delete(String ids) {
       // A false result from deleteByIds becomes a fail message, and true becomes success.
       boolean flag = esdcScheduleSegService.deleteByIds(ids);
       if (!flag){
           return ZKResultMsg.failMsg();
       }
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<SelectItem> getSelectionByTimeSegId(String timeSegId) {
        // The service's option list is returned as is, without the ZKResultMsg wrapper used by the
        // other lookup.
        return esdcScheduleSegService.getSelectionByTimeSegId(timeSegId);
    }

    @Override
    public ZKResultMsg getScheduleSegByTimeSegId(String timeSegId) {
        // The reply starts as failure. It switches to success with data only when timeSegId is
        // non-blank and a segment is found, so a blank id and an unknown id give the same fail
        // reply.
        ZKResultMsg zsg = ZKResultMsg.failMsg();
        if (StringUtils.isNotBlank(timeSegId)) {
            EsdcScheduleSegItem esdcScheduleSegItem = esdcScheduleSegService.getScheduleSegByTimeSegId(timeSegId);
            if (Objects.nonNull(esdcScheduleSegItem)){
                zsg = ZKResultMsg.successMsg();
                zsg.setData(esdcScheduleSegItem);
            }
        }
        return zsg;
    }
}
