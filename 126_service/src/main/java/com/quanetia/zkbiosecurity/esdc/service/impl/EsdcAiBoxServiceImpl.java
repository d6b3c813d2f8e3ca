package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcAiBoxServiceImpl implements EsdcAiBoxService {
}
