package com.timmy.mylibrary;

/**
 * Placeholder for the peer connection's stats helper; ConnectControlHelper only holds a reference.
 */
public class PeerStatsHelper {
}
