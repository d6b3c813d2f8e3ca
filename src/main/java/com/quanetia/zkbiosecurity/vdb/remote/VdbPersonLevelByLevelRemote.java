/*
 * Routes /vdbPersonLevelByLevel.do requests that manage people from the level side: a grid of
 * levels, a grid of the people in a level, adding or removing people for a level, two exports and
 * a file import. Each handler is picked by the name of a marker parameter on the same URL.
 */
package com.quanetia.zkbiosecurity.vdb.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbLevelPersonItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByLevelItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vdbPersonLevelByLevel.do")
public interface VdbPersonLevelByLevelRemote {

    /**
     * Has no params condition, so it only serves requests that match none of the marker parameters
     * below, because Spring prefers the more specific mapping.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * Request fields bind onto the item by property name, and the returned grid is written to the
     * body rather than rendered as a view.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VdbPersonLevelByLevelItem item);

    @RequestMapping(params = "getLevelPerson")
    @ResponseBody
    DxGrid getLevelPerson(VdbLevelPersonItem item);

    /**
     * All four parameters are required, so a request missing any one, even unitIds, is rejected
     * with a bad-request error before the method runs; an empty value still passes.
     */
    @RequestMapping(params = "addPerson")
    @ResponseBody
    ZKResultMsg addPerson(@RequestParam(value = "levelId") String levelId,
                          @RequestParam(value = "personIds") String personIds,
                          @RequestParam(value = "buildingIds") String buildingIds,
                          @RequestParam(value = "unitIds") String unitIds);

    @RequestMapping(params = "delPerson")
    @ResponseBody
    ZKResultMsg delPerson(@RequestParam(value = "levelId") String levelId,
                          @RequestParam(value = "personIds") String personIds);

    /**
     * Returns nothing and writes its output straight to the response, so no view or body
     * conversion follows.
     */
    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params = "exportLevelPerson")
    @ResponseBody
    void exportLevelPerson(HttpServletRequest request, HttpServletResponse response);

    /**
     * The file must arrive as the multipart field named upload; reading it may throw IOException
     * to the caller.
     */
    @RequestMapping(params="importLevelPerson")
    @ResponseBody
    ZKResultMsg importLevelPerson(@RequestParam(value = "upload") MultipartFile file)throws IOException;
}
