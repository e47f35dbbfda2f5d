/*
 * Flat set of on/off flags, one per module, each exposed both as a public field and as a matching
 * isModule_ getter that returns the field unchanged. By default contact_us, agent_join, help and
 * homeE through homeK are on, and every other flag is off. The fields are public and writable, so
 * a caller may change them at run time and the getters then report the new values. AppConfig keeps
 * one shared instance, so such a change reaches every reader of that config.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.entity;

/**
 * 模块开关：本工程带有界面的模块默认打开，其余默认关闭
 */
public class ModuleConfig {

    /**
     * On by default, together with the next two flags.
     */
    public boolean module_contact_us = true;
    public boolean module_agent_join = true;
    public boolean module_help = true;
    /**
     * From here through module_aptitudes, every flag is off by default.
     */
    public boolean module_shop = false;
    public boolean module_enterprise = false;
    public boolean module_deal = false;
    public boolean module_user = false;
    public boolean module_news = false;
    public boolean module_shopC = false;
    public boolean module_shopD = false;
    public boolean module_enterprise_yellowpage = false;
    public boolean module_product = false;
    public boolean module_department = false;
    public boolean module_imagecollection = false;
    public boolean module_imgtextcollection = false;
    public boolean module_deal_supply = false;
    public boolean module_deal_buy = false;
    public boolean module_my_position = false;
    public boolean module_join_us = false;
    public boolean module_enterprise_culture = false;
    public boolean module_offcial_website = false;
    public boolean module_onekey_dail = false;
    public boolean module_weather = false;
    public boolean module_shopB = false;
    public boolean module_video = false;
    public boolean module_cart = false;
    public boolean module_vote = false;
    public boolean module_bbs = false;
    public boolean module_category = false;
    public boolean module_aptitudes = false;
    /**
     * homeA to homeD are off by default.
     */
    public boolean module_homeA = false;
    public boolean module_homeB = false;
    public boolean module_homeC = false;
    public boolean module_homeD = false;
    /**
     * homeE through homeK are on by default.
     */
    public boolean module_homeE = true;
    public boolean module_homeF = true;
    public boolean module_homeG = true;
    public boolean module_homeH = true;
    public boolean module_homeI = true;
    public boolean module_homeJ = true;
    public boolean module_homeK = true;
    /**
     * homeL to homeN and all the flags below are off by default.
     */
    public boolean module_homeL = false;
    public boolean module_homeM = false;
    public boolean module_homeN = false;
    public boolean module_group = false;
    public boolean module_chat = false;
    public boolean module_album = false;
    public boolean module_logistics = false;

    /**
     * Each getter reads its field directly, so a field and its getter always agree. The getter
     * names keep the field spellings as they stand, so a flag is found under the same name in both
     * forms.
     */
    public boolean isModule_contact_us() {
        return module_contact_us;
    }

    public boolean isModule_agent_join() {
        return module_agent_join;
    }

    public boolean isModule_help() {
        return module_help;
    }

    public boolean isModule_shop() {
        return module_shop;
    }

    public boolean isModule_enterprise() {
        return module_enterprise;
    }

    public boolean isModule_deal() {
        return module_deal;
    }

    public boolean isModule_user() {
        return module_user;
    }

    public boolean isModule_news() {
        return module_news;
    }

    public boolean isModule_shopC() {
        return module_shopC;
    }

    public boolean isModule_shopD() {
        return module_shopD;
    }

    public boolean isModule_enterprise_yellowpage() {
        return module_enterprise_yellowpage;
    }

    public boolean isModule_product() {
        return module_product;
    }

    public boolean isModule_department() {
        return module_department;
    }

    public boolean isModule_imagecollection() {
        return module_imagecollection;
    }

    public boolean isModule_imgtextcollection() {
        return module_imgtextcollection;
    }

    public boolean isModule_deal_supply() {
        return module_deal_supply;
    }

    public boolean isModule_deal_buy() {
        return module_deal_buy;
    }

    public boolean isModule_my_position() {
        return module_my_position;
    }

    public boolean isModule_join_us() {
        return module_join_us;
    }

    public boolean isModule_enterprise_culture() {
        return module_enterprise_culture;
    }

    public boolean isModule_offcial_website() {
        return module_offcial_website;
    }

    public boolean isModule_onekey_dail() {
        return module_onekey_dail;
    }

    public boolean isModule_weather() {
        return module_weather;
    }

    public boolean isModule_shopB() {
        return module_shopB;
    }

    public boolean isModule_video() {
        return module_video;
    }

    public boolean isModule_cart() {
        return module_cart;
    }

    public boolean isModule_vote() {
        return module_vote;
    }

    public boolean isModule_bbs() {
        return module_bbs;
    }

    public boolean isModule_category() {
        return module_category;
    }

    public boolean isModule_aptitudes() {
        return module_aptitudes;
    }

    public boolean isModule_homeA() {
        return module_homeA;
    }

    public boolean isModule_homeB() {
        return module_homeB;
    }

    public boolean isModule_homeC() {
        return module_homeC;
    }

    public boolean isModule_homeD() {
        return module_homeD;
    }

    public boolean isModule_homeE() {
        return module_homeE;
    }

    public boolean isModule_homeF() {
        return module_homeF;
    }

    public boolean isModule_homeG() {
        return module_homeG;
    }

    public boolean isModule_homeH() {
        return module_homeH;
    }

    public boolean isModule_homeI() {
        return module_homeI;
    }

    public boolean isModule_homeJ() {
        return module_homeJ;
    }

    public boolean isModule_homeK() {
        return module_homeK;
    }

    public boolean isModule_homeL() {
        return module_homeL;
    }

    public boolean isModule_homeM() {
        return module_homeM;
    }

    public boolean isModule_homeN() {
        return module_homeN;
    }

    public boolean isModule_group() {
        return module_group;
    }

    public boolean isModule_chat() {
        return module_chat;
    }

    public boolean isModule_album() {
        return module_album;
    }

    public boolean isModule_logistics() {
        return module_logistics;
    }
}
