/*
 * Declares the parameter-setting endpoints under /offlineHotelParamSet.do, each chosen by the
 * presence of a named request parameter, with index taking requests that carry none. Page-opening
 * methods return a ModelAndView, and the others answer with a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 参数设置
 *
 */
@RequestMapping(path = "/offlineHotelParamSet.do")
public interface OfflineHotelParamSetRemote {
    @RequestMapping()
    ModelAndView index();
    /**
     * With no name given, the Map collects every request parameter, including the save selector
     * key itself, and keeps only the first value of a repeated name.
     */
    @ResponseBody
    @RequestMapping(params = { "save" })
    ZKResultMsg save(@RequestParam Map<String,String> map);

    @ResponseBody
    @RequestMapping(params = { "saveMap" })
    ZKResultMsg saveMap(@RequestParam Map<String,String> map);
    @ResponseBody
    @RequestMapping(params = { "getParams" })
    ZKResultMsg getParams();
    @ResponseBody
    @RequestMapping(params = { "add" })
    ModelAndView add(@RequestParam(value = "flag", required = false) String flag);
    /**
     * file is resolved from the multipart part matching the parameter name, so the request must be
     * multipart; request and response are the raw servlet objects.
     */
    @ResponseBody
    @RequestMapping(params = { "photoUpload" })
    ZKResultMsg photoUpload(MultipartFile file, HttpServletRequest request, HttpServletResponse response);
    @ResponseBody
    @RequestMapping(params = { "addCurrencySetInit" })
    ModelAndView addCurrencySetInit();
    @ResponseBody
    @RequestMapping(params = { "addCurrencySet" })
    ZKResultMsg addCurrencySet(@RequestParam("currencySet") String currencySet);
    @ResponseBody
    @RequestMapping(params = { "existCurrencySet" })
    ZKResultMsg existCurrencySet(@RequestParam("currencySet") String currencySet);
    @ResponseBody
    @RequestMapping(params = { "getHotelSetCurrencySet" })
    ZKResultMsg getHotelSetCurrencySet();
}
