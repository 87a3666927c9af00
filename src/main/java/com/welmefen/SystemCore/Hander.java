/*
 * Implements ICallBack with a takeMessage that ignores every message.
 */
package com.welmefen.SystemCore;

import com.torlemex.interf.ICallBack;

public class Hander implements ICallBack
{
    @Override
    public void takeMessage(String t)
    {

    }
}
