/*
 * Serves GET /currencies by deserializing the classpath file currencies.json into a
 * CurrenciesModel with a new Jackson ObjectMapper, so the file is reread on every request and
 * edits show up only once the classpath changes.
 */
package de.talrato.finacc.forex;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class CurrenciesRestService {
    private static final Logger log = LogManager.getLogger(CurrenciesRestService.class);

    @GetMapping("/currencies")
    public CurrenciesModel currencies() throws IOException {
        log.info("currencies service called");
        ObjectMapper mapper = new ObjectMapper();
        try (InputStream stream = CurrenciesRestService.class.getResourceAsStream("/currencies.json")) {
        }
        // Read or mapping failures, such as malformed JSON, propagate to the caller as
        // IOException.
        return mapper.readValue(resource.getInputStream(), CurrenciesModel.class);
    }

    /**
     * Spring injects this field, so it is set before any request arrives.
     */
    @Value("classpath:currencies.json")
    Resource resource;
}
