package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxFaceLibSyncService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcAiBoxFaceLibSyncServiceImpl implements EsdcAiBoxFaceLibSyncService {
}
