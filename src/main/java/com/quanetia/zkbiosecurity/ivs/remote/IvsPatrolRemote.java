/*
 * Declares the single /ivsPatrol.do page endpoint, which requires the request parameter id and
 * passes it in as patrolPlayId, so a request without id is rejected before index runs.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = { "/ivsPatrol.do" })
public interface IvsPatrolRemote {
	@RequestMapping
	ModelAndView index(@RequestParam("id") String patrolPlayId);

}
