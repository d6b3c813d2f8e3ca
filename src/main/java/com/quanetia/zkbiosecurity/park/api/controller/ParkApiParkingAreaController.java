package com.quanetia.zkbiosecurity.park.api.controller;

import com.quanetia.zkbiosecurity.park.service.ParkParkingAreaService;

import io.swagger.annotations.Api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Api ParkParkingArea对外接口
 */
@Controller
@RequestMapping(value = "/api/parkParkingArea")
@Api(tags = "ParkParkingArea", description = "park parking area operation")
public class ParkApiParkingAreaController {

	/**
	 * 日志
	 */
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ParkApiParkingAreaController.class);

	/**
	 * parkParkingAreaService
	 */
	@Autowired
	private ParkParkingAreaService parkParkingAreaService;

}
