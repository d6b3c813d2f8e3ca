/*
 * Declares the HTTP endpoints for reader records under one servlet path. Each method is picked by
 * the request parameter that names the action, not by a sub-path. Page actions return a
 * ModelAndView to be rendered, while those marked @ResponseBody write their grid, result message
 * or boolean straight into the response. Form and filter fields reach most methods by data binding
 * onto item objects, and the uniqueness checks take their keys as plain request parameters.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectReaderRadioItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Every method below shares this path, so a request such as /accReader.do?list differs from
 * /accReader.do?save only by which parameter is present, whatever its value.
 */
@RequestMapping("/accReader.do")
public interface AccReaderRemote {
    /**
     * With no params condition this handles the bare path; a request carrying one of the action
     * parameters below matches that more specific mapping instead.
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * The id parameter is required, so a request without it is rejected before the method runs.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam("id") String id);

    /**
     * Reader fields are bound by name from the request onto the item, and the outcome comes back
     * as a result message in the body rather than as a view.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(AccReaderItem accReaderItem);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AccReaderItem accReaderItem);

    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);

    @RequestMapping(params = "isExist")
    @ResponseBody
    public boolean isExist(AccReaderItem accReaderItem);

    @RequestMapping(params = "isExistVid")
    @ResponseBody
    public boolean isExistVid();

    @RequestMapping(params = "isExistIP")
    @ResponseBody
    public boolean isExistIP(AccReaderItem accReaderItem);

    @RequestMapping(params = "readerCommAddressExist")
    @ResponseBody
    public boolean readerCommAddressExist(AccReaderItem accReaderItem);

    @RequestMapping(params = "getWGReaderFilterList")
    @ResponseBody
    public DxGrid getWGReaderFilterList(AccSelectReaderRadioItem item);

    @RequestMapping(params = "selectReaderList")
    @ResponseBody
    DxGrid selectReaderList(AccSelectReaderItem item);

    @RequestMapping(params = "selectReaderBindAiDeviceList")
    @ResponseBody
    DxGrid selectReaderBindAiDeviceList(AccSelectReaderRadioItem accSelectReaderRadioItem);

    @RequestMapping(params = "getTcpReaderFilterList")
    @ResponseBody
    public DxGrid getTcpReaderFilterList(AccSelectReaderRadioItem item);

    @RequestMapping(params = "startReaderIDCard")
    @ResponseBody
    public ZKResultMsg startReaderIDCard();

    @RequestMapping(params = "getChannelByEntityId")
    @ResponseBody
    public ModelAndView getChannelByEntityId();

    @RequestMapping(params = "bindOrUnbindChannel")
    @ResponseBody
    public ZKResultMsg bindOrUnbindChannel();

    /**
     * deviceId carries no annotation, so it is bound from the parameter of the same name and is
     * null when that parameter is absent.
     */
    @RequestMapping(params = "getWiegandCuntByDeviceId")
    @ResponseBody
    ZKResultMsg getWiegandCuntByDeviceId(String deviceId);

    @RequestMapping(params = "selectDoorView")
    ModelAndView selectDoorView();

    @RequestMapping(params = "nameUnique")
    @ResponseBody
    ZKResultMsg nameUnique(String name);

    /**
     * Both keys are optional at binding time; a missing no arrives as a null Short rather than
     * failing the request.
     */
    @RequestMapping(params = "noUnique")
    @ResponseBody
    ZKResultMsg noUnique(String deviceId, Short no);

    @RequestMapping(params = "lockAddressUnique")
    @ResponseBody
    ZKResultMsg lockAddressUnique(String extDeviceId, Short commAddress);

    @RequestMapping(params = "wgAddressUnique")
    @ResponseBody
    ZKResultMsg wgAddressUnique(String deviceId, Short commAddress);

    /**
     * Unlike the two-key checks above, this one scopes the communication address by device and
     * serial port together.
     */
    @RequestMapping(params = "rs485OrWgUnique")
    @ResponseBody
    ZKResultMsg rs485OrWgUnique(String deviceId, Short serialPort, Short commAddress);

    @RequestMapping(params = "selectDoorlist")
    @ResponseBody
    DxGrid selectDoorlist(AccReaderSelectDoorItem codition);

    @RequestMapping(params = "getReaderIdsByUpgradeFirmware")
    ModelAndView getReaderIdsByUpgradeFirmware(String type, String checkOffline, String ids);

    @RequestMapping(params = "checkIsMqttDev")
    @ResponseBody
    ZKResultMsg checkIsMqttDev(String ids);

    /**
     * Expects a multipart request whose file part is named devFile; the other three values are
     * read as ordinary form fields.
     */
    @RequestMapping(params = "upgradeFirmware")
    @ResponseBody
    ZKResultMsg upgradeFirmware(String readerIds, MultipartFile devFile, String upgradeType, String devRadio);

    @RequestMapping(params = "isOnlineByReadIds")
    @ResponseBody
    ZKResultMsg isOnlineByReadIds(String readerIds);

    /**
     * Returns the same grid type as list but binds its filters onto a separate selection item
     * type.
     */
    @RequestMapping(params = "listSelect")
    @ResponseBody
    DxGrid listSelect(AccReaderSelectItem condition);
}
