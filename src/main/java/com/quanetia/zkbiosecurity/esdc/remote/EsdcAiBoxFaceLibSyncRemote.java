/*
 * Declares the Spring MVC mappings that push personnel lists and individual persons to an AI box.
 * The handlers also list and remove them and re-send them. Grid queries return a DxGrid, and the
 * change actions return a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonSelectItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonnelListSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * AIBOX deliver personnel and personnel lists
 *
 */
@RequestMapping("esdcAiBoxFaceLibSync.do")
public interface EsdcAiBoxFaceLibSyncRemote {

    @RequestMapping(params = "selectPersonnelList")
    @ResponseBody
    DxGrid selectPersonnelList(EsdcPersonnelListSelectItem item);


    /**
     * Both identifiers are unannotated, so Spring binds them by name as optional parameters and
     * passes null for any that are missing.
     */
    @RequestMapping(params = "addPersonnelList")
    @ResponseBody
    ZKResultMsg addPersonnelList(String deviceId,String personnelListId);

    @RequestMapping(params = "personnelList")
    @ResponseBody
    DxGrid personnelList(EsdcDevice2ListItem item);

    @RequestMapping(params = "getPersonList")
    @ResponseBody
    DxGrid getPersonList(EsdcDevice2PersonItem item);

    @RequestMapping(params = "delPersonnelList")
    @ResponseBody
    ZKResultMsg delPersonnelList(String deviceId,String devPersonnelListId);

    @RequestMapping(params = "delPerson")
    @ResponseBody
    ZKResultMsg delPerson(String deviceId,String devPersonnelListId,String personId);
    @RequestMapping(params = "reSyncPersonnelList")
    @ResponseBody
    ZKResultMsg reSyncPersonnelList(String deviceId,String personnelListId);

    @RequestMapping(params = "reAddAiBoxPersons")
    @ResponseBody
    ZKResultMsg reAddAiBoxPersons(String deviceId,String devPersonnelListId,String personIds);

    @RequestMapping(params = "selectPerson")
    @ResponseBody
    DxGrid selectPerson(EsdcPersonSelectItem item);

    /**
     * All three parameters are required. A request missing any of them is rejected before the
     * handler runs, unlike the unannotated parameters elsewhere in this interface.
     */
    @RequestMapping(params = "addPerson")
    @ResponseBody
    ZKResultMsg addPerson(@RequestParam( "deviceId")String deviceId,@RequestParam("devPersonnelListId")String devPersonnelListId,@RequestParam("personIds")String personIds);

}
