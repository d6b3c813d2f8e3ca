/*
 * Serves inspection-history queries under /api/carUnder. Request parameters are bound into a
 * CarUnderData that is checked by bean validation before the service is asked for matching
 * records. Every outcome, whether a validation failure, a service exception or success, is wrapped
 * in a QueryResultMsg, so callers always receive a body rather than an error page.
 */
package com.quanetia.zkbiosecurity.sis.controller.api.controller;

import com.quanetia.zkbiosecurity.sis.service.SisCarUnderInfoService;
import com.quanetia.zkbiosecurity.sis.validator.CarUnderData;
import com.quanetia.zkbiosecurity.sis.vo.resultMsg.QueryResultMsg;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.validation.ObjectError;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/carUnder")
@Api(value = "Under Vehicle Inspection System Api",tags = {"UnderVehicleInspectionSystem"})
public class SisCarUnderInfoQueryApi {

	private static final Logger log = LoggerFactory.getLogger(SisCarUnderInfoQueryApi.class);

	@Autowired
	SisCarUnderInfoService sisCarUnderInfoService;

	/**
	 * Queries inspection history; validation errors and service failures are returned with code -1.
	 */
	@GetMapping(value = "/query")
	@ApiOperation(value = "query history", response = QueryResultMsg.class)
	public QueryResultMsg queryHistory(@Valid CarUnderData queryRequest,BindingResult bindingResult) {
		// The result list is created first so that the error replies also carry an empty list
		// rather than null.
		List<HashMap<String, String>> list=new ArrayList<>();
		// BindingResult sits directly after the @Valid parameter, so Spring hands failed checks to
		// this method instead of throwing before it runs.
		if (bindingResult.hasErrors()) {
			StringBuffer errorMessage = new StringBuffer();
			for (ObjectError error : bindingResult.getAllErrors()) {
				// Default messages are joined with no separator, so two failures come out as one
				// run-on string.
				errorMessage.append(error.getDefaultMessage());
			}
			return new QueryResultMsg(-1, errorMessage.toString(),list);
		} else {
			try {
				// Any exception from the service, checked or not, is caught below and turned into
				// a reply.
				List<HashMap<String, String>> historyList = sisCarUnderInfoService.queryHistory(queryRequest);
				list.addAll(historyList);
			}catch (Exception e){
				// The exception message goes straight to the caller and may be null if the
				// exception carries none.
				return new QueryResultMsg(-1, e.getMessage(),list);
			}
		}
		// A service result with no records still reaches this line, giving code 0 with an empty
		// list.
		return new QueryResultMsg(0, "OK", list);
	}

}
