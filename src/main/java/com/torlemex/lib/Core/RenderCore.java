/*
 * Sends the active user's login line over MainActivity's socket client. The Context given to the
 * constructor must be a MainActivity, because every call casts it. The user name, password, key
 * and phone are read from the app object it returns and joined with commas into one message.
 */
package com.torlemex.lib.Core;

import android.content.Context;
import android.widget.Toast;

import com.torlemex.outside.MainActivity;

public class RenderCore {
    private Context context;
    public RenderCore(Context context){
        this.context = context;
    }

    public void renderVerifythroughX(String type) {
        if(((MainActivity)context).isReconnectStatus()){
            // On reconnect, a null user or password stops here with a long toast, before the
            // isEmpty calls below can be reached.
            if(((MainActivity)context).getApp().getActiveUser()==null||((MainActivity)context).getApp().getActiveUserPwd()==null){
                Toast.makeText(context,"重连时，账号或密码句柄错误!",Toast.LENGTH_LONG).show();
                return;
            }

            // Both fields must be non-empty; with user "u", password "p", key "k" and phone "9"
            // the message sent is "u,p,k,9".
            if(!((MainActivity)context).getApp().getActiveUser().isEmpty()&&!((MainActivity)context).getApp().getActiveUserPwd().isEmpty()){
                ((MainActivity)context).mSocketClient.sendMsg(String.format("%s,%s,%s,%s", ((MainActivity)context).getApp().getActiveUser(), ((MainActivity)context).getApp().getActiveUserPwd(), ((MainActivity)context).getApp().getWzkey(), ((MainActivity)context).getApp().getActiveUserPhone()));
            }


        }else{
            // Outside reconnect the same message is sent under the same non-empty condition, with
            // no null check first.
            if(!((MainActivity)context).getApp().getActiveUser().isEmpty()&&!((MainActivity)context).getApp().getActiveUserPwd().isEmpty()){
                ((MainActivity)context).mSocketClient.sendMsg(String.format("%s,%s,%s,%s", ((MainActivity)context).getApp().getActiveUser(),  ((MainActivity)context).getApp().getActiveUserPwd(), ((MainActivity)context).getApp().getWzkey(), ((MainActivity)context).getApp().getActiveUserPhone()));
            }

        }

    }

}
