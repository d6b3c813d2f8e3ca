/*
 * Serves the positions placed on a map: the icon width a map uses, and deletion of positions by
 * id. The width is taken from the map's first stored position and falls back to 40 pixels.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.sis.remote.SisMapPosRemote;
import com.quanetia.zkbiosecurity.sis.service.SisMapPosService;
import com.quanetia.zkbiosecurity.sis.vo.SisMapPosItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class SisMapPosController extends BaseController implements SisMapPosRemote {
    @Autowired
    private SisMapPosService sisMapPosService;

    @Override
    public ZKResultMsg getEntityWidthByMapId(String mapId) {
        // Default icon width returned when the map has no positions or the first one has no width.
        double width=40;  //pixel
        SisMapPosItem tmpAccMapPosItem = new SisMapPosItem();
        tmpAccMapPosItem.setMapId(mapId);
        List<SisMapPosItem> itemList = sisMapPosService.getByCondition(tmpAccMapPosItem);
        if(!itemList.isEmpty()){
            // The first position's width stands for the whole map. For example, a first position
            // with width 32.0 returns 32.0, and a null width keeps 40.
            SisMapPosItem accMapPosItem =itemList.get(0);
            if(accMapPosItem.getWidth() != null){
                width = accMapPosItem.getWidth();
            }
        }
        return new ZKResultMsg(width);
    }

    @Override
    public ZKResultMsg del(String ids) {
        sisMapPosService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
