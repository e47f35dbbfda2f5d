/*
 * Turns an integer index into a Class object by reflection, looking the index up in one ordered
 * table of fully qualified class names. The position in fragmentClassNames is the whole contract:
 * index 0 resolves IndexShopFragment, 1 to 5 its numbered variants, 6 EnterpriseFragment and 7
 * DealFragment. Inserting, removing or reordering an entry therefore shifts every later index and
 * changes what existing callers load. loadFragmentClass returns only the Class and never an
 * instance, so the caller creates the object. All fields are public, static and not final, so a
 * write from anywhere changes what every later caller sees.
 */
package unnamed;

/**
 * Fragment 注册者
 *
 */
public class FragmentRegistry {

    /** Fragment 类名单列表 */
    public static String[] fragmentClassNames = new String[]{"com.zx.zhanjiangzhuangshipingtai2016012500001.library.shop.IndexShopFragment", //常规style
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.shop.IndexShopFragment_1",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.shop.IndexShopFragment_2",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.shop.IndexShopFragment_3",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.shop.IndexShopFragment_4",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.shop.IndexShopFragment_5",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.enterprise.EnterpriseFragment", //产品
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.deal.DealFragment", //供求
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.user.IndexUserFragment", //用户
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreFragment", //更多
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.news.IndexNewsFragment", //普通
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.news.IndexNewsFragment_1",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.news.IndexNewsFragment_2",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.news.IndexNewsFragment_3",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.news.IndexNewsFragment_4",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.news.IndexNewsFragment_5",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.shopviewpagerstyle.IndexShopCFragment", //带滑动切换
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.shopviewpagerstyle.IndexShopCFragment_1",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.shopviewpagerstyle.IndexShopCFragment_2",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.shopviewpagerstyle.IndexShopCFragment_3",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.shopviewpagerstyle.IndexShopCFragment_4",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.shopviewpagerstyle.IndexShopCFragment_5",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.unnomalliststyle.IndexShopDFragment", //融合列表
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.unnomalliststyle.IndexShopDFragment_1",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.unnomalliststyle.IndexShopDFragment_2",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.unnomalliststyle.IndexShopDFragment_3",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.unnomalliststyle.IndexShopDFragment_4",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.unnomalliststyle.IndexShopDFragment_5",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.enterprise.EnterpriseCompanyFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.deal.DealSupplyFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreShakeFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreSearchFragment",
            "com.google.zxing.CaptureActivity",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreNearbyActivity",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreHelpFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreAgentActivity",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.department.DepartmentFragment",//部门
            "com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.imagecollection.ImageCollectionFragment",//图片合集
            "com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.imgtextcollection.ImgTextCollectionFragment",//图文合集
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.deal.DealSupplyFragment",//采购或供应
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.deal.DealBuyFragment",//求购或销售
            "com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.myposition.MyPositionFragment",//我的位置
            "com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.joinus.JoinUsFragment",//加入我们
            "com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.enterpriseculture.EnterpriseCultureFragment",//企业文化
            "com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.officalwebsite.OfficalWebsiteFragment",//企业官网
            "com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.officalwebsite.OfficalWebsiteFragment_1",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.officalwebsite.OfficalWebsiteFragment_2",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.officalwebsite.OfficalWebsiteFragment_3",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.officalwebsite.OfficalWebsiteFragment_4",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.officalwebsite.OfficalWebsiteFragment_5",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.dail.DailFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreContactUsFragment",//联系我们
            "com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.weather.WeatherFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.shopmodulecstyle.IndexShopBFragment",//分类列表
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.shopmodulecstyle.IndexShopBFragment_1",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.shopmodulecstyle.IndexShopBFragment_2",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.shopmodulecstyle.IndexShopBFragment_3",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.shopmodulecstyle.IndexShopBFragment_4",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.shopmodulecstyle.IndexShopBFragment_5",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.video.VideoFragment",//视频舒适化style
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.cart.CartFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.vote.VoteFragment",// 投票
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.BBSHomeFragment",// 论坛
            "com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.classify.ModuleClassifyFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.AptitudesFragment", //资质证书
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.groupbuy.GroupBuyFragment", // 团购
            "com.zx.zhanjiangzhuangshipingtai2016012500001.chat.RongChatListFragment", // 聊天
            "com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.album.AlbumFragment", // 相册
            "com.zx.zhanjiangzhuangshipingtai2016012500001.base.model.kuaidi.KuaidiFragment",

            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeAFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeBFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeCFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeDFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeEFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeFFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeGFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeHFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeIFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeJFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeKFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeLFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeMFragment",
            "com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeNFragment",
    };
    /**
     * Declared with no elements, so its length is 0 and any indexed read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] resourceIdsA = new int[] {
    };
    /**
     * Also empty, so any read by index throws.
     */
    public static int[] resourceIdsB = new int[] {
    };
    /**
     * Also empty, so any read by index throws.
     */
    public static int[] resourceIdsC = new int[] {
    };

    /** 加载 Fragment */
    public static Class loadFragmentClass(int classNameId) {
        // Stays null when the name cannot be resolved, so callers must check for null before using
        // the result.
        Class fragmentClass = null;
        // Only ClassNotFoundException is caught, so an index below 0 or at or past the table
        // length still throws ArrayIndexOutOfBoundsException to the caller.
        try {
            // Class.forName with a single argument uses this class's loader and initializes the
            // class it loads, so the target's static initializers run on the first lookup. A name
            // stored in the table that does not match a class in the build ends up in the catch
            // block.
            fragmentClass = Class.forName(fragmentClassNames[classNameId]);
        } catch (ClassNotFoundException e) {
            // The failure is only printed, and the method goes on to return null.
            e.printStackTrace();
        }
        // The same index always gives the same Class, because the table is read directly on each
        // call with no cache.
        return fragmentClass;
    }
}
