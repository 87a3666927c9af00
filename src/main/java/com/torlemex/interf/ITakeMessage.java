/*
 * Contract for receivers of string messages, with an untyped form that returns a boolean, a typed
 * form and two setup hooks.
 */
package com.torlemex.interf;

public interface ITakeMessage {
    public boolean takeMessage(String parm1);

    public void takeMessage(String type ,String parm1);

    public void init();

    public void atViewLoadAfterInit();

}
