/*
 * Reads, searches and updates dangerous goods types, and lists tip picture types as select
 * options. Each method builds a ZKResultMsg and delegates to one of the two injected services; the
 * controller keeps no other state.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.sis.remote.SisDangerousTypesRemote;
import com.quanetia.zkbiosecurity.sis.service.SisDangerousTypesService;
import com.quanetia.zkbiosecurity.sis.service.SisTipPicTypeService;
import com.quanetia.zkbiosecurity.sis.vo.SisTipPicTypeItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class SisDangerousTypesController extends ExportController implements SisDangerousTypesRemote {

    @Autowired
    private SisDangerousTypesService sisDangerousTypesService;

    @Autowired
    private SisTipPicTypeService sisTipPicTypeService;

    @Override
    public ZKResultMsg getDangerousGoods() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        Object item = sisDangerousTypesService.findAll();
        zkResultMsg.setData(item);
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg setDangerousGoods(String[] types) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        //先将所有的危险品去除
        sisDangerousTypesService.changeAllType();
        //把列表中的危险品设为危险
        for (int i = 0; i < types.length; i++) {
            sisDangerousTypesService.changeTypeByName(types[i].trim());
        }
        // No data is set on the returned message.
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg getDangerousGood(String searchName) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        zkResultMsg.setData(sisDangerousTypesService.getBySearchName(searchName));
        return zkResultMsg;
    }

    /**
     * 获取危险品图片类型下拉选项(名称, 类型)
     *
     */
    @Override
    public ZKResultMsg getDangerousGoodsitem() {
        List<SelectItem> selectItems = new ArrayList<>();
        // The condition is passed with no fields set. Options keep the order the service returns,
        // each built as SelectItem(name, type).
        SisTipPicTypeItem condition = new SisTipPicTypeItem();
        List<SisTipPicTypeItem> sisTipPicTypeItems = sisTipPicTypeService.getByCondition(condition);
        sisTipPicTypeItems.forEach(item -> selectItems.add(new SelectItem(item.getName(), item.getType())));
        return new ZKResultMsg(selectItems);
    }
}
