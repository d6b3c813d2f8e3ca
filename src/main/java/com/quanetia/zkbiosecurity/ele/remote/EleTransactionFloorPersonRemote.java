/*
 * Declares a list and an export endpoint under one path, with no page mapping. list returns a
 * DxGrid for a bound EleTransactionFloorPersonItem.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionFloorPersonItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/eleTransactionFloorPerson.do")
public interface EleTransactionFloorPersonRemote {

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleTransactionFloorPersonItem eleTransactionFloorPersonItem);

    //导出
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);

}
