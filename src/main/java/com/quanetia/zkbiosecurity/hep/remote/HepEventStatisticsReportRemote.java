/*
 * Maps a statistics report page and a getData call that returns a result message for a required
 * type parameter.
 */
package com.quanetia.zkbiosecurity.hep.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.text.ParseException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/hepEventStatisticsReport.do")
public interface HepEventStatisticsReportRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * ParseException is declared, so a text-parsing failure inside the handler goes to Spring's
     * exception handling.
     */
    @ResponseBody
    @RequestMapping(params = "getData")
    ZKResultMsg getData(@RequestParam("type") String type) throws ParseException;

}
