/*
 * Shows and hides the exit labels of the MainActivity reached through IActivity, using its
 * exitsMap from each label TextView to a value. Every label it hides is also cleared of text.
 */
package com.torlemex.lib.Core;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.torlemex.interf.IActivity;

public class ServerCommHelper {
    private IActivity atv;

    public ServerCommHelper(IActivity atv) {
       this.atv = atv;
    }

    public void hideAllExits() {

        for (TextView tv : atv.getActivity().exitsMap.keySet()) {
            tv.setVisibility(View.INVISIBLE);
            tv.setText("");
        }
    }

    public <T> void setCurrentExits(Spanned t) {
        atv.getActivity().getDirTv05().setVisibility(View.VISIBLE);
        // The current exits always go into the getDirTv05 label, which is made visible first.
        atv.getActivity().getDirTv05().setText(t);
    }

    public void hideDirByValue(String value) {
        for (TextView tv : atv.getActivity().exitsMap.keySet()) {
            // Each label whose mapped value contains the given text is hidden, so more than one
            // label may be cleared by a single call.
            if (atv.getActivity().exitsMap.get(tv).contains(value)) {
                tv.setVisibility(View.INVISIBLE);
                tv.setText("");
            }
        }
    }
}
