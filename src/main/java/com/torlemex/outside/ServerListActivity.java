/*
 * Loads the game servers for the active user and starts the game on the one the user picks.
 * onCreate shows a blocking spinner and asks the API whether the global app setting is on. The
 * reply goes to updateHandler, which getHandler returns. A value of 1 loads the list from the
 * bundled "server" asset, and any other value sends a second request for the active user's
 * servers. Both paths end in one parsing branch that fills gameSvrList and the grid, and runGame
 * copies the chosen server into the application.
 */
package com.torlemex.outside;

import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.wzm.param.ApiResultPo.IsEnGloAppReslult;
import com.wzm.param.ApiResultPo.ServerListsReslult;
import com.torlemex.Utils.FUti;
import com.torlemex.Utils.GsonManager;
import com.torlemex.adapter.GameServerListAdapter;
import com.torlemex.bean.DataBase.ServerBean;
import com.torlemex.bean.GameServerBean;
import com.torlemex.conf.CommonConf;
import com.torlemex.interf.IUiUpdateHandler;
import com.torlemex.lib.Core.FIntent;
import com.torlemex.thread.TestTask;
import com.torlemex.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class ServerListActivity extends BaseActivity implements IUiUpdateHandler {
    MyGridView gView;
    GameServerListAdapter adapter;
    WzApplication app;
    String svrList;
    private ProgressDialog progressDlg;
    private TextView cTxtMenu;
    /**
     * The grid adapter is built from this list, so the position that runGame receives indexes it
     * in the order the entries were added.
     */
    List<GameServerBean> gameSvrList = new ArrayList<GameServerBean>();
    public  Handler updateHandler,getSvrHandler;
    public  String userAccount, userPassword;
    public SQLiteDatabase databse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_server_list);
        app = (WzApplication)this.getApplication();
        ininControlEvent();

    }

    private void ininControlEvent(){
        cTxtMenu = (TextView)findViewById(R.id.txt_tag);
        cTxtMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening settings finishes this screen, so it is not on the back stack when the
                // user leaves settings.
                FIntent intent = new FIntent(ServerListActivity.this,SettingActivity.class);
                startActivity(intent);
                finish();
            }
        });

        updateHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                String json = msg.getData().getCharSequence("result").toString();
                String type = msg.getData().getString("type");

                // The dialog is dismissed on the first reply, so the second fetch that may follow
                // runs with no spinner showing.
                progressDlg.dismiss();
                Message msg2 = new Message();
                Bundle bundle = new Bundle();

                if (type.equals("getIsEnGloApp")){ // 获取全局App配置
                    IsEnGloAppReslult reslult = GsonManager.getIns().jsonToAnyObject(json,IsEnGloAppReslult.class);
                    if (reslult != null && reslult.getData() == 1){  // 从本地获取服务器数据
                        // The asset text is sent back through sendMessage tagged
                        // "getSvrListAtLocal", so it reaches the same parsing branch as a reply
                        // from the server.
                        bundle.putCharSequence("result", FUti.readAssect(ServerListActivity.this.getApplicationContext(),"server"));
                        bundle.putString("type","getSvrListAtLocal");
                        msg2.setData(bundle);
                        sendMessage(msg2);
                    }else{
                        new Thread(new TestTask().setContext(ServerListActivity.this).setUrl(CommonConf.API_GET_SERVERS+"username="+FUti.encodeParam(app.getActiveUser())).setType("getSvrListAtServer")).start();
                    }
                }else if(type.equals("getSvrListAtServer") || type.equals("getSvrListAtLocal")){ // 解析服务器列表数据
                    ServerListsReslult svrListsData = GsonManager.getIns().jsonToAnyObject(json,ServerListsReslult.class);
                    if (svrListsData != null && Integer.valueOf(1).equals(svrListsData.getCode())){
                        for (ServerBean svr:svrListsData.getData()) {
                            GameServerBean bs = new GameServerBean();
                            String svrData[] = svr.getUrl().split(":");
                            if (svrData.length < 2){continue;}
                            bs.setHost(svrData[0]);
                            bs.setPort(svrData[1]);
                            bs.setWzkey(svr.getWzkey());
                            bs.setName(svr.getSname());
                            // The list is not cleared first, so each successful parse adds to the
                            // entries already there, and the adapter below is rebuilt from the
                            // whole list.
                            gameSvrList.add(bs);
                        }
                        adapter = new GameServerListAdapter(ServerListActivity.this,gameSvrList);
                        gView = (MyGridView)findViewById(R.id.lv_gamesvr);
                        gView.setAdapter(adapter);
                    }else{
                        Toast.makeText(ServerListActivity.this, svrListsData == null ? json : svrListsData.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }
                super.handleMessage(msg);
            }
        };

        getSvrHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {

                super.handleMessage(msg);
            }
        };


        // The dialog is assigned before the first request thread starts, so updateHandler never
        // finds progressDlg null. setCancelable(false) keeps the spinner up until a reply arrives.
        progressDlg = new ProgressDialog(this);
        progressDlg.setMessage("请稍后,正在获取服务器数据....");
        progressDlg.setIcon(R.drawable.ic_launcher);
        progressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDlg.setCancelable(false);
        progressDlg.show();

        new Thread(new TestTask().setContext(this).setUrl(CommonConf.API_GET_ENBEL_GLOBAL_APP).setType("getIsEnGloApp")).start();

    }

    @Override
    public Handler getHandler() {
        return updateHandler;
    }

    /**
     * positon must be a valid index into gameSvrList, or get throws. The host, port and wzkey are
     * stored on WzApplication before MainActivity starts, and then this screen finishes.
     */
    public void runGame(int positon){
        GameServerBean bean = gameSvrList.get(positon);
        app.setActiveServer(bean.getHost());
        app.setActivePort(bean.getPort());
        app.setWzkey(bean.getWzkey());
        FIntent intent = new FIntent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

}
