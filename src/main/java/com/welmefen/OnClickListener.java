/*
 * Gives IOnClickListener a no-op generic onClick that subclasses can override.
 */
package com.welmefen;

import com.torlemex.interf.IOnClickListener;

public abstract class OnClickListener implements IOnClickListener
{
    @Override
    public <T> void onClick(T t)
    {

    }
}
