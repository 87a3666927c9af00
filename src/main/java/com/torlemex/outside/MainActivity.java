/*
 * Hosts the game screen: native views around a WebView that loads a local page, plus a socket
 * client that carries text to and from the game server. Server text arrives through OnRecvComplete
 * and is posted to the main-thread handler. It is offered first to the app-level handlers, and
 * otherwise escaped and passed into the page's takeMessage function. The page replies through the
 * App JavaScript bridge; those JSON messages go through the same handler, are checked for two
 * window handshake cases, and are then passed to every registered protocol handler. onCreate fixes
 * the order: it registers the handlers, builds views in init, creates the socket client, applies
 * colors and only then loads the page, whose completed load starts the socket.
 */
package com.torlemex.outside;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torlemex.Model.ButCmdsModel;
import com.torlemex.Utils.Constant;
import com.torlemex.Utils.FUti;
import com.torlemex.Utils.SocketClient;
import com.torlemex.adapter.CenterAdapter;
import com.torlemex.adapter.ChatAdapter;
import com.torlemex.adapter.FloatRightButListAdapter;
import com.torlemex.adapter.GridViewAndListViewAdapter;
import com.torlemex.adapter.NPCAdapter;
import com.torlemex.adapter.OtherExitsAdapter;
import com.torlemex.adapter.TitleAdapter;
import com.torlemex.adapter.UserBtnAreaAdapter;
import com.torlemex.bean.CenterText;
import com.torlemex.bean.CharBean;
import com.torlemex.bean.DataBase.ButCmd;
import com.torlemex.bean.TitleBean;
import com.torlemex.broadcast.WzBroadcastReceiver;
import com.torlemex.fgs.BtnsFg;
import com.torlemex.fgs.ColorPickerFragment;
import com.torlemex.fgs.ESA_003Fg;
import com.torlemex.fgs.SetColorMainFragment;
import com.torlemex.fgs.UserFg;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;
import com.torlemex.interf.TelnetHandler;
import com.torlemex.lib.Core.RenderCore;
import com.torlemex.lib.Core.ServerCommHelper;
import com.torlemex.server.protocol.support.app.ReConnectServer;
import com.torlemex.server.protocol.support.json.ButsGropServer;
import com.torlemex.server.protocol.support.json.ChannelServer;
import com.torlemex.server.protocol.support.json.EnvObjectsStateAttrServer;
import com.torlemex.server.protocol.support.json.ExitsServer;
import com.torlemex.server.protocol.support.json.HPServer;
import com.torlemex.server.protocol.support.json.InputBoxServer;
import com.torlemex.server.protocol.support.json.IsEnLoginServer;
import com.torlemex.server.protocol.support.json.LogindServer;
import com.torlemex.server.protocol.support.json.LongBoxLBServer;
import com.torlemex.server.protocol.support.json.LongBoxRBServer;
import com.torlemex.server.protocol.support.json.MapServer;
import com.torlemex.server.protocol.support.json.NotificationServer;
import com.torlemex.server.protocol.support.json.OncmdServer;
import com.torlemex.server.protocol.support.json.OpenLongBoxServer;
import com.torlemex.server.protocol.support.json.RegBoxServer;
import com.torlemex.server.protocol.support.json.RemoveAllExitServer;
import com.torlemex.server.protocol.support.json.RemoveExitServer;
import com.torlemex.server.protocol.support.json.RemoveRoomObejctServer;
import com.torlemex.server.protocol.support.json.RightFiexButsServer;
import com.torlemex.server.protocol.support.json.RoomDescServer;
import com.torlemex.server.protocol.support.json.RoomObjectServer;
import com.torlemex.server.protocol.support.json.RoomTitleServer;
import com.torlemex.server.protocol.support.json.SysExitServer;
import com.torlemex.server.protocol.support.json.WindowServer;
import com.torlemex.service.MyService;
import com.torlemex.view.FloatingMenu;
import com.torlemex.view.MyGridView;
import com.torlemex.view.MyListView;
import com.torlemex.view.WzTextView;
import com.torlemex.view.manager.FloatRightButListViewManager;
import com.torlemex.view.manager.OtherExitsViewManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.nightwhistler.htmlspanner.HtmlSpanner;

@SuppressLint({"HandlerLeak", "ResourceAsColor", "ClickableViewAccessibility", "JavascriptInterface"})
public class MainActivity extends BaseActivity implements TelnetHandler, ESA_003Fg.OnSendActionToServiceListener,
		BtnsFg.OnItemClick,IActivity{
    public static boolean isLogin;	//标记是否登录
	// Used inside the anonymous listeners to reach the activity; setMe can replace it, and
	// listeners use whatever instance it holds at click time.
	private MainActivity me = this;
	private WebView webView;				//主内容区显示游戏控制器
	private EditText etInput;				//文本框
	private Button inputBoxBut;
	private LinearLayout mMapLayout;         //地图区
	public TextView tvContent;				//内容显示区
	private ListView mTitleList;			//npc列表
	public ListView mChatList;				//频道区
	public SocketClient mSocketClient;		//开启Socket连接
	
	private ListView mLeftExitGroup;		//地区出口引导列表
	private TextView tvTop,tvBottom;		//顶部按钮区域框
    private ImageView mAlertClose;			//关闭按钮
    private MyListView mAlertList;			//List
    private MyGridView mAlertGrid;			//GridView
    private LinearLayout mAlertListLayout;	//列表的高度        
    private TextView mAlertInputBigText;    //输入框描述文本
    public WzTextView m091Tv; 					//弹出框描述文本
    private TextView mAlertText;			//弹出框描述文本
    private TextView tvMap;					//地图文字内容层
    public ScrollView mAlertLayout;			//弹出框区域
    private ImageView ivCloseMap;	 		//地图关闭按钮
    private LinearLayout mInputLayout;		//文本框 + 发送按钮组
    private RelativeLayout rlCenterRight;	//主操作区
    private LinearLayout mLogin_main_layout;
    private TextView dirTv01,dirTv02,dirTv03,dirTv04,dirTv05,dirTv06,dirTv07,dirTv08,dirTv09;      //方向布局
	private List<TitleBean> mTitleData;     //npc列表
	public List<CharBean> mChatBean; 		//频道聊天区数据
	public ChatAdapter mChatAdapter;		//频道聊天区适配器
	public NPCAdapter mTitleAdapter;              //npc列表适配器
	public TitleAdapter mLeftAdapter;
	private CenterAdapter mCenterAdapter;    //文字线适配器
	// Keys are the nine direction buttons, each mapped to one compass name by initDirControl;
	// setAppColor walks the keys to style them and attach the direction click listener, so it must
	// run after initDirControl.
	public Multimap<TextView , String> exitsMap;   //引导地图 1- 2- 3- ....9
    private List<CenterText> mCenterData;
	private ListView mCenterList;  //主区
	public FloatingMenu floating;

	public boolean isReconnectStatus() {
		return reconnectStatus;
	}

	public void setReconnectStatus(boolean reconnectStatus) {
		this.reconnectStatus = reconnectStatus;
	}

	private boolean telnetStarted = false;  //Telnet线程是否启动
    private boolean loginStat = false; //是否已登录到游戏
    public WzBroadcastReceiver broadcastReceiver;
    // Protocol handlers keyed by class name; every JavaScript message is passed to all of them,
    // and each decides from the type whether to act. HashMap iteration order is unspecified, so
    // handlers must not depend on running in a set order.
    private HashMap<String , ITakeMessage> takeMessageHandler  = new HashMap<String , ITakeMessage>();
    // App-level handlers that see raw server text before the page does; the first one returning
    // true stops putMessage from forwarding that text.
    private HashMap<String , ITakeMessage> appMessageHandler =new HashMap<String , ITakeMessage>();
    
	public HashMap<String, ITakeMessage> getTakeMessageHandler() {
		return takeMessageHandler;
	}

	public void setTakeMessageHandler(
			HashMap<String, ITakeMessage> takeMessageHandler) {
		this.takeMessageHandler = takeMessageHandler;
	}

	// Created at the end of init; onTakeJavascriptMessageByHandler uses it for the verifythrough
	// window message.
	private RenderCore renderCore;
    private ServerCommHelper serverCommHelper;
	public ServerCommHelper getServerCommHelper() {
		return serverCommHelper;
	}

	public void setServerCommHelper(ServerCommHelper serverCommHelper) {
		this.serverCommHelper = serverCommHelper;
	}

	private HtmlSpanner htmlSpanner;

	public Map<String , String> mColors;
	public List<String> mColorList;
    public Handler renderDataToCenterListHandler;
	public HashMap<String, String> mDirs;  //地图引导线
    public ArrayList<String> mPlaceKey;
    
    
    public HtmlSpanner getHtmlSpanner() {
		return htmlSpanner;
	}

	public void setHtmlSpanner(HtmlSpanner htmlSpanner) {
		this.htmlSpanner = htmlSpanner;
	}

	public Handler getHandler() {
		return handler;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	private static int serverType=1; //当前服务器类型

    public Handler getRenderDataToCenterListHandler() {
    	return renderDataToCenterListHandler;
	}

	public void setRenderDataToCenterListHandler(
			Handler renderDataToCenterListHandler) {
		this.renderDataToCenterListHandler = renderDataToCenterListHandler;
	}

	// Built while the activity is constructed on the main thread, so it dispatches on the main
	// looper; both the socket path (what 1) and the JavaScript bridge (what 2) post here, which
	// keeps all view work on the UI thread. Other what values are dropped.
	private Handler handler = new Handler(){
		public void handleMessage(Message msg){
			int what = msg.what;
			switch (what) {
			case 1:
				String msgText = msg.getData().getString("msg");
				putMessage(msgText);
				break;
			case 2:
				String callJsMsgText = msg.getData().getString("msg");
			    onTakeJavascriptMessageByHandler(callJsMsgText);
			    break;
			default:
				break;
			}
		}
	};

    // Shows a short toast with the tapped submenu index; floating has to be assigned before this
    // runs.
    private void initFloatingMenu(){
		floating.setOnItemMenuClickListener(new FloatingMenu.OnItemMenuClickListener() {
			@Override
			public void onItemMenuClick(View view, int i) {
				Toast.makeText(MainActivity.this, "子菜单 - " + i, Toast.LENGTH_SHORT).show();
			}
		});
	}

    // Overload with no arguments: it sends the start intent for MyService only when isWorked finds
    // no running instance, so repeated calls do not send it again.
    public void startService(){
		//判断服务是否开启, 否的话就开启服务
		if(!isWorked())
		{
			startService(new Intent(this, MyService.class));
		}
    }
    
    // The isStarted guard matters because the page can report 100% progress more than once; a
    // later report then returns here without calling start again.
    public void startNetServer(){
    	if(mSocketClient.isStarted()) return;
		// 开启线程
		mSocketClient.start();
    }
    // Called last in onCreate because the page's completed load starts the socket client, which
    // must already exist with its host and port set.
    public void initWebview()
    {
    	WebSettings settings = webView.getSettings();
    	// JavaScript must be on for the page's own script and for the javascript: URLs that
    	// putMessage loads. The bridge below exposes this activity as window.App, and
    	// onTakeMessage is the route the page uses to send data back.
    	settings.setJavaScriptEnabled(true);
    	// 设置编码方式
    	settings.setDefaultTextEncodingName("utf-8");
    	
    	//Javascript接口
        webView.addJavascriptInterface(this, "App");
       
        // Consumes every move event so the page never scrolls or drags, while taps and other
        // actions still reach the WebView.
        webView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_MOVE)
					return true;
				else 
					return false;
			}
		});
        
        webView.setWebChromeClient(new WebChromeClient() {
        	public void onProgressChanged(WebView view, int newProgress) {
        		// Starting the socket at full progress means the first server text reaches
        		// putMessage only after the page and its script have loaded.
        		if (newProgress == 100) {
        			startNetServer();
        		}
        	} 	
        });
        
        webView.loadUrl("file:///android_asset/index.html");
    	
        webView.setWebViewClient(new WebViewClient(){
        	@Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        	
    		// Returning true cancels every in-page navigation, so the local page stays loaded and
    		// links cannot replace it.
    		@Override  
    		public boolean shouldOverrideUrlLoading(WebView view, String url) {    //拦截网页内的链接跳转
    		    return true;    
    		}
        }); 
        

          // Consuming long presses suppresses the WebView's text selection and context menu.
          webView.setOnLongClickListener(new View.OnLongClickListener()
          {
              @Override
              public boolean onLongClick(View arg0)
              {
                  return true;
              }

          });
    }
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		WindowManager wm = this.getWindowManager();
		this.setApp((WzApplication) this.getApplication());
		// Full display size in pixels is stored on the application object before any layout code
		// runs; initDirControl and onWindowFocusChanged read the width from there.
		this.getApp().setWndHeight(wm.getDefaultDisplay().getHeight());
		this.getApp().setWndWidth(wm.getDefaultDisplay().getWidth());
		setContentView(R.layout.activity_main);
		// Runs before setAppColor, which reads every color through Constant.getAppColor().
		Constant.initAppColor(this);
		setServerCommHelper(new ServerCommHelper(this));
	    
		// Each protocol handler is registered under its class name and given this activity. init
		// later calls atViewLoadAfterInit on all of them, so they must be in the map before init
		// runs.
		takeMessageHandler.put("WindowServer", new WindowServer(this));
		takeMessageHandler.put("ChannelServer", new ChannelServer(this));
		takeMessageHandler.put("ExitsServer", new ExitsServer(this));
		takeMessageHandler.put("HPServer", new HPServer(this));
		takeMessageHandler.put("RoomDescServer", new RoomDescServer(this));
		takeMessageHandler.put("ButsGropServer", new ButsGropServer(this));
		takeMessageHandler.put("RoomTitleServer", new RoomTitleServer(this));
		takeMessageHandler.put("LogindServer", new LogindServer(this));
		takeMessageHandler.put("OncmdServer", new OncmdServer(this));
		takeMessageHandler.put("RoomObjectServer", new RoomObjectServer(this));
		takeMessageHandler.put("RemoveRoomObejctServer", new RemoveRoomObejctServer(this));
		takeMessageHandler.put("OpenLongBoxServer", new OpenLongBoxServer(this));
		takeMessageHandler.put("LongBoxRBServer", new LongBoxRBServer(this));
		takeMessageHandler.put("LongBoxLBServer", new LongBoxLBServer(this));
		takeMessageHandler.put("InputBoxServer", new InputBoxServer(this));
		takeMessageHandler.put("MapServer", new MapServer(this));
		takeMessageHandler.put("SysExitServer", new SysExitServer(this));
		takeMessageHandler.put("RegBoxServer", new RegBoxServer(this));
		takeMessageHandler.put("EnvObjectsStateAttrServer", new EnvObjectsStateAttrServer(this));
		takeMessageHandler.put("RightFiexButsServer", new RightFiexButsServer(this));
		takeMessageHandler.put("RemoveExitServer", new RemoveExitServer(this));
		takeMessageHandler.put("RemoveAllExitServer", new RemoveAllExitServer(this));
		takeMessageHandler.put("NotificationServer",new NotificationServer(this));
		takeMessageHandler.put("IsEnLoginServer",new IsEnLoginServer(this)); 
		
		
		// The only app-level handler registered here, so it sees every piece of server text first
		// in putMessage.
		appMessageHandler.put("ReConnectServer", new ReConnectServer(this));
		
		this.setHtmlSpanner(new HtmlSpanner(this));
		// 后台Socket服务
		this.startService();
		
		if(!this.runing){
			this.runing = true;
		
		}
		// Views, adapters and the direction area must exist before setAppColor and initWebview
		// touch them.
		this.init();
		// Host comes from the application's active server. The port string is parsed here, so a
		// non-numeric value throws NumberFormatException and aborts onCreate.
		mSocketClient = new SocketClient(this);
		mSocketClient.host = this.getApp().getActiveServer();
		mSocketClient.port = Integer.parseInt(this.getApp().getActivePort());
		setAppColor();
		initWebview();
	}

	private OtherExitsViewManager otherExitsViewManager;
    
    public OtherExitsViewManager getOtherExitsViewManager() {
		return otherExitsViewManager;
	}

	public void setOtherExitsViewManager(OtherExitsViewManager otherExitsViewManager) {
		this.otherExitsViewManager = otherExitsViewManager;
	}
    
	public FloatRightButListViewManager getFloatRightButListViewManager() {
		return floatRightButListViewManager;
	}

	public void setFloatRightButListViewManager(
					FloatRightButListViewManager floatRightButListViewManager) {
		this.floatRightButListViewManager = floatRightButListViewManager;
	}

	private FloatRightButListViewManager floatRightButListViewManager;
	
	// 运行标识
	private boolean runing = false;
	private boolean reconnectStatus = false;
	// Finds every view and builds adapters and listeners, then creates renderCore and notifies the
	// protocol handlers. mAlertLayout is looked up late, and closeAlertBox near the end is the
	// first step here that uses it directly.
	private void init(){
		webView = (WebView) findViewById(R.id.webView);
		etInput = (EditText) findViewById(R.id.mIn);
		this.inputBoxBut = (Button) findViewById(R.id.mSend);
		this.mMapLayout = (LinearLayout)findViewById(R.id.alertMap);
		tvContent = (TextView) findViewById(R.id.tvContent);
		mTitleList = (ListView) findViewById(R.id.mLeftList);
		mChatList = (ListView) findViewById(R.id.mChatList);  //频道区
		mCenterList = (ListView) findViewById(R.id.mCenterList); // mCenterList
		mBtnGroup = (LinearLayout) findViewById(R.id.mBtnGroup);
		mLeftExitGroup = (ListView) findViewById(R.id.mLeftExitGroup);
		lvFloatRightList = (ListView) findViewById(R.id.lvFloatMenu);
		tvTop = (TextView) findViewById(R.id.tvTop);
		tvBottom = (TextView) findViewById(R.id.tvBottom);
		mAlertClose = (ImageView) findViewById(R.id.mAlertClose);
		mAlertText = (TextView) findViewById(R.id.mAlertTv);
		mAlertList = (MyListView) findViewById(R.id.m008List);
		mAlertGrid = (MyGridView) findViewById(R.id.m009Grid);
		mAlertListLayout = (LinearLayout) findViewById(R.id.mAlertList);
		mAlertInputBigText = (TextView) findViewById(R.id.mAlertInputBigText);
        m091Tv =(WzTextView) findViewById(R.id.m091tv);
        this.tvMap = (TextView) findViewById(R.id.map);
        this.ivCloseMap =(ImageView) findViewById(R.id.mMapClose);
        this.mInputLayout =(LinearLayout)this.findViewById(R.id.inputLayout);
        this.rlCenterRight = (RelativeLayout)this.findViewById(R.id.Center);
        this.gamescene = (LinearLayout)this.findViewById(R.id.gamescene);
		this.fullsceneContainer = (LinearLayout)this.findViewById(R.id.fullscene_container);

		//弹出框列表与网格的数据适配器
		mAlertList.setDataAdapter(new GridViewAndListViewAdapter(this, null));
		// Both popup views start with an adapter that holds no data; later messages fill them, and
		// every close path clears both.
		mAlertGrid.setDataAdapter(new GridViewAndListViewAdapter(this, null));
		mTitleData = new ArrayList<TitleBean>();       	
		mTitleAdapter = new NPCAdapter(this, mTitleData);
		mTitleList.setAdapter(mTitleAdapter);   
		
		mChatBean = new ArrayList<CharBean>();			
		mChatAdapter = new ChatAdapter(this, mChatBean);
		mChatList.setAdapter(mChatAdapter);
		
		this.setUserFg(new UserFg());
		
		mColors = Constant.getColorMap();
		mColorList = Constant.getColorList();
		
		//文字区数据适配器
		mCenterData = new ArrayList<CenterText>();		
		mCenterAdapter = new CenterAdapter(this, mCenterData);
	    mCenterList.setAdapter(mCenterAdapter);	
	    mCenterList.setClickable(false);
		
		//方向引导线文本色适配
		mDirs = new HashMap<String, String>();
		mPlaceKey = new ArrayList<String>();

		/*添加外部适配器*/
		otherExitsViewManager = new OtherExitsViewManager(this, mLeftExitGroup, new OtherExitsAdapter(this, new ArrayList<>()));
		// Each manager pairs a list view with its adapter; the exit-list click handler below reads
		// the adapter back from its manager.
		floatRightButListViewManager = new FloatRightButListViewManager(this, lvFloatRightList, new FloatRightButListAdapter(this, new ArrayList<>()));
		//设置弹出按钮列表
		setFloatRightListView();

		tvTop.setOnClickListener(onAdditionalButClickListener);
		tvBottom.setOnClickListener(onAdditionalButClickListener);
		
		colorPickerFragment = new ColorPickerFragment();
		setColorMainFragment = new SetColorMainFragment();
		// Starts expanded; the tvContent listener toggles between this state and a 20dp strip.
		this.setSceneViewHide(false);
		
		tvContent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(isSceneViewHide()){
						me.setSceneViewHide(false);
						tvContent.getLayoutParams().height = me.getSceneViewOldHeight();
				}else {
					// The expanded height is captured only the first time the area collapses,
					// while the stored value is still 0, so every later expand restores that first
					// height. Example: a 200px area collapses to 20dp, and the next click sets it
					// back to 200px.
					if(me.getSceneViewOldHeight() <= 0 ) me.setSceneViewOldHeight(tvContent.getLayoutParams().height);
					
					tvContent.getLayoutParams().height = FUti.dip2px(me, 20);
					me.setSceneViewHide(true);
				}
			}
		});
		ivCloseMap.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mMapLayout.getVisibility() == View.VISIBLE){
					mMapLayout.setVisibility(View.INVISIBLE);
					mMapLayout.setClickable(false);
				}
				// Closing the map always shows the right floating list again, even if the map was
				// already hidden.
				lvFloatRightList.setVisibility(View.VISIBLE);
			}
		});

		mAlertClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Adapters are emptied before the popup is hidden, so reopening it never shows the
				// previous contents.
				me.getmAlertGrid().getDataAdapter().clear();
				me.getmAlertList().getDataAdapter().clear();
				if(mAlertLayout.getVisibility() == View.VISIBLE){
					mAlertLayout.setVisibility(View.INVISIBLE);
					mAlertLayout.setClickable(false);
				}
				lvFloatRightList.setVisibility(View.VISIBLE);
			}
		});
		
		mAlertLayout = (ScrollView) findViewById(R.id.mAlertLayout);
		mAlertLayout.setClickable(false);

		// Sends the tapped exit's stored action straight through the socket; unlike
		// sendActionToServer, this neither clears nor closes the popup.
		getOtherExitsViewManager().getView().setOnItemClickListener(new ListView.OnItemClickListener() {
			@Override
			public void onItemClick(
					final AdapterView<?> parent,
					View view,
					int position,
					long id) {
				OtherExitsAdapter adapter = (OtherExitsAdapter) me.getOtherExitsViewManager().getDataAdapter();
				mSocketClient.sendMsg(adapter.getItem(position).getmAction());
			}
		});

		mTitleList.setOnItemClickListener(new ListView.OnItemClickListener() {
			@Override
			public void onItemClick(
					final AdapterView<?> parent,
					View view,
					int position,
					long id) {
				// The popup lists are emptied before the NPC's action goes out, so the reply can
				// fill them from scratch.
				me.getmAlertList().getDataAdapter().clear();
				me.getmAlertGrid().getDataAdapter().clear();
				mSocketClient.sendMsg(mTitleAdapter.getItem(position).getmAction());
			}
		});
		// Loads the user-defined button commands from ButCmdsModel into diyButs.
		this.setDiyButs((new ButCmdsModel(this)).getList());
		/**  初始化方向布局     **/
		this.initDirControl();

		/** 关闭弹出**/
		this.closeAlertBox();

		// Created only after every view lookup; onTakeJavascriptMessageByHandler relies on it for
		// the verifythrough message.
		this.renderCore=new RenderCore(this);

		// Runs once per init, after all views, adapters and renderCore exist; the order among
		// handlers follows HashMap iteration and is not fixed.
		for (String key : takeMessageHandler.keySet()) {
			takeMessageHandler.get(key).atViewLoadAfterInit();
		}
	}

    /**
     * 方法功能：前端界面完全加载完毕后，自适应屏幕调整自活应窗口
     */
    @Override
            public void onWindowFocusChanged(boolean hasFocus) {
            super.onWindowFocusChanged(hasFocus);
            // By the time the window gains focus the views have been laid out, so getHeight
            // returns measured sizes rather than the zeros it gives during onCreate.
            if(hasFocus){
                    int height = mAlertListLayout.getHeight();
                    int chatlistH = mTitleList.getHeight();
                    if(mAlertGrid==null || mAlertList==null){
                            return;
                    }

                    int w = this.getApp().getWndWidth();  //总的宽度
                    double m_scale = 0.35;
                    // The popup height is 35% of the window width. Example: width 1080 gives 378
                    // px. The list and grid get that height minus mAlertListLayout's measured
                    // height.
                    double alerth = w*(m_scale);
                    int ih = (int)alerth;

                    //自定义弹出界面大小
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ih);
                    mAlertLayout.setLayoutParams(layoutParams1);

                    int listViewHeight = ih - height;

                    //设置 List 和 GridView 所占比例
                    LinearLayout.LayoutParams layoutAlertListList = new LinearLayout.LayoutParams(0,
                                    listViewHeight);
                    LinearLayout.LayoutParams layoutAlertGrid = new LinearLayout.LayoutParams(0, listViewHeight);
                    LinearLayout.LayoutParams layoutNPCList = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, chatlistH);
                    // Both widths are 0 with weights set, so the list and grid split the row in
                    // the ratio list008Weight to 3. Example: a weight of 1 gives the list a
                    // quarter and the grid three quarters, and a weight of 3 makes them equal. A
                    // change takes effect at the next focus gain.
                    layoutAlertListList.weight = this.list008Weight;
                    layoutAlertGrid.weight = 3;
                    mAlertList.setLayoutParams(layoutAlertListList);
                    mAlertGrid.setLayoutParams(layoutAlertGrid);
                    mMapLayout.getLayoutParams().height=listViewHeight;
            }
    }
	/**
	 * 接收到服务器数据后交给主线程处理
	 */
	public void OnRecvComplete(String result) {
		// Wraps the text in a what=1 message so that putMessage and its WebView call run on the
		// handler's thread, whichever thread delivers the data.
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putString("msg", result);
		msg.setData(data);
		msg.what=1;
		handler.sendMessage(msg);
		Log.i("OnRecvComplete result：", result);
		Log.i("scene：", String.format("宽度:%d 高度:%d",this.getApp().getWndWidth(),this.getApp().getWndHeight()));
	}
	
	JsonObject returnData;
    String messageData;
    // Runs on the UI thread via handler what 2. An empty string or the literal text undefined is
    // ignored; anything else is parsed as a JSON object, and its type field is read as a string.
    public void onTakeJavascriptMessageByHandler(final String data){
    	this.messageData = data;
    	if("undefined".equals(messageData) || messageData.equals(""))return;
    	JsonParser jp = new JsonParser();
    	returnData = jp.parse(data).getAsJsonObject();
    	Log.e("e" , returnData.toString());
    	String type = returnData.get("type").getAsString();
    	// Two window messages are intercepted and never reach the protocol handlers: text starting
    	// with ver1.0 answers the server with the application's key, and text starting with
    	// verifythrough is rendered by renderCore.
    	if(type.equals("window")){
			if(returnData.get("text").getAsString().startsWith("ver1.0")){
				mSocketClient.sendMsg(this.getApp().getWzkey());
				return;
			}else if(returnData.get("text").getAsString().startsWith("verifythrough")){
				this.renderCore.renderVerifythroughX(data);
				return;
			}
		}

    	// Every registered handler receives the type and the raw JSON string, and each chooses
    	// from the type whether to act.
    	for (String key : takeMessageHandler.keySet()) {
			takeMessageHandler.get(key).takeMessage(type, this.messageData);
		}
    }
    
    /**
     * 从web js 接收数据
     */
    @JavascriptInterface
	public void onTakeMessage(String data) {
		// The page calls this on a WebView background thread rather than the UI thread, so it only
		// posts a what=2 message and leaves parsing and view work to the handler.
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putString("msg",data);
		msg.setData(bundle);
		msg.what =2;
		this.handler.sendMessage(msg);
		Log.i("onTakeMessage", data);
	}
    
    /**
	 * 将消息发送到游戏窗口
	 */
	public void putMessage(String msg) {
		for (String key : this.appMessageHandler.keySet()) {
			this.putMessageActionStat = this.appMessageHandler.get(key).takeMessage(msg);
			if(this.putMessageActionStat) return;
		}
		
		//最后将数据传递到前端webview后管理器上
		String param =  toJsStringLiteral(String.valueOf(msg));
		// The escaped literal is placed inside a javascript: URL, which calls the page's global
		// takeMessage with the text as a single string argument.
		webView.loadUrl("javascript:takeMessage(" + param + ")");
	}

	private static String toJsStringLiteral(String value) {
		StringBuilder sb = new StringBuilder(value.length() + 2);
		sb.append('\'');
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ') {
				sb.append(c);
			} else {
				sb.append(String.format("\\u%04x", (int) c));
			}
		}
		sb.append('\'');
		return sb.toString();
	}

    private String activeButKey;    // 当前激活的Key
    // Relative width of the popup list against the grid's fixed weight of 3, applied in
    // onWindowFocusChanged.
    public int list008Weight=1;
 
    private List<ButCmd> diyButs=new ArrayList<ButCmd>();
	// Null actions are ignored. Otherwise the popup is emptied and closed first, then the action
	// is sent. Text with newlines is split and each piece is sent as it stands; text without
	// newlines is trimmed and sent once. Example: look\nget all sends look and then get all.
	// String.split drops trailing empty pieces, so a\n sends only a.
	public void sendActionToServer(String action) {
		if(action !=null){
			getmAlertGrid().getDataAdapter().clear();
			getmAlertList().getDataAdapter().clear();
			this.closeAlertBox();
			if(action.contains("\n")){
				String[] arr = action.split("\n");
				for (int i = 0; i < arr.length; i++) {
					mSocketClient.sendMsg(arr[i]);
				}
			}else{
				mSocketClient.sendMsg(action.trim());
			}
			
		}
	}

	// Each call sends from a new thread, so the socket write stays off the UI thread; exceptions
	// are caught inside that thread. A tag containing clickLong is checked first and is prefixed
	// with currentFooterButAction and a space, even when it also has semicolons. Otherwise
	// semicolons split the tag into separate messages, so n;look sends n and then look.
	@Override
	public void onSendTagToServerClick(final String tag) {
		if(tag !=null){
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						String content = tag;
						if(tag.contains("clickLong")){
							mSocketClient.sendMsg(me.currentFooterButAction+" "+tag);
							return;
						}else if(content.contains(";")){
							String[] arr = content.split(";");
							for (int i = 0; i < arr.length; i++) {
								mSocketClient.sendMsg(arr[i]);
							}
						}else{
							mSocketClient.sendMsg(tag);
						}
					} catch (Exception e) {
					}
				}
			});
			thread.start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// the connection goes with the screen
		if(mSocketClient != null){
			mSocketClient.stop();
		}
		// broadcastReceiver is public and may never have been assigned, hence the null check
		// before endObserver.
		if(this.broadcastReceiver!=null){
			this.broadcastReceiver.endObserver();
			Log.i("test", "注销");
		}
		
	}

	// Scans every running service, with Integer.MAX_VALUE lifting the count limit, and matches on
	// MyService's full class name.
	public boolean isWorked() {
        ActivityManager myManager = (ActivityManager) getApplicationContext()
                .getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(Integer.MAX_VALUE);
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName()
                    .equals(MyService.class.getName())) {
                return true;
            }
        }
        return false;
    }

	public LinearLayout mainLinearLayout;
	
	/**
	 * 方法功能：设置APP 外观颜色
	 */
	public void setAppColor() {
		// Each background below is cast to GradientDrawable, so these views must use shape
		// drawables. Every color string comes from Constant.getAppColor(), and Color.parseColor
		// throws IllegalArgumentException on a malformed one.
		mainLinearLayout = (LinearLayout) findViewById(R.id.all_main);
		mainLinearLayout.setBackgroundColor(Color
				.parseColor(Constant.getAppColor().getBackColor()));
		//左边导航与中区分割线
		this.findViewById(R.id.leftLine1).setBackgroundColor(
				Color.parseColor(Constant.getAppColor().getLineColor()));
		//中区上下分割线
		this.findViewById(R.id.line2).setBackgroundColor(
				Color.parseColor(Constant.getAppColor().getLineColor()));
		this.findViewById(R.id.line3).setBackgroundColor(
				Color.parseColor(Constant.getAppColor().getLineColor()));
		this.findViewById(R.id.line4).setBackgroundColor(
				Color.parseColor(Constant.getAppColor().getLineColor()));

		this.findViewById(R.id.line5).setBackgroundColor(
				Color.parseColor(Constant.getAppColor().getLineColor()));
		this.findViewById(R.id.line6).setBackgroundColor(
				Color.parseColor(Constant.getAppColor().getLineColor()));
		
		GradientDrawable shapeMAlertLayout = (GradientDrawable) this.mAlertLayout.getBackground();
		
		//内容文本颜色
		mAlertText.setTextColor(Color.parseColor(Constant.getAppColor()
				.getFontColor()));
		tvTop.setTextColor(Color.parseColor(Constant.getAppColor()
				.getFontColor()));
		GradientDrawable shapeTvTop = (GradientDrawable) tvTop.getBackground();
		shapeTvTop.setStroke(FUti.dip2px(this, 1), Color.parseColor(Constant
				.getAppColor().getButBorderColor()));
		shapeTvTop.setColor(Color.parseColor(Constant.getAppColor()
				.getButBackColor()));

		tvBottom.setTextColor(Color.parseColor(Constant.getAppColor()
				.getFontColor()));
		
		GradientDrawable shapeInputBoxBut = (GradientDrawable)this.inputBoxBut.getBackground();
		this.inputBoxBut.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));
		shapeInputBoxBut.setStroke(FUti.dip2px(this, 1), Color.parseColor(Constant
				.getAppColor().getButBorderColor()));
		shapeInputBoxBut.setColor(Color.parseColor(Constant.getAppColor()
				.getButBackColor()));
		
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)this.inputBoxBut.getLayoutParams();
		lp.setMargins(0, FUti.dip2px(this, 8), 0, FUti.dip2px(this, 8));
		
		
		GradientDrawable shapeTvBottom = (GradientDrawable) tvBottom.getBackground();
		shapeTvBottom.setStroke(FUti.dip2px(this, 1), Color.parseColor(Constant
				.getAppColor().getButBorderColor()));
		shapeTvBottom.setColor(Color.parseColor(Constant.getAppColor()
				.getButBackColor()));
		
		//设置弹出框颜色
		shapeMAlertLayout.setColor(Color.parseColor(Constant
				.getAppColor().getAlertBoxBackColor()));
		
		GradientDrawable shapeMapLayout = (GradientDrawable) this.mMapLayout.getBackground();
		shapeMapLayout.setColor(Color.parseColor(Constant.getAppColor().getAlertBoxBackColor()));
		
		
		// Covers the nine direction buttons: each gets the click listener and a third of the
		// direction area's width, the value initDirControl set. Example: an area 525px wide gives
		// buttons 175px wide and 30dp high.
		for (TextView k : exitsMap.keySet()) {
			k.setOnClickListener(this.onDirAreaClickListener);
			k.getLayoutParams().width = dirArea.getLayoutParams().width / 3;
			//按钮高度
			k.getLayoutParams().height = FUti.dip2px(this, 30);
			k.setTextColor(Color.parseColor(Constant.getAppColor()
					.getFontColor()));
			GradientDrawable shape = (GradientDrawable) k.getBackground();
			shape.setStroke(FUti.dip2px(this, 1), Color.parseColor(Constant
					.getAppColor().getButBorderColor()));
			shape.setColor(Color.parseColor(Constant.getAppColor().getButBackColor()));
		}

	}

	/**
	 * 方法功能:关闭弹窗
	 */
	public void closeAlertBox() {
		// Empties both popup adapters and hides the popup, its description texts and the input
		// row; each view is hidden only if it is visible, so a call with everything closed just
		// clears the adapters and texts.
		this.getmAlertGrid().getDataAdapter().clear();
		this.getmAlertList().getDataAdapter().clear();
		if (mAlertLayout.getVisibility() == View.VISIBLE) {
			mAlertLayout.setVisibility(View.INVISIBLE);
			mAlertLayout.setClickable(false);
		}

		if (this.mAlertText != null && this.mAlertText.getVisibility() == View.VISIBLE) {
			this.mAlertText.setVisibility(View.GONE);
		}
		mAlertInputBigText.setVisibility(View.GONE);
		mAlertInputBigText.setText("");

		if (mAlertLayout != null && mAlertLayout.getVisibility() == View.VISIBLE) {
			mAlertLayout.setVisibility(View.INVISIBLE);
			mAlertLayout.setClickable(false);
		}
		if (mInputLayout.getVisibility() == View.VISIBLE) {
			mInputLayout.setVisibility(View.INVISIBLE);
			mInputLayout.setClickable(false);
		}

		m091Tv.setVisibility(View.GONE);
		m091Tv.setText("");
	}
	// Reverses the color editor: the game scene is shown, the full-screen container is hidden and
	// setColorMainFragment is removed in a new transaction.
	public void hideSetColorMain(){
		//隐藏颜色设置
		this.gamescene.setVisibility(View.VISIBLE);
		this.fullsceneContainer.setVisibility(View.GONE);
		this.getFragmentManager().beginTransaction().remove(this.setColorMainFragment).commit();
	}

	//编辑模式控制
	public LinearLayout dirArea;

	private boolean sceneViewHide;
	private int sceneViewOldHeight;
	public LinearLayout gamescene; //游戏界面
	public LinearLayout fullsceneContainer;
	public GridView gdUserBtnArea;  //自定义按钮区域按钮
	public ListView lvFloatRightList;  //右侧浮动
	private UserBtnAreaAdapter userBtnAreaAdapter;

	/**  初始化方向布局 **/
	public void initDirControl(){
		// Must run before setAppColor, which relies on the dirArea and exitsMap set here.
		this.dirArea = (LinearLayout)this.findViewById(R.id.dir_area);
		// Uses the left list's declared layout width, not a measured one, because this runs during
		// onCreate before layout. Integer division truncates before scaling: a 1080px window with
		// a 300px list gives 780, then 7 * 75 = 525px.
		int _widthDirs = this.getApp().getWndWidth()- this.mTitleList.getLayoutParams().width;
		int _wd = (_widthDirs/100)*75;
		//重设方向区大小
		this.dirArea.getLayoutParams().width = _wd;
		//初始化可编辑控件
		this.exitsMap = HashMultimap.create();
		
		this.dirTv01=(TextView)this.findViewById(R.id.ESA003_01);
		this.dirTv02=(TextView)this.findViewById(R.id.ESA003_02);
		this.dirTv03=(TextView)this.findViewById(R.id.ESA003_03);
		this.dirTv05=(TextView)this.findViewById(R.id.ESA003_05 );
		this.dirTv04=(TextView)this.findViewById(R.id.ESA003_04);
		this.dirTv06=(TextView)this.findViewById(R.id.ESA003_06);
		this.dirTv07=(TextView)this.findViewById(R.id.ESA003_07);
		this.dirTv08=(TextView)this.findViewById(R.id.ESA003_08);
		this.dirTv09=(TextView)this.findViewById(R.id.ESA003_09);
		
		// exitsMap is recreated on each call, so earlier bindings are dropped. The buttons map to
		// compass names in reading order over a 3x3 grid, with center in the middle.
		exitsMap.put(this.dirTv01,"northwest");
		exitsMap.put(this.dirTv02,"north");
		exitsMap.put(this.dirTv03,"northeast");
		exitsMap.put(this.dirTv04,"west");
		exitsMap.put(this.dirTv05,"center");
		exitsMap.put(this.dirTv06,"east");
		exitsMap.put(this.dirTv07,"southwest");
		exitsMap.put(this.dirTv08,"south");
		exitsMap.put(this.dirTv09,"southeast");
		
		/**
		 * 初始化自定义按钮区域
		 * 
		 */
		this.gdUserBtnArea = (GridView)this.findViewById(R.id.gr_user_btn_area);
		// The user button grid takes the direction area's width and starts hidden; tvTop swaps
		// which of the two is shown.
		this.gdUserBtnArea.getLayoutParams().width=_wd;
		this.gdUserBtnArea.setVisibility(View.GONE);
		this.userBtnAreaAdapter = new UserBtnAreaAdapter(this,null);
		this.gdUserBtnArea.setAdapter(this.userBtnAreaAdapter);
	}
	
	public TextView getDirTv01() {
		return dirTv01;
	}

	public void setDirTv01(TextView dirTv01) {
		this.dirTv01 = dirTv01;
	}

	public TextView getDirTv02() {
		return dirTv02;
	}

	public void setDirTv02(TextView dirTv02) {
		this.dirTv02 = dirTv02;
	}

	public TextView getDirTv03() {
		return dirTv03;
	}

	public void setDirTv03(TextView dirTv03) {
		this.dirTv03 = dirTv03;
	}

	public TextView getDirTv04() {
		return dirTv04;
	}

	public void setDirTv04(TextView dirTv04) {
		this.dirTv04 = dirTv04;
	}

	public TextView getDirTv05() {
		return dirTv05;
	}

	public void setDirTv05(TextView dirTv05) {
		this.dirTv05 = dirTv05;
	}

	public TextView getDirTv06() {
		return dirTv06;
	}

	public void setDirTv06(TextView dirTv06) {
		this.dirTv06 = dirTv06;
	}

	public TextView getDirTv07() {
		return dirTv07;
	}

	public void setDirTv07(TextView dirTv07) {
		this.dirTv07 = dirTv07;
	}

	public TextView getDirTv08() {
		return dirTv08;
	}

	public void setDirTv08(TextView dirTv08) {
		this.dirTv08 = dirTv08;
	}

	public TextView getDirTv09() {
		return dirTv09;
	}

	public void setDirTv09(TextView dirTv09) {
		this.dirTv09 = dirTv09;
	}

	public UserBtnAreaAdapter getUserBtnAreaAdapter() {
		return userBtnAreaAdapter;
	}

	public void setUserBtnAreaAdapter(UserBtnAreaAdapter userBtnAreaAdapter) {
		this.userBtnAreaAdapter = userBtnAreaAdapter;
	}

	public TextView getTvMap() {
		return tvMap;
	}

	public void setTvMap(TextView tvMap) {
		this.tvMap = tvMap;
	}

	public MainActivity getMe() {
		return me;
	}

	public void setMe(MainActivity me) {
		this.me = me;
	}

	public LinearLayout getmMapLayout() {
		return mMapLayout;
	}

	public void setmMapLayout(LinearLayout mMapLayout) {
		this.mMapLayout = mMapLayout;
	}

	public LinearLayout getmInputLayout() {
		return mInputLayout;
	}

	public void setmInputLayout(LinearLayout mInputLayout) {
		this.mInputLayout = mInputLayout;
	}

	public TextView getmAlertText() {
		return mAlertText;
	}

	public void setmAlertText(TextView mAlertText) {
		this.mAlertText = mAlertText;
	}

	public MyListView getmAlertList() {
		return mAlertList;
	}

	public void setmAlertList(MyListView mAlertList) {
		this.mAlertList = mAlertList;
	}

	public MyGridView getmAlertGrid() {
		return mAlertGrid;
	}

	public void setmAlertGrid(MyGridView mAlertGrid) {
		this.mAlertGrid = mAlertGrid;
	}

	public ScrollView getmAlertLayout() {
		return mAlertLayout;
	}

	public void setmAlertLayout(ScrollView mAlertLayout) {
		this.mAlertLayout = mAlertLayout;
	}

	public EditText getEtInput() {
		return etInput;
	}

	public void setEtInput(EditText etInput) {
		this.etInput = etInput;
	}

	public Button getInputBoxBut() {
		return inputBoxBut;
	}

	public void setInputBoxBut(Button inputBoxBut) {
		this.inputBoxBut = inputBoxBut;
	}

	public TextView getmAlertInputBigText() {
		return mAlertInputBigText;
	}

	public void setmAlertInputBigText(TextView mAlertInputBigText) {
		this.mAlertInputBigText = mAlertInputBigText;
	}

	public List<TitleBean> getmTitleData() {
		return mTitleData;
	}

	public void setmTitleData(List<TitleBean> mTitleData) {
		this.mTitleData = mTitleData;
	}

	public ListView getmCenterList() {
		return mCenterList;
	}

	public void setmCenterList(ListView mCenterList) {
		this.mCenterList = mCenterList;
	}

	public boolean isLoginStat() {
		return loginStat;
	}

	public void setLoginStat(boolean loginStat) {
		this.loginStat = loginStat;
	}

	public CenterAdapter getmCenterAdapter() {
		return mCenterAdapter;
	}

	public void setmCenterAdapter(CenterAdapter mCenterAdapter) {
		this.mCenterAdapter = mCenterAdapter;
	}

	public List<CenterText> getmCenterData() {
		return mCenterData;
	}

	public void setmCenterData(List<CenterText> mCenterData) {
		this.mCenterData = mCenterData;
	}

	public List<ButCmd> getDiyButs() {
		return diyButs;
	}

	public void setDiyButs(List<ButCmd> diyButs) {
		this.diyButs = diyButs;
	}

	public String getActiveButKey() {
		return activeButKey;
	}

	public void setActiveButKey(String activeButKey) {
		this.activeButKey = activeButKey;
	}


	// The view's tag holds the command to send, and untagged buttons do nothing. Sending goes
	// through sendActionToServer, so any open popup is closed first.
	private View.OnClickListener onDirAreaClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if(v.getTag()==null) return;
			me.sendActionToServer(v.getTag().toString());
		}
	};
	
	private View.OnClickListener onAdditionalButClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			// tvBottom asks the server for the map view; tvTop shows either the custom button grid
			// or the direction area and hides the other.
			switch (v.getId()) {
			case R.id.tvBottom:
				//查看地图
				mSocketClient.sendMsg("map view");
				break;
			case R.id.tvTop:
				//切换自定义按钮区与方向区
				if(gdUserBtnArea.getVisibility() == View.GONE){
					gdUserBtnArea.setVisibility(View.VISIBLE);
					dirArea.setVisibility(View.GONE);
				}else{
					gdUserBtnArea.setVisibility(View.GONE);
					dirArea.setVisibility(View.VISIBLE);
				}
				break;
			
			}
		}
	};
	
   private boolean isAddPro=false;
	// Prefix that onSendTagToServerClick puts before any tag containing clickLong.
	public String currentFooterButAction;
	private UserFg userFg;
	// Holds the result of the most recent app-level handler call in putMessage.
	private boolean putMessageActionStat=false;

	public boolean isSceneViewHide() {
		return sceneViewHide;
	}

	public void setSceneViewHide(boolean sceneViewHide) {
		this.sceneViewHide = sceneViewHide;
	}
	public LinearLayout mBtnGroup;
	public SetColorMainFragment setColorMainFragment;
	public ColorPickerFragment colorPickerFragment; 
	
	public int getSceneViewOldHeight() {
		return sceneViewOldHeight;
	}

	public void setSceneViewOldHeight(int sceneViewOldHeight) {
		this.sceneViewOldHeight = sceneViewOldHeight;
	}

	public SocketClient getmSocketClient() {
		return mSocketClient;
	}


	public void setmSocketClient(SocketClient mSocketClient) {
		this.mSocketClient = mSocketClient;
	}

	public UserFg getUserFg() {
		return userFg;
	}

	public void setUserFg(UserFg userFg) {
		this.userFg = userFg;
	}

	private void setFloatRightListView() {
	}

	// Lets code written against IActivity reach this activity directly.
	@Override
	public MainActivity getActivity() {
		return this;
	}

    
}
