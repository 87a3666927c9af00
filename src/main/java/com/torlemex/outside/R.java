package com.torlemex.outside;

public final class R {
    public static final class attr {
        /**  背景颜色 
         <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
 "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
 "<code>#<i>aarrggbb</i></code>".
         */
        public static final int rcBackgroundColor=0x7f010000;
        /**  进度图背景区空白大小 
         <p>Must be a dimension value, which is a floating point number appended with a
 unit such as  "<code>14.5sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and
 mm (millimeters).
         */
        public static final int rcBackgroundPadding=0x7f010001;
        /**  图标背景颜色 
         <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
 "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
 "<code>#<i>aarrggbb</i></code>".
         */
        public static final int rcIconBackgroundColor=0x7f010002;
        /**  图标的高度 
         <p>Must be a dimension value, which is a floating point number appended with a
 unit such as  "<code>14.5sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and
 mm (millimeters).
         */
        public static final int rcIconHeight=0x7f010003;
        /**  图表和背景区的空白 
         <p>Must be a dimension value, which is a floating point number appended with a
 unit such as  "<code>14.5sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and
 mm (millimeters).
         */
        public static final int rcIconPadding=0x7f010004;
        /**  图标距底边的空白 
         <p>Must be a dimension value, which is a floating point number appended with a
 unit such as  "<code>14.5sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and
 mm (millimeters).
         */
        public static final int rcIconPaddingBottom=0x7f010005;
        /**  图标距左边的空白 
         <p>Must be a dimension value, which is a floating point number appended with a
 unit such as  "<code>14.5sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and
 mm (millimeters).
         */
        public static final int rcIconPaddingLeft=0x7f010006;
        /**  图标距右边的空白 
         <p>Must be a dimension value, which is a floating point number appended with a
 unit such as  "<code>14.5sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and
 mm (millimeters).
         */
        public static final int rcIconPaddingRight=0x7f010007;
        /**  图标距顶边的空白 
         <p>Must be a dimension value, which is a floating point number appended with a
 unit such as  "<code>14.5sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and
 mm (millimeters).
         */
        public static final int rcIconPaddingTop=0x7f010008;
        /**  图标统一大小 
         <p>Must be a dimension value, which is a floating point number appended with a
 unit such as  "<code>14.5sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and
 mm (millimeters).
         */
        public static final int rcIconSize=0x7f010009;
        /**  图标图 
         <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int rcIconSrc=0x7f01000a;
        /**  图标的宽度 
         <p>Must be a dimension value, which is a floating point number appended with a
 unit such as  "<code>14.5sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and
 mm (millimeters).
         */
        public static final int rcIconWidth=0x7f01000b;
        /**  最大值 
         <p>Must be a dimension value, which is a floating point number appended with a
 unit such as  "<code>14.5sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and
 mm (millimeters).
         */
        public static final int rcMax=0x7f01000c;
        /**  进度 
         <p>Must be a dimension value, which is a floating point number appended with a
 unit such as  "<code>14.5sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and
 mm (millimeters).
         */
        public static final int rcProgress=0x7f01000d;
        /**  进度颜色 
         <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
 "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
 "<code>#<i>aarrggbb</i></code>".
         */
        public static final int rcProgressColor=0x7f01000e;
        /**  进度图弧度 
         <p>Must be a dimension value, which is a floating point number appended with a
 unit such as  "<code>14.5sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and
 mm (millimeters).
         */
        public static final int rcRadius=0x7f01000f;
        /**  逆向 
         <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>false</code></td><td>0</td><td></td></tr>
<tr><td><code>true</code></td><td>1</td><td></td></tr>
</table>
         */
        public static final int rcReverse=0x7f010010;
        /**  次要进度 
         <p>Must be a dimension value, which is a floating point number appended with a
 unit such as  "<code>14.5sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and
 mm (millimeters).
         */
        public static final int rcSecondaryProgress=0x7f010011;
        /**  次要进度颜色 
         <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
 "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
 "<code>#<i>aarrggbb</i></code>".
         */
        public static final int rcSecondaryProgressColor=0x7f010012;
        /**  是否显示文本 
         <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         */
        public static final int rcTextProgress=0x7f010013;
        /**  字体颜色 
         <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
 "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
 "<code>#<i>aarrggbb</i></code>".
         */
        public static final int rcTextProgressColor=0x7f010014;
        /**  文本距离进度图距离 
         <p>Must be a dimension value, which is a floating point number appended with a
 unit such as  "<code>14.5sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and
 mm (millimeters).
         */
        public static final int rcTextProgressMargin=0x7f010015;
        /**  文本字体的大小 
         <p>Must be a dimension value, which is a floating point number appended with a
 unit such as  "<code>14.5sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and
 mm (millimeters).
         */
        public static final int rcTextProgressSize=0x7f010016;
    }
    public static final class color {
        /** 字体颜色
         */
        public static final int alertBoxTextColor=0x7f020000;
        /** 整体背景
         */
        public static final int bgColor=0x7f020001;
        /** 黑色
         */
        public static final int black=0x7f020002;
        /** 按钮背景
         */
        public static final int btnBgColor=0x7f020003;
        /** 边线默认颜色
         */
        public static final int defaultButtonBorderColor=0x7f020004;
        /** 默认颜色
         */
        public static final int defaultColor=0x7f020005;
        /** 默认线
         */
        public static final int defaultLineColor=0x7f020006;
        /** 登录主页背景
         */
        public static final int loginMainBgColor=0x7f020007;
        /** 进度条背景
         */
        public static final int round_corner_progress_bar_background_default=0x7f020008;
        /** 进度条颜色
         */
        public static final int round_corner_progress_bar_progress_default=0x7f020009;
        /** 次要进度条颜色
         */
        public static final int round_corner_progress_bar_secondary_progress_default=0x7f02000a;
        /** 服务器项背景
         */
        public static final int serverListItemBg=0x7f02000b;
    }
    public static final class drawable {
        public static final int ac0=0x7f040000;
        /** 公告提示框
         */
        public static final int alert_bg=0x7f040001;
        public static final int bg=0x7f040002;
        public static final int btn=0x7f040003;
        public static final int close=0x7f040004;
        public static final int hky=0x7f040005;
        public static final int hkz=0x7f040006;
        public static final int ic_launcher=0x7f040007;
        public static final int ic_launcherb=0x7f040008;
        public static final int lines=0x7f040009;
        public static final int progress01=0x7f04000a;
        public static final int progress02=0x7f04000b;
        public static final int progress_drawable_style=0x7f04000c;
        public static final int progress_style=0x7f04000d;
        public static final int sys_menu_btn=0x7f04000e;
        public static final int wzm_progress_style=0x7f04000f;
    }
    public static final class dimen {
        public static final int hexFieldWidth=0x7f030000;
        /** “我赢扬州”管理器服务器项高度
         */
        public static final int itemHeight=0x7f030001;
        public static final int margin=0x7f030002;
        public static final int preference_thumbnail_size=0x7f030003;
        public static final int sliderWidth=0x7f030004;
    }
    public static final class id {
        /** 主聊天
         */
        public static final int CTCoreChatList=0x7f050000;
        /** 左上列表
         */
        public static final int CTCoreLeftTopList=0x7f050001;
        /** 房间描述
         */
        public static final int CTCoreRoomDesc=0x7f050002;
        /** 居中
         */
        public static final int Center=0x7f050003;
        public static final int ESA003_01=0x7f050004;
        public static final int ESA003_02=0x7f050005;
        public static final int ESA003_03=0x7f050006;
        public static final int ESA003_04=0x7f050007;
        public static final int ESA003_05=0x7f050008;
        public static final int ESA003_06=0x7f050009;
        public static final int ESA003_07=0x7f05000a;
        public static final int ESA003_08=0x7f05000b;
        /** 调试
         */
        public static final int ESA003_09=0x7f05000c;
        public static final int TextRoundCornerProgressBar=0x7f05000d;
        public static final int alertBoxBackColor=0x7f05000e;
        public static final int alertBoxBorderColor=0x7f05000f;
        public static final int alertMap=0x7f050010;
        public static final int all_main=0x7f050011;
        public static final int back=0x7f050012;
        public static final int borderColor=0x7f050013;
        /** 游戏中按钮
         */
        public static final int btn_in_game=0x7f050014;
        public static final int butBackColor=0x7f050015;
        public static final int butBorderColor=0x7f050016;
        public static final int center_text=0x7f050017;
        /** 聊天内容
         */
        public static final int chat_content=0x7f050018;
        /** 聊天标题
         */
        public static final int chat_title=0x7f050019;
        public static final int core_activity=0x7f05001a;
        public static final int dir_area=0x7f05001b;
        public static final int edt_max_edit=0x7f05001c;
        /** 手机号码
         */
        public static final int edt_user_reg_mobie=0x7f05001d;
        /** 昵称
         */
        public static final int edt_user_reg_nickname=0x7f05001e;
        /** 密码
         */
        public static final int edt_user_reg_pwd=0x7f05001f;
        public static final int edt_user_reg_username=0x7f050020;
        public static final int fontColor=0x7f050021;
        public static final int fullscene_container=0x7f050022;
        /** 游戏框体
         */
        public static final int gamescene=0x7f050023;
        /** 用户功能按钮区
         */
        public static final int gr_user_btn_area=0x7f050024;
        public static final int inputLayout=0x7f050025;
        public static final int iv_progress_icon=0x7f050026;
        public static final int layout_background=0x7f050027;
        public static final int layout_progress=0x7f050028;
        /** 进度背景区
         */
        public static final int layout_progress_holder=0x7f050029;
        public static final int layout_secondary_progress=0x7f05002a;
        /** 设置按钮区
         */
        public static final int layout_setting_but=0x7f05002b;
        public static final int leftLine1=0x7f05002c;
        public static final int line2=0x7f05002d;
        public static final int line3=0x7f05002e;
        public static final int line4=0x7f05002f;
        public static final int line5=0x7f050030;
        public static final int line6=0x7f050031;
        public static final int lineColor=0x7f050032;
        /** 调试
         */
        public static final int ll_color=0x7f050033;
        /** 注册
         */
        public static final int login_but_reg=0x7f050034;
        /** 提交
         */
        public static final int login_but_submit=0x7f050035;
        /** 密码
         */
        public static final int login_edt_pwd=0x7f050036;
        /** 用户名
         */
        public static final int login_edt_username=0x7f050037;
        public static final int lvButLists=0x7f050038;
        /** 管理面板
         */
        public static final int lvFloatMenu=0x7f050039;
        /** 游戏服务器列表
         */
        public static final int lv_gamesvr=0x7f05003a;
        /** 公告列表
         */
        public static final int m008List=0x7f05003b;
        /** 管理面板
         */
        public static final int m009Grid=0x7f05003c;
        /** 公告提示内容
         */
        public static final int m091tv=0x7f05003d;
        public static final int mAlertClose=0x7f05003e;
        public static final int mAlertInputBigText=0x7f05003f;
        public static final int mAlertLayout=0x7f050040;
        public static final int mAlertList=0x7f050041;
        public static final int mAlertTv=0x7f050042;
        public static final int mBtnGroup=0x7f050043;
        public static final int mBtnText01=0x7f050044;
        public static final int mBtnText02=0x7f050045;
        /** 居中区
         */
        public static final int mCenterList=0x7f050046;
        public static final int mChatList=0x7f050047;
        public static final int mGridView=0x7f050048;
        public static final int mIn=0x7f050049;
        public static final int mLeftExitGroup=0x7f05004a;
        /** 左边列表
         */
        public static final int mLeftList=0x7f05004b;
        public static final int mMapClose=0x7f05004c;
        public static final int mSend=0x7f05004d;
        public static final int mUserGroup=0x7f05004e;
        public static final int map=0x7f05004f;
        public static final int mgserver_but_submit=0x7f050050;
        public static final int mgserver_edt_svr_host=0x7f050051;
        public static final int mgserver_edt_svr_name=0x7f050052;
        public static final int mgserver_edt_wzkey=0x7f050053;
        public static final int mgserver_txt_title=0x7f050054;
        public static final int mgserver_txt_title_tag_left=0x7f050055;
        public static final int mgserver_txt_title_tag_right=0x7f050056;
        public static final int pb01=0x7f050057;
        public static final int pb02=0x7f050058;
        public static final int pb03=0x7f050059;
        public static final int pb04=0x7f05005a;
        public static final int pb05=0x7f05005b;
        public static final int pb06=0x7f05005c;
        public static final int pb07=0x7f05005d;
        public static final int pb08=0x7f05005e;
        public static final int pro01=0x7f05005f;
        public static final int rb1=0x7f050060;
        public static final int rb2=0x7f050061;
        public static final int reg_but_back=0x7f050062;
        public static final int reg_but_reset=0x7f050063;
        public static final int reg_but_submit=0x7f050064;
        public static final int reg_rd_sex=0x7f050065;
        public static final int root=0x7f050066;
        public static final int set_color_main_but_reset=0x7f050067;
        public static final int set_color_main_but_submit=0x7f050068;
        public static final int setting_gv_item=0x7f050069;
        public static final int setting_txt_itemer=0x7f05006a;
        public static final int setting_txt_title=0x7f05006b;
        public static final int setting_txt_title_tag_left=0x7f05006c;
        public static final int setting_txt_title_tag_right=0x7f05006d;
        public static final int title_text=0x7f05006e;
        public static final int tv01=0x7f05006f;
        public static final int tv02=0x7f050070;
        public static final int tv03=0x7f050071;
        public static final int tvBottom=0x7f050072;
        public static final int tvContent=0x7f050073;
        public static final int tvTop=0x7f050074;
        public static final int tvUser01=0x7f050075;
        public static final int tvUser02=0x7f050076;
        public static final int tvUser03=0x7f050077;
        public static final int tvUser04=0x7f050078;
        public static final int tvUser05=0x7f050079;
        public static final int tvUser06=0x7f05007a;
        public static final int tvUser07=0x7f05007b;
        public static final int tvUser08=0x7f05007c;
        public static final int tv_info=0x7f05007d;
        public static final int tv_progress=0x7f05007e;
        public static final int txt_server_name=0x7f05007f;
        public static final int txt_space=0x7f050080;
        public static final int txt_tag=0x7f050081;
        public static final int userAttrGridView=0x7f050082;
        /** 返回
         */
        public static final int user_inf_but_back=0x7f050083;
        /** 编辑
         */
        public static final int user_inf_but_edit=0x7f050084;
        /** 手机号码
         */
        public static final int user_inf_edt_phone=0x7f050085;
        /** 密码
         */
        public static final int user_inf_edt_pwd=0x7f050086;
        /** 用户名
         */
        public static final int user_inf_edt_username=0x7f050087;
        /** 用户功能按钮
         */
        public static final int userbtn_area_item=0x7f050088;
        public static final int webView=0x7f050089;
    }
    public static final class layout {
        public static final int activity_main=0x7f060000;
        /** 公告提示框
         */
        public static final int alert_fg_layout=0x7f060001;
        /** 管理器主页
         */
        public static final int app_manager_server_main=0x7f060002;
        /** 设置主页
         */
        public static final int app_setting_main=0x7f060003;
        public static final int app_setting_main_item=0x7f060004;
        public static final int bak_char_item=0x7f060005;
        /** 横向列表按钮项
         */
        public static final int btn_item=0x7f060006;
        public static final int btns_fg_layout=0x7f060007;
        /** 列表按钮项
         */
        public static final int center_item=0x7f060008;
        public static final int char_item=0x7f060009;
        public static final int color_picker_fragment=0x7f06000a;
        public static final int copyofinput_layout=0x7f06000b;
        /** 核心游戏
         */
        public static final int core_activity_main=0x7f06000c;
        public static final int create_role=0x7f06000d;
        /** 调试面板
         */
        public static final int esa_003_layout=0x7f06000e;
        public static final int exits_item=0x7f06000f;
        public static final int float_right_buts_layout=0x7f060010;
        /** 游戏服务器列表
         */
        public static final int game_server_list=0x7f060011;
        public static final int game_server_list_item=0x7f060012;
        public static final int input_layout=0x7f060013;
        public static final int layout_icon_round_corner_progress_bar=0x7f060014;
        public static final int layout_round_corner_progress_bar=0x7f060015;
        public static final int layout_text_round_corner_progress_bar=0x7f060016;
        public static final int login=0x7f060017;
        public static final int max_edit=0x7f060018;
        public static final int npc_item=0x7f060019;
        /** 注册
         */
        public static final int register=0x7f06001a;
        public static final int set_color_main=0x7f06001b;
        public static final int svrlist_item=0x7f06001c;
        public static final int sys_setting=0x7f06001d;
        public static final int title_item=0x7f06001e;
        public static final int user_attr_gr_item=0x7f06001f;
        public static final int user_attr_gr_layout=0x7f060020;
        public static final int user_info=0x7f060021;
        public static final int userbtn_area_item=0x7f060022;
        public static final int webview=0x7f060023;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int cesgu=0x7f070001;
        /** 用户区修改
         */
        public static final int changed=0x7f070002;
        public static final int cy=0x7f070003;
        /** 忘记密码
         */
        public static final int forget_password=0x7f070004;
        public static final int hello_world=0x7f070005;
        public static final int hit=0x7f070006;
        /** 用户名
         */
        public static final int input_account=0x7f070007;
        /** 密码
         */
        public static final int input_password=0x7f070008;
        public static final int ln=0x7f070009;
        /** 登录按钮
         */
        public static final int login_btmn=0x7f07000a;
        public static final int map=0x7f07000b;
        public static final int quxiao=0x7f07000c;
        /** 注册新账号
         */
        public static final int register_new_account=0x7f07000d;
        public static final int rn=0x7f07000e;
        public static final int send=0x7f07000f;
        public static final int sure=0x7f070010;
        /** 更换颜色
         */
        public static final int te=0x7f070011;
        public static final int wu=0x7f070012;
        public static final int zl=0x7f070013;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        /**  应用程序默认主题就是屏幕全屏显示 
         */
        public static final int AppTheme=0x7f080001;
        public static final int Widget_ProgressBar_Horizontal=0x7f080002;
        /**  自定义进度条样式 第一种样式 
         */
        public static final int progressStyle01=0x7f080003;
        public static final int progressStyle02=0x7f080004;
        /** 文本样式
         */
        public static final int textStyle=0x7f080005;
        /** 用户名文本
         */
        public static final int userTextStyle=0x7f080006;
    }
    public static final class styleable {
        /** Attributes that can be used with a IconRoundCornerProgress.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #IconRoundCornerProgress_rcIconBackgroundColor com.torlemex.outside:rcIconBackgroundColor}</code></td><td> 图标背景颜色 </td></tr>
       <tr><td><code>{@link #IconRoundCornerProgress_rcIconHeight com.torlemex.outside:rcIconHeight}</code></td><td> 图标的高度 </td></tr>
       <tr><td><code>{@link #IconRoundCornerProgress_rcIconPadding com.torlemex.outside:rcIconPadding}</code></td><td> 图表和背景区的空白 </td></tr>
       <tr><td><code>{@link #IconRoundCornerProgress_rcIconPaddingBottom com.torlemex.outside:rcIconPaddingBottom}</code></td><td> 图标距底边的空白 </td></tr>
       <tr><td><code>{@link #IconRoundCornerProgress_rcIconPaddingLeft com.torlemex.outside:rcIconPaddingLeft}</code></td><td> 图标距左边的空白 </td></tr>
       <tr><td><code>{@link #IconRoundCornerProgress_rcIconPaddingRight com.torlemex.outside:rcIconPaddingRight}</code></td><td> 图标距右边的空白 </td></tr>
       <tr><td><code>{@link #IconRoundCornerProgress_rcIconPaddingTop com.torlemex.outside:rcIconPaddingTop}</code></td><td> 图标距顶边的空白 </td></tr>
       <tr><td><code>{@link #IconRoundCornerProgress_rcIconSize com.torlemex.outside:rcIconSize}</code></td><td> 图标统一大小 </td></tr>
       <tr><td><code>{@link #IconRoundCornerProgress_rcIconSrc com.torlemex.outside:rcIconSrc}</code></td><td> 图标图 </td></tr>
       <tr><td><code>{@link #IconRoundCornerProgress_rcIconWidth com.torlemex.outside:rcIconWidth}</code></td><td> 图标的宽度 </td></tr>
       </table>
       @see #IconRoundCornerProgress_rcIconBackgroundColor
       @see #IconRoundCornerProgress_rcIconHeight
       @see #IconRoundCornerProgress_rcIconPadding
       @see #IconRoundCornerProgress_rcIconPaddingBottom
       @see #IconRoundCornerProgress_rcIconPaddingLeft
       @see #IconRoundCornerProgress_rcIconPaddingRight
       @see #IconRoundCornerProgress_rcIconPaddingTop
       @see #IconRoundCornerProgress_rcIconSize
       @see #IconRoundCornerProgress_rcIconSrc
       @see #IconRoundCornerProgress_rcIconWidth
     */
        public static final int[] IconRoundCornerProgress={
                0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
                0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
                0x7f01000a, 0x7f01000b
        };
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcIconBackgroundColor}
          attribute's value can be found in the {@link #IconRoundCornerProgress} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
  "<code>#<i>aarrggbb</i></code>".
  
          @attr name com.torlemex.outside:rcIconBackgroundColor
        */
        public static final int IconRoundCornerProgress_rcIconBackgroundColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcIconHeight}
          attribute's value can be found in the {@link #IconRoundCornerProgress} array.


          <p>Must be a dimension value, which is a floating point number appended with a
  unit such as  "<code>14.5sp</code>".
  Available units are: px (pixels), dp (density-independent pixels),
  sp (scaled pixels based on preferred font size), in (inches), and
  mm (millimeters).
  
          @attr name com.torlemex.outside:rcIconHeight
        */
        public static final int IconRoundCornerProgress_rcIconHeight = 1;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcIconPadding}
          attribute's value can be found in the {@link #IconRoundCornerProgress} array.


          <p>Must be a dimension value, which is a floating point number appended with a
  unit such as  "<code>14.5sp</code>".
  Available units are: px (pixels), dp (density-independent pixels),
  sp (scaled pixels based on preferred font size), in (inches), and
  mm (millimeters).
  
          @attr name com.torlemex.outside:rcIconPadding
        */
        public static final int IconRoundCornerProgress_rcIconPadding = 2;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcIconPaddingBottom}
          attribute's value can be found in the {@link #IconRoundCornerProgress} array.


          <p>Must be a dimension value, which is a floating point number appended with a
  unit such as  "<code>14.5sp</code>".
  Available units are: px (pixels), dp (density-independent pixels),
  sp (scaled pixels based on preferred font size), in (inches), and
  mm (millimeters).
  
          @attr name com.torlemex.outside:rcIconPaddingBottom
        */
        public static final int IconRoundCornerProgress_rcIconPaddingBottom = 3;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcIconPaddingLeft}
          attribute's value can be found in the {@link #IconRoundCornerProgress} array.


          <p>Must be a dimension value, which is a floating point number appended with a
  unit such as  "<code>14.5sp</code>".
  Available units are: px (pixels), dp (density-independent pixels),
  sp (scaled pixels based on preferred font size), in (inches), and
  mm (millimeters).
  
          @attr name com.torlemex.outside:rcIconPaddingLeft
        */
        public static final int IconRoundCornerProgress_rcIconPaddingLeft = 4;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcIconPaddingRight}
          attribute's value can be found in the {@link #IconRoundCornerProgress} array.


          <p>Must be a dimension value, which is a floating point number appended with a
  unit such as  "<code>14.5sp</code>".
  Available units are: px (pixels), dp (density-independent pixels),
  sp (scaled pixels based on preferred font size), in (inches), and
  mm (millimeters).
  
          @attr name com.torlemex.outside:rcIconPaddingRight
        */
        public static final int IconRoundCornerProgress_rcIconPaddingRight = 5;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcIconPaddingTop}
          attribute's value can be found in the {@link #IconRoundCornerProgress} array.


          <p>Must be a dimension value, which is a floating point number appended with a
  unit such as  "<code>14.5sp</code>".
  Available units are: px (pixels), dp (density-independent pixels),
  sp (scaled pixels based on preferred font size), in (inches), and
  mm (millimeters).
  
          @attr name com.torlemex.outside:rcIconPaddingTop
        */
        public static final int IconRoundCornerProgress_rcIconPaddingTop = 6;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcIconSize}
          attribute's value can be found in the {@link #IconRoundCornerProgress} array.


          <p>Must be a dimension value, which is a floating point number appended with a
  unit such as  "<code>14.5sp</code>".
  Available units are: px (pixels), dp (density-independent pixels),
  sp (scaled pixels based on preferred font size), in (inches), and
  mm (millimeters).
  
          @attr name com.torlemex.outside:rcIconSize
        */
        public static final int IconRoundCornerProgress_rcIconSize = 7;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcIconSrc}
          attribute's value can be found in the {@link #IconRoundCornerProgress} array.


          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
 or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
  
          @attr name com.torlemex.outside:rcIconSrc
        */
        public static final int IconRoundCornerProgress_rcIconSrc = 8;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcIconWidth}
          attribute's value can be found in the {@link #IconRoundCornerProgress} array.


          <p>Must be a dimension value, which is a floating point number appended with a
  unit such as  "<code>14.5sp</code>".
  Available units are: px (pixels), dp (density-independent pixels),
  sp (scaled pixels based on preferred font size), in (inches), and
  mm (millimeters).
  
          @attr name com.torlemex.outside:rcIconWidth
        */
        public static final int IconRoundCornerProgress_rcIconWidth = 9;
        /** Attributes that can be used with a RoundCornerProgress.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #RoundCornerProgress_rcBackgroundColor com.torlemex.outside:rcBackgroundColor}</code></td><td>  背景颜色 </td></tr>
       <tr><td><code>{@link #RoundCornerProgress_rcBackgroundPadding com.torlemex.outside:rcBackgroundPadding}</code></td><td>  进度图背景区空白大小 </td></tr>
       <tr><td><code>{@link #RoundCornerProgress_rcMax com.torlemex.outside:rcMax}</code></td><td>  最大值 </td></tr>
       <tr><td><code>{@link #RoundCornerProgress_rcProgress com.torlemex.outside:rcProgress}</code></td><td>  进度 </td></tr>
       <tr><td><code>{@link #RoundCornerProgress_rcProgressColor com.torlemex.outside:rcProgressColor}</code></td><td>  进度颜色 </td></tr>
       <tr><td><code>{@link #RoundCornerProgress_rcRadius com.torlemex.outside:rcRadius}</code></td><td>  进度图弧度 </td></tr>
       <tr><td><code>{@link #RoundCornerProgress_rcReverse com.torlemex.outside:rcReverse}</code></td><td>  逆向 </td></tr>
       <tr><td><code>{@link #RoundCornerProgress_rcSecondaryProgress com.torlemex.outside:rcSecondaryProgress}</code></td><td>  次要进度 </td></tr>
       <tr><td><code>{@link #RoundCornerProgress_rcSecondaryProgressColor com.torlemex.outside:rcSecondaryProgressColor}</code></td><td>  次要进度颜色 </td></tr>
       </table>
       @see #RoundCornerProgress_rcBackgroundColor
       @see #RoundCornerProgress_rcBackgroundPadding
       @see #RoundCornerProgress_rcMax
       @see #RoundCornerProgress_rcProgress
       @see #RoundCornerProgress_rcProgressColor
       @see #RoundCornerProgress_rcRadius
       @see #RoundCornerProgress_rcReverse
       @see #RoundCornerProgress_rcSecondaryProgress
       @see #RoundCornerProgress_rcSecondaryProgressColor
     */
        public static final int[] RoundCornerProgress={
                0x7f010000, 0x7f010001, 0x7f01000c, 0x7f01000d,
                0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011,
                0x7f010012
        };
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcBackgroundColor}
          attribute's value can be found in the {@link #RoundCornerProgress} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
  "<code>#<i>aarrggbb</i></code>".
  
          @attr name com.torlemex.outside:rcBackgroundColor
        */
        public static final int RoundCornerProgress_rcBackgroundColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcBackgroundPadding}
          attribute's value can be found in the {@link #RoundCornerProgress} array.


          <p>Must be a dimension value, which is a floating point number appended with a
  unit such as  "<code>14.5sp</code>".
  Available units are: px (pixels), dp (density-independent pixels),
  sp (scaled pixels based on preferred font size), in (inches), and
  mm (millimeters).
  
          @attr name com.torlemex.outside:rcBackgroundPadding
        */
        public static final int RoundCornerProgress_rcBackgroundPadding = 1;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcMax}
          attribute's value can be found in the {@link #RoundCornerProgress} array.


          <p>Must be a dimension value, which is a floating point number appended with a
  unit such as  "<code>14.5sp</code>".
  Available units are: px (pixels), dp (density-independent pixels),
  sp (scaled pixels based on preferred font size), in (inches), and
  mm (millimeters).
  
          @attr name com.torlemex.outside:rcMax
        */
        public static final int RoundCornerProgress_rcMax = 2;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcProgress}
          attribute's value can be found in the {@link #RoundCornerProgress} array.


          <p>Must be a dimension value, which is a floating point number appended with a
  unit such as  "<code>14.5sp</code>".
  Available units are: px (pixels), dp (density-independent pixels),
  sp (scaled pixels based on preferred font size), in (inches), and
  mm (millimeters).
  
          @attr name com.torlemex.outside:rcProgress
        */
        public static final int RoundCornerProgress_rcProgress = 3;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcProgressColor}
          attribute's value can be found in the {@link #RoundCornerProgress} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
  "<code>#<i>aarrggbb</i></code>".
  
          @attr name com.torlemex.outside:rcProgressColor
        */
        public static final int RoundCornerProgress_rcProgressColor = 4;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcRadius}
          attribute's value can be found in the {@link #RoundCornerProgress} array.


          <p>Must be a dimension value, which is a floating point number appended with a
  unit such as  "<code>14.5sp</code>".
  Available units are: px (pixels), dp (density-independent pixels),
  sp (scaled pixels based on preferred font size), in (inches), and
  mm (millimeters).
  
          @attr name com.torlemex.outside:rcRadius
        */
        public static final int RoundCornerProgress_rcRadius = 5;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcReverse}
          attribute's value can be found in the {@link #RoundCornerProgress} array.


          <p>Must be one of the following constant values.</p>
  <table>
  <colgroup align="left" />
  <colgroup align="left" />
  <colgroup align="left" />
  <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
  <tr><td><code>false</code></td><td>0</td><td></td></tr>
  <tr><td><code>true</code></td><td>1</td><td></td></tr>
  </table>
  
          @attr name com.torlemex.outside:rcReverse
        */
        public static final int RoundCornerProgress_rcReverse = 6;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcSecondaryProgress}
          attribute's value can be found in the {@link #RoundCornerProgress} array.


          <p>Must be a dimension value, which is a floating point number appended with a
  unit such as  "<code>14.5sp</code>".
  Available units are: px (pixels), dp (density-independent pixels),
  sp (scaled pixels based on preferred font size), in (inches), and
  mm (millimeters).
  
          @attr name com.torlemex.outside:rcSecondaryProgress
        */
        public static final int RoundCornerProgress_rcSecondaryProgress = 7;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcSecondaryProgressColor}
          attribute's value can be found in the {@link #RoundCornerProgress} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
  "<code>#<i>aarrggbb</i></code>".
  
          @attr name com.torlemex.outside:rcSecondaryProgressColor
        */
        public static final int RoundCornerProgress_rcSecondaryProgressColor = 8;
        /** Attributes that can be used with a TextRoundCornerProgress.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #TextRoundCornerProgress_rcTextProgress com.torlemex.outside:rcTextProgress}</code></td><td>  是否显示文本 </td></tr>
       <tr><td><code>{@link #TextRoundCornerProgress_rcTextProgressColor com.torlemex.outside:rcTextProgressColor}</code></td><td>  字体颜色 </td></tr>
       <tr><td><code>{@link #TextRoundCornerProgress_rcTextProgressMargin com.torlemex.outside:rcTextProgressMargin}</code></td><td>  文本距离进度图距离 </td></tr>
       <tr><td><code>{@link #TextRoundCornerProgress_rcTextProgressSize com.torlemex.outside:rcTextProgressSize}</code></td><td>  文本字体的大小 </td></tr>
       </table>
       @see #TextRoundCornerProgress_rcTextProgress
       @see #TextRoundCornerProgress_rcTextProgressColor
       @see #TextRoundCornerProgress_rcTextProgressMargin
       @see #TextRoundCornerProgress_rcTextProgressSize
     */
        public static final int[] TextRoundCornerProgress={
                0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016
        };
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcTextProgress}
          attribute's value can be found in the {@link #TextRoundCornerProgress} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
  
          @attr name com.torlemex.outside:rcTextProgress
        */
        public static final int TextRoundCornerProgress_rcTextProgress = 0;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcTextProgressColor}
          attribute's value can be found in the {@link #TextRoundCornerProgress} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
  "<code>#<i>aarrggbb</i></code>".
  
          @attr name com.torlemex.outside:rcTextProgressColor
        */
        public static final int TextRoundCornerProgress_rcTextProgressColor = 1;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcTextProgressMargin}
          attribute's value can be found in the {@link #TextRoundCornerProgress} array.


          <p>Must be a dimension value, which is a floating point number appended with a
  unit such as  "<code>14.5sp</code>".
  Available units are: px (pixels), dp (density-independent pixels),
  sp (scaled pixels based on preferred font size), in (inches), and
  mm (millimeters).
  
          @attr name com.torlemex.outside:rcTextProgressMargin
        */
        public static final int TextRoundCornerProgress_rcTextProgressMargin = 2;
        /**
          <p>This symbol is the offset where the {@link com.torlemex.outside.R.attr#rcTextProgressSize}
          attribute's value can be found in the {@link #TextRoundCornerProgress} array.


          <p>Must be a dimension value, which is a floating point number appended with a
  unit such as  "<code>14.5sp</code>".
  Available units are: px (pixels), dp (density-independent pixels),
  sp (scaled pixels based on preferred font size), in (inches), and
  mm (millimeters).
  
          @attr name com.torlemex.outside:rcTextProgressSize
        */
        public static final int TextRoundCornerProgress_rcTextProgressSize = 3;
    };
}
