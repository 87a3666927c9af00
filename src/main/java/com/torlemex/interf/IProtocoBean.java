/*
 * Lets an object report its kind as a string through checkType.
 */
package com.torlemex.interf;

public interface IProtocoBean {
    public String checkType();
}
