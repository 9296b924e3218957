/*
 * Integration tests start the application on a random port and call GET /currencies through
 * TestRestTemplate. They check that the JSON body holds two known code-to-name pairs and that
 * repeated calls do not pile up open file descriptors. A third test builds the service by hand and
 * checks that unparseable input reaches the caller as an IOException.
 */
package de.talrato.finacc.forex;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CurrenciesRestServiceTest {
    @Autowired
    TestRestTemplate rest;

    @Test
    void servesCurrenciesFromJson() {
        String body = rest.getForObject("/currencies", String.class);
        assertTrue(body.contains("\"EUR\":\"Euro\"") && body.contains("\"JPY\":\"Yen\""), body);
    }

    @Test
    void closesTheStreamsItOpens() {
        // Counting /proc/self/fd entries ties this test to Linux. After 100 calls, fewer than 50
        // new descriptors are tolerated.
        int before = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 100; i++) {
            rest.getForObject("/currencies", String.class);
        }
        assertTrue(new File("/proc/self/fd").list().length - before < 50);
    }

    @Test
    void malformedFileReachesCallerAsIOException() {
        CurrenciesRestService service = new CurrenciesRestService();
        // The field is set directly, without Spring injection. A lone "{" is truncated JSON.
        service.resource = new ByteArrayResource("{".getBytes());
        assertThrows(IOException.class, service::currencies);
    }
}
