package com.quanetia.zkbiosecurity.system.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/portalPolicy.do")
public interface SystemPolicyRemote {

    /**
     * Policy.
     * @return the model and view
     */
    @RequestMapping(params = "policy")
    ModelAndView policy();
    
    /**
     * The fromType and account parameters bind from same-named request parameters. Either one is
     * null when missing.
     */
    @RequestMapping(params = "userpolicy")
    ModelAndView userPolicy(String fromType, String account);

    /**
     * Product Policy.
     * @return the model and view
     */
    @RequestMapping(params = "productPolicy")
    ModelAndView productPolicy();
}
