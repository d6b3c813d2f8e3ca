/*
 * Maps /ivsFaceSearch.do to a face-search page, a DxGrid of results filtered by IvsFaceSearchItem,
 * an export, and a detail view chosen by id and isFaceSearch.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceSearchItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * export takes no filter object, so any search criteria must be read from the HttpServletRequest
 * itself. It writes its output to the response and may throw the reflection exceptions it
 * declares.
 */
@RequestMapping("/ivsFaceSearch.do")
public interface IvsFaceSearchRemote {

    /**
     * 首页(人脸搜索)
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 人脸搜索结果
     * @return
     */
    @RequestMapping(params="list")
    @ResponseBody
    public DxGrid list(IvsFaceSearchItem item);

    /**
     * 导出
     */
    @RequestMapping(params="export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    /**
     * 人脸搜索详情
     * @return
     */
    @RequestMapping(params="getFaceSearchTail")
    @ResponseBody
    public ModelAndView getFaceSearchTail(@RequestParam("id") String id, @RequestParam("isFaceSearch") String isFaceSearch);
}
