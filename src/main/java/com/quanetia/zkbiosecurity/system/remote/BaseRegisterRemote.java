package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.BaseRegisterItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The Interface BaseRegisterRemote
 */
@RequestMapping("/baseRegister.do")
public interface BaseRegisterRemote {

    /**
     * Default handler for /baseRegister.do. Every other method here is picked by the presence of
     * its named request parameter, whatever that parameter's value, so this one answers only when
     * none of them is present.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * The id parameter may be omitted, in which case it binds as null.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * Save.
     * @param item the item
     * @return the zK result msg
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(BaseRegisterItem item);

    /**
     * List.
     * @param item the item
     * @return the dx grid
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(BaseRegisterItem item);

    /**
     * Delete.
     * @param ids the ids
     * @return the zK result msg
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * Reset.
     * @param ids the ids
     * @return the zK result msg
     */
    @RequestMapping(params = "reset")
    @ResponseBody
    ZKResultMsg reset(@RequestParam("ids") String ids);

    /**
     * Checks if is exist.
     * @param registrationCode the registration code
     * @return true, if is exist
     */
    @RequestMapping(params = "isExist")
    @ResponseBody
    boolean isExist(@RequestParam("registrationCode") String registrationCode);

    /**
     * <p style="color:#FF0000">(加载类别列表 左边树形菜单)</p>
     */
    @RequestMapping(params = "loadClientType")
    @ResponseBody
    ZKResultMsg loadClientType();

    /**
     * The id parameter is required. A request without it is rejected before this method runs.
     */
    @RequestMapping(params = "getQrcodeById")
    @ResponseBody
    ModelAndView getQrcodeById(@RequestParam(value = "id") String id);

    /**
     * This and the queries below take no input and are chosen only by their selector parameter.
     */
    @RequestMapping(params = "getRegistrationCodeList")
    @ResponseBody
    ZKResultMsg getRegistrationCodeList();

    @RequestMapping(params = "getLicenseMsg")
    @ResponseBody
    ZKResultMsg getLicenseMsg();

    @RequestMapping(params = "isActivationRegistCode")
    @ResponseBody
    ZKResultMsg isActivationRegistCode();

    /**
     * Each of these returns its answer as a ZKResultMsg written to the response body.
     */
    @RequestMapping(params = "isCertLicensed")
    @ResponseBody
    ZKResultMsg isCertLicensed();
    /**
     * <p>
     *     system auto registry client
     * </p>
     */
    @RequestMapping(params = "getRegistClientList")
    @ResponseBody
    ZKResultMsg getRegistClientList(@RequestParam(value = "showAppRegistClient",required = false)boolean showAppRegistClient);
}
