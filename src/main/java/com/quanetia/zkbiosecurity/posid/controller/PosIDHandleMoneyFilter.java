/*
 * Wraps each incoming request so that money fields, named per URI, are read as whole hundredths
 * instead of decimal text. The static map links a request-URI key to the parameter names to scale.
 * HandMoneyRequest consults it on every getParameter and getParameterValues call and otherwise
 * defers to the wrapped request. Conversion happens on read, so the wrapped request is never
 * modified and every downstream reader of a listed field sees the scaled integer.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class PosIDHandleMoneyFilter implements Filter {
    /**
     * Keys are matched against the request URI by containment, and each value must be a
     * List<String> of parameter names because both lookup methods cast to that type.
     */
    private static Map<String, Object> map = new HashMap<>();

    static {
        map.put("/posIDTopUp.do", Arrays.asList("topUpSolde"));
        map.put("/posIDRefund.do", Arrays.asList("refundSolde"));
        map.put("/posIDSplitTime.do", Arrays.asList("fixedMoney"));
        map.put("/posIDKeyValue.do", Arrays.asList("price"));
        map.put("/posIDStoreDetail.do", Arrays.asList("price","memberPrice"));
        map.put("/posIDHandConsume.do", Arrays.asList("money"));
        map.put("/posIDAllowanceLogRecord.do", Arrays.asList("money"));
        map.put("/posIDDevice.do", Arrays
                .asList("timePrice", "fixAmount", "offlineConsumeMoney", "fixAmount1", "fixAmount2", "fixAmount3",
                        "fixAmount4", "fixAmount5", "fixAmount6", "fixAmount7", "fixAmount8"));
        map.put("/posIDFaceConsumeDevice.do", Arrays
                .asList("fixAmount", "timePrice", "offlineConsumeMoney", "fixAmount1", "fixAmount2", "fixAmount3",
                        "fixAmount4", "fixAmount5", "fixAmount6", "fixAmount7", "fixAmount8"));
        map.put("/posIDAccountKind.do", Arrays.asList("dateMaxMoney", "mealMaxMoney", "perMaxMoney", "lessMoney",
                "maxMoney", "dateMaxMoney", "mealFirst", "mealSecond", "mealThird", "discountMoney", "monthMaxMoney",
                "oneFirstPriceMoney", "oneSecondPriceMoney", "oneThirdPriceMoney", "twoFirstPriceMoney",
                "twoSecondPriceMoney", "twoThirdPriceMoney", "threeFirstPriceMoney", "threeSecondPriceMoney",
                "threeThirdPriceMoney", "fourFirstPriceMoney", "fourSecondPriceMoney", "fourThirdPriceMoney",
                "fiveFirstPriceMoney", "fiveSecondPriceMoney", "fiveThirdPriceMoney", "sixFirstPriceMoney",
                "sixSecondPriceMoney", "sixThirdPriceMoney", "sevenFirstPriceMoney", "sevenSecondPriceMoney",
                "sevenThirdPriceMoney", "eightFirstPriceMoney", "eightSecondPriceMoney", "eightThirdPriceMoney"));
        map.put("/posIDRechargeMoney.do", Arrays.asList("money"));
        map.put("/posIDEntertainMoneyRecord.do", Arrays.asList("money"));
        map.put("/posIDPurchase.do", Arrays.asList("price", "totalPrice"));
        map.put("/posIDTransaction.do", Arrays.asList("errorRecoveryMoney"));

    }

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {

    }

    /**
     * Every request is wrapped whatever its URI; for unlisted paths the lookups scan the map, find
     * nothing and fall back to the original values.
     */
    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest httpServletRequest = (HttpServletRequest) request;
        HandMoneyRequest handMoneyRequest = new HandMoneyRequest(httpServletRequest);
        chain.doFilter(handMoneyRequest, response);
    }

    @Override
    public void destroy() {

    }

    class HandMoneyRequest extends HttpServletRequestWrapper {
        private HttpServletRequest request;

        /**
         * This is the scale factor from a decimal amount to hundredths, e.g. 12.34 becomes 1234.
         */
        private final BigDecimal multiplyParam = new BigDecimal(100);

        public HandMoneyRequest(HttpServletRequest request) {
            super(request);
            this.request = request;
        }

        @Override
        public String getParameter(String name) {
            // The marker string means that no listed field was converted; the return line compares
            // against it to choose between the converted value and the original.
            String rs = "123456789abcdefg";
            outer:
            for (Map.Entry<String, Object> m : map.entrySet()) {
                // An entry applies when its key contains the request URI. HashMap iteration order
                // is unspecified, but the labelled break stops at the first field converted.
                if (!m.getKey().contains(request.getRequestURI())) {
                    continue;
                }
                for (String s : (List<String>) m.getValue()) {
                    // Blank values are not converted and fall through to the original, while a
                    // non-numeric value makes the BigDecimal constructor throw
                    // NumberFormatException.
                    if (s.equals(name) && StringUtils.isNotBlank(request.getParameter(name))) {
                        // intValue drops anything below hundredths: 1.239 becomes 123.9 and then
                        // 123, while 12.34 becomes 1234.
                        rs = (new BigDecimal(request.getParameter(name))).multiply(multiplyParam).intValue() + "";
                        break outer;
                    }
                }
            }
            return "123456789abcdefg".equals(rs) ? super.getParameter(name) : rs;
        }

        @Override
        public String[] getParameterValues(String name) {
            String[] rs = {"123456789abcdefg"};
            outer:
            for (Map.Entry<String, Object> m : map.entrySet()) {
                if (!m.getKey().contains(request.getRequestURI())) {
                    continue;
                }
                for (String s : (List<String>) m.getValue()) {
                    if (s.equals(name) && StringUtils.isNotBlank(request.getParameter(name))) {
                        // The converted array always has exactly one element, built from
                        // getParameter on the wrapped request, which gives the first submitted
                        // value even when several were sent.
                        rs = new String[] {(new BigDecimal(request.getParameter(name))).multiply(multiplyParam)
                                .intValue() + ""};
                        break outer;
                    }
                }
            }
            // When no listed field matched or the value was blank, the wrapped request's full
            // array is returned unchanged.
            return "123456789abcdefg".equals(rs[0]) ? super.getParameterValues(name) : rs;
        }
    }
}
