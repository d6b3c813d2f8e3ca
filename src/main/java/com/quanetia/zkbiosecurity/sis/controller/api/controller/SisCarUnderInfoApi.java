/*
 * Exposes device-facing endpoints under /api for under-vehicle inspection data. Pushed uploads are
 * logged and handed to the car-under service. The status and query endpoints build their replies
 * in place and make no service call. Both GET endpoints declare every parameter as a required
 * request parameter except cphm, so Spring rejects a request that omits any other one before the
 * method runs.
 */
package com.quanetia.zkbiosecurity.sis.controller.api.controller;

import com.quanetia.zkbiosecurity.sis.service.SisCarUnderInfoService;
import com.quanetia.zkbiosecurity.sis.vo.resultMsg.QueryResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.resultMsg.ResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.resultMsg.StatusResultMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api")
public class SisCarUnderInfoApi {
	private static final Logger log = LoggerFactory.getLogger(SisCarUnderInfoApi.class);
	@Autowired
	SisCarUnderInfoService sisCarUnderInfoService;

	/**
	 * Receives under-vehicle inspection data pushed by the device.
	 */
	@PostMapping(value = "/upload")
	public ResultMsg upload(@RequestBody String data) {
		// The whole raw body is logged before any parsing, so a payload the service later rejects
		// is still recorded.
		log.info("-----------/api/upload----------:" + data);
		// The request body is passed on unparsed as a single string, and whatever ResultMsg the
		// service builds is returned unchanged to the device.
		return sisCarUnderInfoService.uploadMethod(data,true);
	}

	/**
	 * Always reports a fixed OK status.
	 */
	@GetMapping(value = "/status")
	public StatusResultMsg getStatus(@RequestParam("username") String username,
									 @RequestParam("password") String password,
									 @RequestParam("sbbm") String sbbm) {
		// Code 0 with "OK" matches the success code that the query endpoint and
		// SisCarUnderInfoQueryApi use.
		return new StatusResultMsg(0,"OK","127.0.0.1","1");
	}

	/**
	 * Returns fixed sample records regardless of the query parameters.
	 */
	@GetMapping(value = "/query")
	public QueryResultMsg getStatus(@RequestParam("username") String username,
									@RequestParam("password") String password,
									@RequestParam(value = "cphm",required = false) String cphm,
									@RequestParam("starttime") String starttime,
									@RequestParam("endtime") String endtime
									) {
		// Each record is a flat string map keyed cphm, zp1, zp2, zp3 and time, the same shape as
		// the list that SisCarUnderInfoQueryApi gets from the service.
		HashMap<String,String> map=new HashMap<>();
		map.put("cphm","粤B12345");
		map.put("zp1","http://localhost:8098/public/粤B12345_20200907154653.jpg");
		map.put("zp2","http://localhost:8098/public/粤B12345_20200907154653.jpg");
		map.put("zp3","http://localhost:8098/public/粤B12345_20200907154653.jpg");
		map.put("time","2020-07-07 15:46:53");
		HashMap<String,String> map2=new HashMap<>();
		map2.put("cphm","粤B23456");
		map2.put("zp1","http://localhost:8098/public/粤B23456_20200907154653.jpg");
		map2.put("zp2","http://localhost:8098/public/粤B23456_20200907154653.jpg");
		map2.put("zp3","http://localhost:8098/public/粤B23456_20200907154653.jpg");
		map2.put("time","2020-07-08 15:46:53");
		HashMap<String,String> map3=new HashMap<>();
		map3.put("cphm","粤B12345");
		map3.put("zp1","http://localhost:8098/public/粤B34567_20200907154653.jpg");
		map3.put("zp2","http://localhost:8098/public/粤B34567_20200907154653.jpg");
		map3.put("zp3","http://localhost:8098/public/粤B34567_20200907154653.jpg");
		map3.put("time","2020-07-09 15:46:53");
		// ArrayList keeps insertion order, so the three records are returned in the order they
		// were added.
		List<HashMap<String,String>> list=new ArrayList<>();
		list.add(map);
		list.add(map2);
		list.add(map3);
		return new QueryResultMsg(0,"OK",list);
	}

}
