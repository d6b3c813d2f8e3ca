package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehicleRetrievalItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 车牌检索
 */
@RequestMapping("/ivsVehicleRetrieval.do")
public interface IvsVehicleRetrievalRemote {

    /**
     * @Description 索引
     */
    @RequestMapping
    ModelAndView index();


    /**
     * @Description 车牌检索列表查询
     */
    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(IvsVehicleRetrievalItem item);


    /**
     * @Description 车牌检索列表导出
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    /**
     * @Description 车牌检索-搜索同款首页
     */
    @ResponseBody
    @RequestMapping(params = "getVehicleSearchTail")
    ModelAndView getVehicleSearchTail(@RequestParam("id") String id);

}
