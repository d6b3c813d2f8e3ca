package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *  考勤参数远程接口
 */
@RequestMapping(value = "/attParam.do")
public interface AttParamRemote {

	/**
	 * 保存
	 * @param contents
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(@RequestParam Map<String,String> contents);

}
