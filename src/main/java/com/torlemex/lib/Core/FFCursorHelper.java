/*
 * Wraps a Cursor so callers read columns of the current row by name instead of by index; a cursor
 * must be set and positioned on a row before either getter runs.
 */
package com.torlemex.lib.Core;

import android.database.Cursor;

public class FFCursorHelper {
    private Cursor csr;

    public Cursor getCsr() {
        return csr;
    }

    public void setCsr(Cursor csr) {
        this.csr = csr;
    }

    public FFCursorHelper(){

    }

    public String getString(String columnName){
        return csr.getString(csr.getColumnIndex(columnName));
    }

    public int getInt(String columnName){
        return csr.getInt(csr.getColumnIndex(columnName));
    }
}
