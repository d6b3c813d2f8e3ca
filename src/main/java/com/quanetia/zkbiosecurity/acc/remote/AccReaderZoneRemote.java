/*
 * Declares the HTTP endpoints under /accReaderZone.do for reader zones. They cover editing,
 * listing and deleting zones, attaching readers, reading a zone's readers as a tree, and checking
 * device issue verification. The shared path is split by parameter presence, so each call must
 * send the parameter named in its mapping. Spring binds the unannotated String arguments as
 * optional request parameters by their parameter names.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccReaderSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderZoneItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accReaderZone.do")
public interface AccReaderZoneRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(AccReaderZoneItem zoneItem);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AccReaderZoneItem accReaderZoneItem);

    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam(value = "ids") String ids);

    @RequestMapping(params = "getAccReaderList")
    @ResponseBody
    public ZKResultMsg getAccReaderList(@RequestParam(value = "id") String id);

    /**
     * Unlike the annotated methods, zoneId, readerIds and deptIds here are all optional. A value
     * that is left out reaches the method as null instead of causing the request to be rejected.
     */
    @RequestMapping(params = "addReaders")
    @ResponseBody
    public ZKResultMsg addReaders(String zoneId,
            String readerIds,
            String deptIds);

    @RequestMapping(params = "getReaderByZoneId")
    @ResponseBody
    public TreeItem getReaderByZoneId(@RequestParam(value = "zoneId") String zoneId);

    @RequestMapping(params = "getAccDoorByZone")
    @ResponseBody
    public ZKResultMsg getAccDoorByZone();

    /**
     * zoneId must be sent, while opType may be left out and then arrives as null.
     */
    @RequestMapping(params = "checkDevIssueVerify")
    @ResponseBody
    public ZKResultMsg checkDevIssueVerify(@RequestParam(value = "zoneId") String zoneId,
            @RequestParam(value = "opType", required = false) String opType);

    @RequestMapping(params = "addReadersZones")
    @ResponseBody
    public ModelAndView addReadersZones();

    /**
     * This method is routed by its own parameter name, unlike checkDevIssueVerify. Its zoneId is
     * unannotated and therefore optional, so an absent value is passed as null rather than
     * rejected.
     */
    @RequestMapping(params = "checkDevIssueVerifyByZoneId")
    @ResponseBody
    ZKResultMsg checkDevIssueVerifyByZoneId(String zoneId);

    @RequestMapping(params = "checkDevIssueVerifyByReaderIds")
    @ResponseBody
    ZKResultMsg checkDevIssueVerifyByReaderIds(String readerIds);

    @RequestMapping(params = "listSelectByZone")
    @ResponseBody
    DxGrid listSelectByZone(AccReaderSelectItem condition);
}
