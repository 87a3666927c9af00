/*
 * An Intent that gathers strings in its own Bundle and attaches it under the extra key "bundle"
 * only when build() runs; until then the intent carries none of those strings.
 */
package com.torlemex.lib.Core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Message extends Intent {
    private Bundle bundle;

    public Message(Context context, Class<?> cls) {
        super(context, cls);
        bundle = new Bundle();
    }

    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    public void build(){
        putExtra("bundle",bundle);
    }
}
