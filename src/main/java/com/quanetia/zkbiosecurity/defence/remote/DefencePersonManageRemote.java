/*
 * Person membership in libraries is handled under /defencePersonManage.do, and every endpoint
 * returns a body. The endpoints list candidate persons, visitors and strangers as grids, add
 * entries to a library and remove them, list a library's members, and push them to servers through
 * pushVcm. The request parameter named in each mapping selects the handler.
 */
package com.quanetia.zkbiosecurity.defence.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersPersonForLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersonManageItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceStrangerForLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceVisitorForLibraryItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Desc: 人员布控管理
 */
@RequestMapping("/defencePersonManage.do")
public interface DefencePersonManageRemote {
    /**
     * None of the three arguments is annotated, so all are optional. type is an Integer and
     * arrives null, not zero, when omitted.
     */
    @RequestMapping(params = "savePersonToLibrary")
    @ResponseBody
    ZKResultMsg savePersonToLibrary(String libraryId, Integer type, String personIds);

    @RequestMapping(params = "listPerson")
    @ResponseBody
    DxGrid listPerson(DefencePersPersonForLibraryItem item);

    @RequestMapping(params = "personInLibrary")
    @ResponseBody
    DxGrid personInLibrary(DefencePersonManageItem item);

    @RequestMapping(params = "personListInLibrary")
    @ResponseBody
    ZKResultMsg personListInLibrary(DefencePersonManageItem item);

    /**
     * The returned String is written directly as the body, not used as a view name.
     */
    @RequestMapping(params = "getEventPersonPic")
    @ResponseBody
    String getEventPersonPic();

    /**
     * Deletion requires both ids and libraryId.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids,
                    @RequestParam("libraryId") String libraryId);

    @RequestMapping(params = "listVisitor")
    @ResponseBody
    DxGrid listVisitor(DefenceVisitorForLibraryItem item);

    /**
     * All three request parameters are required.
     */
    @RequestMapping(params = "pushVcm")
    @ResponseBody
    ZKResultMsg pushVcm(@RequestParam("libraryId") String libraryId,
                        @RequestParam("serverIds") String serverIds,
                        @RequestParam("ids") String ids);

    @RequestMapping(params = "listStranger")
    @ResponseBody
    DxGrid listStranger(DefenceStrangerForLibraryItem item);
}
