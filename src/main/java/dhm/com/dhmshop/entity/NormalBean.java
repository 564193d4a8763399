/*
 * Fixed set of 21 entries, each pairing a Chinese label with a mipmap resource id. getAllItems
 * gives them in declaration order, and getItemAt picks one by position.
 */
package dhm.com.dhmshop.entity;

import dhm.com.dhmshop.R;

import java.util.Arrays;
import java.util.List;

public enum NormalBean {
    ITEM_1("邀请码", R.mipmap.icon_go_qrcode),
    ITEM_2("我的粉丝", R.mipmap.icon_mytim),
    ITEM_3("好友送单", R.mipmap.icon_haoyousong),
    ITEM_4("店铺收藏", R.mipmap.favoriteshops),
    ITEM_5("商品收藏", R.mipmap.favoritegoods),
    ITEM_6("我的小店", R.mipmap.icon_mysamllshop),
    ITEM_7("收益列表", R.mipmap.rewardlist),
    ITEM_8("视频收藏", R.mipmap.icon_videocollections),
    ITEM_9("提现管理", R.mipmap.paymentmanger),
    ITEM_10("申请开店", R.mipmap.img_openshop),
    ITEM_11("我的成就", R.mipmap.icon_achieve),
    ITEM_12("浏览记录", R.mipmap.history),
    ITEM_13("地址管理", R.mipmap.addressmanager),
    ITEM_14("视频教学", R.mipmap.icon_videoteaching),
    ITEM_15("商家管理", R.mipmap.icon_shopmanagement),
    ITEM_16("功能反馈", R.mipmap.function),
    ITEM_17("平台客服", R.mipmap.icon_customer_service),
    ITEM_18("等你来签", R.mipmap.icon_waitsign),
    ITEM_19("订单投诉", R.mipmap.tousu),
    ITEM_20("常见问题", R.mipmap.icon_askedquestion),
    ITEM_21("转账记录", R.mipmap.icon_zhuanzhang);

    private final String name;
    private final int image;

    NormalBean(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    /**
     * Wraps a fresh values() copy in a fixed-size list. add or remove throws
     * UnsupportedOperationException, and set changes only that copy.
     */
    public static List<NormalBean> getAllItems() {
        return Arrays.asList(NormalBean.values());
    }

    /**
     * The index is the ordinal, valid from 0 to 20: getItemAt(0) is ITEM_1 and getItemAt(20) is
     * ITEM_21. An index of 21 or a negative index throws ArrayIndexOutOfBoundsException.
     */
    public static NormalBean getItemAt(int index) {
        return NormalBean.values()[index];
    }
}
