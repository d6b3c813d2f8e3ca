package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.ivs.vo.IvsSearchByImageItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 以图查图搜索
 */
@RequestMapping("/ivsSearchByImage.do")
public interface IvsSearchByImageRemote {

    /**
     * @Description 索引
     */
    @RequestMapping
    ModelAndView index(String key);

    /**
     * @Description 列表查询
     */
    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(IvsSearchByImageItem item);


    /**
     * @Description 列表导出
     */
    @RequestMapping(params = "export")
    void export(IvsSearchByImageItem item, HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;
}
