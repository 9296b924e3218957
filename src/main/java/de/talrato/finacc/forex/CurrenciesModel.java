package de.talrato.finacc.forex;

import java.util.Map;

/**
 * The currencies that the service offers: ISO 4217 code to name.
 */
public class CurrenciesModel {
    /**
     * Left null until assigned; public, so a JSON mapper can bind it without accessors.
     */
    public Map<String, String> currencies;
}
