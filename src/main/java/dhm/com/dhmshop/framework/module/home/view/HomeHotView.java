/*
 * View callbacks for the hot home screen: one receives the banner data, the other the list of top
 * news entries.
 */
package dhm.com.dhmshop.framework.module.home.view;

import dhm.com.dhmshop.framework.base.BaseView;
import dhm.com.dhmshop.framework.module.home.entity.HotBannerEntity;
import dhm.com.dhmshop.framework.module.home.entity.TopNewsEntity;

import java.util.List;

public interface HomeHotView extends BaseView{

    void getBannerSuccess(HotBannerEntity bannerEntity);

    void onSuccessTopNews(List<TopNewsEntity> result);
}
