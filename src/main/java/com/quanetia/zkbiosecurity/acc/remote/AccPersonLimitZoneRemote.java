/*
 * Declares the HTTP endpoints under /accPersonLimitZone.do for person limit zone records and the
 * persons assigned to them. All endpoints share the one path, and Spring picks the method by which
 * request parameter is present, so a request carrying "save" reaches save. Item objects are filled
 * from request parameters. Methods marked @ResponseBody write their return value into the response
 * body instead of resolving a view.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedPersonSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLimitZoneItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonPersonLimitZoneItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accPersonLimitZone.do")
public interface AccPersonLimitZoneRemote {

    /**
     * This mapping has no params condition, so it matches any request to the path. Spring prefers
     * the more specific mappings below whenever their parameter is present, so only a request
     * carrying none of them lands here.
     */
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(AccPersonLimitZoneItem accPersonLimitZoneItem);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AccPersonLimitZoneItem accPersonLimitZoneItem);

    /**
     * Because ids is optional, a request without it still reaches del, with ids set to null.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam(value = "ids", required = false) String ids);

    @RequestMapping(params = "valid")
    @ResponseBody
    public String valid(@RequestParam(value = "name") String name);

    @RequestMapping(params = "getPersonLimitZoneDetail")
    @ResponseBody
    public ZKResultMsg getPersonLimitZoneDetail(@RequestParam(value = "id") String id);

    @RequestMapping(params = "personList")
    @ResponseBody
    public DxGrid personList(AccPersonPersonLimitZoneItem personLimitZoneItem);

    @RequestMapping(params = "selectPersonList")
    @ResponseBody
    public DxGrid selectPersonList(AccAdvancedPersonSelectItem accAdvancedPersonSelectItem);

    /**
     * All three parameters are required, so leaving out any of them, even deptIds, rejects the
     * request before the method runs.
     */
    @RequestMapping(params = "addPerson")
    @ResponseBody
    public ZKResultMsg addPerson(@RequestParam(value = "personLimitZoneId") String personLimitZoneId,
                                 @RequestParam(value = "personIds") String personIds,
                                 @RequestParam(value = "deptIds") String deptIds
    );

    @RequestMapping(params = "delPerson")
    @ResponseBody
    public ZKResultMsg delPerson(@RequestParam(value = "personLimitZoneId") String personLimitZoneId,
                                 @RequestParam(value = "perPersonLimitZoneIds") String perPersonLimitZoneIds);

    @RequestMapping(params = "resetPersonLimitZone")
    @ResponseBody
    public ZKResultMsg resetPersonLimitZone(@RequestParam(value = "personLimitZoneId") String personLimitZoneId);

    @RequestMapping(params = "resetPersonPersonLimitZone")
    @ResponseBody
    public ZKResultMsg resetPersonPersonLimitZone();

    /**
     * Spring treats this unannotated String as an optional request parameter bound by its
     * parameter name, so a missing id arrives as null.
     */
    @RequestMapping(params = "resetDaysOrTimes")
    @ResponseBody
    ZKResultMsg resetDaysOrTimes(String id);
}
