/*
 * Serializable, so it can travel as an intent or Bundle extra.
 */
package com.belrito.base.model;

import java.io.Serializable;

/** A currency the shop sells in, with the language that goes with it. */
public class CurrencyModel implements Serializable {
    public String code;
    public String languageCode;
}
