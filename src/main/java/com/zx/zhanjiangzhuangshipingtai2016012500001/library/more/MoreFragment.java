/*
 * Builds a menu screen with two parts: a fixed set of shortcuts that share one click listener
 * (scan, shake, nearby, search, update check, contact, agent, FAQ), and up to 49 text slots filled
 * when the view is created, based on module flags in AppConfig. onCreateView copies the slot views
 * into navItems and then checks the module flags in a fixed order. Each enabled flag calls
 * addNavItem, which advances navIndex to take the next free slot and wires that slot to open its
 * class. The scan and shake screens are started for a result, and onActivityResult passes a
 * successful result's extras on to MoreMessageShowActivity. The update check hands this fragment
 * to UpdateChecker as its MoreActionListener; the two listener callbacks act only while the
 * fragment is resumed.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.zhanjiangzhuangshipingtai2016012500001.R;
import com.zx.zhanjiangzhuangshipingtai2016012500001.application.AppConfig;
import com.zx.zhanjiangzhuangshipingtai2016012500001.base.common.HomeIntentActivity;
import com.zx.zhanjiangzhuangshipingtai2016012500001.base.common.ProgressWebViewActivity;
import com.zx.zhanjiangzhuangshipingtai2016012500001.base.core.MyFragment;
import com.zx.zhanjiangzhuangshipingtai2016012500001.base.support.update.UpdatePrompt;
import com.zx.zhanjiangzhuangshipingtai2016012500001.entity.VersionInfo;

import unnamed.MoreActionListener;
import unnamed.ShareHelper;
import unnamed.ActivityTransition;
import unnamed.LogHelper;
import unnamed.ToastHelper;
import unnamed.LoginChecker;
import unnamed.UpdateChecker;

/**
 * Implements MoreActionListener so the fragment itself can be passed to UpdateChecker;
 * onUpdateAction and showMessage are the callbacks and both do nothing unless the fragment is
 * resumed.
 */
public class MoreFragment extends MyFragment implements MoreActionListener {

    /**
     * Fixed shortcut rows. Each one is bound to itemClickListener in onCreateView, and that
     * listener matches them by reference.
     */
    private RelativeLayout scanLayout, shakeLayout, nearbyLayout, searchLayout;
    /**
     * checkUpdateView starts an update check. contactView, agentView and faqView are also the
     * first three entries of navItems, so each can be taken over as a module slot. versionText is
     * filled once per view creation.
     */
    private TextView checkUpdateView, contactView, agentView, faqView, versionText;

    /**
     * Slot views for textView_5 through textView_50, 46 fields in all. They are only assigned and
     * copied into navItems; nothing else reads them.
     */
    private TextView navItem5, navItem6, navItem7, navItem8, navItem9, navItem10, navItem11, navItem12,
            navItem13, navItem14, navItem15, navItem16, navItem17,
            navItem18, navItem19, navItem20, navItem21, navItem22, navItem23, navItem24, navItem25,
            navItem26, navItem27, navItem28, navItem29, navItem30, navItem31, navItem32, navItem33,
            navItem34, navItem35, navItem36, navItem37, navItem38, navItem39, navItem40, navItem41,
            navItem42, navItem43, navItem44, navItem45, navItem46, navItem47, navItem48, navItem49,
            navItem50;
    /**
     * Holds the 49 module slots in fill order: the 3 reused shortcut views plus the 46 navItem
     * fields. onCreateView has 48 module blocks, and each calls addNavItem at most once per pass.
     * The highest index reached is therefore 47, and index 48 is never filled by this code.
     */
    private TextView[] navItems = new TextView[49];
    /**
     * Index of the last filled slot, where -1 means none filled. addNavItem increments it before
     * use, so the first entry goes into slot 0.
     */
    private int navIndex = -1;

    /**
     * Set only when the user taps the update row, so it is null until then, which is why
     * onUpdateAction checks it. Each tap replaces it with a new checker.
     */
    private UpdateChecker updateChecker;

    /**
     * One listener for all eight fixed shortcuts. It compares v by reference against each field in
     * separate if statements, so at most one branch matches, and a view that matches none of the
     * fields does nothing.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == scanLayout) {
                // Request code 100 marks the scan. onActivityResult never reads the request code,
                // so a RESULT_OK from scan or from shake is handled the same way.
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, 100);
            }
            if (v == shakeLayout) {
                Intent intent = new Intent(getActivity(),
                        MoreShakeActivity.class);
                // Started for a result with request code 0; the result is handled in
                // onActivityResult just like the scan result.
                startActivityForResult(intent, 0);
            }
            if (v == agentView) {
                Intent intent = new Intent(getActivity(),
                        MoreAgentActivity.class);
                startActivity(intent);
                // Applied after startActivity so the transition belongs to the newly started
                // screen. The search, nearby, FAQ and contact launches in this listener do not
                // apply it.
                ActivityTransition.apply(getActivity());
            }
            if (v == searchLayout) {
                Intent intent = new Intent(getActivity(),
                        MoreSearchActivity.class);
                startActivity(intent);
            }
            if (v == checkUpdateView) {
                // This fragment is passed as the listener. The checker is kept in a field so
                // onUpdateAction can read its VersionInfo later. Tapping again discards the
                // previous checker reference.
                updateChecker = new UpdateChecker(MoreFragment.this);
                updateChecker.check();
            }
            if (v == nearbyLayout) {
                Intent intent = new Intent(getActivity(), MoreNearbyActivity.class);
                startActivity(intent);
            }
            if (v == faqView) {
                Intent intent = new Intent(getActivity(), ProgressWebViewActivity.class);
                // The page address is a fixed query with AppConfig's subsite code appended at the
                // end. The code is read at tap time, not when the view is built.
                intent.putExtra("url", "http://app.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=" + AppConfig.getInstance().subsiteCode);
                startActivity(intent);
            }
            if (v == contactView) {
                // Reached only while contactView still carries this listener. Once addNavItem
                // fills slot 0, it replaces the listener on that view, and this branch stops
                // firing for it.
                Intent intent = new Intent(getActivity(), MoreContactUsActivity.class);
                startActivity(intent);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reset because the fragment can create its view more than once. Without the reset, a
        // second pass would continue from the previous count, leave the first slots unfilled and
        // could run past index 48.
        navIndex = -1;
        // attachToRoot is false: the container supplies layout parameters only, and the returned
        // view is attached by the fragment framework.
        View contentView = inflater.inflate(R.layout.more_fragment, container,
                false);
        scanLayout = (RelativeLayout) contentView
                .findViewById(R.id.more_scan_relativelayout);

        shakeLayout = (RelativeLayout) contentView
                .findViewById(R.id.more_shake_relativelayout);
        nearbyLayout = (RelativeLayout) contentView
                .findViewById(R.id.more_nearby_relativelayout);
        searchLayout = (RelativeLayout) contentView
                .findViewById(R.id.more_search_relativelayout);

        // textView_1 is the update row. Unlike textView_2 to textView_4, it is not placed in
        // navItems, so modules never take it over.
        checkUpdateView = (TextView) contentView.findViewById(R.id.textView_1);
        contactView = (TextView) contentView.findViewById(R.id.textView_2);
        agentView = (TextView) contentView.findViewById(R.id.textView_3);
        faqView = (TextView) contentView.findViewById(R.id.textView_4);

        versionText = (TextView) contentView.findViewById(R.id.more_version);

        navItem5 = (TextView) contentView.findViewById(R.id.textView_5);
        navItem6 = (TextView) contentView.findViewById(R.id.textView_6);
        navItem7 = (TextView) contentView.findViewById(R.id.textView_7);
        navItem8 = (TextView) contentView.findViewById(R.id.textView_8);
        navItem9 = (TextView) contentView.findViewById(R.id.textView_9);
        navItem10 = (TextView) contentView.findViewById(R.id.textView_10);
        navItem11 = (TextView) contentView.findViewById(R.id.textView_11);
        navItem12 = (TextView) contentView.findViewById(R.id.textView_12);
        navItem13 = (TextView) contentView.findViewById(R.id.textView_13);
        navItem14 = (TextView) contentView.findViewById(R.id.textView_14);
        navItem15 = (TextView) contentView.findViewById(R.id.textView_15);
        navItem16 = (TextView) contentView.findViewById(R.id.textView_16);
        navItem17 = (TextView) contentView.findViewById(R.id.textView_17);

        navItem18 = (TextView) contentView.findViewById(R.id.textView_18);
        navItem19 = (TextView) contentView.findViewById(R.id.textView_19);
        navItem20 = (TextView) contentView.findViewById(R.id.textView_20);
        navItem21 = (TextView) contentView.findViewById(R.id.textView_21);
        navItem22 = (TextView) contentView.findViewById(R.id.textView_22);
        navItem23 = (TextView) contentView.findViewById(R.id.textView_23);
        navItem24 = (TextView) contentView.findViewById(R.id.textView_24);
        navItem25 = (TextView) contentView.findViewById(R.id.textView_25);
        navItem26 = (TextView) contentView.findViewById(R.id.textView_26);
        navItem27 = (TextView) contentView.findViewById(R.id.textView_27);
        navItem28 = (TextView) contentView.findViewById(R.id.textView_28);
        navItem29 = (TextView) contentView.findViewById(R.id.textView_29);
        navItem30 = (TextView) contentView.findViewById(R.id.textView_30);
        navItem31 = (TextView) contentView.findViewById(R.id.textView_31);
        navItem32 = (TextView) contentView.findViewById(R.id.textView_32);
        navItem33 = (TextView) contentView.findViewById(R.id.textView_33);
        navItem34 = (TextView) contentView.findViewById(R.id.textView_34);
        navItem35 = (TextView) contentView.findViewById(R.id.textView_35);
        navItem36 = (TextView) contentView.findViewById(R.id.textView_36);
        navItem37 = (TextView) contentView.findViewById(R.id.textView_37);
        navItem38 = (TextView) contentView.findViewById(R.id.textView_38);
        navItem39 = (TextView) contentView.findViewById(R.id.textView_39);
        navItem40 = (TextView) contentView.findViewById(R.id.textView_40);
        navItem41 = (TextView) contentView.findViewById(R.id.textView_41);
        navItem42 = (TextView) contentView.findViewById(R.id.textView_42);
        navItem43 = (TextView) contentView.findViewById(R.id.textView_43);
        navItem44 = (TextView) contentView.findViewById(R.id.textView_44);
        navItem45 = (TextView) contentView.findViewById(R.id.textView_45);
        navItem46 = (TextView) contentView.findViewById(R.id.textView_46);
        navItem47 = (TextView) contentView.findViewById(R.id.textView_47);
        navItem48 = (TextView) contentView.findViewById(R.id.textView_48);
        navItem49 = (TextView) contentView.findViewById(R.id.textView_49);
        navItem50 = (TextView) contentView.findViewById(R.id.textView_50);

        // The text is a fixed label followed by the result of com.beanu.arad.a.a.a_3.c(), joined
        // by string concatenation. It is evaluated once per view creation.
        versionText.setText("当前版本：" + com.beanu.arad.a.a.a_3.c());

        // Only the eight fixed views get the shared listener here; module slots get their own
        // listener in addNavItem.
        scanLayout.setOnClickListener(itemClickListener);
        shakeLayout.setOnClickListener(itemClickListener);
        nearbyLayout.setOnClickListener(itemClickListener);
        searchLayout.setOnClickListener(itemClickListener);
        checkUpdateView.setOnClickListener(itemClickListener);
        agentView.setOnClickListener(itemClickListener);
        faqView.setOnClickListener(itemClickListener);
        contactView.setOnClickListener(itemClickListener);


        //把菜单元素全放到数组里面，方便后面使用
        navItems[0] = contactView;
        // Array order is fill order. The first enabled module goes into contactView, the second
        // into agentView, the third into faqView, and later ones into textView_5 onward. A slot's
        // position is fixed, but the module shown in it depends on which earlier flags are on.
        navItems[1] = agentView;
        navItems[2] = faqView;
        navItems[3] = navItem5;
        navItems[4] = navItem6;
        navItems[5] = navItem7;
        navItems[6] = navItem8;
        navItems[7] = navItem9;
        navItems[8] = navItem10;
        navItems[9] = navItem11;
        navItems[10] = navItem12;
        navItems[11] = navItem13;
        navItems[12] = navItem14;
        navItems[13] = navItem15;
        navItems[14] = navItem16;
        navItems[15] = navItem17;
        navItems[16] = navItem18;
        navItems[17] = navItem19;
        navItems[18] = navItem20;
        navItems[19] = navItem21;
        navItems[20] = navItem22;
        navItems[21] = navItem23;
        navItems[22] = navItem24;
        navItems[23] = navItem25;
        navItems[24] = navItem26;
        navItems[25] = navItem27;
        navItems[26] = navItem28;
        navItems[27] = navItem29;
        navItems[28] = navItem30;
        navItems[29] = navItem31;
        navItems[30] = navItem32;
        navItems[31] = navItem33;
        navItems[32] = navItem34;
        navItems[33] = navItem35;
        navItems[34] = navItem36;
        navItems[35] = navItem37;
        navItems[36] = navItem38;
        navItems[37] = navItem39;
        navItems[38] = navItem40;
        navItems[39] = navItem41;
        navItems[40] = navItem42;
        navItems[41] = navItem43;
        navItems[42] = navItem44;
        navItems[43] = navItem45;
        navItems[44] = navItem46;
        navItems[45] = navItem47;
        navItems[46] = navItem48;
        navItems[47] = navItem49;
        navItems[48] = navItem50;

        //【1】在线客服
        if (AppConfig.getInstance().moduleConfig.isModule_contact_us()) {
            // Flags are read from AppConfig on every view creation. For example, if only 【2】 and
            // 【3】 are on, the agent entry takes slot 0 (contactView) and the help entry takes slot
            // 1 (agentView).
            addNavItem(getString(R.string.nav_indexAA), MoreContactUsActivity.class, R.drawable.more_icon_aa);
        }
        //【2】我要招商
        if (AppConfig.getInstance().moduleConfig.isModule_agent_join()) {
            // This entry and the fixed agentView listener both open MoreAgentActivity. The entry
            // still replaces the old listener of whichever slot it lands in.
            addNavItem(getString(R.string.nav_indexP), MoreAgentActivity.class, R.drawable.more_icon_p);
        }
        //【3】常见问题
        if (AppConfig.getInstance().moduleConfig.isModule_help()) {
            // Passed as a class literal, so no lookup can fail here. addNavItem decides at click
            // time whether it opens directly or through HomeIntentActivity.
            addNavItem(getString(R.string.nav_indexO), MoreHelpFragment.class, R.drawable.more_icon_o);
        }
        //【4】商家超市
        if (AppConfig.getInstance().moduleConfig.isModule_shop()) {
            try {
                // Looked up by name, so this class needs no compile-time reference to the module.
                // Arguments are evaluated left to right: getString runs first, then Class.forName.
                // If the lookup throws, addNavItem is never entered, navIndex stays the same, and
                // the next enabled module takes the slot.
                addNavItem(getString(R.string.nav_indexA), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.shop.IndexShopFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                // A missing class only prints a stack trace, and the menu is built without that
                // entry. Each block has its own try, so one absent module does not stop the ones
                // after it.
                e.printStackTrace();
            }
        }
        //【5】营业执照
        if (AppConfig.getInstance().moduleConfig.isModule_enterprise()) {
            try {
                addNavItem(getString(R.string.nav_indexB), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.enterprise.EnterpriseFragment"), R.drawable.more_icon_b);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        //【6】交易中心
        if (AppConfig.getInstance().moduleConfig.isModule_deal()) {
            try {
                // Same lookup pattern as above. A module can appear only when its flag is on and
                // its class is present at run time.
                addNavItem(getString(R.string.nav_indexC), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.deal.DealFragment"), R.drawable.more_icon_c);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        //【7】我的
        if (AppConfig.getInstance().moduleConfig.isModule_user()) {
            try {
                // The icon resource name does not follow the title resource's letter; the title
                // and icon are paired by hand in each call.
                addNavItem(getString(R.string.nav_indexD), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.user.IndexUserFragment"), R.drawable.more_icon_w);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        //【8】新闻资讯
        if (AppConfig.getInstance().moduleConfig.isModule_news()) {
            try {
                addNavItem(getString(R.string.nav_indexF), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.news.IndexNewsFragment"), R.drawable.more_icon_f);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        //【9】商家超市C
        if (AppConfig.getInstance().moduleConfig.isModule_shopC()) {
            try {
                // Shop variants 【4】, 【9】, 【10】 and 【24】 all use icon more_icon_a, so only the
                // title string tells them apart.
                addNavItem(getString(R.string.nav_indexG), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.shopviewpagerstyle.IndexShopCFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        //【10】商家超市D (unnomal)
        if (AppConfig.getInstance().moduleConfig.isModule_shopD()) {
            try {
                addNavItem(getString(R.string.nav_indexH), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.unnomalliststyle.IndexShopDFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        //【11】企业黄页
        if (AppConfig.getInstance().moduleConfig.isModule_enterprise_yellowpage()) {
            try {
                addNavItem(getString(R.string.nav_indexI), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.enterprise.EnterpriseCompanyFragment"), R.drawable.more_icon_i);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【12】热卖商品
        if (AppConfig.getInstance().moduleConfig.isModule_product()) {
            try {
                // Same class as block 【16】. With both flags on, two slots open DealSupplyFragment,
                // each with its own title and icon.
                addNavItem(getString(R.string.nav_indexJ), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.deal.DealSupplyFragment"), R.drawable.more_icon_j);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【13】组织架构
        if (AppConfig.getInstance().moduleConfig.isModule_department()) {
            try {
                // Classes under base.model are looked up the same way as library classes; only the
                // package path in the string differs.
                addNavItem(getString(R.string.nav_indexQ), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.department.DepartmentFragment"), R.drawable.more_icon_q);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        //【14】实景图
        if (AppConfig.getInstance().moduleConfig.isModule_imagecollection()) {
            try {
                addNavItem(getString(R.string.nav_indexR), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.imagecollection.ImageCollectionFragment"), R.drawable.more_icon_r);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【15】图文集合
        if (AppConfig.getInstance().moduleConfig.isModule_imgtextcollection()) {
            try {
                addNavItem(getString(R.string.nav_indexS), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.imgtextcollection.ImgTextCollectionFragment"), R.drawable.more_icon_s);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【16】厂家供货
        if (AppConfig.getInstance().moduleConfig.isModule_deal_supply()) {
            try {
                addNavItem(getString(R.string.nav_indexT), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.deal.DealSupplyFragment"), R.drawable.more_icon_t);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【17】求购信息
        if (AppConfig.getInstance().moduleConfig.isModule_deal_buy()) {
            try {
                addNavItem(getString(R.string.nav_indexU), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.deal.DealBuyFragment"), R.drawable.more_icon_u);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【18】我的职位
        if (AppConfig.getInstance().moduleConfig.isModule_my_position()) {
            try {
                addNavItem(getString(R.string.nav_indexV), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.myposition.MyPositionFragment"), R.drawable.more_icon_v);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【19】加入我们
        if (AppConfig.getInstance().moduleConfig.isModule_join_us()) {
            try {
                addNavItem(getString(R.string.nav_indexW), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.joinus.JoinUsFragment"), R.drawable.more_icon_join_us);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【20】企业文化
        if (AppConfig.getInstance().moduleConfig.isModule_enterprise_culture()) {
            try {
                addNavItem(getString(R.string.nav_indexX), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.enterpriseculture.EnterpriseCultureFragment"), R.drawable.more_icon_x);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【21】官方网站
        if (AppConfig.getInstance().moduleConfig.isModule_offcial_website()) {
            try {
                addNavItem(getString(R.string.nav_indexY), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.officalwebsite.OfficalWebsiteFragment"), R.drawable.more_icon_y);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【22】一键拨号
        if (AppConfig.getInstance().moduleConfig.isModule_onekey_dail()) {
            try {
                // The string must match the class's binary name exactly. A typo shows up only as a
                // printed stack trace and a missing entry, not as a compile error.
                addNavItem(getString(R.string.nav_indexZ), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.dail.DailFragment"), R.drawable.more_icon_z);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【23】天气预报
        if (AppConfig.getInstance().moduleConfig.isModule_weather()) {
            try {
                addNavItem(getString(R.string.nav_indexAB), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.weather.WeatherFragment"), R.drawable.more_icon_ab);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【24】商家超市B
        if (AppConfig.getInstance().moduleConfig.isModule_shopB()) {
            try {
                addNavItem(getString(R.string.nav_indexAC), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.shopmodulecstyle.IndexShopBFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        //【25】视频专区
        if (AppConfig.getInstance().moduleConfig.isModule_video()) {
            try {
                addNavItem(getString(R.string.nav_indexAD), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.video.VideoFragment"), R.drawable.more_icon_ad);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【26】购物车
        if (AppConfig.getInstance().moduleConfig.isModule_cart()) {
            try {
                addNavItem(getString(R.string.nav_indexAE), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.cart.CartFragment2"), R.drawable.more_icon_ae);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        //【27】投票
        if (AppConfig.getInstance().moduleConfig.isModule_vote()) {
            try {
                addNavItem(getString(R.string.nav_indexAG), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.vote.VoteFragment"), R.drawable.more_icon_ag);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【28】论坛
        if (AppConfig.getInstance().moduleConfig.isModule_bbs()) {
            try {
                addNavItem(getString(R.string.nav_indexAH), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.BBSHomeFragment"), R.drawable.more_icon_ah);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        //【29】分类
        if (AppConfig.getInstance().moduleConfig.isModule_category()) {
            try {
                addNavItem(getString(R.string.nav_indexAI), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.classify.ModuleClassifyFragment"), R.drawable.more_icon_ai);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【30】资质
        if (AppConfig.getInstance().moduleConfig.isModule_aptitudes()) {
            try {
                addNavItem(getString(R.string.nav_indexAJ), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.AptitudesFragment"), R.drawable.more_icon_aj);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【31】Home首页A
        if (AppConfig.getInstance().moduleConfig.isModule_homeA()) {
            try {
                // Home variants 【31】 to 【44】 are fourteen independent flags. Each enabled one
                // takes its own slot in the order written here.
                addNavItem(getString(R.string.nav_indexBA), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeAFragment"), R.drawable.more_icon_ba);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【32】Home首页B
        if (AppConfig.getInstance().moduleConfig.isModule_homeB()) {
            try {
                addNavItem(getString(R.string.nav_indexBB), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeBFragment"), R.drawable.more_icon_bb);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        //【33】Home首页c
        if (AppConfig.getInstance().moduleConfig.isModule_homeC()) {
            try {
                addNavItem(getString(R.string.nav_indexBC), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeCFragment"), R.drawable.more_icon_bc);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        //【34】Home首页D
        if (AppConfig.getInstance().moduleConfig.isModule_homeD()) {
            try {
                addNavItem(getString(R.string.nav_indexBD), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeDFragment"), R.drawable.more_icon_bd);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【35】Home首页E
        if (AppConfig.getInstance().moduleConfig.isModule_homeE()) {
            try {
                addNavItem(getString(R.string.nav_indexBE), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeEFragment"), R.drawable.more_icon_be);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【36】Home首页F
        if (AppConfig.getInstance().moduleConfig.isModule_homeF()) {
            try {
                addNavItem(getString(R.string.nav_indexBF), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeFFragment"), R.drawable.more_icon_bf);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        //【37】Home首页G
        if (AppConfig.getInstance().moduleConfig.isModule_homeG()) {
            try {
                addNavItem(getString(R.string.nav_indexBG), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeGFragment"), R.drawable.more_icon_bg);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【38】Home首页H
        if (AppConfig.getInstance().moduleConfig.isModule_homeH()) {
            try {
                addNavItem(getString(R.string.nav_indexBH), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeHFragment"), R.drawable.more_icon_bh);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【39】Home首页I
        if (AppConfig.getInstance().moduleConfig.isModule_homeI()) {
            try {
                addNavItem(getString(R.string.nav_indexBI), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeIFragment"), R.drawable.more_icon_bi);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【40】Home首页J
        if (AppConfig.getInstance().moduleConfig.isModule_homeJ()) {
            try {
                addNavItem(getString(R.string.nav_indexBJ), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeJFragment"), R.drawable.more_icon_bj);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        //【41】Home首页K
        if (AppConfig.getInstance().moduleConfig.isModule_homeK()) {
            try {
                addNavItem(getString(R.string.nav_indexBK), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeKFragment"), R.drawable.more_icon_bk);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【42】Home首页L
        if (AppConfig.getInstance().moduleConfig.isModule_homeL()) {
            try {
                addNavItem(getString(R.string.nav_indexBL), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeLFragment"), R.drawable.more_icon_bl);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【43】Home首页M
        if (AppConfig.getInstance().moduleConfig.isModule_homeM()) {
            try {
                addNavItem(getString(R.string.nav_indexBM), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeMFragment"), R.drawable.more_icon_bm);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【44】Home首页N
        if (AppConfig.getInstance().moduleConfig.isModule_homeN()) {
            try {
                addNavItem(getString(R.string.nav_indexBN), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeNFragment"), R.drawable.more_icon_bn);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【45】团购
        if (AppConfig.getInstance().moduleConfig.isModule_group()) {
            try {
                addNavItem(getString(R.string.nav_indexAK), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.groupbuy.GroupBuyFragment"), R.drawable.more_icon_ak);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【46】聊天
        if (AppConfig.getInstance().moduleConfig.isModule_chat()) {
            try {
                // The entry's class lives outside the library and base packages but is loaded the
                // same way.
                addNavItem(getString(R.string.nav_indexAL), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.chat.RongChatListFragment"), R.drawable.more_icon_al);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【47】相册
        if (AppConfig.getInstance().moduleConfig.isModule_album()) {
            try {
                addNavItem(getString(R.string.nav_indexAM), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.album.AlbumFragment"), R.drawable.more_icon_am);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //【48】物流查询
        if (AppConfig.getInstance().moduleConfig.isModule_logistics()) {
            try {
                // Last block. With all 48 flags on and every class found, navIndex ends at 47.
                addNavItem(getString(R.string.nav_indexAN), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.kuaidi.KuaidiFragment"), R.drawable.more_icon_an);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Unfilled slots keep their layout state. If fewer than three modules are added, the
        // remaining views among contactView, agentView and faqView keep itemClickListener and
        // their layout text.
        return contentView;
    }

    /**
     * Fills the next free slot. clazz is a raw Class captured by the click listener, and the
     * launch path is chosen when the slot is clicked, not here. navIndex is advanced before
     * indexing, so the first call after a reset writes slot 0.
     */
    private void addNavItem(String title, final Class clazz, int drawableResId) {
        navIndex++;
        // Overwrites the slot's existing text, including the layout text of contactView, agentView
        // or faqView when those slots are taken.
        navItems[navIndex].setText(title);
        // setOnClickListener replaces any earlier listener on the view, including
        // itemClickListener on the first three slots.
        navItems[navIndex].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAssignableFrom returns true for Activity itself and for any subclass. Every
                // other class, whatever its type, is opened through HomeIntentActivity.
                if (Activity.class.isAssignableFrom(clazz)) {
                    Intent intent = new Intent(getActivity(),
                            clazz);
                    startActivity(intent);
                    ActivityTransition.apply(getActivity());
                } else {
                    // Fragments are opened through a hosting activity by class name
                    Intent intent = new Intent(getActivity(),
                            HomeIntentActivity.class);
                    // Passes Class.getName(), the same binary-name format the Class.forName
                    // lookups above use, under the key className.
                    intent.putExtra("className", clazz.getName());
                    startActivity(intent);
                    ActivityTransition.apply(getActivity());
                }

            }
        });
        // Made visible here; slots never passed to this method keep the visibility the layout gave
        // them.
        navItems[navIndex].setVisibility(View.VISIBLE);
        // The icon goes in the top position of the four compound drawables, at its intrinsic size,
        // so it sits above the title.
        navItems[navIndex].setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(drawableResId), null, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs an empty string for every result, whatever its request or result code.
        LogHelper.log("");
        // Request codes 0 (shake) and 100 (scan) are treated alike; canceled or other results
        // start nothing.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(),
                    MoreMessageShowActivity.class);
            // Copies every extra from the returned intent into the new one, so
            // MoreMessageShowActivity receives the same keys the scan or shake screen set.
            intent.putExtras(data.getExtras());
            startActivity(intent);
        }
    }

    @Override
    protected String getTitle() {
        // Read from the fragment's resources on each call.
        return super.getResources().getString(R.string.nav_indexE);
    }

    @Override
    public void onUpdateAction(int action) {
        // Skipped when not resumed, so a callback that arrives after the user has left the screen
        // shows no prompt.
        if (isResumed()) {
            switch (action) {
                // Action 0 is the only value handled; any other value reaches default and does
                // nothing.
                case 0:
                    // Protects against a callback arriving before any check was started from this
                    // fragment, since the field is set only on tap.
                    if (updateChecker != null) {
                        VersionInfo versionInfo = updateChecker.getVersionInfo();
                        // Uses the version info of the most recent checker, because each tap
                        // replaces the field.
                        UpdatePrompt.show(getActivity(), getFragmentManager(),
                                versionInfo, true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showMessage(String tip, int httpCode) {
        // Toasts the tip only while resumed; httpCode is not used.
        if (isResumed()) {
            ToastHelper.show(getActivity(), tip);
        }
    }

    @Override
    protected boolean setupBackButton(ImageButton button) {
        // The back button gets a listener only for logged-in users. The method returns true when
        // it set the button up and false when it did not.
        if (LoginChecker.isLoggedIn()) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands off to the host activity's back handling instead of changing fragments
                    // itself.
                    getActivity().onBackPressed();
                }
            });
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean setupShareButton(ImageButton button) {
        // Always configured: the icon is replaced, the listener is set, and true is returned.
        button.setImageResource(R.drawable.ic_more_share);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share title is the app name. The body is the app name, a fixed label and
                // AppConfig's download URL, all read when the button is tapped.
                ShareHelper.share(getActivity(),
                        getActivity().getResources().getString(R.string.app_name),
                        getActivity().getResources().getString(R.string.app_name) + "下载地址：" + AppConfig.getInstance().downloadUrl);
            }
        });
        return true;
    }
}
