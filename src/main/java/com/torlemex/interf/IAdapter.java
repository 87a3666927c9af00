/*
 * Contract for adapters that take items singly or as a whole list, report a count, refresh and
 * clear; setDatas returns the adapter for chaining.
 */
package com.torlemex.interf;

import java.util.List;

public interface IAdapter {
    public <T> void addData(T t);

    public int getCount();

    public <T> IAdapter setDatas(List<T> list);

    public void update();

    public void clear();

}
