package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectReaderRadioItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Every handler shares this path and is picked by which request parameter is present, whatever its
 * value. A request carrying two of these names matches two methods and fails as ambiguous.
 */
@RequestMapping("/accReader.do")
public interface AccReaderRemote {
    /**
     * This mapping has no params condition, so it is the fallback when none of the named
     * parameters below is sent.
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * "id" is required, so a request without it is rejected before this method runs.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam("id") String id);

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

    /**
     * This method takes no bound arguments, so any input must be read by the implementation
     * itself.
     */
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
}
