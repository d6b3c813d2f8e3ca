/*
 * Spring MVC endpoints under persEinkCard.do, each picked by which request parameter is present
 * rather than by a sub-path.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("persEinkCard.do")
public interface PersEinkCardRemote {

   @RequestMapping(params = "isShowEinkCard")
   @ResponseBody
   Boolean isShowEinkCard();


   /**
    * Unlike the others, this returns a view to render, not a response body; a request without ids
    * is rejected before reaching it.
    */
   @RequestMapping(params = "einkView")
   ModelAndView einkView(@RequestParam(value = "ids") String ids);

   @RequestMapping(params = { "getOnlineLabelList" })
   @ResponseBody
    ZKResultMsg getOnlineLabelList();

   /**
    * 重新下图
    */
   @RequestMapping(params = "issuePic")
   @ResponseBody
    ZKResultMsg issuePic(@RequestParam("base64Str") String base64Str, @RequestParam("labelMac") String labelMac,
                         @RequestParam("personId") String personId);

}
