/*
 * Click callback whose onClick takes an item of any type.
 */
package com.torlemex.interf;

public interface IOnClickListener {
    public <T> void onClick(T t);
}
