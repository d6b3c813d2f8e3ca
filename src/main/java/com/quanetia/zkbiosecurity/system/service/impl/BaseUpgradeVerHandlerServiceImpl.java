package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.system.service.BaseUpgradeVerHandlerService;

import org.springframework.stereotype.Service;

/**
 * 系统模块的数据库升级：系统模块的数据无需调整
 */
@Service
public class BaseUpgradeVerHandlerServiceImpl implements BaseUpgradeVerHandlerService {
}
