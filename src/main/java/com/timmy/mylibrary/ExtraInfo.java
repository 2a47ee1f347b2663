package com.timmy.mylibrary;

/**
 * Relay server of the current connection, stored embedded in the connect config.
 */
public class ExtraInfo {
    public String url;
    public String user;
    public String pass;
}
