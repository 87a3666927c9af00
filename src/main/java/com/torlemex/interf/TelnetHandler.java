package com.torlemex.interf;

/**
 * Receives the text that the game server sends.
 */
public interface TelnetHandler {
    public void OnRecvComplete(String result);
}
