/*
 * Exposes the quick labels used when handling events: save one, list all and delete by id. Each
 * endpoint delegates to EsdcDealEventQuickLabelService and wraps the outcome in a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcDealEventQuickLabelRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcDealEventQuickLabelService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDealEventQuickLabelItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class EsdcDealEventQuickLabelController implements EsdcDealEventQuickLabelRemote {
    @Autowired
    private EsdcDealEventQuickLabelService esdcDealEventQuickLabelService;

    @Override
    public ZKResultMsg save(EsdcDealEventQuickLabelItem item) {
        ZKResultMsg res=new ZKResultMsg();
        EsdcDealEventQuickLabelItem esdcDealEventQuickLabelItem = esdcDealEventQuickLabelService.saveItem(item);
        // The response data is the item returned by the service after saving, not the request
        // item.
        res.setData(esdcDealEventQuickLabelItem);
        return res;
    }

    @Override
    public ZKResultMsg findAll(){
        return new ZKResultMsg(esdcDealEventQuickLabelService.findAll());
    }

    @Override
    public ZKResultMsg delete(String id) {
        ZKResultMsg res=new ZKResultMsg();
        // The response is a default ZKResultMsg whatever the delete does; this method itself does
        // not check whether the id exists.
        esdcDealEventQuickLabelService.deleteById(id);
        return res;
    }
}
