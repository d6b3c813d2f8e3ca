/*
 * At application startup, checks a stored flag under the key "WorkflowInit" and, if the flag is
 * absent, records it, so later startups return early without doing anything.
 */
package com.quanetia.zkbiosecurity.workflow.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(330)
public class WorkflowInit implements CommandLineRunner {
    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private AuthPermissionService authPermissionService;

    @Override
    public void run(String... args) throws Exception {
        // 判断是否已经初始化过了
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("WorkflowInit");
        // Set by an earlier startup's call below.
        if (alreadyInit) {
            return;
        }

        // 记录初始化完成
        baseSysParamService.setAlreadyInitModule("WorkflowInit");
    }
}
