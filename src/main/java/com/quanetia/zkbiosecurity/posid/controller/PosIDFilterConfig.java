/*
 * Registers the injected PosIDHandleMoneyFilter as a servlet filter on a fixed list of posID .do
 * endpoints, with its own registration name and order.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class PosIDFilterConfig {

    @Autowired
    private PosIDHandleMoneyFilter moneyFilter;

    @Bean
    public FilterRegistrationBean registerHandleMoneyFilter() {
        FilterRegistrationBean registration = new FilterRegistrationBean();
        registration.setFilter(moneyFilter);
        // Only these exact URLs are routed through the filter, so an endpoint that needs it must
        // be added to this list.
        registration.addUrlPatterns(
                "/posIDTopUp.do",
                "/posIDRefund.do",
                "/posIDSplitTime.do",
                "/posIDKeyValue.do",
                "/posIDAccountKind.do",
                "/posIDHandConsume.do",
                "/posIDStoreDetail.do",
                "/posIDDevice.do",
                "/posIDFaceConsumeDevice.do",
                "/posIDAllowanceLogRecord.do",
                "/posIDEntertainMoneyRecord.do",
                "/posIDPurchase.do",
                "/posIDTransferAccount.do",
                "/posIDTransaction.do",
                "/posIDRechargeMoney.do"
        );

        registration.setName("posIDHandleMoneyFilter");
        // The name identifies this registration, and order 1001 places the filter after registered
        // filters with lower order values.
        registration.setOrder(1001);
        return registration;
    }
}
