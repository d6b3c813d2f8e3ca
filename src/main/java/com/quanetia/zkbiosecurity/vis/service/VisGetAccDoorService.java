package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * 获取门信息接口
 */
public interface VisGetAccDoorService {
    //从accDoor中获取门信息
    List<SelectItem> getAccDoorList();
    //根据id查询门信息
    ZKResultMsg getAccDoorItemByDoorId(String ids);
}
