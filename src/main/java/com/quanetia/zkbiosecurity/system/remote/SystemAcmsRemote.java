package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The Interface SystemAcmsRemote
 */
@RequestMapping("/systemAcms.do")
public interface SystemAcmsRemote {

    /**
     * Default view for /systemAcms.do. The save method receives every request parameter as one
     * map, so a repeated parameter name keeps only its first value.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * Save.
     * @param params the 系统acms
     * @return the zK result msg
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(@RequestParam Map<String, String> params);

    /**
     * Check connect.
     * @return the zK result msg
     */
    @RequestMapping(params = "checkConnect")
    @ResponseBody
    ZKResultMsg checkConnect();
}
