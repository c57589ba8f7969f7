package com.selvaren.sgaxx;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int array_mine_bg=0x7f030000;

    public static int array_pop_bg=0x7f030001;

    public static int default_preview=0x7f030003;
  }

  public static final class attr {
    private attr() {}

    public static int ntb_active_color=0x7f040396;

    public static int ntb_animation_duration=0x7f040397;

    public static int ntb_badge_gravity=0x7f040398;

    public static int ntb_badge_position=0x7f040399;

    public static int ntb_badge_use_typeface=0x7f04039a;

    public static int ntb_badged=0x7f04039b;

    public static int ntb_corners_radius=0x7f04039c;

    public static int ntb_inactive_color=0x7f04039d;

    public static int ntb_preview_colors=0x7f04039e;

    public static int ntb_scaled=0x7f04039f;

    public static int ntb_title_mode=0x7f0403a0;

    public static int ntb_titled=0x7f0403a1;

    public static int ntb_typeface=0x7f0403a2;
  }

  public static final class color {
    private color() {}

    public static int bg_cate=0x7f060022;

    public static int black=0x7f060023;

    public static int colors_333333=0x7f060030;

    public static int colors_aaaaaa=0x7f060031;

    public static int default_font_size=0x7f060037;

    public static int home=0x7f06006d;

    public static int ls=0x7f06006e;

    public static int orange=0x7f0602e2;

    public static int purple_200=0x7f0602eb;

    public static int purple_500=0x7f0602ec;

    public static int teal_200=0x7f0602fd;

    public static int teal_700=0x7f0602fe;

    public static int transparent=0x7f060301;

    public static int transparent_bg_actionbar=0x7f060302;

    public static int transparent_home=0x7f060303;

    public static int white=0x7f060304;

    public static int white_hui=0x7f060305;
  }

  public static final class dimen {
    private dimen() {}

    public static int dp_0=0x7f07009c;

    public static int dp_0_1=0x7f07009d;

    public static int dp_0_5=0x7f07009e;

    public static int dp_1=0x7f07009f;

    public static int dp_10=0x7f0700a0;

    public static int dp_100=0x7f0700a1;

    public static int dp_103=0x7f0700a2;

    public static int dp_107=0x7f0700a3;

    public static int dp_11=0x7f0700a4;

    public static int dp_110=0x7f0700a5;

    public static int dp_112=0x7f0700a6;

    public static int dp_113=0x7f0700a7;

    public static int dp_114=0x7f0700a8;

    public static int dp_116=0x7f0700a9;

    public static int dp_118=0x7f0700aa;

    public static int dp_119=0x7f0700ab;

    public static int dp_12=0x7f0700ac;

    public static int dp_120=0x7f0700ad;

    public static int dp_124=0x7f0700ae;

    public static int dp_125=0x7f0700af;

    public static int dp_13=0x7f0700b0;

    public static int dp_130=0x7f0700b1;

    public static int dp_133=0x7f0700b2;

    public static int dp_135=0x7f0700b3;

    public static int dp_14=0x7f0700b4;

    public static int dp_140=0x7f0700b5;

    public static int dp_142=0x7f0700b6;

    public static int dp_145=0x7f0700b7;

    public static int dp_149=0x7f0700b8;

    public static int dp_15=0x7f0700b9;

    public static int dp_150=0x7f0700ba;

    public static int dp_155=0x7f0700bb;

    public static int dp_16=0x7f0700bc;

    public static int dp_160=0x7f0700bd;

    public static int dp_163=0x7f0700be;

    public static int dp_164=0x7f0700bf;

    public static int dp_167=0x7f0700c0;

    public static int dp_17=0x7f0700c1;

    public static int dp_170=0x7f0700c2;

    public static int dp_172=0x7f0700c3;

    public static int dp_18=0x7f0700c4;

    public static int dp_180=0x7f0700c5;

    public static int dp_19=0x7f0700c6;

    public static int dp_1_5=0x7f0700c7;

    public static int dp_2=0x7f0700c8;

    public static int dp_20=0x7f0700c9;

    public static int dp_200=0x7f0700ca;

    public static int dp_21=0x7f0700cb;

    public static int dp_215=0x7f0700cc;

    public static int dp_219=0x7f0700cd;

    public static int dp_22=0x7f0700ce;

    public static int dp_220=0x7f0700cf;

    public static int dp_225=0x7f0700d0;

    public static int dp_23=0x7f0700d1;

    public static int dp_24=0x7f0700d2;

    public static int dp_240=0x7f0700d3;

    public static int dp_245=0x7f0700d4;

    public static int dp_246=0x7f0700d5;

    public static int dp_25=0x7f0700d6;

    public static int dp_250=0x7f0700d7;

    public static int dp_253=0x7f0700d8;

    public static int dp_255=0x7f0700d9;

    public static int dp_256=0x7f0700da;

    public static int dp_26=0x7f0700db;

    public static int dp_260=0x7f0700dc;

    public static int dp_265=0x7f0700dd;

    public static int dp_27=0x7f0700de;

    public static int dp_270=0x7f0700df;

    public static int dp_274=0x7f0700e0;

    public static int dp_277=0x7f0700e1;

    public static int dp_28=0x7f0700e2;

    public static int dp_280=0x7f0700e3;

    public static int dp_29=0x7f0700e4;

    public static int dp_290=0x7f0700e5;

    public static int dp_295=0x7f0700e6;

    public static int dp_3=0x7f0700e7;

    public static int dp_30=0x7f0700e8;

    public static int dp_300=0x7f0700e9;

    public static int dp_31=0x7f0700ea;

    public static int dp_310=0x7f0700eb;

    public static int dp_311=0x7f0700ec;

    public static int dp_312=0x7f0700ed;

    public static int dp_32=0x7f0700ee;

    public static int dp_325=0x7f0700ef;

    public static int dp_33=0x7f0700f0;

    public static int dp_34=0x7f0700f1;

    public static int dp_35=0x7f0700f2;

    public static int dp_350=0x7f0700f3;

    public static int dp_36=0x7f0700f4;

    public static int dp_360=0x7f0700f5;

    public static int dp_37=0x7f0700f6;

    public static int dp_370=0x7f0700f7;

    public static int dp_38=0x7f0700f8;

    public static int dp_4=0x7f0700f9;

    public static int dp_40=0x7f0700fa;

    public static int dp_400=0x7f0700fb;

    public static int dp_42=0x7f0700fc;

    public static int dp_43=0x7f0700fd;

    public static int dp_44=0x7f0700fe;

    public static int dp_45=0x7f0700ff;

    public static int dp_46=0x7f070100;

    public static int dp_47=0x7f070101;

    public static int dp_48=0x7f070102;

    public static int dp_49=0x7f070103;

    public static int dp_5=0x7f070104;

    public static int dp_50=0x7f070105;

    public static int dp_53=0x7f070106;

    public static int dp_54=0x7f070107;

    public static int dp_55=0x7f070108;

    public static int dp_56=0x7f070109;

    public static int dp_57=0x7f07010a;

    public static int dp_58=0x7f07010b;

    public static int dp_6=0x7f07010c;

    public static int dp_60=0x7f07010d;

    public static int dp_600=0x7f07010e;

    public static int dp_61=0x7f07010f;

    public static int dp_62=0x7f070110;

    public static int dp_63=0x7f070111;

    public static int dp_64=0x7f070112;

    public static int dp_65=0x7f070113;

    public static int dp_66=0x7f070114;

    public static int dp_67=0x7f070115;

    public static int dp_68=0x7f070116;

    public static int dp_69=0x7f070117;

    public static int dp_7=0x7f070118;

    public static int dp_70=0x7f070119;

    public static int dp_71=0x7f07011a;

    public static int dp_72=0x7f07011b;

    public static int dp_74=0x7f07011c;

    public static int dp_75=0x7f07011d;

    public static int dp_8=0x7f07011e;

    public static int dp_80=0x7f07011f;

    public static int dp_81=0x7f070120;

    public static int dp_85=0x7f070121;

    public static int dp_88=0x7f070122;

    public static int dp_9=0x7f070123;

    public static int dp_90=0x7f070124;

    public static int dp_91=0x7f070125;

    public static int dp_95=0x7f070126;

    public static int dp_99=0x7f070127;

    public static int sp_10=0x7f0703ad;

    public static int sp_11=0x7f0703ae;

    public static int sp_12=0x7f0703af;

    public static int sp_13=0x7f0703b0;

    public static int sp_14=0x7f0703b1;

    public static int sp_15=0x7f0703b2;

    public static int sp_16=0x7f0703b3;

    public static int sp_17=0x7f0703b4;

    public static int sp_18=0x7f0703b5;

    public static int sp_19=0x7f0703b6;

    public static int sp_20=0x7f0703b7;

    public static int sp_22=0x7f0703b8;

    public static int sp_24=0x7f0703b9;

    public static int sp_25=0x7f0703ba;

    public static int sp_26=0x7f0703bb;

    public static int sp_28=0x7f0703bc;

    public static int sp_30=0x7f0703bd;

    public static int sp_34=0x7f0703be;

    public static int sp_7=0x7f0703bf;

    public static int sp_8=0x7f0703c0;

    public static int sp_9=0x7f0703c1;
  }

  public static final class drawable {
    private drawable() {}

    public static int ad_cover_btn_bg=0x7f080078;

    public static int bg_r32_white=0x7f08007b;

    public static int bg_r35_white=0x7f08007c;

    public static int bg_round_circle=0x7f08007d;

    public static int bg_solid_style=0x7f08007f;

    public static int bg_solid_white_r12=0x7f080080;

    public static int bg_stroke_style_r110=0x7f080081;

    public static int bg_task_grandent=0x7f080082;

    public static int btn_bg_blue=0x7f080083;

    public static int btn_bg_creative=0x7f080084;

    public static int btn_bg_red=0x7f080085;

    public static int checked=0x7f08008e;

    public static int circle_right=0x7f08008f;

    public static int custom_checkbox=0x7f080132;

    public static int ic_launcher_background=0x7f080140;

    public static int ic_launcher_foreground=0x7f080141;

    public static int ic_right=0x7f080149;

    public static int mediation_btn_bg_creative=0x7f080162;

    public static int progressbar_style=0x7f080195;

    public static int qxsqdl_icon=0x7f080196;

    public static int radius08=0x7f080197;

    public static int radius_black_1=0x7f080198;

    public static int radius_black_wite=0x7f080199;

    public static int radius_blue_1=0x7f08019a;

    public static int radius_home=0x7f08019b;

    public static int radius_home_two_corners=0x7f08019c;

    public static int radius_huise_kong=0x7f08019d;

    public static int radius_huise_kong3=0x7f08019e;

    public static int radius_huise_kong_2=0x7f08019f;

    public static int radius_orange=0x7f0801a0;

    public static int radius_orange_kong=0x7f0801a1;

    public static int radius_white=0x7f0801a2;

    public static int tt_ad_cover_btn_begin_bg=0x7f0801a6;

    public static int tx_icon=0x7f0801a7;

    public static int tysq_icon=0x7f0801a8;

    public static int unchecked=0x7f0801a9;

    public static int yh_icon=0x7f0801af;
  }

  public static final class id {
    private id() {}

    public static int active=0x7f09004e;

    public static int all=0x7f090053;

    public static int bottom=0x7f090069;

    public static int but_DeviceLogin=0x7f09006e;

    public static int but_login=0x7f09006f;

    public static int cb_ok=0x7f090077;

    public static int center=0x7f090078;

    public static int et_id=0x7f090179;

    public static int et_name=0x7f09017a;

    public static int imageView2=0x7f0901ac;

    public static int iv_actionbar_left=0x7f0901b5;

    public static int lay_actionbar_left=0x7f0901b9;

    public static int lay_actionbar_right=0x7f0901ba;

    public static int lay_transroot=0x7f0901bb;

    public static int left=0x7f0901bd;

    public static int ll=0x7f0901c5;

    public static int ll_gone=0x7f0901c6;

    public static int right=0x7f090250;

    public static int top=0x7f0902c4;

    public static int tv_actionbar_right=0x7f0902cf;

    public static int tv_actionbar_title=0x7f0902d0;

    public static int tv_cancel=0x7f0902d1;

    public static int tv_content=0x7f0902d2;

    public static int tv_ok=0x7f0902d3;

    public static int tv_text=0x7f0902d4;

    public static int tv_title=0x7f0902d5;

    public static int tv_txt=0x7f0902d6;

    public static int v_actionbar_right=0x7f0902e1;

    public static int v_statusbar=0x7f0902e2;

    public static int web=0x7f0902ec;

    public static int yhxy=0x7f0902f7;

    public static int yszc=0x7f090302;
  }

  public static final class layout {
    private layout() {}

    public static int activity_game=0x7f0c001c;

    public static int activity_main=0x7f0c001d;

    public static int activity_web=0x7f0c001f;

    public static int include_return=0x7f0c0064;

    public static int pop_privacy_protection=0x7f0c00a7;

    public static int pop_real_name_main=0x7f0c00a8;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int arrow_left=0x7f0e0000;

    public static int bt_sign=0x7f0e0001;

    public static int ic_launcher=0x7f0e0002;

    public static int ic_launcher_round=0x7f0e0003;

    public static int icon_home=0x7f0e0004;

    public static int logo=0x7f0e0005;
  }

  public static final class string {
    private string() {}

    public static int app_name=0x7f10001d;
  }

  public static final class style {
    private style() {}

    public static int DialogTheme=0x7f110123;

    public static int MyDialogStyle=0x7f110139;

    public static int Theme_MyApplication=0x7f11027a;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] NavigationTabBar={
      0x7f040396, 0x7f040397, 0x7f040398, 0x7f040399, 0x7f04039a,
      0x7f04039b, 0x7f04039c, 0x7f04039d, 0x7f04039e, 0x7f04039f,
      0x7f0403a0, 0x7f0403a1, 0x7f0403a2
    };


    public static int NavigationTabBar_ntb_active_color=0;

    public static int NavigationTabBar_ntb_animation_duration=1;

    public static int NavigationTabBar_ntb_badge_gravity=2;

    public static int NavigationTabBar_ntb_badge_position=3;

    public static int NavigationTabBar_ntb_badge_use_typeface=4;

    public static int NavigationTabBar_ntb_badged=5;

    public static int NavigationTabBar_ntb_corners_radius=6;

    public static int NavigationTabBar_ntb_inactive_color=7;

    public static int NavigationTabBar_ntb_preview_colors=8;

    public static int NavigationTabBar_ntb_scaled=9;

    public static int NavigationTabBar_ntb_title_mode=10;

    public static int NavigationTabBar_ntb_titled=11;

    public static int NavigationTabBar_ntb_typeface=12;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules=0x7f130000;

    public static int data_extraction_rules=0x7f130002;

    public static int filepaths=0x7f130003;
  }
}
