/*
 * Starts the Spring Boot application that hosts these REST controllers, with Spring's
 * scheduled-task support switched on through EnableScheduling.
 */
package com.quanetia.zkbiosecurity.cuserver;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.scheduling.annotation.EnableScheduling;

@EnableScheduling
@SpringBootApplication
public class BiosecurityCUServer {

    public static void main(String[] args) {
		SpringApplication.run(BiosecurityCUServer.class, args);
    }

}
