/*
 * Fixed set of eight entries, each a Chinese label paired with a mipmap resource id, listed in
 * declaration order by getAllItems or fetched by position with getItemAt.
 */
package dhm.com.dhmshop.entity;

import dhm.com.dhmshop.R;

import java.util.Arrays;
import java.util.List;

public enum HomeNormalBean {
    ITEM_1("福利区", R.mipmap.icon_chaoshi),
    ITEM_2("套餐区", R.mipmap.icon_qvkucun),
    ITEM_3("足迹", R.mipmap.icon_zj),
    ITEM_4("商学院", R.mipmap.icon_tb),
    ITEM_5("组合区", R.mipmap.icon_yp),
    ITEM_6("体验区", R.mipmap.icon_jp),
    ITEM_7("爆款", R.mipmap.icon_bk),
    ITEM_8("品牌店", R.mipmap.icon_ppd);

    private final String name;
    private final int image;

    HomeNormalBean(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public static List<HomeNormalBean> getAllItems() {
        return Arrays.asList(HomeNormalBean.values());
    }
    /**
     * Valid indexes are 0 to 7: 0 gives ITEM_1, 7 gives ITEM_8, and 8 or a negative index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static HomeNormalBean getItemAt(int index) {
        return HomeNormalBean.values()[index];
    }
}
