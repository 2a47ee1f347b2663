package com.timmy.mylibrary;

/**
 * The coturn address that the dispatch centre hands out, kept as the relay url.
 */
public class CoturnInfo extends ExtraInfo {
    public String getCoturn() {
        return url;
    }

    public void setCoturn(String coturn) {
        url = coturn;
    }
}
