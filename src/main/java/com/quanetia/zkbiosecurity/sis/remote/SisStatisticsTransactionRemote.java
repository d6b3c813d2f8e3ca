/*
 * Maps the bare /sisStatisticsTransaction.do path to one method that returns a view and its model.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/sisStatisticsTransaction.do")
public interface SisStatisticsTransactionRemote {

    @RequestMapping
    ModelAndView index();
}
