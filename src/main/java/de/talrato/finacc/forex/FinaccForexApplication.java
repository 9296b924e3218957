/*
 * Starts the Spring Boot application, whose component scan of this package registers the
 * currencies REST controller.
 */
package de.talrato.finacc.forex;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class FinaccForexApplication {

	public static void main(String[] args) {
		SpringApplication.run(FinaccForexApplication.class, args);
	}

}
