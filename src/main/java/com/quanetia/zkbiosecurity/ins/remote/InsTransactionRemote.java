package com.quanetia.zkbiosecurity.ins.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ins.vo.InsTransactionItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/** 
 * 查看实时通行记录 
 * <P> 
 */
@RequestMapping(value="/insTransaction.do")
public interface InsTransactionRemote {

    /**
     * 访问页面路由
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 查询列表
     */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(InsTransactionItem insTransactionItem);
	
	/**
	 * 导出通行记录
	 */
	@RequestMapping(params = "export")
	void export(HttpServletRequest req,HttpServletResponse resp);
	
	/**
	 * 获取照片(保存图片用)
	 */
	@RequestMapping(params = "getPhoto")
	@ResponseBody
	ZKResultMsg getPhoto(@RequestParam(value="pin")String pin,@RequestParam(value="sn")String sn,@RequestParam(value="attDate")String attDate);
	
	/**
	 * 获取解密后文件的Base64
	 */
	@RequestMapping(params = "getDecryptFileBase64")
    @ResponseBody
    void getDecryptFileBase64(String filePath);
}
