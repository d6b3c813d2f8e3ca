package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxService;

/**
 * Stand-in for the AI boxes themselves: their makers' HTTP interfaces are described nowhere in the
 * code, so every call answers as the interface's defaults do, as a box that does not answer (its
 * login fails, so a box shows offline and its commands are answered as offline before they reach it).
 */
@Service
public class EsdcAiBoxServiceImpl implements EsdcAiBoxService {
}
