/*
 * Maps store detail handling under /posIDStoreDetail.do: page and form views, save, list and
 * delete of PosIDStoreDetailItem records, two checks (validCode, checkBrandCode) that return a
 * String body, a photo upload, and a lookup by bar code. Each method marked @ResponseBody writes
 * its return value directly into the response body instead of naming a view.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDStoreDetailItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * Title: PosIDStoreDetailRemote
 *          </p>
 * Description:营业执照
 *          </p>
 */
@RequestMapping("/posIDStoreDetail.do")
public interface PosIDStoreDetailRemote {
    @RequestMapping
    ModelAndView index();


    /**
     * id is optional and arrives as null when absent.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosIDStoreDetailItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosIDStoreDetailItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam(value = "ids") String ids);


    @RequestMapping(params = "validCode")
    @ResponseBody
    String validCode(@RequestParam(value = "code") String code);

    /**
     * file is optional, so a request without that multipart part still reaches the method with
     * null; the raw request and response are passed in as well.
     */
    @RequestMapping(params = "photoUpload")
    @ResponseBody
    ZKResultMsg photoUpload(@RequestParam(value = "file", required = false) MultipartFile file,
                            HttpServletRequest request, HttpServletResponse response);


    /**
     * barCodeGetStoreDetail
     *
     * @return ZKResultMsg
     */
    @RequestMapping(params = "barCodeGetStoreDetail")
    @ResponseBody
    ZKResultMsg barCodeGetStoreDetail(PosIDStoreDetailItem item);

    /**
     * checkBrandCode
     *
     * @return JSON
     */
    @RequestMapping(params = "checkBrandCode")
    @ResponseBody
    String checkBrandCode(@RequestParam(value = "brandCode") String brandCode, @RequestParam(value = "id") String id);

}
