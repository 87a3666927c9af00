/*
 * Lets helpers reach the running MainActivity without holding it directly, as ServerCommHelper
 * does.
 */
package com.torlemex.interf;

import com.torlemex.outside.MainActivity;

public interface IActivity {
    public MainActivity getActivity();
}
